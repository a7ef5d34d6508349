/*
 * Wraps the shelf footer layout, whose root is a LinearLayout, without exposing any child. The
 * inflate methods build the view and pass it to bind, which only checks and casts the root.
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

public final class FootViewShelfBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  private FootViewShelfBinding(@NonNull LinearLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FootViewShelfBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FootViewShelfBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached so the parent only supplies layout params. If attachToParent is true,
    // the view is added by hand, which needs a non-null parent.
    View root = inflater.inflate(R.layout.foot_view_shelf, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FootViewShelfBinding bind(@NonNull View rootView) {
    // A cast of null would pass silently, so this explicit check is what rejects a null root. A
    // root that is not a LinearLayout fails at the cast instead.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new FootViewShelfBinding((LinearLayout) rootView);
  }
}
