/*
 * Callback that receives either the loaded game list or a failure.
 */
package com.galvivex.module_gameboxone.listenner

import com.galvivex.module_gameboxone.bean.GameBean

interface IRequestHomeDataListener {
    fun onSuccess(list: List<GameBean>)
    fun onFail()
}
