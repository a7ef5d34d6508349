/*
 * Binds the error-state layout, a LinearLayout with no child fields, so the binding carries only
 * its root view.
 */
package com.selberen.module_bookreader.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.selberen.module_bookreader.R;

public final class BookreaderErrorViewBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  private BookreaderErrorViewBinding(@NonNull LinearLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BookreaderErrorViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BookreaderErrorViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.bookreader_error_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BookreaderErrorViewBinding bind(@NonNull View rootView) {
    // Checks for a null view explicitly despite the annotation and throws with the parameter name.
    // No child lookups follow, so any LinearLayout root is accepted.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // Fails with a ClassCastException if the root is not a LinearLayout.
    return new BookreaderErrorViewBinding((LinearLayout) rootView);
  }
}
