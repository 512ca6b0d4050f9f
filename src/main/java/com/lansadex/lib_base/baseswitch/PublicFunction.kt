/*
 * Gates paid features. checkCanUsed reads the pay switch from SwitchKeyUtils and, when it is on,
 * routeToLogin checks login and VIP state from UserInfoUtils, navigating through ARouter to the
 * login or open-VIP page when access is denied. checkIsCanFreeUseByFunPosition keeps a per-feature
 * MMKV counter and compares it with the free quota from SwitchKeyUtils.getFunFreeTime. goComment
 * opens the app's store listing.
 */
package com.lansadex.lib_base.baseswitch

import android.content.Context
import android.content.Intent
import android.net.Uri
import com.alibaba.android.arouter.launcher.ARouter
import com.blankj.utilcode.util.LogUtils
import com.blankj.utilcode.util.ToastUtils
import com.lansadex.lib_base.user.UserInfoUtils
import com.lansadex.lib_base.utils.MMKVUtils
import com.lansadex.lib_data.old.constants.KVConstants
import com.orhanobut.logger.Logger

object PublicFunction {

    fun goComment(context: Context) {
        runCatching {
            context.startActivity(
                Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=${context.packageName}"))
                    .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            )
        }.onFailure {
            ToastUtils.showShort("您的手机未安装应用市场")
            Logger.t(javaClass.name).e(it.message.toString())
        }
    }

    /**
     * 目前总是允许使用，只查询一次支付开关状态
     */
    fun checkCanUsedByPosition(
        position: Int, needToVip: Boolean
    ): Boolean {
        SwitchKeyUtils.getPayStatus()
        return true
    }

    /**
     * 判断是否能使用功能，开启了支付开关时需要登录并且是vip
     * @param needToVip
     * @return
     */
    fun checkCanUsed(
        needToVip: Boolean
    ): Boolean {
        // With the pay switch off, every caller is allowed; only when it is on do login and VIP
        // state decide.
        if (SwitchKeyUtils.getPayStatus()) {
            return routeToLogin(needToVip)
        }
        return true
    }

    /**
     * 是vip时返回true，否则跳转到登录或开通vip页面
     * @return
     */
    fun routeToLogin(
        needToVip: Boolean
    ): Boolean {
        // Not logged in leads to the login page, with type=needToVip only when needToVip is true;
        // logged in without VIP leads to the open-VIP page. Every path except a logged-in VIP
        // returns false after navigating.
        if (UserInfoUtils.isLogin()) {
            //登录了
            if (UserInfoUtils.isVip()) {
                return true
            }
            ARouter.getInstance().build("/usermodule/route/USER_OPEN_VIP_ACTIVITY").navigation()
        } else {
            if (needToVip) {
                ARouter.getInstance().build("/usermodule/route/USER_LOGIN")
                    .withString("type", "needToVip")
                    .navigation()
            } else {
                ARouter.getInstance().build("/usermodule/route/USER_LOGIN")
                    .navigation()
            }
        }
        return false
    }

    @Deprecated("")
    fun checkCanNext(): Boolean {
        return checkCanUsedByPosition(
            1, true
        )
    }

    /**
     * 暂时用作跳转购买vip
     */
    fun goBuyVip() {
        // Unlike routeToLogin, the login route here always carries type=needToVip.
        if (UserInfoUtils.isLogin()) {
            //登录了
            ARouter.getInstance().build("/usermodule/route/USER_OPEN_VIP_ACTIVITY").navigation()

        } else {
            ARouter.getInstance().build("/usermodule/route/USER_LOGIN")
                .withString("type", "needToVip")
                .navigation()
        }
    }

    @Deprecated("")
    fun checkIsCanFreeUse(): Boolean {
        // Position 0 fails the 1..5 range check, so this always returns false.
        return checkIsCanFreeUseByFunPosition(0)
    }

    /**
     * 是否可以免费使用指定功能点，可以时已使用次数加一
     * @param funPosition 功能点，1到5
     * @return
     */
    fun checkIsCanFreeUseByFunPosition(funPosition: Int): Boolean {
        if (funPosition < 1 || funPosition > 5) {
            return false
        }
        val alreadyFreeUseCount =
            KVConstants.ALREADY_USE_COUNT + "_" + funPosition

        val alreadyFreeUseCountInt =
            MMKVUtils.mmkv.decodeInt(alreadyFreeUseCount, 0)

        val canFreeUseCount = SwitchKeyUtils.getFunFreeTime(funPosition)
        LogUtils.d(
            "免费使用次数检测功能点：$funPosition " +
                    " 配置的次数：" + canFreeUseCount +
                    "已经使用的次数：" + alreadyFreeUseCountInt
        )
        //check是否配额有值  有值进入差值判定 没值直接返回false
        if (canFreeUseCount > 0) { // 有配额的情况
            // The counter only grows on a grant, so it stops at the quota: with quota 3 and 2
            // used, the difference is 1, 3 is stored and true is returned; the next call sees 0
            // and returns false.
            val difference = canFreeUseCount - alreadyFreeUseCountInt
            // 进行配额的判定
            if (difference > 0) {
                //还有剩余次数，已经使用的次数加一，然后允许使用
                MMKVUtils.mmkv.encode(
                    alreadyFreeUseCount,
                    alreadyFreeUseCountInt + 1
                )
                return true

            } else {
                //使用超过免费次数
                return false
            }
        } else { // 无配额的情况。
            // 直接返回false，因为不可以使用免费逻辑
            return false
        }
    }
}
