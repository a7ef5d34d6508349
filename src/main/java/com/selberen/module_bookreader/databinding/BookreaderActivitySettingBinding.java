/*
 * View binding for the reading settings activity layout, exposing only its RelativeLayout root.
 * inflate creates the view without attaching it, optionally adds it to a parent, and then bind
 * wraps the root after a null check.
 */
package com.selberen.module_bookreader.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.selberen.module_bookreader.R;

/**
 * 阅读设置页面
 */

public final class BookreaderActivitySettingBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  private BookreaderActivitySettingBinding(@NonNull RelativeLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BookreaderActivitySettingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BookreaderActivitySettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach stays false so inflate returns the layout root rather than the parent; a null parent
    // with attachToParent true fails in addView.
    View root = inflater.inflate(R.layout.bookreader_activity_setting, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BookreaderActivitySettingBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The cast requires the layout root to be a RelativeLayout; any other root type throws
    // ClassCastException.
    return new BookreaderActivitySettingBinding((RelativeLayout) rootView);
  }
}
