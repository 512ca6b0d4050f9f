/*
 * Binds the feedback layout for FeedbackActivity: the root LinearLayout, the tv_feedback_none text
 * and the wv_feedback WebView, both of which the activity switches between. inflate never attaches
 * through the inflater; it adds the root to the parent itself when asked, then calls bind. bind
 * builds the binding only when both children are found.
 */
package com.lansadex.module_setting.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.galvivex.app.R;

/**
 * View binding for the feedback page (setting_activity_feedback).
 */
public final class SettingActivityFeedbackBinding implements ViewBinding {
    private final LinearLayout rootView;
    public final TextView tvFeedbackNone;
    public final WebView wvFeedback;

    private SettingActivityFeedbackBinding(LinearLayout rootView, TextView tvFeedbackNone, WebView wvFeedback) {
        this.rootView = rootView;
        this.tvFeedbackNone = tvFeedbackNone;
        this.wvFeedback = wvFeedback;
    }

    @Override
    public LinearLayout getRoot() {
        return this.rootView;
    }

    public static SettingActivityFeedbackBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static SettingActivityFeedbackBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // Because false is passed here and addView follows, parent must be non-null whenever
        // attachToParent is true.
        View root = inflater.inflate(R.layout.setting_activity_feedback, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static SettingActivityFeedbackBinding bind(View rootView) {
        // id tracks the lookup in progress, so a missing view is reported by its own resource
        // name: the text view if both are absent, the WebView if only it is absent.
        int id = R.id.tv_feedback_none;
        TextView tvFeedbackNone = ViewBindings.findChildViewById(rootView, R.id.tv_feedback_none);
        if (tvFeedbackNone != null) {
            id = R.id.wv_feedback;
            WebView wvFeedback = ViewBindings.findChildViewById(rootView, R.id.wv_feedback);
            if (wvFeedback != null) {
                // The cast requires the layout root to be a LinearLayout.
                return new SettingActivityFeedbackBinding((LinearLayout) rootView, tvFeedbackNone, wvFeedback);
            }
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
