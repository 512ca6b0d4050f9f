/*
 * Base fragment that mirrors the activity base. onCreateView creates the binding, then the view
 * model, then runs initView and returns the binding root as the fragment's view. firstLoad runs on
 * the first onResume of this fragment instance only.
 */
package com.lansadex.lib_base.viewmodel

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.viewbinding.ViewBinding

abstract class BaseFragment<VM : BaseViewModel, VB : ViewBinding> : Fragment() {
    lateinit var binding: VB
    lateinit var model: VM

    private var isFirstLoad = true

    override fun onResume() {
        super.onResume()
        // The flag is never reset when the view is destroyed and rebuilt, so firstLoad does not
        // rerun even though onCreateView and initView do.
        if (isFirstLoad) firstLoad()
        isFirstLoad = false
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // createViewBinding receives neither inflater nor container, so the subclass has to
        // inflate on its own.
        binding = createViewBinding()
        model = createViewModel()
        initView()
        return binding.root
    }

    abstract fun createViewBinding(): VB

    abstract fun createViewModel(): VM

    /**
     * 第一次加载的时候调用
     */
    open fun firstLoad() {}

    abstract fun initView()
}
