/*
 * Wraps the task_item_sign_gold layout: a FrameLayout root holding a CustomContainerLayout and an
 * ImageView. inflate builds the views without attaching them, adds them to the parent only on
 * request, and then calls bind. bind resolves both children by id in order. It returns a binding
 * holding them, or throws naming the first id not found.
 */
package com.selberen.module_task.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.selberen.library_common.ui.view.CustomContainerLayout;
import com.selberen.module_task.R;

public final class TaskItemSignGoldBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final CustomContainerLayout taskCclSign;

  @NonNull
  public final ImageView taskIvSign;

  private TaskItemSignGoldBinding(@NonNull FrameLayout rootView,
      @NonNull CustomContainerLayout taskCclSign, @NonNull ImageView taskIvSign) {
    this.rootView = rootView;
    this.taskCclSign = taskCclSign;
    this.taskIvSign = taskIvSign;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TaskItemSignGoldBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TaskItemSignGoldBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attachment is left to addView so that the inflater returns the item's root rather than the
    // parent.
    View root = inflater.inflate(R.layout.task_item_sign_gold, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TaskItemSignGoldBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // task_ccl_sign is checked first, so when both views are missing the exception names it, not
      // task_iv_sign.
      id = R.id.task_ccl_sign;
      CustomContainerLayout taskCclSign = ViewBindings.findChildViewById(rootView, id);
      if (taskCclSign == null) {
        break missingId;
      }

      id = R.id.task_iv_sign;
      ImageView taskIvSign = ViewBindings.findChildViewById(rootView, id);
      if (taskIvSign == null) {
        break missingId;
      }

      // The unchecked cast assumes the root of the bound view is a FrameLayout, or a
      // ClassCastException follows.
      return new TaskItemSignGoldBinding((FrameLayout) rootView, taskCclSign, taskIvSign);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
