/*
 * Declares the data-binding type for the "my comment" message item: public typed view fields plus
 * static factories that inflate or bind its layout. Every factory ends in ViewDataBinding's
 * inflateInternal or bind, called with this class's layout id. The result is returned typed as
 * this abstract class, so the layout has to map to a subclass of it. Overloads without a component
 * argument fill in DataBindingUtil's default component; the ones that take a component are
 * deprecated. The constructor passes the component, root and local field count up to
 * ViewDataBinding and stores the views it receives.
 */
package com.selberen.module_mine.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.selberen.library_common.ui.view.CustomContainerLayout;
import com.selberen.module_mine.R;

import de.hdodenhof.circleimageview.CircleImageView;

public abstract class MineItemMessageMycommentBinding extends ViewDataBinding {
  @NonNull
  public final CustomContainerLayout mineCclMessage;

  @NonNull
  public final CustomContainerLayout mineCclThumb;

  @NonNull
  public final ImageView mineIvAuthor;

  @NonNull
  public final ImageView mineIvDelComment;

  @NonNull
  public final CircleImageView mineIvMessage;

  @NonNull
  public final ImageView mineIvThumb;

  @NonNull
  public final TextView mineTvAuthor;

  @NonNull
  public final TextView mineTvBookName;

  @NonNull
  public final TextView mineTvComment;

  @NonNull
  public final TextView mineTvMessageTitle;

  /**
   * _localFieldCount goes up to ViewDataBinding, which sizes its observed-field tracking from it;
   * the views arrive already resolved from the caller.
   */
  protected MineItemMessageMycommentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CustomContainerLayout mineCclMessage, CustomContainerLayout mineCclThumb,
      ImageView mineIvAuthor, ImageView mineIvDelComment, CircleImageView mineIvMessage,
      ImageView mineIvThumb, TextView mineTvAuthor, TextView mineTvBookName, TextView mineTvComment,
      TextView mineTvMessageTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.mineCclMessage = mineCclMessage;
    this.mineCclThumb = mineCclThumb;
    this.mineIvAuthor = mineIvAuthor;
    this.mineIvDelComment = mineIvDelComment;
    this.mineIvMessage = mineIvMessage;
    this.mineIvThumb = mineIvThumb;
    this.mineTvAuthor = mineTvAuthor;
    this.mineTvBookName = mineTvBookName;
    this.mineTvComment = mineTvComment;
    this.mineTvMessageTitle = mineTvMessageTitle;
  }

  @NonNull
  public static MineItemMessageMycommentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with the default component; attachToRoot is honoured by the inflation, unlike the
    // hand-written attach in plain view bindings.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static MineItemMessageMycommentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal chooses and builds the binding from the layout id, and the generic type
    // argument sets the return type to this class.
    return ViewDataBinding.<MineItemMessageMycommentBinding>inflateInternal(inflater, R.layout.mine_item_message_mycomment, root, attachToRoot, component);
  }

  @NonNull
  public static MineItemMessageMycommentBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates to the deprecated overload with the default component and no parent.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static MineItemMessageMycommentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null root and false, the view is left detached and its XML layout params are not
    // resolved against any parent.
    return ViewDataBinding.<MineItemMessageMycommentBinding>inflateInternal(inflater, R.layout.mine_item_message_mycomment, null, false, component);
  }

  @NonNull
  public static MineItemMessageMycommentBinding bind(@NonNull View view) {
    // Binds a view that is already inflated, using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static MineItemMessageMycommentBinding bind(@NonNull View view,
      @Nullable Object component) {
    // ViewDataBinding's protected static bind takes the component first and the layout id last;
    // the cast relies on that layout mapping to a subclass of this type.
    return (MineItemMessageMycommentBinding)bind(component, view, R.layout.mine_item_message_mycomment);
  }
}
