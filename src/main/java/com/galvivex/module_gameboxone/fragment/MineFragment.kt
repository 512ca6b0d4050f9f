/*
 * Handles the "mine" tab: it sends clicks on five rows either to other screens or to a
 * cache-clearing dialog. initView registers the fragment itself as the click listener of every
 * row, and onClick picks the action by comparing the clicked view with each binding view. The
 * collection row starts an activity directly; the about, feedback and privacy rows navigate by
 * ARouter path; the cache row asks for confirmation before clearing.
 */
package com.galvivex.module_gameboxone.fragment

import android.content.Intent
import android.graphics.Color
import android.view.Gravity
import android.view.View
import androidx.lifecycle.lifecycleScope
import com.alibaba.android.arouter.launcher.ARouter
import com.galvivex.module_gameboxone.activity.CollectionActivity
import com.galvivex.module_gameboxone.databinding.FragmentMineBinding
import com.lansadex.lib_base.utils.CacheDataManager
import com.lansadex.lib_base.viewmodel.BaseFragment
import com.lansadex.lib_base.viewmodel.BaseViewModel
import com.kongzue.dialogx.dialogs.MessageDialog
import com.kongzue.dialogx.dialogs.TipDialog
import com.kongzue.dialogx.dialogs.WaitDialog
import com.kongzue.dialogx.util.TextInfo
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

/**
 * 我的模块
 */
class MineFragment : BaseFragment<BaseViewModel, FragmentMineBinding>(), View.OnClickListener {
    override fun createViewModel(): BaseViewModel {
        return BaseViewModel()
    }

    override fun createViewBinding(): FragmentMineBinding {
        return FragmentMineBinding.inflate(layoutInflater)
    }

    override fun initView() {
        initDisplay()
        initButton()
    }

    /**
     * All five rows share this listener, so a new row needs a registration here and a branch in
     * onClick.
     */
    private fun initButton() {
        binding.clCollection.setOnClickListener(this)
        binding.stYiJian.setOnClickListener(this)
        binding.stYinSi.setOnClickListener(this)
        binding.stHuanCun.setOnClickListener(this)
        binding.stGuanYu.setOnClickListener(this)
    }

    /**
     * Asks for confirmation. On OK it shows a wait dialog, clears the cache, then after 1.5 s
     * reads the total cache size and shows a success or warning tip.
     */
    private fun clear() {
        MessageDialog.show(
            "清理", "您确定要清除缓存吗?",
            "确定",
            "取消"
        ).setMessageTextInfo(
            TextInfo().setGravity(Gravity.CENTER)
        ).setOkTextInfo(
            TextInfo().setFontColor(Color.RED)
        ).setCancelTextInfo(
            TextInfo().setFontColor(Color.GRAY)
        ).setOkButtonClickListener { dialog, v ->
            WaitDialog.show("清理中!");
            CacheDataManager.clearAllCache(requireContext())
            // Runs in the fragment's lifecycleScope, so if the fragment's lifecycle is destroyed
            // during the delay, the coroutine is cancelled and no tip appears.
            lifecycleScope.launch {
                delay(1500)
                val result = CacheDataManager.getTotalCacheSize(requireContext())
                // Success means only that the size was read; the size value itself is never
                // checked.
                result.onSuccess {
                    TipDialog.show("清理成功!", WaitDialog.TYPE.SUCCESS)
                }
                result.onFailure {
                    TipDialog.show("清理失败!", WaitDialog.TYPE.WARNING)
                }
            }
            false
        }
    }

    private fun initDisplay() {

    }

    /**
     * Compares view identity with ===; a view that matches no branch does nothing.
     */
    override fun onClick(v: View) {
        if (v === binding.clCollection) {
            startActivity(Intent(requireActivity(), CollectionActivity::class.java))
        } else if (v === binding.stHuanCun) {
            clear()
        } else if (v === binding.stGuanYu) {
            ARouter.getInstance().build("/setting/route/ABOUT_US_PAGE").navigation()
        } else if (v === binding.stYiJian) {
            // Only the feedback route carries an extra, an int "position" of 0.
            ARouter.getInstance().build("/setting/route/FEEDBACK_PAGE").withInt("position", 0)
                .navigation()
        } else if (v === binding.stYinSi) {
            ARouter.getInstance().build("/PermissionCenter/route/PRIVACY_SETTING_ACTIVITY")
                .navigation()
        }
    }


}
