/*
 * Wraps PermissionX so callers pass plain lambdas. The explanation dialog is registered only when
 * whyShow is non-empty, and it shows only before the system request. On a denial both onFail and
 * deny run, onFail first, and any null callback is skipped.
 */
package com.lansadex.lib_base.recycler

import androidx.fragment.app.FragmentActivity
import com.permissionx.guolindev.PermissionX

/**
 * 申请权限；有 whyShow 时先弹出说明，拒绝时调用 onFail 和 deny
 */
fun FragmentActivity.requestPermission(
    permissions: List<String>,
    whyShow: String = "",
    onFail: (() -> Unit)? = null,
    deny: (() -> Unit)? = null,
    onSuccess: (() -> Unit)? = null
) {
    val builder = PermissionX.init(this).permissions(permissions)
    if (whyShow.isNotEmpty()) builder.explainReasonBeforeRequest()
        .onExplainRequestReason { scope, deniedList, beforeRequest ->
            if (beforeRequest) scope.showRequestReasonDialog(deniedList, whyShow, "确定", "取消")
        }
    builder.request { allGranted, _, _ ->
        if (allGranted) onSuccess?.invoke() else {
            onFail?.invoke()
            deny?.invoke()
        }
    }
}
