/*
 * Concrete binding for the "my comment" item, with no variables to bind. The static block gives
 * each id a slot number. mapBindings walks the root and fills an 11-entry array, with slot 0
 * holding the root, and the private constructor casts each slot to the view type the parent
 * constructor expects. The dirty-flag methods follow ViewDataBinding's rebind cycle, but with
 * nothing to bind, executeBindings only clears the flags.
 */
package com.selberen.module_mine.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.selberen.module_mine.R;

public class MineItemMessageMycommentBindingImpl extends MineItemMessageMycommentBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Slots start at 1 because slot 0 belongs to the root; the highest slot, 10, is why
        // mapBindings is asked for 11 entries.
        sViewsWithIds.put(R.id.mine_iv_message, 1);
        sViewsWithIds.put(R.id.mine_tv_message_title, 2);
        sViewsWithIds.put(R.id.mine_iv_del_comment, 3);
        sViewsWithIds.put(R.id.mine_tv_comment, 4);
        sViewsWithIds.put(R.id.mine_ccl_message, 5);
        sViewsWithIds.put(R.id.mine_ccl_thumb, 6);
        sViewsWithIds.put(R.id.mine_iv_thumb, 7);
        sViewsWithIds.put(R.id.mine_tv_book_name, 8);
        sViewsWithIds.put(R.id.mine_iv_author, 9);
        sViewsWithIds.put(R.id.mine_tv_author, 10);
    }
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public MineItemMessageMycommentBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The 11 entries are ten views with ids plus the root; a new id with a higher slot needs
        // this count raised, or it has no place in the array.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    private MineItemMessageMycommentBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 0 means no observable fields are tracked. Arguments follow the
        // parent's parameter order rather than slot order: bindings[5] is mine_ccl_message and
        // comes first.
        super(bindingComponent, root, 0
            , (com.selberen.library_common.ui.view.CustomContainerLayout) bindings[5]
            , (com.selberen.library_common.ui.view.CustomContainerLayout) bindings[6]
            , (android.widget.ImageView) bindings[9]
            , (android.widget.ImageView) bindings[3]
            , (de.hdodenhof.circleimageview.CircleImageView) bindings[1]
            , (android.widget.ImageView) bindings[7]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[2]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // The root's plain tag is cleared; setRootTag then links this binding to the root so it
        // can be retrieved from the view later.
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0 marks that a full rebind is pending; requestRebind then schedules
                // executeBindings.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Only zero versus non-zero matters here, and any flag still set means executeBindings
            // has not yet run since the last invalidation.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // With no observed fields, no field change ever calls for a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // There are no variables to push into the views, so clearing the flags is all this
            // does, and afterward hasPendingBindings returns false.
            mDirtyFlags = 0;
        }
    }
    /**
     * This all-ones starting value is replaced with 0x1 by invalidateAll at the end of the
     * constructor.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
