/*
 * Binds the "mine" fragment's layout, whose root is a NestedScrollView holding a ConstraintLayout
 * and four SuperTextView rows. inflate creates the tree unattached and passes it to bind, which
 * requires all five children and throws NullPointerException naming the first one it cannot find.
 * getRoot returns the scroll view, so callers use it as the fragment's view.
 */
package com.galvivex.module_gameboxone.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.allen.library.SuperTextView;
import com.galvivex.module_gameboxone.R;

public final class FragmentMineBinding implements ViewBinding {
    public final ConstraintLayout clCollection;
    public final SuperTextView stGuanYu;
    public final SuperTextView stHuanCun;
    public final SuperTextView stYiJian;
    public final SuperTextView stYinSi;
    /**
     * The root type here is NestedScrollView, not ConstraintLayout, and getRoot's return type
     * narrows to match it.
     */
    private final NestedScrollView rootView;

    private FragmentMineBinding(NestedScrollView rootView, ConstraintLayout clCollection, SuperTextView stGuanYu, SuperTextView stHuanCun, SuperTextView stYiJian, SuperTextView stYinSi) {
        this.rootView = rootView;
        this.clCollection = clCollection;
        this.stGuanYu = stGuanYu;
        this.stHuanCun = stHuanCun;
        this.stYiJian = stYiJian;
        this.stYinSi = stYinSi;
    }

    @Override
    public NestedScrollView getRoot() {
        return this.rootView;
    }

    public static FragmentMineBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static FragmentMineBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // Inflates with attachToRoot false so that bind receives the scroll view itself;
        // attaching, when asked, happens afterwards and needs a non-null parent.
        View root = inflater.inflate(R.layout.fragment_mine, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static FragmentMineBinding bind(View rootView) {
        // id names the view being looked up; it is updated before each lookup so a failure reports
        // the right id.
        int id = R.id.cl_collection;
        // clCollection is a ConstraintLayout found below the root, not the root itself, so it is
        // looked up like any other child.
        ConstraintLayout clCollection = ViewBindings.findChildViewById(rootView, R.id.cl_collection);
        if (clCollection != null) {
            id = R.id.stGuanYu;
            SuperTextView stGuanYu = ViewBindings.findChildViewById(rootView, R.id.stGuanYu);
            if (stGuanYu != null) {
                id = R.id.stHuanCun;
                SuperTextView stHuanCun = ViewBindings.findChildViewById(rootView, R.id.stHuanCun);
                if (stHuanCun != null) {
                    id = R.id.stYiJian;
                    SuperTextView stYiJian = ViewBindings.findChildViewById(rootView, R.id.stYiJian);
                    if (stYiJian != null) {
                        id = R.id.stYinSi;
                        SuperTextView stYinSi = ViewBindings.findChildViewById(rootView, R.id.stYinSi);
                        if (stYinSi != null) {
                            // The NestedScrollView cast runs only after all five lookups succeed;
                            // a root of another type throws ClassCastException at that point.
                            return new FragmentMineBinding((NestedScrollView) rootView, clCollection, stGuanYu, stHuanCun, stYiJian, stYinSi);
                        }
                    }
                }
            }
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
