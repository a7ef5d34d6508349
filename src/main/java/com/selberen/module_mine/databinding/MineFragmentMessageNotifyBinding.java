/*
 * Data binding base type for mine_fragment_message_notify that exposes its RecyclerView. Its
 * static methods go through ViewDataBinding with the default binding component, and that call
 * creates the concrete subclass.
 */
package com.selberen.module_mine.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.selberen.module_mine.R;

/**
 * Holds the one view with an ID in mine_fragment_message_notify: the message list.
 */
public abstract class MineFragmentMessageNotifyBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView mineRcvMessageNotify;

  /**
   * The local field count goes to ViewDataBinding; the subclass passes 0 because the layout
   * observes no fields.
   */
  protected MineFragmentMessageNotifyBinding(Object _bindingComponent, View _root,
      int _localFieldCount, RecyclerView mineRcvMessageNotify) {
    super(_bindingComponent, _root, _localFieldCount);
    this.mineRcvMessageNotify = mineRcvMessageNotify;
  }

  @NonNull
  public static MineFragmentMessageNotifyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Inflates and binds in one step, passing root and attachToRoot straight to the inflater.
    return ViewDataBinding.<MineFragmentMessageNotifyBinding>inflateInternal(inflater, R.layout.mine_fragment_message_notify, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  public static MineFragmentMessageNotifyBinding bind(@NonNull View view) {
    // Binds a view that is already inflated; the cast is needed because the library method returns
    // a general ViewDataBinding.
    return (MineFragmentMessageNotifyBinding)bind(DataBindingUtil.getDefaultComponent(), view, R.layout.mine_fragment_message_notify);
  }
}
