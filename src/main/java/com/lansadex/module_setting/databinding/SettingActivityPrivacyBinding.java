/*
 * Binds the privacy settings layout: the root LinearLayout and ll_permission, the container that
 * PrivacySettingActivity fills with one row per permission. inflate adds the root to the parent
 * itself when attachToParent is set, then calls bind, which requires ll_permission to exist.
 */
package com.lansadex.module_setting.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.galvivex.app.R;

/**
 * View binding for the privacy settings page (setting_activity_privacy); rows are added to
 * llPermission in code.
 */
public final class SettingActivityPrivacyBinding implements ViewBinding {
    private final LinearLayout rootView;
    public final LinearLayout llPermission;

    private SettingActivityPrivacyBinding(LinearLayout rootView, LinearLayout llPermission) {
        this.rootView = rootView;
        this.llPermission = llPermission;
    }

    @Override
    public LinearLayout getRoot() {
        return this.rootView;
    }

    public static SettingActivityPrivacyBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static SettingActivityPrivacyBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.setting_activity_privacy, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static SettingActivityPrivacyBinding bind(View rootView) {
        // With a single required view, id never changes, so any failure names ll_permission.
        int id = R.id.ll_permission;
        LinearLayout llPermission = ViewBindings.findChildViewById(rootView, R.id.ll_permission);
        if (llPermission != null) {
            // The cast requires the layout root to be a LinearLayout, and the child lookup
            // requires ll_permission to be one.
            return new SettingActivityPrivacyBinding((LinearLayout) rootView, llPermission);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
