/*
 * Binds the empty-state layout, a RelativeLayout holding an image view and a text view, to typed
 * fields. inflate builds the view tree and hands its root to bind. bind finds the two children by
 * id and throws a NullPointerException naming the first one it cannot find.
 */
package com.selberen.module_bookreader.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.selberen.module_bookreader.R;

/**
 * rootView and rlEmptyView hold the same object, so getRoot() and rlEmptyView can be used
 * interchangeably.
 */
public final class BookreaderEmptyViewBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView ivEmptyView;

  @NonNull
  public final RelativeLayout rlEmptyView;

  @NonNull
  public final TextView tvEmptyView;

  private BookreaderEmptyViewBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView ivEmptyView, @NonNull RelativeLayout rlEmptyView,
      @NonNull TextView tvEmptyView) {
    this.rootView = rootView;
    this.ivEmptyView = ivEmptyView;
    this.rlEmptyView = rlEmptyView;
    this.tvEmptyView = tvEmptyView;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BookreaderEmptyViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BookreaderEmptyViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Here parent only supplies layout params. The view is added afterwards when attachToParent is
    // true, and that step needs a non-null parent.
    View root = inflater.inflate(R.layout.bookreader_empty_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BookreaderEmptyViewBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The id is stored before each lookup, so the message after the block names the child that
      // was missing.
      id = R.id.ivEmptyView;
      ImageView ivEmptyView = ViewBindings.findChildViewById(rootView, id);
      if (ivEmptyView == null) {
        break missingId;
      }

      // The root layout itself is exposed as rlEmptyView
      RelativeLayout rlEmptyView = (RelativeLayout) rootView;

      id = R.id.tvEmptyView;
      TextView tvEmptyView = ViewBindings.findChildViewById(rootView, id);
      if (tvEmptyView == null) {
        break missingId;
      }

      return new BookreaderEmptyViewBinding((RelativeLayout) rootView, ivEmptyView, rlEmptyView,
          tvEmptyView);
    }
    // Reached only through a break, when one of the two lookups returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
