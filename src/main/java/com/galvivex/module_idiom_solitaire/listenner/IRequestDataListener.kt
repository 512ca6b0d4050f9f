/*
 * RequestAPIUtil calls onSuccess on the main thread for code 200, and onFail otherwise.
 */
package com.galvivex.module_idiom_solitaire.listenner

import com.galvivex.module_idiom_solitaire.bean.IdiomBean

interface IRequestDataListener {
    fun onSuccess(idiomBean: IdiomBean)
    fun onFail()
}
