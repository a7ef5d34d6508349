/*
 * Gives typed access to the single ImageView inside the task_item_task_banner layout. The inflate
 * overloads create the tree unattached, add it to the parent only when asked, and pass the root to
 * bind. bind returns the binding, or throws a NullPointerException naming task_iv_banner when that
 * child is not found.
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

import com.selberen.module_task.R;

public final class TaskItemTaskBannerBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ImageView taskIvBanner;

  private TaskItemTaskBannerBinding(@NonNull FrameLayout rootView,
      @NonNull ImageView taskIvBanner) {
    this.rootView = rootView;
    this.taskIvBanner = taskIvBanner;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TaskItemTaskBannerBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root's layout attributes from the layout are not resolved against a
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TaskItemTaskBannerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.task_item_task_banner, parent, false);
    if (attachToParent) {
      // Throws if attachToParent is true while parent is null.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TaskItemTaskBannerBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.task_iv_banner;
      ImageView taskIvBanner = ViewBindings.findChildViewById(rootView, id);
      if (taskIvBanner == null) {
        break missingId;
      }

      // Casting to FrameLayout requires the bound root to be a FrameLayout.
      return new TaskItemTaskBannerBinding((FrameLayout) rootView, taskIvBanner);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
