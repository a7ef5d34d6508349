/*
 * Declares the data-binding base for the task_fragment_task layout and exposes ten of its views as
 * public final fields. Every inflate and bind path ends in ViewDataBinding.inflateInternal or
 * ViewDataBinding.bind with this layout id, which yield an instance of a concrete subclass. That
 * subclass locates the views and passes them to the protected constructor. The overloads without a
 * component argument supply DataBindingUtil.getDefaultComponent(). The overloads that take one
 * explicitly are marked deprecated.
 */
package com.selberen.module_task.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.selberen.library_common.ui.view.CustomContainerLayout;
import com.selberen.module_task.R;
import com.zhpan.bannerview.BannerViewPager;

public abstract class TaskFragmentTaskBinding extends ViewDataBinding {
  @NonNull
  public final BannerViewPager taskBvp;

  @NonNull
  public final CustomContainerLayout taskCclBanner;

  @NonNull
  public final TextView taskContinuteSignDay;

  @NonNull
  public final FrameLayout taskFlAdvertBanner;

  @NonNull
  public final LinearLayout taskLlGoldExplain;

  @NonNull
  public final LinearLayout taskLlSign;

  @NonNull
  public final LinearLayout taskLlSignExplain;

  @NonNull
  public final RecyclerView taskRcv;

  @NonNull
  public final SmartRefreshLayout taskSrl;

  @NonNull
  public final TextView taskTvMyGold;

  /**
   * _localFieldCount is forwarded to ViewDataBinding for observable-field tracking. The subclass
   * maps each view argument to a fixed index of its bindings array, so any change to this
   * parameter order must be mirrored there.
   */
  protected TaskFragmentTaskBinding(Object _bindingComponent, View _root, int _localFieldCount,
      BannerViewPager taskBvp, CustomContainerLayout taskCclBanner, TextView taskContinuteSignDay,
      FrameLayout taskFlAdvertBanner, LinearLayout taskLlGoldExplain, LinearLayout taskLlSign,
      LinearLayout taskLlSignExplain, RecyclerView taskRcv, SmartRefreshLayout taskSrl,
      TextView taskTvMyGold) {
    super(_bindingComponent, _root, _localFieldCount);
    this.taskBvp = taskBvp;
    this.taskCclBanner = taskCclBanner;
    this.taskContinuteSignDay = taskContinuteSignDay;
    this.taskFlAdvertBanner = taskFlAdvertBanner;
    this.taskLlGoldExplain = taskLlGoldExplain;
    this.taskLlSign = taskLlSign;
    this.taskLlSignExplain = taskLlSignExplain;
    this.taskRcv = taskRcv;
    this.taskSrl = taskSrl;
    this.taskTvMyGold = taskTvMyGold;
  }

  @NonNull
  public static TaskFragmentTaskBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the app-wide default component, which is null unless
    // DataBindingUtil.setDefaultComponent has been called.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static TaskFragmentTaskBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout into root, attaching it only when attachToRoot is true,
    // binds the resulting tree and casts it to this type.
    return ViewDataBinding.<TaskFragmentTaskBinding>inflateInternal(inflater, R.layout.task_fragment_task, root, attachToRoot, component);
  }

  @NonNull
  public static TaskFragmentTaskBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static TaskFragmentTaskBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is passed, so the view is inflated detached and its root layout attributes are not
    // resolved against a container.
    return ViewDataBinding.<TaskFragmentTaskBinding>inflateInternal(inflater, R.layout.task_fragment_task, null, false, component);
  }

  @NonNull
  public static TaskFragmentTaskBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static TaskFragmentTaskBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds using this layout id; the cast assumes the view tree was inflated from
    // task_fragment_task.
    return (TaskFragmentTaskBinding) bind(component, view, R.layout.task_fragment_task);
  }
}
