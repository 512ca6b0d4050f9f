/*
 * Gates the first launch on a privacy dialog, then fetches the switch config in a coroutine. From
 * there it either goes straight to MainActivity or initialises the ad library and shows the splash
 * ad first. Consent is stored under PrivacyDialogIsShow, so later launches skip the dialog and
 * call start directly. On this page, initThirdSdk runs only at the moment of consent. goMain
 * finishes this activity, so pressing back on the main page does not return here.
 */
package com.galvivex.app

import android.content.Intent
import androidx.lifecycle.lifecycleScope
import com.galvivex.app.databinding.AppActivitySplashBinding
import com.kongzue.dialogx.dialogs.MessageDialog
import com.lansadex.lib_ad_switch.AdConfig
import com.lansadex.lib_ad_switch.AdSwitchManger
import com.lansadex.lib_base.BaseApplication
import com.lansadex.lib_base.baseswitch.SwitchKeyUtils
import com.lansadex.lib_base.utils.MMKVUtils
import com.lansadex.lib_base.viewmodel.BaseActivity
import com.lansadex.lib_base.viewmodel.BaseViewModel
import kotlinx.coroutines.launch

/**
 * Launcher: privacy consent on the first start, then the switch config, the splash ad when ads are
 * on, then the main page.
 */
class SplashActivity : BaseActivity<BaseViewModel, AppActivitySplashBinding>() {
    override fun createViewModel(): BaseViewModel {
        return BaseViewModel()
    }

    override fun createViewBinding(): AppActivitySplashBinding {
        return AppActivitySplashBinding.inflate(layoutInflater)
    }

    override fun initView() {}

    // Runs on the first resume, so the dialog has a shown activity to attach to.
    override fun firstLoad() {
        // Default false: a fresh install, or storage without this key, shows the dialog.
        if (MMKVUtils.get("PrivacyDialogIsShow", false)) {
            start()
            return
        }
        MessageDialog.show(
            "用户协议与隐私政策",
            "欢迎使用${getString(R.string.app_label)}！请您阅读并同意《用户协议》和《隐私政策》后开始使用。",
            "同意",
            "不同意"
        ).setCancelable(false).setOkButtonClickListener { _, _ ->
            MMKVUtils.save("PrivacyDialogIsShow", true)
            (application as BaseApplication).initThirdSdk()
            start()
            false
        }.setCancelButtonClickListener { _, _ ->
            finish()
            false
        }
    }

    private fun start() {
        lifecycleScope.launch {
            // No listener: the ad settings are read here once getSwitchKey has returned.
            SwitchKeyUtils.getSwitchKey(null)
            // Ads off: the main page opens at once and no ad SDK is initialised.
            if (!SwitchKeyUtils.getAdSwitch()) {
                goMain()
                return@launch
            }
            // Index 0 takes the first slot id of each list-valued setting; the full-screen video
            // and draw ids keep the builder's empty defaults.
            val adConfig = AdConfig.Builder()
                .setAdAppId(SwitchKeyUtils.getAdAppId())
                .setSplashId(SwitchKeyUtils.getSplashId())
                .setBannerId(SwitchKeyUtils.getBannerId(0))
                .setInteractionExpressId(SwitchKeyUtils.getInteractionId(0))
                .setRewardVideoId(SwitchKeyUtils.getRewardVideoId(0))
                .setInformationFlowId(SwitchKeyUtils.getFlowId(0))
                .build()
            AdSwitchManger.initAdSdk(application, (application as BaseApplication).appIsDebug(), SwitchKeyUtils.getAdType(), adConfig)
            // The main page opens only through this callback, so leaving the splash depends on the
            // ad library calling it.
            AdSwitchManger.loadSplashAd(this@SplashActivity, binding.flSplash) { goMain() }
        }
    }

    private fun goMain() {
        startActivity(Intent(this, MainActivity::class.java))
        finish()
    }
}
