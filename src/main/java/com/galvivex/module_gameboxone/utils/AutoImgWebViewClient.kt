package com.galvivex.module_gameboxone.utils

import android.webkit.WebView
import android.webkit.WebViewClient

/**
 * Once the page has loaded, fits the article's images to the page width.
 */
class AutoImgWebViewClient : WebViewClient() {
    override fun onPageFinished(view: WebView, url: String?) {
        super.onPageFinished(view, url)
        // Max width 100% with auto height shrinks wide images to the page width and keeps their
        // aspect ratio. This runs after every page finish, but images inserted later are not
        // touched.
        view.evaluateJavascript(
            "(function(){var imgs=document.getElementsByTagName('img');for(var i=0;i<imgs.length;i++)" +
                    "{imgs[i].style.maxWidth='100%';imgs[i].style.height='auto';}})()", null
        )
    }
}
