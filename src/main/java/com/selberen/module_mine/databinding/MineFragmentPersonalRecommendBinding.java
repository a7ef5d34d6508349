/*
 * Wraps the mine_fragment_personal_recommend layout, whose root is a FrameLayout holding a
 * CustomSwitchButton and two TextViews. The inflate methods create the view tree and hand it to
 * bind, which looks up each required child by id and throws with the missing id's resource name as
 * soon as one is absent. Unlike the data binding classes beside it, it does no rebind tracking; it
 * only holds the views it found.
 */
package com.selberen.module_mine.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.selberen.library_common.ui.view.CustomSwitchButton;
import com.selberen.module_mine.R;

public final class MineFragmentPersonalRecommendBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final CustomSwitchButton mineCsbPersonalRecommend;

  @NonNull
  public final TextView mineTv1;

  @NonNull
  public final TextView mineTv2;

  private MineFragmentPersonalRecommendBinding(@NonNull FrameLayout rootView,
      @NonNull CustomSwitchButton mineCsbPersonalRecommend, @NonNull TextView mineTv1,
      @NonNull TextView mineTv2) {
    this.rootView = rootView;
    this.mineCsbPersonalRecommend = mineCsbPersonalRecommend;
    this.mineTv1 = mineTv1;
    this.mineTv2 = mineTv2;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MineFragmentPersonalRecommendBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MineFragmentPersonalRecommendBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed even when attaching, so the root gets the parent's layout params, but
    // attachment is always false here and handled below.
    View root = inflater.inflate(R.layout.mine_fragment_personal_recommend, parent, false);
    // When attachToParent is true, parent must be non-null, or addView throws a
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MineFragmentPersonalRecommendBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup sets id first, so a break leaves id naming the view that could not be found.
    missingId: {
      id = R.id.mine_csb_personal_recommend;
      // Searches the descendants of rootView; the switch has to come first because it is checked
      // first.
      CustomSwitchButton mineCsbPersonalRecommend = ViewBindings.findChildViewById(rootView, id);
      if (mineCsbPersonalRecommend == null) {
        break missingId;
      }

      id = R.id.mine_tv1;
      TextView mineTv1 = ViewBindings.findChildViewById(rootView, id);
      if (mineTv1 == null) {
        break missingId;
      }

      id = R.id.mine_tv2;
      TextView mineTv2 = ViewBindings.findChildViewById(rootView, id);
      if (mineTv2 == null) {
        break missingId;
      }

      // The cast needs rootView to be a FrameLayout, otherwise a ClassCastException is thrown even
      // when all three children exist.
      return new MineFragmentPersonalRecommendBinding((FrameLayout) rootView,
          mineCsbPersonalRecommend, mineTv1, mineTv2);
    }
    // For example, if mine_tv2 is missing the message ends with that entry's full name, such as
    // package:id/mine_tv2.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
