/*
 * Gives typed access to the views of the bookreader_include_read_setting layout. Either inflate
 * overload creates the layout and hands its root to bind, which finds each required child by id
 * and passes them all to the private constructor; bind can also be called on a root inflated
 * elsewhere. Lookup stops at the first id with no matching view and throws a NullPointerException
 * naming that resource, so every public field of a returned instance is non-null. The root must be
 * a FrameLayout, and it is stored both as the value of getRoot() and as
 * bookreaderFlBottombarSetting.
 */
package com.selberen.module_bookreader.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.selberen.library_common.ui.view.CustomButton;
import com.selberen.library_common.ui.view.CustomContainerLayout;
import com.selberen.library_common.ui.view.CustomSeekBar;
import com.selberen.module_bookreader.R;

/**
 * Instances come only from bind because the constructor is private; the fields are final, so a
 * binding keeps the views it found even if the hierarchy is changed later.
 */
public final class BookreaderIncludeReadSettingBinding implements ViewBinding {
  /**
   * Root of the inflated layout, returned by getRoot(); bind passes this same object again as
   * bookreaderFlBottombarSetting.
   */
  @NonNull
  private final FrameLayout rootView;

  /**
   * Found under bookreader_btn_add_fontSize as the first lookup in bind; this and the remaining
   * public fields are set once in the constructor and never reassigned.
   */
  @NonNull
  public final CustomButton bookreaderBtnAddFontSize;

  /**
   * Looked up second, so a missing bookreader_btn_sub_fontSize is reported only when the add
   * button was found first.
   */
  @NonNull
  public final CustomButton bookreaderBtnSubFontSize;

  /**
   * findChildViewById returns whatever type the receiving variable declares, so a view of another
   * class under bookreader_ccl_brightness_system fails the assignment in bind with
   * ClassCastException instead of the missing-view error.
   */
  @NonNull
  public final CustomContainerLayout bookreaderCclBrightnessSystem;

  /**
   * Searched right after the brightness container; if both are absent only
   * bookreader_ccl_brightness_system is reported, because bind stops at the first miss.
   */
  @NonNull
  public final CustomContainerLayout bookreaderCclDefaultFontSize;

  /**
   * The three flip-style containers are looked up one after another, 3d, overlap, then translate,
   * each under its own id.
   */
  @NonNull
  public final CustomContainerLayout bookreaderCclFlipStyle3d;

  @NonNull
  public final CustomContainerLayout bookreaderCclFlipStyleOverlap;

  @NonNull
  public final CustomContainerLayout bookreaderCclFlipStyleTranslate;

  /**
   * Four line-space containers, bound in order from bookreader_ccl_line_space2 through
   * bookreader_ccl_line_space5.
   */
  @NonNull
  public final CustomContainerLayout bookreaderCclLineSpace2;

  @NonNull
  public final CustomContainerLayout bookreaderCclLineSpace3;

  @NonNull
  public final CustomContainerLayout bookreaderCclLineSpace4;

  @NonNull
  public final CustomContainerLayout bookreaderCclLineSpace5;

  /**
   * Five background-color containers, numbered 1 to 4 plus Dark, found in that order by their own
   * ids.
   */
  @NonNull
  public final CustomContainerLayout bookreaderCclReaderBackgroundColor1;

  @NonNull
  public final CustomContainerLayout bookreaderCclReaderBackgroundColor2;

  @NonNull
  public final CustomContainerLayout bookreaderCclReaderBackgroundColor3;

  @NonNull
  public final CustomContainerLayout bookreaderCclReaderBackgroundColor4;

  @NonNull
  public final CustomContainerLayout bookreaderCclReaderBackgroundColorDark;

  /**
   * Not found by id: bind assigns the root view itself here, so this field and getRoot() return
   * the same FrameLayout.
   */
  @NonNull
  public final FrameLayout bookreaderFlBottombarSetting;

  /**
   * Typed only as View, like bookreaderLine2, so bind accepts any view class under this id.
   */
  @NonNull
  public final View bookreaderLine1;

  @NonNull
  public final View bookreaderLine2;

