/*
 * Gives callers direct fields for the root LinearLayout of mine_fragment_bind_phone and its button
 * and phone text view. Both inflate overloads end in bind, which looks up each required child by
 * ID and throws if any is absent. The fields are final, so a binding never changes after it is
 * built.
 */
package com.selberen.module_mine.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.selberen.library_common.ui.view.CustomButton;
import com.selberen.module_mine.R;

/**
 * Plain view binding for mine_fragment_bind_phone, with no binding variables or component.
 */
public final class MineFragmentBindPhoneBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CustomButton mineBtnModifyBindPhone;

  @NonNull
  public final TextView mineTvBindPhone;

  private MineFragmentBindPhoneBinding(@NonNull LinearLayout rootView,
      @NonNull CustomButton mineBtnModifyBindPhone, @NonNull TextView mineTvBindPhone) {
    this.rootView = rootView;
    this.mineBtnModifyBindPhone = mineBtnModifyBindPhone;
    this.mineTvBindPhone = mineTvBindPhone;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MineFragmentBindPhoneBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates detached, with no parent to take layout params from.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MineFragmentBindPhoneBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation always passes false so that bind receives the layout's own root, which is then
    // added by hand; a caller passing true must also pass a non-null parent.
    View root = inflater.inflate(R.layout.mine_fragment_bind_phone, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MineFragmentBindPhoneBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup stores its ID in id before searching, so a break out of this block leaves id
    // naming the first child not found.
    missingId: {
      id = R.id.mine_btn_modify_bind_phone;
      CustomButton mineBtnModifyBindPhone = ViewBindings.findChildViewById(rootView, id);
      if (mineBtnModifyBindPhone == null) {
        break missingId;
      }

      id = R.id.mine_tv_bind_phone;
      TextView mineTvBindPhone = ViewBindings.findChildViewById(rootView, id);
      if (mineTvBindPhone == null) {
        break missingId;
      }

      // A root view that is not a LinearLayout makes this cast throw ClassCastException.
      return new MineFragmentBindPhoneBinding((LinearLayout) rootView, mineBtnModifyBindPhone,
          mineTvBindPhone);
    }
    // Reached only through a break: the failing ID becomes its resource name for the message, such
    // as one ending in id/mine_tv_bind_phone.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
