/*
 * Binds a row whose whole layout is a single TextView, exposed both as the root and as tvMarkItem.
 * No child lookup is needed; bind only checks for null and casts.
 */
package com.selberen.module_bookreader.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.selberen.module_bookreader.R;

public final class ItemReadMarkBinding implements ViewBinding {
  @NonNull
  private final TextView rootView;

  @NonNull
  public final TextView tvMarkItem;

  private ItemReadMarkBinding(@NonNull TextView rootView, @NonNull TextView tvMarkItem) {
    this.rootView = rootView;
    this.tvMarkItem = tvMarkItem;
  }

  @Override
  @NonNull
  public TextView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemReadMarkBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemReadMarkBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached; a true attachToParent adds the view afterwards and then needs a
    // non-null parent.
    View root = inflater.inflate(R.layout.item_read_mark, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemReadMarkBinding bind(@NonNull View rootView) {
    // Casting null would not throw, so without this check the binding would hold a null root.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The root is this text view itself, so tvMarkItem and rootView are the same object.
    TextView tvMarkItem = (TextView) rootView;

    return new ItemReadMarkBinding((TextView) rootView, tvMarkItem);
  }
}
