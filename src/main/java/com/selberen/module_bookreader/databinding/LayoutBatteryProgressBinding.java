/*
 * Wraps a layout that is a single ProgressBar, exposed both as the root and as progreebarBattery.
 * The inflate methods build it and bind checks and casts the root, with no child lookup.
 */
package com.selberen.module_bookreader.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.selberen.module_bookreader.R;

public final class LayoutBatteryProgressBinding implements ViewBinding {
  @NonNull
  private final ProgressBar rootView;

  @NonNull
  public final ProgressBar progreebarBattery;

  private LayoutBatteryProgressBinding(@NonNull ProgressBar rootView,
      @NonNull ProgressBar progreebarBattery) {
    this.rootView = rootView;
    this.progreebarBattery = progreebarBattery;
  }

  @Override
  @NonNull
  public ProgressBar getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutBatteryProgressBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutBatteryProgressBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated without attaching, so the parent's params apply. If attachToParent is true the view
    // is added afterwards, which needs a non-null parent.
    View root = inflater.inflate(R.layout.layout_battery_progress, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutBatteryProgressBinding bind(@NonNull View rootView) {
    // A cast of null would succeed, so this check is what stops a binding with a null bar from
    // being built.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The root is the progress bar itself, so both fields refer to one object, and changing either
    // changes the same view.
    ProgressBar progreebarBattery = (ProgressBar) rootView;

    return new LayoutBatteryProgressBinding((ProgressBar) rootView, progreebarBattery);
  }
}
