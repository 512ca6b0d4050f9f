/*
 * Binds the fragment_idiom_solitaire layout to its ConstraintLayout root and two ImageViews,
 * ivBegin and ivBg. inflate creates the view tree and delegates to bind, which checks each ID in
 * turn and throws a NullPointerException naming the first view it cannot find. A successful bind
 * always yields both references non-null.
 */
package com.galvivex.module_idiom_solitaire.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.galvivex.module_idiom_solitaire.R;

public final class FragmentIdiomSolitaireBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivBegin;

  @NonNull
  public final ImageView ivBg;

  private FragmentIdiomSolitaireBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView ivBegin, @NonNull ImageView ivBg) {
    this.rootView = rootView;
    this.ivBegin = ivBegin;
    this.ivBg = ivBg;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentIdiomSolitaireBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentIdiomSolitaireBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with false and then calling addView only when asked keeps the parent's layout
    // parameters; attachToParent true with a null parent fails.
    View root = inflater.inflate(R.layout.fragment_idiom_solitaire, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentIdiomSolitaireBinding bind(@NonNull View rootView) {
    int id;
    // id records the ID of the current lookup, so breaking out leaves the missing view's ID for
    // the message below.
    missingId: {
      id = R.id.iv_begin;
      ImageView ivBegin = ViewBindings.findChildViewById(rootView, id);
      if (ivBegin == null) {
        break missingId;
      }

      id = R.id.iv_bg;
      ImageView ivBg = ViewBindings.findChildViewById(rootView, id);
      if (ivBg == null) {
        break missingId;
      }

      return new FragmentIdiomSolitaireBinding((ConstraintLayout) rootView, ivBegin, ivBg);
    }
    // Only reached when a lookup returned null; the resource name, such as package:id/iv_bg,
    // identifies which view was absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
