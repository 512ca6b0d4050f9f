/*
 * Opens the customer-service link from SwitchKeyUtils.getMQServerUrl in the page's WebView. When
 * that link is empty, it hides the WebView and shows the tvFeedbackNone text instead. All of this
 * happens once, in initView.
 */
package com.lansadex.module_setting

import android.view.View
import android.webkit.WebViewClient
import com.lansadex.lib_base.baseswitch.SwitchKeyUtils
import com.lansadex.lib_base.viewmodel.BaseActivity
import com.lansadex.lib_base.viewmodel.BaseViewModel
import com.lansadex.module_setting.databinding.SettingActivityFeedbackBinding

/**
 * 意见反馈, reached at "/setting/route/FEEDBACK_PAGE": the customer-service (MQ) link of the switch
 * config in a WebView, or a line saying none is set.
 */
class FeedbackActivity : BaseActivity<BaseViewModel, SettingActivityFeedbackBinding>() {
    override fun createViewModel(): BaseViewModel {
        return BaseViewModel()
    }

    override fun createViewBinding(): SettingActivityFeedbackBinding {
        return SettingActivityFeedbackBinding.inflate(layoutInflater)
    }

    override fun initView() {
        val url = SwitchKeyUtils.getMQServerUrl()
        // With no link there is nothing to load, so the early return leaves the WebView hidden and
        // unconfigured.
        if (url.isEmpty()) {
            binding.wvFeedback.visibility = View.GONE
            binding.tvFeedbackNone.visibility = View.VISIBLE
            return
        }
        // A plain WebViewClient keeps link clicks inside this WebView. JavaScript is switched on
        // before loadUrl so the page's scripts run from the first load.
        binding.wvFeedback.webViewClient = WebViewClient()
        binding.wvFeedback.settings.javaScriptEnabled = true
        binding.wvFeedback.loadUrl(url)
    }
}
