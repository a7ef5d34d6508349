/*
 * Holds typed references to the views of the task_activity_main layout. inflate creates the view
 * tree without attaching it, adds it to the parent only on request, and hands the root to bind.
 * bind looks up the one required child and throws if it is absent. Both the root and home_frag are
 * cast to FrameLayout.
 */
package com.selberen.module_task.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.selberen.module_task.R;

public final class TaskActivityMainBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final FrameLayout homeFrag;

  private TaskActivityMainBinding(@NonNull FrameLayout rootView, @NonNull FrameLayout homeFrag) {
    this.rootView = rootView;
    this.homeFrag = homeFrag;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TaskActivityMainBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TaskActivityMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false returns the layout's own root, not the parent, which bind
    // needs.
    View root = inflater.inflate(R.layout.task_activity_main, parent, false);
    if (attachToParent) {
      // When attachToParent is true, parent must be non-null despite the annotation, or this call
      // throws.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TaskActivityMainBinding bind(@NonNull View rootView) {
    int id;
    // The labeled block sends a failed lookup to one shared error path, with id still naming the
    // view that was not found.
    missingId: {
      id = R.id.home_frag;
      FrameLayout homeFrag = ViewBindings.findChildViewById(rootView, id);
      if (homeFrag == null) {
        break missingId;
      }

      return new TaskActivityMainBinding((FrameLayout) rootView, homeFrag);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
