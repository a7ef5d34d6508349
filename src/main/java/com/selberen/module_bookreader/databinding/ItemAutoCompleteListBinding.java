/*
 * Binds one auto-complete row, a LinearLayout holding an ImageView and a TextView, so callers can
 * reach both without searching. Either inflate method creates the row and hands it to bind. bind
 * can also take a row that is already inflated, and it throws if either child id is absent.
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

public final class ItemAutoCompleteListBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivIconSeach;

  @NonNull
  public final TextView tvAutoCompleteItem;

  private ItemAutoCompleteListBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView ivIconSeach, @NonNull TextView tvAutoCompleteItem) {
    this.rootView = rootView;
    this.ivIconSeach = ivIconSeach;
    this.tvAutoCompleteItem = tvAutoCompleteItem;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemAutoCompleteListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemAutoCompleteListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Unattached inflation keeps the parent's layout params. With attachToParent true the row is
    // added afterwards, so parent must not be null in that case.
    View root = inflater.inflate(R.layout.item_auto_complete_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemAutoCompleteListBinding bind(@NonNull View rootView) {
    // Tracks the id under lookup so the failure path below can name whichever view was missing.
    int id;
    missingId: {
      // Checked before tvAutoCompleteItem, so if both are missing the error names this id.
      id = R.id.ivIconSeach;
      ImageView ivIconSeach = ViewBindings.findChildViewById(rootView, id);
      if (ivIconSeach == null) {
        break missingId;
      }

      id = R.id.tvAutoCompleteItem;
      TextView tvAutoCompleteItem = ViewBindings.findChildViewById(rootView, id);
      if (tvAutoCompleteItem == null) {
        break missingId;
      }

      // The root is cast only after both lookups succeed; a root that is not a LinearLayout throws
      // ClassCastException here.
      return new ItemAutoCompleteListBinding((LinearLayout) rootView, ivIconSeach,
          tvAutoCompleteItem);
    }
    // Reached only through a break; getResourceName expands the failed id into its full resource
    // name for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
