/*
 * View binding for the test activity layout, holding only its FrameLayout root and looking up no
 * child views.
 */
package com.selberen.module_bookreader.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.selberen.module_bookreader.R;

public final class BookreaderActivityTestBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  private BookreaderActivityTestBinding(@NonNull FrameLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BookreaderActivityTestBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BookreaderActivityTestBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach stays false so the returned view is the layout root; adding it below keeps the
    // binding pointing at that root.
    View root = inflater.inflate(R.layout.bookreader_activity_test, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BookreaderActivityTestBinding bind(@NonNull View rootView) {
    // Without this check a null view would pass the cast and leave the binding with a null root.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new BookreaderActivityTestBinding((FrameLayout) rootView);
  }
}
