/*
 * Wraps the inflated loading-progress layout, whose root is a LoadingView, and exposes no child
 * views. Both inflate methods create the view tree and end in bind, and bind can also take a view
 * that is already inflated.
 */
package com.selberen.module_bookreader.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.selberen.module_bookreader.R;
import com.selberen.module_bookreader.ui.view.loading.LoadingView;

public final class BookreaderProgressViewBinding implements ViewBinding {
  @NonNull
  private final LoadingView rootView;

  private BookreaderProgressViewBinding(@NonNull LoadingView rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public LoadingView getRoot() {
    return rootView;
  }

  @NonNull
  public static BookreaderProgressViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BookreaderProgressViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToParent false, so the parent only supplies layout params. When the flag
    // is true the view is added by hand, which needs a non-null parent.
    View root = inflater.inflate(R.layout.bookreader_progress_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BookreaderProgressViewBinding bind(@NonNull View rootView) {
    // Casting null would not throw, so this check is what stops a binding with a null root from
    // being built.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new BookreaderProgressViewBinding((LoadingView) rootView);
  }
}
