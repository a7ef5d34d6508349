/*
 * Binds one row of the minor list: a LinearLayout holding an ImageView and a TextView. A row can
 * come from either inflate method or from an existing view passed to bind. In each case bind finds
 * both children by id and throws on the first one missing.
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

public final class ItemMinorListBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivMinorChecked;

  @NonNull
  public final TextView tvMinorItem;

  private ItemMinorListBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivMinorChecked,
      @NonNull TextView tvMinorItem) {
    this.rootView = rootView;
    this.ivMinorChecked = ivMinorChecked;
    this.tvMinorItem = tvMinorItem;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemMinorListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemMinorListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The row is not attached during inflation, so the parent's layout params still apply. When
    // attachToParent is true it is added by hand, and parent must be non-null.
    View root = inflater.inflate(R.layout.item_minor_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemMinorListBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Looked up first, so when both views are missing the thrown message names ivMinorChecked,
      // not tvMinorItem.
      id = R.id.ivMinorChecked;
      ImageView ivMinorChecked = ViewBindings.findChildViewById(rootView, id);
      if (ivMinorChecked == null) {
        break missingId;
      }

      id = R.id.tvMinorItem;
      TextView tvMinorItem = ViewBindings.findChildViewById(rootView, id);
      if (tvMinorItem == null) {
        break missingId;
      }

      // The root is cast only after both lookups succeed; a root that is not a LinearLayout throws
      // ClassCastException here.
      return new ItemMinorListBinding((LinearLayout) rootView, ivMinorChecked, tvMinorItem);
    }
    // id holds whichever lookup broke out of the block, expanded here into a full resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
