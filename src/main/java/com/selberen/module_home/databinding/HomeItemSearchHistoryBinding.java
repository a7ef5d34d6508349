/*
 * Binds one search-history entry: a FrameLayout root wrapping a single CustomButton from the
 * common library. inflate builds home_item_search_history and hands the root to bind. bind finds
 * the button below the root and throws a NullPointerException naming the id when the button is
 * absent.
 */
package com.selberen.module_home.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.selberen.library_common.ui.view.CustomButton;
import com.selberen.module_home.R;

public final class HomeItemSearchHistoryBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final CustomButton homeItemBtnSearchHistory;

  private HomeItemSearchHistoryBinding(@NonNull FrameLayout rootView,
      @NonNull CustomButton homeItemBtnSearchHistory) {
    this.rootView = rootView;
    this.homeItemBtnSearchHistory = homeItemBtnSearchHistory;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HomeItemSearchHistoryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HomeItemSearchHistoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against parent without attaching gives the root layout params generated by that
    // parent, while the inflated root stays the return value.
    View root = inflater.inflate(R.layout.home_item_search_history, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HomeItemSearchHistoryBinding bind(@NonNull View rootView) {
    int id = R.id.home_item_btn_search_history;
    CustomButton homeItemBtnSearchHistory = ViewBindings.findChildViewById(rootView, id);
    if (homeItemBtnSearchHistory == null) {
      throw new NullPointerException("Missing required view with ID: ".concat(
          rootView.getResources().getResourceName(id)));
    }

    // The root must be a FrameLayout; otherwise this cast throws ClassCastException.
    return new HomeItemSearchHistoryBinding((FrameLayout) rootView, homeItemBtnSearchHistory);
  }
}
