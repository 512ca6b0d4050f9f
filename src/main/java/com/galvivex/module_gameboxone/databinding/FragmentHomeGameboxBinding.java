/*
 * Binds the game box home fragment's layout: a banner, two guidelines, four images, a top
 * background image and a RecyclerView inside a ConstraintLayout root. inflate builds the tree from
 * the layout resource without attaching it and calls bind, which resolves all nine children in a
 * fixed order. Either every field is filled and the binding is returned, or a NullPointerException
 * names the missing view. Unlike the activity bindings, this class has no main field, so the root
 * is cast only when the binding is built.
 */
package com.galvivex.module_gameboxone.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.galvivex.module_gameboxone.R;
import com.youth.banner.Banner;

public final class FragmentHomeGameboxBinding implements ViewBinding {
    /**
     * Banner comes from the com.youth.banner library; the lookup's generic return is assigned
     * straight to it, so a view of another class under that id throws ClassCastException.
     */
    public final Banner banner;
    /**
     * Guidelines are required too: a layout missing guide or guide1 fails binding just as a
     * missing image would.
     */
    public final Guideline guide;
    public final Guideline guide1;
    public final ImageView ivCollection;
    public final ImageView ivDayUpdate;
    public final ImageView ivGood;
    public final ImageView ivHot;
    public final ImageView ivTopBg;
    public final RecyclerView rvGameConsult;
    /**
     * Private; callers reach the root only through getRoot, which returns it typed as
     * ConstraintLayout.
     */
    private final ConstraintLayout rootView;

    private FragmentHomeGameboxBinding(ConstraintLayout rootView, Banner banner, Guideline guide, Guideline guide1, ImageView ivCollection, ImageView ivDayUpdate, ImageView ivGood, ImageView ivHot, ImageView ivTopBg, RecyclerView rvGameConsult) {
        this.rootView = rootView;
        this.banner = banner;
        this.guide = guide;
        this.guide1 = guide1;
        this.ivCollection = ivCollection;
        this.ivDayUpdate = ivDayUpdate;
        this.ivGood = ivGood;
        this.ivHot = ivHot;
        this.ivTopBg = ivTopBg;
        this.rvGameConsult = rvGameConsult;
    }

    @Override
    public ConstraintLayout getRoot() {
        return this.rootView;
    }

    public static FragmentHomeGameboxBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static FragmentHomeGameboxBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // Passing false keeps the returned view the inflated root rather than parent;
        // attachToParent then adds it by hand, which requires parent to be non-null.
        View root = inflater.inflate(R.layout.fragment_home_gamebox, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Each lookup sets id first, so the error names the first view in this order that is missing,
     * even when several are absent.
     */
    public static FragmentHomeGameboxBinding bind(View rootView) {
        int id = R.id.banner;
        // findChildViewById is generic, so the cast to each field's type happens at the
        // assignment; a null result is returned without a cast error and leads to the missing-view
        // exception.
        Banner banner = ViewBindings.findChildViewById(rootView, R.id.banner);
        if (banner != null) {
            id = R.id.guide;
            Guideline guide = ViewBindings.findChildViewById(rootView, R.id.guide);
            if (guide != null) {
                id = R.id.guide1;
                Guideline guide1 = ViewBindings.findChildViewById(rootView, R.id.guide1);
                if (guide1 != null) {
                    id = R.id.iv_collection;
                    ImageView ivCollection = ViewBindings.findChildViewById(rootView, R.id.iv_collection);
                    if (ivCollection != null) {
                        id = R.id.iv_day_update;
                        ImageView ivDayUpdate = ViewBindings.findChildViewById(rootView, R.id.iv_day_update);
                        if (ivDayUpdate != null) {
                            id = R.id.iv_good;
                            ImageView ivGood = ViewBindings.findChildViewById(rootView, R.id.iv_good);
                            if (ivGood != null) {
                                id = R.id.iv_hot;
                                ImageView ivHot = ViewBindings.findChildViewById(rootView, R.id.iv_hot);
                                if (ivHot != null) {
                                    id = R.id.iv_top_bg;
                                    ImageView ivTopBg = ViewBindings.findChildViewById(rootView, R.id.iv_top_bg);
                                    if (ivTopBg != null) {
                                        id = R.id.rv_game_consult;
                                        RecyclerView rvGameConsult = ViewBindings.findChildViewById(rootView, R.id.rv_game_consult);
                                        if (rvGameConsult != null) {
                                            // The root is cast only here, after all nine lookups
                                            // succeed, so a wrong root type surfaces as
                                            // ClassCastException only when every child exists.
                                            return new FragmentHomeGameboxBinding((ConstraintLayout) rootView, banner, guide, guide1, ivCollection, ivDayUpdate, ivGood, ivHot, ivTopBg, rvGameConsult);
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // The resource name comes from the root view's Resources, so id must be a valid resource
        // id.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
