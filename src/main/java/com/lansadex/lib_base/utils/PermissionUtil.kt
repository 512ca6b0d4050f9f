/*
 * Wraps PermissionX so that an activity or a fragment can request a list of runtime permissions
 * through one shared dialog flow. A reason dialog comes before the system prompt, and a dialog
 * pointing to the app settings covers permissions the user has refused for good. Both overloads
 * build the same chain and differ only in the host passed to init. The result goes to the optional
 * callback.
 */
package com.lansadex.lib_base.utils

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import com.permissionx.guolindev.PermissionX
import com.permissionx.guolindev.callback.RequestCallback

object PermissionUtil {
    fun requestPermisions(activity: FragmentActivity, permissions: List<String>, callback: RequestCallback?) {
        PermissionX.init(activity)
            .permissions(permissions)
            .explainReasonBeforeRequest()
            .onExplainRequestReason { scope, deniedList ->
                val message = "需要您同意以下权限才能正常使用"
                // deniedList holds only the permissions still lacking consent, so the dialog lists
                // just those, not the full requested list.
                scope.showRequestReasonDialog(deniedList, message, "确定", "取消")
            }
            .onForwardToSettings { scope, deniedList ->
                scope.showForwardToSettingsDialog(deniedList, "去设置开启权限", "去设置", "取消")
            }
            .request(callback)
    }

    /**
     * This mirrors the activity overload step for step, so dialog texts and options must be
     * changed in both places.
     */
    fun requestPermisions(fragment: Fragment, permissions: List<String>, callback: RequestCallback?) {
        PermissionX.init(fragment)
            .permissions(permissions)
            .explainReasonBeforeRequest()
            .onExplainRequestReason { scope, deniedList ->
                val message = "需要您同意以下权限才能正常使用"
                scope.showRequestReasonDialog(deniedList, message, "确定", "取消")
            }
            .onForwardToSettings { scope, deniedList ->
                scope.showForwardToSettingsDialog(deniedList, "去设置开启权限", "去设置", "取消")
            }
            .request(callback)
    }
}
