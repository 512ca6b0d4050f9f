/*
 * Wraps the splash layout, whose root FrameLayout is exposed both as the root and as flSplash, so
 * the ad library draws straight into the activity's content view. bind does no id lookup and
 * cannot report a missing view; a root that is not a FrameLayout fails on the cast instead.
 */
package com.galvivex.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.viewbinding.ViewBinding;

import com.galvivex.app.R;

/**
 * View binding for the launcher (app_activity_splash); the root itself is the splash ad container.
 */
public final class AppActivitySplashBinding implements ViewBinding {
    private final FrameLayout rootView;
    public final FrameLayout flSplash;

    private AppActivitySplashBinding(FrameLayout rootView, FrameLayout flSplash) {
        this.rootView = rootView;
        this.flSplash = flSplash;
    }

    @Override
    public FrameLayout getRoot() {
        return this.rootView;
    }

    public static AppActivitySplashBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static AppActivitySplashBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // Passing false returns the layout root itself; the parent receives it only through the
        // addView below.
        View root = inflater.inflate(R.layout.app_activity_splash, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static AppActivitySplashBinding bind(View rootView) {
        FrameLayout flSplash = (FrameLayout) rootView;
        return new AppActivitySplashBinding((FrameLayout) rootView, flSplash);
    }
}
