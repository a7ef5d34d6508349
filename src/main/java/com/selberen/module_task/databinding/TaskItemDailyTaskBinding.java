/*
 * Provides typed access to four child views of the task_item_daily_task layout, whose root is a
 * ConstraintLayout. inflate creates the tree detached, adds it to the parent only if asked, and
 * passes the root to bind. bind looks up the button, the image and the two text views in that
 * fixed order. The first lookup that returns null ends the search and raises a
 * NullPointerException naming that id. A binding is therefore only built with all four views
 * present.
 */
package com.selberen.module_task.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.selberen.library_common.ui.view.CustomButton;
import com.selberen.module_task.R;

public final class TaskItemDailyTaskBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CustomButton taskBtnGoto;

  @NonNull
  public final ImageView taskIv;

  @NonNull
  public final TextView taskTvDesc;

  @NonNull
  public final TextView taskTvTitle;

  private TaskItemDailyTaskBinding(@NonNull ConstraintLayout rootView,
      @NonNull CustomButton taskBtnGoto, @NonNull ImageView taskIv, @NonNull TextView taskTvDesc,
      @NonNull TextView taskTvTitle) {
    this.rootView = rootView;
    this.taskBtnGoto = taskBtnGoto;
    this.taskIv = taskIv;
    this.taskTvDesc = taskTvDesc;
    this.taskTvTitle = taskTvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TaskItemDailyTaskBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TaskItemDailyTaskBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent while not attaching lets the root take layout params from it. Attachment,
    // if requested, is done by addView below.
    View root = inflater.inflate(R.layout.task_item_daily_task, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TaskItemDailyTaskBinding bind(@NonNull View rootView) {
    int id;
    // Each failed lookup breaks out with id still holding the id it tried. If task_iv is absent,
    // for example, the message names task_iv, and task_tv_desc and task_tv_title are never looked
    // up.
    missingId: {
      id = R.id.task_btn_goto;
      CustomButton taskBtnGoto = ViewBindings.findChildViewById(rootView, id);
      if (taskBtnGoto == null) {
        break missingId;
      }

      id = R.id.task_iv;
      ImageView taskIv = ViewBindings.findChildViewById(rootView, id);
      if (taskIv == null) {
        break missingId;
      }

      id = R.id.task_tv_desc;
      TextView taskTvDesc = ViewBindings.findChildViewById(rootView, id);
      if (taskTvDesc == null) {
        break missingId;
      }

      id = R.id.task_tv_title;
      TextView taskTvTitle = ViewBindings.findChildViewById(rootView, id);
      if (taskTvTitle == null) {
        break missingId;
      }

      // Casting the root to ConstraintLayout throws ClassCastException if bind is given a view of
      // another type.
      return new TaskItemDailyTaskBinding((ConstraintLayout) rootView, taskBtnGoto, taskIv,
          taskTvDesc, taskTvTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
