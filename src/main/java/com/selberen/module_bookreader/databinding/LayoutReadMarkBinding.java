/*
 * Binds the bookmark panel: a LinearLayout root with a ListView and two TextViews, tvAddMark and
 * tvClear. bind resolves the list, then takes the root itself as rlReadMark, then resolves the two
 * texts. It throws naming the first missing id, so a returned binding has all four fields set. The
 * inflate methods only create the view tree and pass it on.
 */
package com.selberen.module_bookreader.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.selberen.module_bookreader.R;

public final class LayoutReadMarkBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ListView lvMark;

  /**
   * Same object as rootView, obtained by casting the root rather than by id lookup.
   */
  @NonNull
  public final LinearLayout rlReadMark;

  @NonNull
  public final TextView tvAddMark;

  @NonNull
  public final TextView tvClear;

  private LayoutReadMarkBinding(@NonNull LinearLayout rootView, @NonNull ListView lvMark,
      @NonNull LinearLayout rlReadMark, @NonNull TextView tvAddMark, @NonNull TextView tvClear) {
    this.rootView = rootView;
    this.lvMark = lvMark;
    this.rlReadMark = rlReadMark;
    this.tvAddMark = tvAddMark;
    this.tvClear = tvClear;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutReadMarkBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutReadMarkBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only provides layout params. A true attachToParent adds the panel afterwards,
    // which then needs a non-null parent.
    View root = inflater.inflate(R.layout.layout_read_mark, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutReadMarkBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.lvMark;
      ListView lvMark = ViewBindings.findChildViewById(rootView, id);
      if (lvMark == null) {
        break missingId;
      }

      // The cast happens after lvMark was found. A root of another type throws ClassCastException
      // here instead of the missing-id exception.
      LinearLayout rlReadMark = (LinearLayout) rootView;

      id = R.id.tvAddMark;
      TextView tvAddMark = ViewBindings.findChildViewById(rootView, id);
      if (tvAddMark == null) {
        break missingId;
      }

      id = R.id.tvClear;
      TextView tvClear = ViewBindings.findChildViewById(rootView, id);
      if (tvClear == null) {
        break missingId;
      }

      return new LayoutReadMarkBinding((LinearLayout) rootView, lvMark, rlReadMark, tvAddMark,
          tvClear);
    }
    // Reached through a break. For example, if lvMark is present but tvAddMark is absent, id holds
    // R.id.tvAddMark and the message names that resource.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
