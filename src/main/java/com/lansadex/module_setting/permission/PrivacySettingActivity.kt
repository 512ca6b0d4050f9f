/*
 * Lists the entries from PrivacyViewModel.getPermissionInfo as text rows in llPermission. initView
 * collects the flow in lifecycleScope, so collection ends with the activity. For each emitted list
 * it adds one TextView per entry, showing the name, an opened or not-opened marker and the
 * description, with the entry's icon drawn on the left.
 */
package com.lansadex.module_setting.permission

import android.widget.TextView
import androidx.lifecycle.lifecycleScope
import com.lansadex.lib_base.viewmodel.BaseActivity
import com.lansadex.module_setting.databinding.SettingActivityPrivacyBinding
import kotlinx.coroutines.launch

/**
 * 隐私设置, reached at "/PermissionCenter/route/PRIVACY_SETTING_ACTIVITY": one row per entry of
 * PrivacyViewModel.getPermissionInfo, with its icon, label, state and description.
 */
class PrivacySettingActivity : BaseActivity<PrivacyViewModel, SettingActivityPrivacyBinding>() {
    override fun createViewModel(): PrivacyViewModel {
        return PrivacyViewModel()
    }

    override fun createViewBinding(): SettingActivityPrivacyBinding {
        return SettingActivityPrivacyBinding.inflate(layoutInflater)
    }

    override fun initView() {
        lifecycleScope.launch {
            // Each emitted list is appended after the rows already present; nothing removes
            // earlier rows.
            model.getPermissionInfo(this@PrivacySettingActivity).collect { list ->
                list.forEach { data ->
                    val row = TextView(this@PrivacySettingActivity)
                    row.text = "${data.permissionName}（${if (data.isOpen) "已开启" else "未开启"}）\n${data.permissionDescribe}"
                    row.setCompoundDrawablesWithIntrinsicBounds(data.permissionIcon, 0, 0, 0)
                    // The 24 used for the icon gap and the vertical padding is in raw pixels, not
                    // dp.
                    row.compoundDrawablePadding = 24
                    row.setPadding(0, 24, 0, 24)
                    binding.llPermission.addView(row)
                }
            }
        }
    }
}
