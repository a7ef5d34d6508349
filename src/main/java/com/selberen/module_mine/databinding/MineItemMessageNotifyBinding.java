/*
 * Declares the data-binding type for the notification message item: five typed view fields and
 * static factories that inflate or bind its layout. Every factory ends in ViewDataBinding's
 * inflateInternal or bind, called with this class's layout id. The result is returned as this
 * abstract type, so the layout must map to a subclass of it. Overloads without a component
 * argument use DataBindingUtil's default component; the ones that take a component are deprecated.
 */
package com.selberen.module_mine.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.selberen.library_common.ui.view.CustomContainerLayout;
import com.selberen.module_mine.R;

import de.hdodenhof.circleimageview.CircleImageView;

public abstract class MineItemMessageNotifyBinding extends ViewDataBinding {
  @NonNull
  public final CustomContainerLayout mineCclMessage;

  @NonNull
  public final CircleImageView mineIvMessage;

  @NonNull
  public final TextView mineTvMessageType;

  @NonNull
  public final TextView mineTvMsg;

  @NonNull
  public final TextView mineTvTitle;

  /**
   * The component, root and local field count go up to ViewDataBinding; the five views arrive
   * already resolved by the subclass.
   */
  protected MineItemMessageNotifyBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CustomContainerLayout mineCclMessage, CircleImageView mineIvMessage,
      TextView mineTvMessageType, TextView mineTvMsg, TextView mineTvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.mineCclMessage = mineCclMessage;
    this.mineIvMessage = mineIvMessage;
    this.mineTvMessageType = mineTvMessageType;
    this.mineTvMsg = mineTvMsg;
    this.mineTvTitle = mineTvTitle;
  }

  @NonNull
  public static MineItemMessageNotifyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component; attachToRoot is applied during inflation itself.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static MineItemMessageNotifyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal creates the binding from the layout id, and the type argument fixes the
    // return type to this class.
    return ViewDataBinding.<MineItemMessageNotifyBinding>inflateInternal(inflater, R.layout.mine_item_message_notify, root, attachToRoot, component);
  }

  @NonNull
  public static MineItemMessageNotifyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static MineItemMessageNotifyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null root and false, the item stays detached and its layout params are not resolved
    // against a parent.
    return ViewDataBinding.<MineItemMessageNotifyBinding>inflateInternal(inflater, R.layout.mine_item_message_notify, null, false, component);
  }

  @NonNull
  public static MineItemMessageNotifyBinding bind(@NonNull View view) {
    // Binds a view that is already inflated, using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static MineItemMessageNotifyBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast relies on this layout id mapping to a subclass of this type.
    return (MineItemMessageNotifyBinding)bind(component, view, R.layout.mine_item_message_notify);
  }
}
