/*
 * Wraps the bookdetail_dialog_comment_report layout: a FrameLayout root holding a button, an edit
 * text, a close image and a RecyclerView, each required. bind looks the four views up in a fixed
 * order and fails on the first one absent, naming its resource; the inflate overloads inflate the
 * layout, optionally attach it, and then call bind.
 */
package com.selberen.module_bookdetail.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.selberen.library_common.ui.view.CustomButton;
import com.selberen.library_common.ui.view.CustomEditText;
import com.selberen.module_bookdetail.R;

public final class BookdetailDialogCommentReportBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final CustomButton bookdetailBtnReportComment;

  @NonNull
  public final CustomEditText bookdetailEdtReportComment;

  @NonNull
  public final ImageView bookdetailIvClose;

  @NonNull
  public final RecyclerView bookdetailRcvReportType;

  private BookdetailDialogCommentReportBinding(@NonNull FrameLayout rootView,
      @NonNull CustomButton bookdetailBtnReportComment,
      @NonNull CustomEditText bookdetailEdtReportComment, @NonNull ImageView bookdetailIvClose,
      @NonNull RecyclerView bookdetailRcvReportType) {
    this.rootView = rootView;
    this.bookdetailBtnReportComment = bookdetailBtnReportComment;
    this.bookdetailEdtReportComment = bookdetailEdtReportComment;
    this.bookdetailIvClose = bookdetailIvClose;
    this.bookdetailRcvReportType = bookdetailRcvReportType;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BookdetailDialogCommentReportBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BookdetailDialogCommentReportBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is always false here so that root is the dialog layout itself; attaching happens in
    // the next step.
    View root = inflater.inflate(R.layout.bookdetail_dialog_comment_report, parent, false);
    if (attachToParent) {
      // parent must be non-null when attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BookdetailDialogCommentReportBinding bind(@NonNull View rootView) {
    // id holds the first required view that was not found
    int id;
    // A labeled block lets any failed lookup jump past the constructor call with id still holding
    // the ID that was just searched, so the error below names that view.
    missingId: {
      // Lookups run in field order; if several views are missing, only the first in this order is
      // reported.
      id = R.id.bookdetail_btn_report_comment;
      // Searches the children of rootView for the ID and returns null if none is found; a view of
      // another class with this ID fails the assignment with ClassCastException.
      CustomButton bookdetailBtnReportComment = ViewBindings.findChildViewById(rootView, id);
      if (bookdetailBtnReportComment == null) {
        break missingId;
      }

      id = R.id.bookdetail_edt_report_comment;
      CustomEditText bookdetailEdtReportComment = ViewBindings.findChildViewById(rootView, id);
      if (bookdetailEdtReportComment == null) {
        break missingId;
      }

      id = R.id.bookdetail_iv_close;
      ImageView bookdetailIvClose = ViewBindings.findChildViewById(rootView, id);
      if (bookdetailIvClose == null) {
        break missingId;
      }

      id = R.id.bookdetail_rcv_report_type;
      RecyclerView bookdetailRcvReportType = ViewBindings.findChildViewById(rootView, id);
      if (bookdetailRcvReportType == null) {
        break missingId;
      }

      // Reached only when all four lookups found a view; the root must be a FrameLayout or the
      // cast throws.
      return new BookdetailDialogCommentReportBinding((FrameLayout) rootView,
          bookdetailBtnReportComment, bookdetailEdtReportComment, bookdetailIvClose,
          bookdetailRcvReportType);
    }
    // getResourceName gives the full package:type/entry name of the missing ID, which is more
    // useful in the message than the raw integer.
    String missingId = rootView.getResources().getResourceName(id);
    // Fails at bind time rather than leaving a null in a field marked NonNull.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
