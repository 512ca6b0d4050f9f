/*
 * Wraps the content detail layout, whose ConstraintLayout root holds two images, four text views
 * and a WebView, and exposes each as a public final field. inflate creates the tree without
 * attaching it and calls bind. bind resolves the children one after another and either returns a
 * complete binding or throws NullPointerException, so a returned binding never has a null field.
 */
package com.galvivex.module_gameboxone.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.galvivex.module_gameboxone.R;

public final class ActivityContentDetailBinding implements ViewBinding {
    public final ImageView ivBack;
    public final ImageView ivCollection;
    public final ConstraintLayout main;
    private final ConstraintLayout rootView;
    public final TextView tvContent;
    public final TextView tvRead;
    public final TextView tvTime;
    public final TextView tvType;
    public final WebView wv;

    private ActivityContentDetailBinding(ConstraintLayout rootView, ImageView ivBack, ImageView ivCollection, ConstraintLayout main, TextView tvContent, TextView tvRead, TextView tvTime, TextView tvType, WebView wv) {
        this.rootView = rootView;
        this.ivBack = ivBack;
        this.ivCollection = ivCollection;
        this.main = main;
        this.tvContent = tvContent;
        this.tvRead = tvRead;
        this.tvTime = tvTime;
        this.tvType = tvType;
        this.wv = wv;
    }

    @Override
    public ConstraintLayout getRoot() {
        return this.rootView;
    }

    public static ActivityContentDetailBinding inflate(LayoutInflater inflater) {
        // With a null parent, the layout_* attributes on the layout's root have no parent to
        // resolve against, so the caller must give the returned root suitable params when adding
        // it.
        return inflate(inflater, null, false);
    }

    public static ActivityContentDetailBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // attachToRoot is fixed to false so that bind always receives the inflated root; with
        // true, LayoutInflater would return parent instead, and bind would search and cast the
        // wrong view.
        View root = inflater.inflate(R.layout.activity_content_detail, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static ActivityContentDetailBinding bind(View rootView) {
        // Lookups run in a fixed order and stop at the first null; id records which lookup failed.
        int id = R.id.iv_back;
        ImageView ivBack = ViewBindings.findChildViewById(rootView, R.id.iv_back);
        if (ivBack != null) {
            id = R.id.iv_collection;
            ImageView ivCollection = ViewBindings.findChildViewById(rootView, R.id.iv_collection);
            if (ivCollection != null) {
                // The root is used directly as main rather than being looked up, so a root that is
                // not a ConstraintLayout fails here with ClassCastException.
                ConstraintLayout main = (ConstraintLayout) rootView;
                id = R.id.tv_content;
                TextView tvContent = ViewBindings.findChildViewById(rootView, R.id.tv_content);
                if (tvContent != null) {
                    id = R.id.tv_read;
                    TextView tvRead = ViewBindings.findChildViewById(rootView, R.id.tv_read);
                    if (tvRead != null) {
                        id = R.id.tv_time;
                        TextView tvTime = ViewBindings.findChildViewById(rootView, R.id.tv_time);
                        if (tvTime != null) {
                            id = R.id.tv_type;
                            TextView tvType = ViewBindings.findChildViewById(rootView, R.id.tv_type);
                            if (tvType != null) {
                                id = R.id.wv;
                                WebView wv = ViewBindings.findChildViewById(rootView, R.id.wv);
                                if (wv != null) {
                                    // rootView and main are the same object, cast twice; either
                                    // one reaches the screen's root, and getRoot returns it.
                                    return new ActivityContentDetailBinding((ConstraintLayout) rootView, ivBack, ivCollection, main, tvContent, tvRead, tvTime, tvType, wv);
                                }
                            }
                        }
                    }
                }
            }
        }
        // id still holds the last lookup that returned null, so the message names exactly one
        // missing view even if later ones are also absent.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
