/*
 * Binds a single banner item layout: a ConstraintLayout root holding an image and a type label.
 * inflate builds the tree from the layout resource and delegates to bind, which requires both
 * children and throws NullPointerException naming the first one absent.
 */
package com.galvivex.module_gameboxone.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.galvivex.module_gameboxone.R;

public final class ItemBannerBinding implements ViewBinding {
    public final ImageView ivBannerItem;
    private final ConstraintLayout rootView;
    public final TextView tvType;

    private ItemBannerBinding(ConstraintLayout rootView, ImageView ivBannerItem, TextView tvType) {
        this.rootView = rootView;
        this.ivBannerItem = ivBannerItem;
        this.tvType = tvType;
    }

    @Override
    public ConstraintLayout getRoot() {
        return this.rootView;
    }

    public static ItemBannerBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static ItemBannerBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // When parent is given but attachToParent is false, parent still supplies layout params,
        // so the item's size attributes resolve against it without the item being added.
        View root = inflater.inflate(R.layout.item_banner, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static ItemBannerBinding bind(View rootView) {
        // id tracks the pending lookup so the error names whichever of the two views is missing
        // first.
        int id = R.id.iv_banner_item;
        ImageView ivBannerItem = ViewBindings.findChildViewById(rootView, R.id.iv_banner_item);
        if (ivBannerItem != null) {
            id = R.id.tv_type;
            TextView tvType = ViewBindings.findChildViewById(rootView, R.id.tv_type);
            if (tvType != null) {
                // The root is cast to ConstraintLayout only after both lookups succeed, so a root
                // of another type gives ClassCastException rather than the missing-view error.
                return new ItemBannerBinding((ConstraintLayout) rootView, ivBannerItem, tvType);
            }
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
