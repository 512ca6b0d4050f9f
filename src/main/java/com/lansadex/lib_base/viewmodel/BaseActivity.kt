/*
 * Base activity that fixes the startup order for its subclasses. In onCreate it styles the status
 * bar, inflates the binding and sets it as content, creates the view model and then calls
 * initView. firstLoad runs once per instance, on its first onResume. Subclasses provide the
 * binding, the view model and the view setup.
 */
package com.lansadex.lib_base.viewmodel

import android.os.Bundle
import androidx.fragment.app.FragmentActivity
import androidx.viewbinding.ViewBinding
import com.lansadex.lib_base.utils.MyStatusBarUtils

abstract class BaseActivity<VM : BaseViewModel, VB : ViewBinding> : FragmentActivity() {
    lateinit var binding: VB
    lateinit var model: VM

    /**
     * This flag is read only in onCreate, so the two setters take effect only when called before
     * super.onCreate.
     */
    private var isBlackStatusBar = true

    fun setStatusBarBlack() {
        isBlackStatusBar = false
    }

    fun setStatusBarWhite() {
        isBlackStatusBar = true
    }

    private var isFirstLoad = true

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Both branches pass the same colour string, and only the utility method called differs.
        if (isBlackStatusBar) MyStatusBarUtils.setStatusBar(this, "#00000000")
        else MyStatusBarUtils.setStatusBarWhite(this, "#00000000")
        binding = createViewBinding()
        setContentView(binding.root)
        // The model is created after the content is set and before initView, so initView can use
        // both binding and model.
        model = createViewModel()
        initView()
    }

    override fun onResume() {
        super.onResume()
        // The flag lives on the instance, so an activity recreated after a configuration change
        // runs firstLoad again.
        if (isFirstLoad) firstLoad()
        isFirstLoad = false
    }

    abstract fun createViewBinding(): VB

    abstract fun createViewModel(): VM

    /**
     * 第一次加载的时候调用
     */
    open fun firstLoad() {}

    abstract fun initView()
}