  /**
   * Searched among the root's descendants, so it may sit at any depth inside the FrameLayout, not
   * only as a direct child.
   */
  @NonNull
  public final LinearLayout bookreaderLlBottombarSetting;

  @NonNull
  public final CustomSeekBar bookreaderSeekbarBrightness;

  /**
   * The TextView fields from here to bookreaderTvZiti are checked last in bind, in the same
   * alphabetical order as their declarations.
   */
  @NonNull
  public final TextView bookreaderTvBeijin;

  @NonNull
  public final TextView bookreaderTvFangzheng;

  @NonNull
  public final TextView bookreaderTvFanye;

  @NonNull
  public final TextView bookreaderTvFontSize;

  @NonNull
  public final TextView bookreaderTvFugai;

  @NonNull
  public final TextView bookreaderTvHangju;

  @NonNull
  public final TextView bookreaderTvLiandu;

  @NonNull
  public final TextView bookreaderTvMoren;

  @NonNull
  public final TextView bookreaderTvPingyi;

  @NonNull
  public final TextView bookreaderTvXitong;

  @NonNull
  public final TextView bookreaderTvZiti;

  /**
   * Only stores its arguments and checks nothing; bind rejects any missing view before calling it.
   */
  private BookreaderIncludeReadSettingBinding(@NonNull FrameLayout rootView,
      @NonNull CustomButton bookreaderBtnAddFontSize, @NonNull CustomButton bookreaderBtnSubFontSize,
      @NonNull CustomContainerLayout bookreaderCclBrightnessSystem,
      @NonNull CustomContainerLayout bookreaderCclDefaultFontSize,
      @NonNull CustomContainerLayout bookreaderCclFlipStyle3d,
      @NonNull CustomContainerLayout bookreaderCclFlipStyleOverlap,
      @NonNull CustomContainerLayout bookreaderCclFlipStyleTranslate,
      @NonNull CustomContainerLayout bookreaderCclLineSpace2,
      @NonNull CustomContainerLayout bookreaderCclLineSpace3,
      @NonNull CustomContainerLayout bookreaderCclLineSpace4,
      @NonNull CustomContainerLayout bookreaderCclLineSpace5,
      @NonNull CustomContainerLayout bookreaderCclReaderBackgroundColor1,
      @NonNull CustomContainerLayout bookreaderCclReaderBackgroundColor2,
      @NonNull CustomContainerLayout bookreaderCclReaderBackgroundColor3,
      @NonNull CustomContainerLayout bookreaderCclReaderBackgroundColor4,
      @NonNull CustomContainerLayout bookreaderCclReaderBackgroundColorDark,
      @NonNull FrameLayout bookreaderFlBottombarSetting, @NonNull View bookreaderLine1,
      @NonNull View bookreaderLine2, @NonNull LinearLayout bookreaderLlBottombarSetting,
      @NonNull CustomSeekBar bookreaderSeekbarBrightness, @NonNull TextView bookreaderTvBeijin,
      @NonNull TextView bookreaderTvFangzheng, @NonNull TextView bookreaderTvFanye,
      @NonNull TextView bookreaderTvFontSize, @NonNull TextView bookreaderTvFugai,
      @NonNull TextView bookreaderTvHangju, @NonNull TextView bookreaderTvLiandu,
      @NonNull TextView bookreaderTvMoren, @NonNull TextView bookreaderTvPingyi,
      @NonNull TextView bookreaderTvXitong, @NonNull TextView bookreaderTvZiti) {
    this.rootView = rootView;
    this.bookreaderBtnAddFontSize = bookreaderBtnAddFontSize;
    this.bookreaderBtnSubFontSize = bookreaderBtnSubFontSize;
    this.bookreaderCclBrightnessSystem = bookreaderCclBrightnessSystem;
    this.bookreaderCclDefaultFontSize = bookreaderCclDefaultFontSize;
    this.bookreaderCclFlipStyle3d = bookreaderCclFlipStyle3d;
    this.bookreaderCclFlipStyleOverlap = bookreaderCclFlipStyleOverlap;
    this.bookreaderCclFlipStyleTranslate = bookreaderCclFlipStyleTranslate;
    this.bookreaderCclLineSpace2 = bookreaderCclLineSpace2;
    this.bookreaderCclLineSpace3 = bookreaderCclLineSpace3;
    this.bookreaderCclLineSpace4 = bookreaderCclLineSpace4;
    this.bookreaderCclLineSpace5 = bookreaderCclLineSpace5;
    this.bookreaderCclReaderBackgroundColor1 = bookreaderCclReaderBackgroundColor1;
    this.bookreaderCclReaderBackgroundColor2 = bookreaderCclReaderBackgroundColor2;
    this.bookreaderCclReaderBackgroundColor3 = bookreaderCclReaderBackgroundColor3;
    this.bookreaderCclReaderBackgroundColor4 = bookreaderCclReaderBackgroundColor4;
    this.bookreaderCclReaderBackgroundColorDark = bookreaderCclReaderBackgroundColorDark;
    this.bookreaderFlBottombarSetting = bookreaderFlBottombarSetting;
    this.bookreaderLine1 = bookreaderLine1;
    this.bookreaderLine2 = bookreaderLine2;
    this.bookreaderLlBottombarSetting = bookreaderLlBottombarSetting;
    this.bookreaderSeekbarBrightness = bookreaderSeekbarBrightness;
    this.bookreaderTvBeijin = bookreaderTvBeijin;
    this.bookreaderTvFangzheng = bookreaderTvFangzheng;
    this.bookreaderTvFanye = bookreaderTvFanye;
    this.bookreaderTvFontSize = bookreaderTvFontSize;
    this.bookreaderTvFugai = bookreaderTvFugai;
    this.bookreaderTvHangju = bookreaderTvHangju;
    this.bookreaderTvLiandu = bookreaderTvLiandu;
    this.bookreaderTvMoren = bookreaderTvMoren;
    this.bookreaderTvPingyi = bookreaderTvPingyi;
    this.bookreaderTvXitong = bookreaderTvXitong;
    this.bookreaderTvZiti = bookreaderTvZiti;
  }

