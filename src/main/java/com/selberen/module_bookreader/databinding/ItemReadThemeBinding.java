/*
 * Binds one theme tile: a RelativeLayout holding two ImageViews, ivSelected and ivThemeBg. The
 * inflate methods create the tile and pass it to bind, which resolves both views by id in a set
 * order and throws naming the first one absent.
 */
package com.selberen.module_bookreader.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.selberen.module_bookreader.R;

public final class ItemReadThemeBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView ivSelected;

  @NonNull
  public final ImageView ivThemeBg;

  private ItemReadThemeBinding(@NonNull RelativeLayout rootView, @NonNull ImageView ivSelected,
      @NonNull ImageView ivThemeBg) {
    this.rootView = rootView;
    this.ivSelected = ivSelected;
    this.ivThemeBg = ivThemeBg;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemReadThemeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemReadThemeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent gives only layout params at inflation. With attachToParent true the tile is added
    // afterwards, so parent must then be non-null.
    View root = inflater.inflate(R.layout.item_read_theme, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemReadThemeBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Checked before ivThemeBg, so if both ids are absent the error reports ivSelected.
      id = R.id.ivSelected;
      ImageView ivSelected = ViewBindings.findChildViewById(rootView, id);
      if (ivSelected == null) {
        break missingId;
      }

      id = R.id.ivThemeBg;
      ImageView ivThemeBg = ViewBindings.findChildViewById(rootView, id);
      if (ivThemeBg == null) {
        break missingId;
      }

      // Both children were found, and only now is the root cast; it throws ClassCastException if
      // the root is not a RelativeLayout.
      return new ItemReadThemeBinding((RelativeLayout) rootView, ivSelected, ivThemeBg);
    }
    // Reached through a break, with id left at the lookup that failed.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
