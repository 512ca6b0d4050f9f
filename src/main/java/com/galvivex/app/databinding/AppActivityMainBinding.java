/*
 * Holds typed references to the main layout's root LinearLayout, its fragment container and its
 * three tab labels, each looked up once by id. inflate inflates without attaching, adds the root
 * to the parent itself only when asked, then lets bind do the lookups. bind throws if any of the
 * four ids is absent, so the layout and these fields must change together.
 */
package com.galvivex.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.galvivex.app.R;

/**
 * View binding for the main page (app_activity_main): the fragment container and the three tabs.
 */
public final class AppActivityMainBinding implements ViewBinding {
    private final LinearLayout rootView;
    public final FrameLayout flMainContainer;
    public final TextView tvTabHome;
    public final TextView tvTabIdiom;
    public final TextView tvTabMine;

    private AppActivityMainBinding(LinearLayout rootView, FrameLayout flMainContainer, TextView tvTabHome, TextView tvTabIdiom, TextView tvTabMine) {
        this.rootView = rootView;
        this.flMainContainer = flMainContainer;
        this.tvTabHome = tvTabHome;
        this.tvTabIdiom = tvTabIdiom;
        this.tvTabMine = tvTabMine;
    }

    @Override
    public LinearLayout getRoot() {
        return this.rootView;
    }

    public static AppActivityMainBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static AppActivityMainBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // Passing false makes inflate return the layout root rather than the parent; the root is
        // added by hand below only when attachToParent is set.
        View root = inflater.inflate(R.layout.app_activity_main, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static AppActivityMainBinding bind(View rootView) {
        // id always holds the id being looked up, so the exception below names the first missing
        // view, for example tv_tab_idiom when the container and home tab were found.
        int id = R.id.fl_main_container;
        FrameLayout flMainContainer = ViewBindings.findChildViewById(rootView, R.id.fl_main_container);
        if (flMainContainer != null) {
            id = R.id.tv_tab_home;
            TextView tvTabHome = ViewBindings.findChildViewById(rootView, R.id.tv_tab_home);
            if (tvTabHome != null) {
                id = R.id.tv_tab_idiom;
                TextView tvTabIdiom = ViewBindings.findChildViewById(rootView, R.id.tv_tab_idiom);
                if (tvTabIdiom != null) {
                    id = R.id.tv_tab_mine;
                    TextView tvTabMine = ViewBindings.findChildViewById(rootView, R.id.tv_tab_mine);
                    if (tvTabMine != null) {
                        // The cast assumes the layout's root is a LinearLayout; any other root
                        // type fails here with ClassCastException.
                        return new AppActivityMainBinding((LinearLayout) rootView, flMainContainer, tvTabHome, tvTabIdiom, tvTabMine);
                    }
                }
            }
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
