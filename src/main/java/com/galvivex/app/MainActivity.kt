/*
 * Hosts the main page's three tabs. initView builds the fragments once and adds them all to one
 * container in a single transaction. select then shows one fragment, hides the rest and recolours
 * the tab labels. The fragments list and the tabs list share indexes, so tab i shows fragment i,
 * and both lists must keep the same length and order.
 */
package com.galvivex.app

import android.graphics.Color
import androidx.fragment.app.Fragment
import com.alibaba.android.arouter.launcher.ARouter
import com.galvivex.app.databinding.AppActivityMainBinding
import com.galvivex.module_gameboxone.fragment.MineFragment
import com.galvivex.module_idiom_solitaire.fragment.IdiomSolitaireFragment
import com.lansadex.lib_base.viewmodel.BaseActivity
import com.lansadex.lib_base.viewmodel.BaseViewModel
import com.lansadex.lib_route.HomeModuleRoute

/**
 * Main page: home (found through ARouter), idiom game and mine, switched by show/hide.
 */
class MainActivity : BaseActivity<BaseViewModel, AppActivityMainBinding>() {
    /**
     * Assigned in initView before any tab listener is set, so select, which reads it, cannot run
     * before it is filled.
     */
    private lateinit var fragments: List<Fragment>
    private val tabs by lazy { listOf(binding.tvTabHome, binding.tvTabIdiom, binding.tvTabMine) }

    override fun createViewModel(): BaseViewModel {
        return BaseViewModel()
    }

    override fun createViewBinding(): AppActivityMainBinding {
        return AppActivityMainBinding.inflate(layoutInflater)
    }

    override fun initView() {
        fragments = listOf(
            ARouter.getInstance().build(HomeModuleRoute.HOME_PAGE).navigation() as Fragment,
            IdiomSolitaireFragment(),
            MineFragment()
        )
        val transaction = supportFragmentManager.beginTransaction()
        fragments.forEach { transaction.add(R.id.fl_main_container, it) }
        transaction.commit()
        tabs.forEachIndexed { index, tab -> tab.setOnClickListener { select(index) } }
        // Index 0 shows the home fragment and colours the first tab; without this call all three
        // freshly added fragments would stay visible, stacked in the one container.
        select(0)
    }

    private fun select(index: Int) {
        val transaction = supportFragmentManager.beginTransaction()
        fragments.forEachIndexed { i, fragment ->
            if (i == index) transaction.show(fragment) else transaction.hide(fragment)
        }
        transaction.commit()
        tabs.forEachIndexed { i, tab -> tab.setTextColor(if (i == index) Color.parseColor("#FF6A00") else Color.GRAY) }
    }
}
