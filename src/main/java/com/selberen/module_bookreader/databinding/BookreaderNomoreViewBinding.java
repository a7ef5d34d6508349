/*
 * Wraps the bookreader_nomore_view layout, exposing only its LinearLayout root through getRoot().
 * inflate creates the layout and bind checks the root for null and casts it, with no child
 * lookups.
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

public final class BookreaderNomoreViewBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  private BookreaderNomoreViewBinding(@NonNull LinearLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BookreaderNomoreViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The view is inflated detached and added only when attachToParent is true, so that case
   * requires a non-null parent.
   */
  @NonNull
  public static BookreaderNomoreViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.bookreader_nomore_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BookreaderNomoreViewBinding bind(@NonNull View rootView) {
    // Casting null would succeed and store null as the root, so this check fails early with a
    // message naming rootView.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // A root of any class other than LinearLayout fails here with ClassCastException.
    return new BookreaderNomoreViewBinding((LinearLayout) rootView);
  }
}
