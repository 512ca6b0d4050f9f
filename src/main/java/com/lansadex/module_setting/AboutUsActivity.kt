/*
 * Fills the about page once in initView. The binding's three text views get the app name, the
 * version name placed in the setting_about_version format, and the company email from
 * SwitchKeyUtils placed in the setting_about_email format. The view model is a plain BaseViewModel
 * that holds no data for this page.
 */
package com.lansadex.module_setting

import com.blankj.utilcode.util.AppUtils
import com.galvivex.app.R
import com.lansadex.lib_base.baseswitch.SwitchKeyUtils
import com.lansadex.lib_base.viewmodel.BaseActivity
import com.lansadex.lib_base.viewmodel.BaseViewModel
import com.lansadex.module_setting.databinding.SettingActivityAboutBinding

/**
 * 关于我们, reached at "/setting/route/ABOUT_US_PAGE": app name, version and the company email of
 * the switch config.
 */
class AboutUsActivity : BaseActivity<BaseViewModel, SettingActivityAboutBinding>() {
    override fun createViewModel(): BaseViewModel {
        return BaseViewModel()
    }

    override fun createViewBinding(): SettingActivityAboutBinding {
        return SettingActivityAboutBinding.inflate(layoutInflater)
    }

    override fun initView() {
        binding.tvAppName.text = AppUtils.getAppName()
        binding.tvVersion.text = getString(R.string.setting_about_version, AppUtils.getAppVersionName())
        // An empty email is swapped for the setting_not_set string before formatting, so the email
        // line always has a value after its label text.
        val email = SwitchKeyUtils.getCompanyEmail().ifEmpty { getString(R.string.setting_not_set) }
        binding.tvEmail.text = getString(R.string.setting_about_email, email)
    }
}
