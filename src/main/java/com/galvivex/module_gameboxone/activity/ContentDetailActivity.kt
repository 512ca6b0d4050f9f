/*
 * Shows one GameBean passed in as JSON under GAME_BEAN. Its text fields go into TextViews, and its
 * HTML body goes into a WebView restyled as white text on black. When the extra is missing nothing
 * is bound, and gameBean stays uninitialized.
 */
package com.galvivex.module_gameboxone.activity

import android.webkit.WebSettings
import com.galvivex.module_gameboxone.R
import com.galvivex.module_gameboxone.bean.GameBean
import com.galvivex.module_gameboxone.databinding.ActivityContentDetailBinding
import com.galvivex.module_gameboxone.utils.AutoImgWebViewClient
import com.lansadex.lib_base.viewmodel.BaseActivity
import com.lansadex.lib_base.viewmodel.BaseViewModel
import com.google.gson.Gson

class ContentDetailActivity : BaseActivity<BaseViewModel, ActivityContentDetailBinding>() {
    /**
     * This is set only when the GAME_BEAN extra is present; reading it before then throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var gameBean: GameBean

    override fun createViewModel(): BaseViewModel {
        return BaseViewModel()
    }

    override fun createViewBinding(): ActivityContentDetailBinding {
        return ActivityContentDetailBinding.inflate(layoutInflater)
    }

    override fun initView() {
        binding.ivBack.setOnClickListener { finish() }
        val json = intent.getStringExtra(GAME_BEAN)
        if (json != null) {
            gameBean = Gson().fromJson(json, GameBean::class.java)
            binding.tvContent.text = gameBean.content
            binding.tvTime.text = gameBean.time
            binding.tvRead.text = gameBean.chakan + "看过"
            initWebView(gameBean.html)
        }
    }

    private fun initWebView(html: String) {
        // The replacements run in order. A bare <p> first becomes <p style="text-align:
        // center;color:white">. The second replace then matches it too and gives <p
        // style="color:white;text-align: center;color:white">. A tag such as <p style="margin:0">
        // becomes <p style="color:white;margin:0">.
        val htmlNew = html
            .replace("<p>", "<p style=\"text-align: center;color:white\">")
            .replace("<p style=\"", "<p style=\"color:white;")

        binding.wv.webViewClient = AutoImgWebViewClient()
        val settings = binding.wv.settings
        settings.layoutAlgorithm = WebSettings.LayoutAlgorithm.NARROW_COLUMNS
        settings.javaScriptEnabled = true
        binding.wv.isVerticalScrollBarEnabled = false
        // The page loads with a null base URL, so the HTML is treated as UTF-8 text with no origin
        // for relative links.
        binding.wv.loadDataWithBaseURL(null, htmlNew, "text/html", "UTF-8", null)
        // The black background pairs with the white paragraph text injected above.
        binding.wv.setBackgroundColor(resources.getColor(R.color.black))
    }

    companion object {
        const val GAME_BEAN = "game_bean"
    }
}