  /**
   * Returns FrameLayout instead of View, so callers need no cast to use the root as its concrete
   * type.
   */
  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  /**
   * With no parent, the root's layout_ attributes are not turned into layout parameters and the
   * view stays detached.
   */
  @NonNull
  public static BookreaderIncludeReadSettingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * parent, when given, only supplies layout parameters during inflation; the view is added only
   * when attachToParent is true, so that case requires a non-null parent.
   */
  @NonNull
  public static BookreaderIncludeReadSettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps inflate returning the layout's own root instead of parent, which bind needs to
    // cast and search.
    View root = inflater.inflate(R.layout.bookreader_include_read_setting, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after any addView, so a missing child still throws after the root has been added
    // to parent.
    return bind(root);
  }

  @NonNull
  public static BookreaderIncludeReadSettingBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each lookup stores its id before searching, so when a break leaves the block id names the
    // absent view; success returns from inside and never reaches the throw. Example: if
    // bookreader_ccl_line_space3 is absent, eight lookups succeed, id takes its value, the search
    // returns null, and the message names bookreader_ccl_line_space3.
    missingId: {
      id = R.id.bookreader_btn_add_fontSize;
      // findChildViewById searches the children of the root and their descendants, not the root
      // itself, and returns null when none has the id.
      CustomButton bookreaderBtnAddFontSize = ViewBindings.findChildViewById(rootView, id);
      if (bookreaderBtnAddFontSize == null) {
        break missingId;
      }

      id = R.id.bookreader_btn_sub_fontSize;
      CustomButton bookreaderBtnSubFontSize = ViewBindings.findChildViewById(rootView, id);
      if (bookreaderBtnSubFontSize == null) {
        break missingId;
      }

      id = R.id.bookreader_ccl_brightness_system;
      CustomContainerLayout bookreaderCclBrightnessSystem = ViewBindings.findChildViewById(rootView, id);
      if (bookreaderCclBrightnessSystem == null) {
        break missingId;
      }

      id = R.id.bookreader_ccl_default_fontSize;
      CustomContainerLayout bookreaderCclDefaultFontSize = ViewBindings.findChildViewById(rootView, id);
      if (bookreaderCclDefaultFontSize == null) {
        break missingId;
      }

      id = R.id.bookreader_ccl_flip_style_3d;
      CustomContainerLayout bookreaderCclFlipStyle3d = ViewBindings.findChildViewById(rootView, id);
      if (bookreaderCclFlipStyle3d == null) {
        break missingId;
      }

      id = R.id.bookreader_ccl_flip_style_overlap;
      CustomContainerLayout bookreaderCclFlipStyleOverlap = ViewBindings.findChildViewById(rootView, id);
      if (bookreaderCclFlipStyleOverlap == null) {
        break missingId;
      }

      id = R.id.bookreader_ccl_flip_style_translate;
      CustomContainerLayout bookreaderCclFlipStyleTranslate = ViewBindings.findChildViewById(rootView, id);
      if (bookreaderCclFlipStyleTranslate == null) {
        break missingId;
      }

      id = R.id.bookreader_ccl_line_space2;
      CustomContainerLayout bookreaderCclLineSpace2 = ViewBindings.findChildViewById(rootView, id);
      if (bookreaderCclLineSpace2 == null) {
        break missingId;
      }

      id = R.id.bookreader_ccl_line_space3;
      CustomContainerLayout bookreaderCclLineSpace3 = ViewBindings.findChildViewById(rootView, id);
      if (bookreaderCclLineSpace3 == null) {
        break missingId;
      }

      id = R.id.bookreader_ccl_line_space4;
      CustomContainerLayout bookreaderCclLineSpace4 = ViewBindings.findChildViewById(rootView, id);
      if (bookreaderCclLineSpace4 == null) {
        break missingId;
      }

      id = R.id.bookreader_ccl_line_space5;
      CustomContainerLayout bookreaderCclLineSpace5 = ViewBindings.findChildViewById(rootView, id);
      if (bookreaderCclLineSpace5 == null) {
        break missingId;
      }

      id = R.id.bookreader_ccl_reader_background_color1;
      CustomContainerLayout bookreaderCclReaderBackgroundColor1 = ViewBindings.findChildViewById(rootView, id);
      if (bookreaderCclReaderBackgroundColor1 == null) {
        break missingId;
      }

      id = R.id.bookreader_ccl_reader_background_color2;
      CustomContainerLayout bookreaderCclReaderBackgroundColor2 = ViewBindings.findChildViewById(rootView, id);
      if (bookreaderCclReaderBackgroundColor2 == null) {
        break missingId;
      }

      id = R.id.bookreader_ccl_reader_background_color3;
      CustomContainerLayout bookreaderCclReaderBackgroundColor3 = ViewBindings.findChildViewById(rootView, id);
      if (bookreaderCclReaderBackgroundColor3 == null) {
        break missingId;
      }

      id = R.id.bookreader_ccl_reader_background_color4;
      CustomContainerLayout bookreaderCclReaderBackgroundColor4 = ViewBindings.findChildViewById(rootView, id);
      if (bookreaderCclReaderBackgroundColor4 == null) {
        break missingId;
      }

      id = R.id.bookreader_ccl_reader_background_color_dark;
      CustomContainerLayout bookreaderCclReaderBackgroundColorDark = ViewBindings.findChildViewById(rootView, id);
      if (bookreaderCclReaderBackgroundColorDark == null) {
        break missingId;
      }

      // The root view is used directly for this field instead of being searched for;
      // findChildViewById never examines the root.
      FrameLayout bookreaderFlBottombarSetting = (FrameLayout) rootView;

      id = R.id.bookreader_line1;
      View bookreaderLine1 = ViewBindings.findChildViewById(rootView, id);
      if (bookreaderLine1 == null) {
        break missingId;
      }

      id = R.id.bookreader_line2;
      View bookreaderLine2 = ViewBindings.findChildViewById(rootView, id);
      if (bookreaderLine2 == null) {
        break missingId;
      }

      id = R.id.bookreader_ll_bottombar_setting;
      LinearLayout bookreaderLlBottombarSetting = ViewBindings.findChildViewById(rootView, id);
      if (bookreaderLlBottombarSetting == null) {
        break missingId;
      }

      id = R.id.bookreader_seekbar_brightness;
      CustomSeekBar bookreaderSeekbarBrightness = ViewBindings.findChildViewById(rootView, id);
      if (bookreaderSeekbarBrightness == null) {
        break missingId;
      }

      id = R.id.bookreader_tv_beijin;
      TextView bookreaderTvBeijin = ViewBindings.findChildViewById(rootView, id);
      if (bookreaderTvBeijin == null) {
        break missingId;
      }

      id = R.id.bookreader_tv_fangzheng;
      TextView bookreaderTvFangzheng = ViewBindings.findChildViewById(rootView, id);
      if (bookreaderTvFangzheng == null) {
        break missingId;
      }

      id = R.id.bookreader_tv_fanye;
      TextView bookreaderTvFanye = ViewBindings.findChildViewById(rootView, id);
      if (bookreaderTvFanye == null) {
        break missingId;
      }

      id = R.id.bookreader_tv_fontSize;
      TextView bookreaderTvFontSize = ViewBindings.findChildViewById(rootView, id);
      if (bookreaderTvFontSize == null) {
        break missingId;
      }

      id = R.id.bookreader_tv_fugai;
      TextView bookreaderTvFugai = ViewBindings.findChildViewById(rootView, id);
      if (bookreaderTvFugai == null) {
        break missingId;
      }

      id = R.id.bookreader_tv_hangju;
      TextView bookreaderTvHangju = ViewBindings.findChildViewById(rootView, id);
      if (bookreaderTvHangju == null) {
        break missingId;
      }

      id = R.id.bookreader_tv_liandu;
      TextView bookreaderTvLiandu = ViewBindings.findChildViewById(rootView, id);
      if (bookreaderTvLiandu == null) {
        break missingId;
      }

      id = R.id.bookreader_tv_moren;
      TextView bookreaderTvMoren = ViewBindings.findChildViewById(rootView, id);
      if (bookreaderTvMoren == null) {
        break missingId;
      }

      id = R.id.bookreader_tv_pingyi;
      TextView bookreaderTvPingyi = ViewBindings.findChildViewById(rootView, id);
      if (bookreaderTvPingyi == null) {
        break missingId;
      }

      id = R.id.bookreader_tv_xitong;
      TextView bookreaderTvXitong = ViewBindings.findChildViewById(rootView, id);
      if (bookreaderTvXitong == null) {
        break missingId;
      }

      id = R.id.bookreader_tv_ziti;
      TextView bookreaderTvZiti = ViewBindings.findChildViewById(rootView, id);
      if (bookreaderTvZiti == null) {
        break missingId;
      }

      // Reached only when every lookup succeeded; the root is passed twice, as rootView and as
      // bookreaderFlBottombarSetting.
      return new BookreaderIncludeReadSettingBinding((FrameLayout) rootView,
          bookreaderBtnAddFontSize, bookreaderBtnSubFontSize, bookreaderCclBrightnessSystem,
          bookreaderCclDefaultFontSize, bookreaderCclFlipStyle3d, bookreaderCclFlipStyleOverlap,
          bookreaderCclFlipStyleTranslate, bookreaderCclLineSpace2, bookreaderCclLineSpace3,
          bookreaderCclLineSpace4, bookreaderCclLineSpace5, bookreaderCclReaderBackgroundColor1,
          bookreaderCclReaderBackgroundColor2, bookreaderCclReaderBackgroundColor3,
          bookreaderCclReaderBackgroundColor4, bookreaderCclReaderBackgroundColorDark,
          bookreaderFlBottombarSetting, bookreaderLine1, bookreaderLine2,
          bookreaderLlBottombarSetting, bookreaderSeekbarBrightness, bookreaderTvBeijin,
          bookreaderTvFangzheng, bookreaderTvFanye, bookreaderTvFontSize, bookreaderTvFugai,
          bookreaderTvHangju, bookreaderTvLiandu, bookreaderTvMoren, bookreaderTvPingyi,
          bookreaderTvXitong, bookreaderTvZiti);
    }
    // getResourceName turns the numeric id into its package:type/entry name so the message shows a
    // readable identifier.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing here means bind never returns null: callers get either a fully populated binding or
    // this exception.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
