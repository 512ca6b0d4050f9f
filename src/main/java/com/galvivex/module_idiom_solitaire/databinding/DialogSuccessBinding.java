/*
 * Binds the dialog_success layout to its root and three ImageViews: ivAgan, ivClose and ivFailBg.
 * bind looks them up in that order, stops at the first missing one and reports its resource name
 * in a NullPointerException; otherwise it returns a binding whose fields are all non-null. The ID
 * iv_fail_bg is shared with the fail dialog's layout, so both bindings expose a field named
 * ivFailBg.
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

public final class DialogSuccessBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivAgan;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final ImageView ivFailBg;

  private DialogSuccessBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView ivAgan,
      @NonNull ImageView ivClose, @NonNull ImageView ivFailBg) {
    this.rootView = rootView;
    this.ivAgan = ivAgan;
    this.ivClose = ivClose;
    this.ivFailBg = ivFailBg;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogSuccessBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogSuccessBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, when given, supplies layout parameters only; attaching happens below and
    // requires a non-null parent.
    View root = inflater.inflate(R.layout.dialog_success, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogSuccessBinding bind(@NonNull View rootView) {
    int id;
    // Any break leaves id set to the ID of the first view that was not found.
    missingId: {
      id = R.id.iv_agan;
      ImageView ivAgan = ViewBindings.findChildViewById(rootView, id);
      if (ivAgan == null) {
        break missingId;
      }

      id = R.id.iv_close;
      ImageView ivClose = ViewBindings.findChildViewById(rootView, id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.iv_fail_bg;
      ImageView ivFailBg = ViewBindings.findChildViewById(rootView, id);
      if (ivFailBg == null) {
        break missingId;
      }

      // The root cast requires the layout's root element to be a ConstraintLayout.
      return new DialogSuccessBinding((ConstraintLayout) rootView, ivAgan, ivClose, ivFailBg);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
