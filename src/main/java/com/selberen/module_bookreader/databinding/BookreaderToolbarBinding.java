/*
 * Inflates the toolbar layout straight into a given parent and binds the Toolbar found beneath it.
 * The root kept is the parent passed in, not a view created by inflation, so getRoot returns that
 * container.
 */
package com.selberen.module_bookreader.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.selberen.module_bookreader.R;

public final class BookreaderToolbarBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final Toolbar commonToolbar;

  private BookreaderToolbarBinding(@NonNull View rootView, @NonNull Toolbar commonToolbar) {
    this.rootView = rootView;
    this.commonToolbar = commonToolbar;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static BookreaderToolbarBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // Checked first because with a null parent the inflated views would not be attached, and bind
    // would then be handed null.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // The two-argument inflate with a non-null parent attaches the inflated views to it, so the
    // toolbar can then be found under parent.
    inflater.inflate(R.layout.bookreader_toolbar, parent);
    return bind(parent);
  }

  @NonNull
  public static BookreaderToolbarBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.common_toolbar;
      Toolbar commonToolbar = ViewBindings.findChildViewById(rootView, id);
      if (commonToolbar == null) {
        break missingId;
      }

      return new BookreaderToolbarBinding(rootView, commonToolbar);
    }
    // Reached only when the toolbar lookup fails; id still holds R.id.common_toolbar, which is
    // expanded to its resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
