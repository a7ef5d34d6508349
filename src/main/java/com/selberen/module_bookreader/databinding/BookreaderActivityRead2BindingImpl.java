/*
 * Concrete binding for the reading layout. A static table maps each view ID to a slot in an object
 * array that mapBindings fills by walking the view tree. The private constructor casts each slot
 * to its field type and binds the nested settings layout from its slot. Dirty-flag handling
 * records only that one rebind is pending, and executeBindings just clears that flag.
 */
package com.selberen.module_bookreader.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.selberen.module_bookreader.R;

/**
 * 阅读页面
 */

public class BookreaderActivityRead2BindingImpl extends BookreaderActivityRead2Binding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;

    static {
        // No included layouts are registered here, so the settings include is found by ID like the
        // other views and bound separately in the constructor.
        sIncludes = null;
        // Maps view IDs to array slots. Slots 0 and 1, the root and bottom-bar frames, are not
        // listed because mapBindings locates them by their binding tags.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.include_setting, 2);
        sViewsWithIds.put(R.id.bookreader_fl_reader, 3);
        sViewsWithIds.put(R.id.bookreader_fl_advert_parent, 4);
        sViewsWithIds.put(R.id.bookreader_fl_advert, 5);
        sViewsWithIds.put(R.id.bookreader_ll_topbar, 6);
        sViewsWithIds.put(R.id.bookreader_iv_back, 7);
        sViewsWithIds.put(R.id.bookreader_tv_title, 8);
        sViewsWithIds.put(R.id.bookreader_ll_addto_shelf, 9);
        sViewsWithIds.put(R.id.bookreader_tv_addto_shelf, 10);
        sViewsWithIds.put(R.id.bookreader_iv_menu, 11);
        sViewsWithIds.put(R.id.bookreader_fl_slide_parent, 12);
        sViewsWithIds.put(R.id.bookreader_catalog_top, 13);
        sViewsWithIds.put(R.id.bookreader_fl_slide, 14);
        sViewsWithIds.put(R.id.bookreader_ll_bottombar, 15);
        sViewsWithIds.put(R.id.bookreader_ccl_bottombar_progress, 16);
        sViewsWithIds.put(R.id.bookreader_tv_prePage, 17);
        sViewsWithIds.put(R.id.bookreader_cpb, 18);
        sViewsWithIds.put(R.id.bookreader_tv_nextPage, 19);
        sViewsWithIds.put(R.id.bookreader_ll_bottombar_menu, 20);
        sViewsWithIds.put(R.id.bookreader_ll_catalog, 21);
        sViewsWithIds.put(R.id.bookreader_iv_catalog, 22);
        sViewsWithIds.put(R.id.bookreader_tv_catalog, 23);
        sViewsWithIds.put(R.id.bookreader_ll_switch_dayNight, 24);
        sViewsWithIds.put(R.id.bookreader_iv_switchMode, 25);
        sViewsWithIds.put(R.id.bookreader_tv_switchMode, 26);
        sViewsWithIds.put(R.id.bookreader_ll_setting, 27);
        sViewsWithIds.put(R.id.bookreader_iv_setting, 28);
        sViewsWithIds.put(R.id.bookreader_tv_setting, 29);
    }

    /**
     * mapBindings returns an array of 30 slots covering indices 0 to 29. For example, the view
     * with ID bookreader_tv_title lands in slot 8 and later becomes bookreaderTvTitle.
     */
    public BookreaderActivityRead2BindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 30, sIncludes, sViewsWithIds));
    }
    private BookreaderActivityRead2BindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Argument order must match the superclass constructor exactly; slot 13 is the catalog-top
        // View and slot 16 the progress ConstraintLayout. The last argument is null when slot 2
        // stayed empty.
        super(bindingComponent, root, 0
            , (android.view.View) bindings[13]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[16]
            , (com.selberen.library_common.ui.view.loading.CustomProgressBar) bindings[18]
            , (android.widget.FrameLayout) bindings[5]
            , (android.widget.FrameLayout) bindings[4]
            , (android.widget.FrameLayout) bindings[1]
            , (android.widget.FrameLayout) bindings[3]
            , (android.widget.FrameLayout) bindings[0]
            , (android.widget.FrameLayout) bindings[14]
            , (android.widget.FrameLayout) bindings[12]
            , (android.widget.ImageView) bindings[7]
            , (android.widget.ImageView) bindings[22]
            , (android.widget.ImageView) bindings[11]
            , (android.widget.ImageView) bindings[28]
            , (android.widget.ImageView) bindings[25]
            , (android.widget.LinearLayout) bindings[9]
            , (android.widget.LinearLayout) bindings[15]
            , (android.widget.LinearLayout) bindings[20]
            , (android.widget.LinearLayout) bindings[21]
            , (android.widget.LinearLayout) bindings[27]
            , (android.widget.LinearLayout) bindings[24]
            , (android.widget.LinearLayout) bindings[6]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[23]
            , (android.widget.TextView) bindings[19]
            , (android.widget.TextView) bindings[17]
            , (android.widget.TextView) bindings[29]
            , (android.widget.TextView) bindings[26]
            , (android.widget.TextView) bindings[8]
            , bindings[2] != null ? BookreaderIncludeReadSettingBinding.bind((View) bindings[2]) : null
            );
        // Clears the binding tags that mapBindings used to find these two frames.
        this.bookreaderFlBottombar.setTag(null);
        this.bookreaderFlRoot.setTag(null);
        // Stores this binding on the root view so the library can find it from that view later.
        setRootTag(root);
        // Marks the binding dirty and requests a rebind, which here only clears the flag again.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0 stands for a full rebind; no other code here sets a narrower bit.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Reads the flag under the same lock that guards every write, so a concurrent reset or
        // invalidate is seen consistently.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Returns true for every variableId without storing the value.
        boolean variableSet = true;
            return variableSet;
    }

    /**
     * Always returns false, so a change to an observed field never triggers a rebind here.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    /**
     * No expressions are evaluated; a rebind only resets the flags, after which hasPendingBindings
     * returns false.
     */
    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }

    /**
     * Starts with every bit set, so bindings count as pending even before the constructor's
     * invalidateAll narrows the flags to one bit.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
