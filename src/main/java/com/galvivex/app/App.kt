package com.galvivex.app

import android.content.pm.ApplicationInfo
import androidx.appcompat.app.AppCompatDelegate
import com.alibaba.android.arouter.core.LogisticsCenter
import com.alibaba.android.arouter.facade.enums.RouteType
import com.alibaba.android.arouter.facade.model.RouteMeta
import com.alibaba.android.arouter.launcher.ARouter
import com.galvivex.module_gameboxone.fragment.HomeFragment
import com.kongzue.dialogx.DialogX
import com.lansadex.lib_base.BaseApplication
import com.lansadex.lib_route.HomeModuleRoute
import com.lansadex.module_setting.AboutUsActivity
import com.lansadex.module_setting.FeedbackActivity
import com.lansadex.module_setting.permission.PrivacySettingActivity

class App : BaseApplication() {
    // No API host of its own: an empty host makes RetrofitClient pin no certificate.
    override fun getHttpHost(): String = ""

    /**
     * Must equal one of the market names SwitchConfig compares against; "HW" is the one
     * isHuaWeiChannel checks for.
     */
    override fun getChannel(): String = "HW"

    override fun getDayNightMode(): Int = AppCompatDelegate.MODE_NIGHT_NO

    /**
     * Follows the debuggable flag of the installed package, so any debuggable build reports true.
     */
    override fun appIsDebug(): Boolean = applicationInfo.flags and ApplicationInfo.FLAG_DEBUGGABLE != 0

    override fun onCreate() {
        super.onCreate()
        // DialogX must be ready before SplashActivity shows its consent MessageDialog.
        DialogX.init(this)
    }

    override fun initNormalSdk() {
        // What ARouter's Gradle plugin registers at build time; ARouter.init's dex scan (in
        // super.initNormalSdk) finds no route table without it, not even ARouter's own services.
        val register = LogisticsCenter::class.java.getDeclaredMethod("register", String::class.java)
            .apply { isAccessible = true }
        register.invoke(null, "com.alibaba.android.arouter.routes.ARouter\$\$Root\$\$arouterapi")
        register.invoke(null, "com.alibaba.android.arouter.routes.ARouter\$\$Providers\$\$arouterapi")
        super.initNormalSdk()
        // The pages carry no @Route (no annotation processor), so they are added here.
        addRoute(RouteType.FRAGMENT, HomeFragment::class.java, HomeModuleRoute.HOME_PAGE)
        addRoute(RouteType.ACTIVITY, AboutUsActivity::class.java, "/setting/route/ABOUT_US_PAGE")
        addRoute(RouteType.ACTIVITY, FeedbackActivity::class.java, "/setting/route/FEEDBACK_PAGE")
        addRoute(RouteType.ACTIVITY, PrivacySettingActivity::class.java, "/PermissionCenter/route/PRIVACY_SETTING_ACTIVITY")
    }

    // addRouteGroup takes routes of one group per call; the group is the path's first segment.
    private fun addRoute(type: RouteType, page: Class<*>, path: String) {
        // A path must start with "/", or index 1 is not the first segment. For example,
        // "/setting/route/ABOUT_US_PAGE" gives group "setting", while "setting/x" would give "x".
        val group = path.split("/")[1]
        ARouter.getInstance().addRouteGroup {
            it[path] = RouteMeta.build(type, page, path, group, -1, Int.MIN_VALUE)
        }
    }
}
