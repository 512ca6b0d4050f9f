/*
 * Holds typed references to the type detail screen's views: a back image, a top background image,
 * a RecyclerView and a type label under a ConstraintLayout root. Callers either inflate the layout
 * resource, which then calls bind, or call bind on a tree they already inflated; both paths give
 * the same checked binding or throw.
 */
package com.galvivex.module_gameboxone.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.galvivex.module_gameboxone.R;

public final class ActivityTypeDetailBinding implements ViewBinding {
    public final ImageView ivBack;
    public final ImageView ivTopBg;
    public final ConstraintLayout main;
    private final ConstraintLayout rootView;
    public final RecyclerView rv;
    public final TextView tvType;

    private ActivityTypeDetailBinding(ConstraintLayout rootView, ImageView ivBack, ImageView ivTopBg, ConstraintLayout main, RecyclerView rv, TextView tvType) {
        this.rootView = rootView;
        this.ivBack = ivBack;
        this.ivTopBg = ivTopBg;
        this.main = main;
        this.rv = rv;
        this.tvType = tvType;
    }

    @Override
    public ConstraintLayout getRoot() {
        return this.rootView;
    }

    public static ActivityTypeDetailBinding inflate(LayoutInflater inflater) {
        // Passes a null parent and false, so the root is returned unattached and its own layout
        // attributes are not applied.
        return inflate(inflater, null, false);
    }

    public static ActivityTypeDetailBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.activity_type_detail, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static ActivityTypeDetailBinding bind(View rootView) {
        // id tracks the view being looked up so the exception names the first missing view.
        int id = R.id.iv_back;
        ImageView ivBack = ViewBindings.findChildViewById(rootView, R.id.iv_back);
        if (ivBack != null) {
            id = R.id.iv_top_bg;
            ImageView ivTopBg = ViewBindings.findChildViewById(rootView, R.id.iv_top_bg);
            if (ivTopBg != null) {
                // main needs no lookup because it is the root view; the cast fails with
                // ClassCastException, not the missing-view error, if the root is another type.
                ConstraintLayout main = (ConstraintLayout) rootView;
                id = R.id.rv;
                RecyclerView rv = ViewBindings.findChildViewById(rootView, R.id.rv);
                if (rv != null) {
                    id = R.id.tv_type;
                    TextView tvType = ViewBindings.findChildViewById(rootView, R.id.tv_type);
                    if (tvType != null) {
                        // The constructor receives the root cast once more for rootView, so main
                        // and getRoot refer to the same ConstraintLayout.
                        return new ActivityTypeDetailBinding((ConstraintLayout) rootView, ivBack, ivTopBg, main, rv, tvType);
                    }
                }
            }
        }
        // Reached only after a failed lookup; id still holds that lookup's id.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
