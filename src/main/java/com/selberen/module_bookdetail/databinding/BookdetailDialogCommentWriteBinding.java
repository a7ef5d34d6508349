/*
 * Wraps the bookdetail_dialog_comment_write layout: a FrameLayout root with a submit button, a
 * text field, a close image and a RatingView, all required. bind finds them one by one in declared
 * order, stops at the first that is absent and throws with its resource name; the inflate
 * overloads inflate the layout, attach it if asked, and pass the root to bind.
 */
package com.selberen.module_bookdetail.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.selberen.library_common.ui.view.CustomButton;
import com.selberen.library_common.ui.view.CustomEditText;
import com.selberen.library_common.ui.view.RatingView;
import com.selberen.module_bookdetail.R;

public final class BookdetailDialogCommentWriteBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final CustomButton bookdetailBtnWriteComment;

  @NonNull
  public final CustomEditText bookdetailEdtWriteComment;

  @NonNull
  public final ImageView bookdetailIvClose;

  @NonNull
  public final RatingView bookdetailRating;

  private BookdetailDialogCommentWriteBinding(@NonNull FrameLayout rootView,
      @NonNull CustomButton bookdetailBtnWriteComment,
      @NonNull CustomEditText bookdetailEdtWriteComment, @NonNull ImageView bookdetailIvClose,
      @NonNull RatingView bookdetailRating) {
    this.rootView = rootView;
    this.bookdetailBtnWriteComment = bookdetailBtnWriteComment;
    this.bookdetailEdtWriteComment = bookdetailEdtWriteComment;
    this.bookdetailIvClose = bookdetailIvClose;
    this.bookdetailRating = bookdetailRating;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BookdetailDialogCommentWriteBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BookdetailDialogCommentWriteBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates detached so bind gets this layout's root; a parent passed here supplies only the
    // layout parameters.
    View root = inflater.inflate(R.layout.bookdetail_dialog_comment_write, parent, false);
    if (attachToParent) {
      // A null parent with attachToParent true throws NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BookdetailDialogCommentWriteBinding bind(@NonNull View rootView) {
    // id holds the first required view that was not found
    int id;
    // On a failed lookup the break leaves id set to the view just searched, which the code after
    // the block turns into the error message.
    missingId: {
      // The order of these lookups sets which missing view is reported when more than one is
      // absent.
      id = R.id.bookdetail_btn_write_comment;
      CustomButton bookdetailBtnWriteComment = ViewBindings.findChildViewById(rootView, id);
      if (bookdetailBtnWriteComment == null) {
        break missingId;
      }

      id = R.id.bookdetail_edt_write_comment;
      CustomEditText bookdetailEdtWriteComment = ViewBindings.findChildViewById(rootView, id);
      if (bookdetailEdtWriteComment == null) {
        break missingId;
      }

      // This close-button ID also appears in the report dialog; that causes no clash, because each
      // lookup searches only within its own rootView.
      id = R.id.bookdetail_iv_close;
      ImageView bookdetailIvClose = ViewBindings.findChildViewById(rootView, id);
      if (bookdetailIvClose == null) {
        break missingId;
      }

      // A view with this ID that is not a RatingView fails with ClassCastException rather than
      // returning null.
      id = R.id.bookdetail_rating;
      RatingView bookdetailRating = ViewBindings.findChildViewById(rootView, id);
      if (bookdetailRating == null) {
        break missingId;
      }

      // Runs only after all four views were found; the root must be a FrameLayout or the cast
      // fails.
      return new BookdetailDialogCommentWriteBinding((FrameLayout) rootView,
          bookdetailBtnWriteComment, bookdetailEdtWriteComment, bookdetailIvClose,
          bookdetailRating);
    }
    // The resolved resource name, of the form package:type/entry, identifies the missing view in
    // the message.
    String missingId = rootView.getResources().getResourceName(id);
    // Thrown so that no NonNull field is ever left holding null.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
