/*
 * Holds typed references to the view_selection layout: a LinearLayout root containing an arrow
 * ImageView and a title TextView. inflate builds the view tree without attaching it, adds it to
 * the parent when asked, then passes the root to bind. bind resolves both children by ID in a
 * fixed order and throws with the resource name of the first one not found.
 */
package com.selberen.module_bookreader.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.selberen.module_bookreader.R;

public final class ViewSelectionBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivSelArrow;

  @NonNull
  public final TextView tvSelTitle;

  private ViewSelectionBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivSelArrow,
      @NonNull TextView tvSelTitle) {
    this.rootView = rootView;
    this.ivSelArrow = ivSelArrow;
    this.tvSelTitle = tvSelTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewSelectionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewSelectionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false returns the layout root itself, which is what bind
    // expects; attaching is a separate step.
    View root = inflater.inflate(R.layout.view_selection, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewSelectionBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // ivSelArrow is checked first, so when both children are missing the exception names
      // ivSelArrow.
      id = R.id.ivSelArrow;
      ImageView ivSelArrow = ViewBindings.findChildViewById(rootView, id);
      if (ivSelArrow == null) {
        break missingId;
      }

      id = R.id.tvSelTitle;
      TextView tvSelTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvSelTitle == null) {
        break missingId;
      }

      // The root view must be a LinearLayout for this cast to succeed.
      return new ViewSelectionBinding((LinearLayout) rootView, ivSelArrow, tvSelTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
