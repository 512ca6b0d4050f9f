/*
 * Binds the collection screen's layout to typed view fields. inflate builds the view tree from the
 * layout resource and passes it to bind, which looks up each required child by id and returns a
 * binding holding them all, or throws naming the first child it could not find. The root must be a
 * ConstraintLayout; it is kept both as rootView, returned by getRoot, and as main.
 */
package com.galvivex.module_gameboxone.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.galvivex.module_gameboxone.R;

public final class ActivityCollectionBinding implements ViewBinding {
    public final ImageView ivBack;
    public final LinearLayout llNoContent;
    public final ConstraintLayout main;
    public final RecyclerView rvCollection;
    private final ConstraintLayout rootView;
    public final TextView tvMyCollection;

    private ActivityCollectionBinding(ConstraintLayout rootView, ImageView ivBack, LinearLayout llNoContent, ConstraintLayout main, RecyclerView rvCollection, TextView tvMyCollection) {
        this.rootView = rootView;
        this.ivBack = ivBack;
        this.llNoContent = llNoContent;
        this.main = main;
        this.rvCollection = rvCollection;
        this.tvMyCollection = tvMyCollection;
    }

    @Override
    public ConstraintLayout getRoot() {
        return this.rootView;
    }

    public static ActivityCollectionBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static ActivityCollectionBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // The inflater is always told not to attach, and attaching is done by hand afterwards, so
        // parent still supplies layout params when given; when attachToParent is true, parent must
        // be non-null.
        View root = inflater.inflate(R.layout.activity_collection, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static ActivityCollectionBinding bind(View rootView) {
        // id always holds the view currently being looked up, so the failure message names the
        // first view that was missing.
        int id = R.id.iv_back;
        ImageView ivBack = ViewBindings.findChildViewById(rootView, R.id.iv_back);
        if (ivBack != null) {
            id = R.id.ll_no_content;
            LinearLayout llNoContent = ViewBindings.findChildViewById(rootView, R.id.ll_no_content);
            if (llNoContent != null) {
                // main is not a child lookup but the root itself, so this cast throws
                // ClassCastException if the layout's root is another type.
                ConstraintLayout main = (ConstraintLayout) rootView;
                id = R.id.rv_collection;
                RecyclerView rvCollection = ViewBindings.findChildViewById(rootView, R.id.rv_collection);
                if (rvCollection != null) {
                    id = R.id.tv_my_collection;
                    TextView tvMyCollection = ViewBindings.findChildViewById(rootView, R.id.tv_my_collection);
                    if (tvMyCollection != null) {
                        return new ActivityCollectionBinding((ConstraintLayout) rootView, ivBack, llNoContent, main, rvCollection, tvMyCollection);
                    }
                }
            }
        }
        // getResourceName turns the numeric id into its package:type/name form, which makes the
        // message readable.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
