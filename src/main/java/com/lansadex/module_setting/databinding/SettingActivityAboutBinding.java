/*
 * Binds the about layout for AboutUsActivity: the root LinearLayout and the tv_app_name, tv_email
 * and tv_version text views. Both inflate forms inflate without attaching, add the root to the
 * parent themselves when asked, and then pass the root to bind. bind looks up each child by id in
 * a fixed order and builds the binding only when all three are found.
 */
package com.lansadex.module_setting.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.galvivex.app.R;

/**
 * View binding for the about page (setting_activity_about).
 */
public final class SettingActivityAboutBinding implements ViewBinding {
    private final LinearLayout rootView;
    public final TextView tvAppName;
    public final TextView tvEmail;
    public final TextView tvVersion;

    private SettingActivityAboutBinding(LinearLayout rootView, TextView tvAppName, TextView tvEmail, TextView tvVersion) {
        this.rootView = rootView;
        this.tvAppName = tvAppName;
        this.tvEmail = tvEmail;
        this.tvVersion = tvVersion;
    }

    @Override
    public LinearLayout getRoot() {
        return this.rootView;
    }

    public static SettingActivityAboutBinding inflate(LayoutInflater inflater) {
        // This is the form createViewBinding uses: with no parent, nothing is attached, and the
        // activity sets the root as its content.
        return inflate(inflater, null, false);
    }

    public static SettingActivityAboutBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // attachToParent goes to the inflater as false and is handled by addView below, so parent
        // must be non-null whenever attachToParent is true.
        View root = inflater.inflate(R.layout.setting_activity_about, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static SettingActivityAboutBinding bind(View rootView) {
        // id always holds the id currently being looked up. When a lookup fails, the exception
        // names the first missing view; a layout without tv_email, for example, fails with
        // tv_email's resource name.
        int id = R.id.tv_app_name;
        TextView tvAppName = ViewBindings.findChildViewById(rootView, R.id.tv_app_name);
        if (tvAppName != null) {
            id = R.id.tv_email;
            TextView tvEmail = ViewBindings.findChildViewById(rootView, R.id.tv_email);
            if (tvEmail != null) {
                id = R.id.tv_version;
                TextView tvVersion = ViewBindings.findChildViewById(rootView, R.id.tv_version);
                if (tvVersion != null) {
                    // The cast requires the layout root to be a LinearLayout; any other root type
                    // throws ClassCastException here.
                    return new SettingActivityAboutBinding((LinearLayout) rootView, tvAppName, tvEmail, tvVersion);
                }
            }
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
