/*
 * Binds one game card row: the root ConstraintLayout and six children, each looked up by id once
 * when bind runs. The two inflate overloads inflate the row without attaching, optionally add it
 * to the given parent, and hand the root to bind. A holder built from this class therefore only
 * reads fields and never searches the tree again. All six ids must exist in item_type_detail; a
 * missing one throws NullPointerException naming its resource, and the root must be a
 * ConstraintLayout.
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

/**
 * View binding for one game card: image, three text fields, divider and collection button.
 */
public final class ItemTypeDetailBinding implements ViewBinding {
    public final ImageView ivCollection;
    public final ImageView ivImage;
    private final ConstraintLayout rootView;
    public final TextView tvContent;
    public final TextView tvRead;
    public final TextView tvTime;
    /**
     * Typed as a plain View, so any view class may carry the v id in the layout.
     */
    public final View v;

    private ItemTypeDetailBinding(ConstraintLayout rootView, ImageView ivCollection, ImageView ivImage, TextView tvContent, TextView tvRead, TextView tvTime, View v) {
        this.rootView = rootView;
        this.ivCollection = ivCollection;
        this.ivImage = ivImage;
        this.tvContent = tvContent;
        this.tvRead = tvRead;
        this.tvTime = tvTime;
        this.v = v;
    }

    @Override
    public ConstraintLayout getRoot() {
        return this.rootView;
    }

    /**
     * For callers with no parent; with a null parent the root's own layout_ attributes from the
     * XML are not applied.
     */
    public static ItemTypeDetailBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static ItemTypeDetailBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.item_type_detail, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static ItemTypeDetailBinding bind(View rootView) {
        // id tracks the view being looked up so the exception names the first missing view.
        int id = R.id.iv_collection;
        ImageView ivCollection = ViewBindings.findChildViewById(rootView, R.id.iv_collection);
        if (ivCollection != null) {
            id = R.id.iv_image;
            ImageView ivImage = ViewBindings.findChildViewById(rootView, R.id.iv_image);
            if (ivImage != null) {
                id = R.id.tv_content;
                TextView tvContent = ViewBindings.findChildViewById(rootView, R.id.tv_content);
                if (tvContent != null) {
                    id = R.id.tv_read;
                    TextView tvRead = ViewBindings.findChildViewById(rootView, R.id.tv_read);
                    if (tvRead != null) {
                        id = R.id.tv_time;
                        TextView tvTime = ViewBindings.findChildViewById(rootView, R.id.tv_time);
                        if (tvTime != null) {
                            id = R.id.v;
                            View v = ViewBindings.findChildViewById(rootView, R.id.v);
                            if (v != null) {
                                // Reached only when all six lookups succeeded; the nested ifs stop
                                // at the first null, so later ids are not looked up at all.
                                return new ItemTypeDetailBinding((ConstraintLayout) rootView, ivCollection, ivImage, tvContent, tvRead, tvTime, v);
                            }
                        }
                    }
                }
            }
        }
        // getResourceName returns the full package:type/name form, so a missing tv_time is
        // reported by a name ending in id/tv_time.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
