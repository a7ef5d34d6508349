/*
 * Concrete data binding for the message-notify layout. It maps the root into one binding slot and
 * hands that RecyclerView to the base class. It keeps one dirty-flag word: invalidateAll sets it
 * and executeBindings clears it, with no variables or expressions to evaluate in between.
 */
package com.selberen.module_mine.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

/**
 * Concrete binding for mine_fragment_message_notify, whose root is the list itself (slot 0).
 */
public class MineFragmentMessageNotifyBindingImpl extends MineFragmentMessageNotifyBinding {

    public MineFragmentMessageNotifyBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills a one-slot array from root; with no include or view-ID tables (the two
        // nulls), it collects nothing else.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 1, null, null));
    }
    private MineFragmentMessageNotifyBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.recyclerview.widget.RecyclerView) bindings[0]
            );
        // Clears the layout tag used to find this view while mapping, before setRootTag stores
        // this binding on the root.
        this.mineRcvMessageNotify.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0 is the only flag, so 0x1L marks the single pending rebind that
                // requestRebind schedules.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            return mDirtyFlags != 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
