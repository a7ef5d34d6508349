/*
 * View binding for the main activity layout. inflate creates the layout view, optionally adds it
 * to a parent, and then hands it to bind. bind looks up the one required CustomButton and wraps it
 * together with the FrameLayout root. If the button is missing, bind throws an exception naming
 * the missing view's resource ID.
 */
package com.selberen.module_bookreader.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.selberen.library_common.ui.view.CustomButton;
import com.selberen.module_bookreader.R;

public final class BookreaderActivityMainBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final CustomButton bookreaderBtn;

  private BookreaderActivityMainBinding(@NonNull FrameLayout rootView,
      @NonNull CustomButton bookreaderBtn) {
    this.rootView = rootView;
    this.bookreaderBtn = bookreaderBtn;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BookreaderActivityMainBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BookreaderActivityMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach set to false keeps the return value as the layout root. Passing true
    // would return the parent instead, so the view is added by hand below.
    View root = inflater.inflate(R.layout.bookreader_activity_main, parent, false);
    // When attachToParent is true, parent must be non-null, or addView throws a
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BookreaderActivityMainBinding bind(@NonNull View rootView) {
    int id;
    // The labelled block lets a failed lookup break out to the shared error path with id still
    // holding the ID it searched for.
    missingId: {
      id = R.id.bookreader_btn;
      CustomButton bookreaderBtn = ViewBindings.findChildViewById(rootView, id);
      if (bookreaderBtn == null) {
        break missingId;
      }

      return new BookreaderActivityMainBinding((FrameLayout) rootView, bookreaderBtn);
    }
    // getResourceName turns the numeric ID into its resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
