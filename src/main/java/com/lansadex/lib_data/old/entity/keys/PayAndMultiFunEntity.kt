/*
 * Passed between components as a Parcelable through a hand-written writeToParcel and CREATOR. The
 * ten ints are written in constructor order and read back in that same order as positional
 * arguments. Adding, removing or reordering a property means changing both lists together, or
 * values land in the wrong fields.
 */
package com.lansadex.lib_data.old.entity.keys

import android.os.Parcel
import android.os.Parcelable

/**
 * 各渠道关闭支付的版本号，以及功能点 1~5 的免费次数
 */
data class PayAndMultiFunEntity(
    val huaweipay: Int = 0,
    val xiaomipay: Int = 0,
    val vivopay: Int = 0,
    val oppopay: Int = 0,
    val yybpay: Int = 0,
    val function1Times: Int = 0,
    val function2Times: Int = 0,
    val function3Times: Int = 0,
    val function4Times: Int = 0,
    val function5Times: Int = 0
) : Parcelable {

    override fun describeContents() = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        intArrayOf(
            huaweipay, xiaomipay, vivopay, oppopay, yybpay,
            function1Times, function2Times, function3Times, function4Times, function5Times
        ).forEach { dest.writeInt(it) }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<PayAndMultiFunEntity> = object : Parcelable.Creator<PayAndMultiFunEntity> {
            override fun createFromParcel(p: Parcel) = PayAndMultiFunEntity(
                p.readInt(), p.readInt(), p.readInt(), p.readInt(), p.readInt(),
                p.readInt(), p.readInt(), p.readInt(), p.readInt(), p.readInt()
            )

            override fun newArray(size: Int) = arrayOfNulls<PayAndMultiFunEntity>(size)
        }
    }
}
