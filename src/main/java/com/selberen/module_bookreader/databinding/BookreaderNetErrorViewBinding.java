/*
 * Gives typed access to the bookreader_net_error_view layout: its RelativeLayout root, an
 * ImageView and a TextView. inflate creates the layout and bind resolves ivEmptyView, takes the
 * root itself as rlEmptyView, then resolves tvEmptyView, throwing a NullPointerException that
 * names the first id not found. rlEmptyView and getRoot() refer to the same view.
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

public final class BookreaderNetErrorViewBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView ivEmptyView;

  /**
   * Same object as rootView; bind assigns the root here instead of searching for it.
   */
  @NonNull
  public final RelativeLayout rlEmptyView;

  @NonNull
  public final TextView tvEmptyView;

  private BookreaderNetErrorViewBinding(@NonNull RelativeLayout rootView,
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
  public static BookreaderNetErrorViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * parent only supplies layout parameters unless attachToParent is true, in which case addView is
   * called on it and it must be non-null.
   */
  @NonNull
  public static BookreaderNetErrorViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.bookreader_net_error_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BookreaderNetErrorViewBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // If ivEmptyView is absent, the break leaves id as R.id.ivEmptyView and the message names it;
    // tvEmptyView is searched only after ivEmptyView is found.
    missingId: {
      id = R.id.ivEmptyView;
      ImageView ivEmptyView = ViewBindings.findChildViewById(rootView, id);
      if (ivEmptyView == null) {
        break missingId;
      }

      // No lookup is made for the root, so nothing can be missing at this step; findChildViewById
      // only searches below the root.
      RelativeLayout rlEmptyView = (RelativeLayout) rootView;

      id = R.id.tvEmptyView;
      TextView tvEmptyView = ViewBindings.findChildViewById(rootView, id);
      if (tvEmptyView == null) {
        break missingId;
      }

      // The root goes in twice, as rootView and as rlEmptyView.
      return new BookreaderNetErrorViewBinding((RelativeLayout) rootView, ivEmptyView, rlEmptyView,
          tvEmptyView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
