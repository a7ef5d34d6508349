/*
 * Wraps the bookdetail_activity_main layout, whose root is a FrameLayout and which exposes no
 * child views by ID, so the binding holds only that root. Both inflate overloads end in bind,
 * which checks for null and casts.
 */
package com.selberen.module_bookdetail.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.selberen.module_bookdetail.R;

public final class BookdetailActivityMainBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  private BookdetailActivityMainBinding(@NonNull FrameLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BookdetailActivityMainBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BookdetailActivityMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attach set to false, so the returned view is the layout's own root
    // rather than the parent; attaching is done separately below.
    View root = inflater.inflate(R.layout.bookdetail_activity_main, parent, false);
    if (attachToParent) {
      // parent must be non-null when attachToParent is true, or this throws NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BookdetailActivityMainBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // Throws ClassCastException if the view is not a FrameLayout.
    return new BookdetailActivityMainBinding((FrameLayout) rootView);
  }
}
