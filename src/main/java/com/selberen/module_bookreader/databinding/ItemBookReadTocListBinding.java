/*
 * Binds one table-of-contents row: a LinearLayout with a single TextView found by id. The inflate
 * methods create the row and pass it to bind, which throws if that view is absent, so a returned
 * binding always holds both the root and tvTocItem.
 */
package com.selberen.module_bookreader.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.selberen.module_bookreader.R;

public final class ItemBookReadTocListBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvTocItem;

  private ItemBookReadTocListBinding(@NonNull LinearLayout rootView, @NonNull TextView tvTocItem) {
    this.rootView = rootView;
    this.tvTocItem = tvTocItem;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemBookReadTocListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemBookReadTocListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params here. Passing attachToParent true adds the row
    // afterwards, which requires a non-null parent.
    View root = inflater.inflate(R.layout.item_book_read_toc_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemBookReadTocListBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.tvTocItem;
      // Searches below rootView for the id; rootView itself is not matched.
      TextView tvTocItem = ViewBindings.findChildViewById(rootView, id);
      if (tvTocItem == null) {
        break missingId;
      }

      return new ItemBookReadTocListBinding((LinearLayout) rootView, tvTocItem);
    }
    // Reached only when tvTocItem is missing; the message carries that id's resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
