/*
 * Click callback that receives the clicked item of type DATA.
 */
package com.lansadex.lib_base.adapter

interface OnItemClickListener<DATA> {
    fun onClick(item: DATA)
}
