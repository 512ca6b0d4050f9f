/*
 * Wraps the activity_idiom_solitaire layout in typed references to its EditText, three ImageViews
 * and three TextViews, so callers skip repeated view lookups. Both inflate overloads build the
 * view tree and pass it to bind, which looks up each required child by ID and returns a binding
 * only when every one is present. The instance holds only these final references, which stay valid
 * as long as the inflated tree does.
 */
package com.galvivex.module_idiom_solitaire.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.galvivex.module_idiom_solitaire.R;

public final class ActivityIdiomSolitaireBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final EditText etIdiom;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ImageView ivBg1;

  @NonNull
  public final ImageView ivCommit;

  /**
   * Refers to the same ConstraintLayout as rootView, because bind takes it from the root view
   * itself instead of searching for a child.
   */
  @NonNull
  public final ConstraintLayout main;

  @NonNull
  public final TextView tvIdiom;

  @NonNull
  public final TextView tvIntro;

  @NonNull
  public final TextView tvTopic;

  private ActivityIdiomSolitaireBinding(@NonNull ConstraintLayout rootView, @NonNull EditText etIdiom,
      @NonNull ImageView ivBack, @NonNull ImageView ivBg1, @NonNull ImageView ivCommit,
      @NonNull ConstraintLayout main, @NonNull TextView tvIdiom, @NonNull TextView tvIntro,
      @NonNull TextView tvTopic) {
    this.rootView = rootView;
    this.etIdiom = etIdiom;
    this.ivBack = ivBack;
    this.ivBg1 = ivBg1;
    this.ivCommit = ivCommit;
    this.main = main;
    this.tvIdiom = tvIdiom;
    this.tvIntro = tvIntro;
    this.tvTopic = tvTopic;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityIdiomSolitaireBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityIdiomSolitaireBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToParent false still lets the parent supply layout parameters;
    // attaching is done by hand below, so attachToParent true with a null parent fails at addView.
    View root = inflater.inflate(R.layout.activity_idiom_solitaire, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityIdiomSolitaireBinding bind(@NonNull View rootView) {
    int id;
    // Each step stores its ID in id before the lookup, so a break out of this block leaves the ID
    // of the first missing view for the error message; later lookups are skipped.
    missingId: {
      id = R.id.et_idiom;
      EditText etIdiom = ViewBindings.findChildViewById(rootView, id);
      if (etIdiom == null) {
        break missingId;
      }

      id = R.id.iv_back;
      ImageView ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.iv_bg1;
      ImageView ivBg1 = ViewBindings.findChildViewById(rootView, id);
      if (ivBg1 == null) {
        break missingId;
      }

      id = R.id.iv_commit;
      ImageView ivCommit = ViewBindings.findChildViewById(rootView, id);
      if (ivCommit == null) {
        break missingId;
      }

      // The cast assumes the layout's root element is a ConstraintLayout; any other root type
      // throws ClassCastException here.
      ConstraintLayout main = (ConstraintLayout) rootView;

      id = R.id.tv_idiom;
      TextView tvIdiom = ViewBindings.findChildViewById(rootView, id);
      if (tvIdiom == null) {
        break missingId;
      }

      id = R.id.tv_intro;
      TextView tvIntro = ViewBindings.findChildViewById(rootView, id);
      if (tvIntro == null) {
        break missingId;
      }

      id = R.id.tv_topic;
      TextView tvTopic = ViewBindings.findChildViewById(rootView, id);
      if (tvTopic == null) {
        break missingId;
      }

      return new ActivityIdiomSolitaireBinding((ConstraintLayout) rootView, etIdiom, ivBack, ivBg1,
          ivCommit, main, tvIdiom, tvIntro, tvTopic);
    }
    // Turns the numeric ID into its resource name, in the form package:id/entry, so the exception
    // names the absent view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
