/*
 * isVip needs both keys true, so a stored VIP flag without the login flag still reads as not VIP.
 */
package com.lansadex.lib_base.user

import com.lansadex.lib_base.utils.MMKVUtils

/**
 * 用户状态：登录服务写入这两个键，本应用不写，新装应用未登录、非会员
 */
object UserInfoUtils {

    fun isLogin(): Boolean = MMKVUtils.get("KEY_USER_IS_LOGIN", false)

    fun isVip(): Boolean = isLogin() && MMKVUtils.get("KEY_USER_IS_VIP", false)
}
