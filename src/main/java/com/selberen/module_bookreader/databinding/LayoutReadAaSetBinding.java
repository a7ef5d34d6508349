/*
 * Binds the reading settings panel. It has a LinearLayout root holding two CheckBoxes and a
 * GridView. It also holds two ImageViews, two SeekBars and two TextViews. The inflate methods
 * create the panel and pass it to bind. bind finds each child by id in a fixed order and builds
 * the binding only when all nine are present; the first id that fails is named in a
 * NullPointerException. rlReadAaSet is not a child but the root itself, so it and getRoot return
 * the same LinearLayout.
 */
package com.selberen.module_bookreader.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.selberen.module_bookreader.R;

public final class LayoutReadAaSetBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CheckBox cbAutoBrightness;

  @NonNull
  public final CheckBox cbVolume;

  @NonNull
  public final GridView gvTheme;

  @NonNull
  public final ImageView ivBrightnessMinus;

  @NonNull
  public final ImageView ivBrightnessPlus;

  /**
   * Refers to the same view as rootView; bind sets it by casting the root, not by an id search.
   */
  @NonNull
  public final LinearLayout rlReadAaSet;

  @NonNull
  public final SeekBar seekbarFontSize;

  @NonNull
  public final SeekBar seekbarLightness;

  @NonNull
  public final TextView tvFontsizeMinus;

  @NonNull
  public final TextView tvFontsizePlus;

  private LayoutReadAaSetBinding(@NonNull LinearLayout rootView,
      @NonNull CheckBox cbAutoBrightness, @NonNull CheckBox cbVolume, @NonNull GridView gvTheme,
      @NonNull ImageView ivBrightnessMinus, @NonNull ImageView ivBrightnessPlus,
      @NonNull LinearLayout rlReadAaSet, @NonNull SeekBar seekbarFontSize,
      @NonNull SeekBar seekbarLightness, @NonNull TextView tvFontsizeMinus,
      @NonNull TextView tvFontsizePlus) {
    this.rootView = rootView;
    this.cbAutoBrightness = cbAutoBrightness;
    this.cbVolume = cbVolume;
    this.gvTheme = gvTheme;
    this.ivBrightnessMinus = ivBrightnessMinus;
    this.ivBrightnessPlus = ivBrightnessPlus;
    this.rlReadAaSet = rlReadAaSet;
    this.seekbarFontSize = seekbarFontSize;
    this.seekbarLightness = seekbarLightness;
    this.tvFontsizeMinus = tvFontsizeMinus;
    this.tvFontsizePlus = tvFontsizePlus;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutReadAaSetBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutReadAaSetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only provides layout params. When attachToParent is true the panel is added
    // afterwards, so parent cannot be null in that case.
    View root = inflater.inflate(R.layout.layout_read_aa_set, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutReadAaSetBinding bind(@NonNull View rootView) {
    // Holds the id currently being resolved; whichever lookup breaks leaves its id here for the
    // message below.
    int id;
    missingId: {
      // This order decides what gets reported. For example, with cbVolume and seekbarLightness
      // both missing, the block stops at cbVolume and names only that id.
      id = R.id.cbAutoBrightness;
      CheckBox cbAutoBrightness = ViewBindings.findChildViewById(rootView, id);
      if (cbAutoBrightness == null) {
        break missingId;
      }

      id = R.id.cbVolume;
      CheckBox cbVolume = ViewBindings.findChildViewById(rootView, id);
      if (cbVolume == null) {
        break missingId;
      }

      id = R.id.gvTheme;
      GridView gvTheme = ViewBindings.findChildViewById(rootView, id);
      if (gvTheme == null) {
        break missingId;
      }

      id = R.id.ivBrightnessMinus;
      ImageView ivBrightnessMinus = ViewBindings.findChildViewById(rootView, id);
      if (ivBrightnessMinus == null) {
        break missingId;
      }

      id = R.id.ivBrightnessPlus;
      ImageView ivBrightnessPlus = ViewBindings.findChildViewById(rootView, id);
      if (ivBrightnessPlus == null) {
        break missingId;
      }

      // Cast rather than looked up, placed between the lookups. A root that is not a LinearLayout
      // throws ClassCastException here, before seekbarFontSize is searched.
      LinearLayout rlReadAaSet = (LinearLayout) rootView;

      id = R.id.seekbarFontSize;
      SeekBar seekbarFontSize = ViewBindings.findChildViewById(rootView, id);
      if (seekbarFontSize == null) {
        break missingId;
      }

      id = R.id.seekbarLightness;
      SeekBar seekbarLightness = ViewBindings.findChildViewById(rootView, id);
      if (seekbarLightness == null) {
        break missingId;
      }

      id = R.id.tvFontsizeMinus;
      TextView tvFontsizeMinus = ViewBindings.findChildViewById(rootView, id);
      if (tvFontsizeMinus == null) {
        break missingId;
      }

      id = R.id.tvFontsizePlus;
      TextView tvFontsizePlus = ViewBindings.findChildViewById(rootView, id);
      if (tvFontsizePlus == null) {
        break missingId;
      }

      // Reached only after all nine lookups succeeded, so every field of the binding is non-null.
      return new LayoutReadAaSetBinding((LinearLayout) rootView, cbAutoBrightness, cbVolume, gvTheme,
          ivBrightnessMinus, ivBrightnessPlus, rlReadAaSet, seekbarFontSize, seekbarLightness,
          tvFontsizeMinus, tvFontsizePlus);
    }
    // getResourceName expands the failed int id into its full resource name, so the message says
    // which view the layout lacks.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
