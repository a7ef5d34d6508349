/*
 * Wraps the bookdetail_dialog_bookread_tip layout, whose root is a CustomContainerLayout and which
 * exposes no child views by ID. Both inflate overloads call bind on the inflated root.
 */
package com.selberen.module_bookdetail.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.selberen.library_common.ui.view.CustomContainerLayout;
import com.selberen.module_bookdetail.R;

public final class BookdetailDialogBookreadTipBinding implements ViewBinding {
  @NonNull
  private final CustomContainerLayout rootView;

  private BookdetailDialogBookreadTipBinding(@NonNull CustomContainerLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public CustomContainerLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BookdetailDialogBookreadTipBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BookdetailDialogBookreadTipBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching so bind always gets the layout's own root, not the parent.
    View root = inflater.inflate(R.layout.bookdetail_dialog_bookread_tip, parent, false);
    if (attachToParent) {
      // A null parent with attachToParent true throws NullPointerException here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BookdetailDialogBookreadTipBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // Throws ClassCastException if the root is not a CustomContainerLayout.
    return new BookdetailDialogBookreadTipBinding((CustomContainerLayout) rootView);
  }
}
