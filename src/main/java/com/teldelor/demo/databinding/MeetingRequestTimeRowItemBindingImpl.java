/*
 * Binds a meeting request time row that wraps a nested MeetingRequestTimeContainerBinding
 * (timeBlock) in a FrameLayout and has a column time label found by id. The row has no expressions
 * of its own. It registers timeBlock as a contained binding and forwards invalidateAll,
 * hasPendingBindings and setLifecycleOwner to it. Its executeBindings only clears its own flags
 * and runs timeBlock's pending bindings. A change reported by timeBlock arrives as local field 0
 * and sets bit 0x1, so the row rebinds and flushes the child.
 */
package com.teldelor.demo.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

public class MeetingRequestTimeRowItemBindingImpl extends MeetingRequestTimeRowItemBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Four slots. The included meeting_request_time_container sits inside the view in slot 1,
        // the FrameLayout, and its binding is placed in slot 2.
        sIncludes = new ViewDataBinding.IncludedLayouts(4);
        sIncludes.setIncludes(1, new String[] {"meeting_request_time_container"},
            new int[] {2}, new int[] {com.teldelor.demo.R.layout.meeting_request_time_container});
        sViewsWithIds = new android.util.SparseIntArray();
        // The time label is found by id into slot 3.
        sViewsWithIds.put(com.teldelor.demo.R.id.column_time_label, 3);
    }
    @NonNull
    private final android.widget.FrameLayout mboundView1;

    public MeetingRequestTimeRowItemBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private MeetingRequestTimeRowItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The one observed local field is timeBlock.
        super(bindingComponent, root, 1
            , (com.teldelor.demo.ui.views.DefiniteTextView) bindings[3]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (com.teldelor.demo.databinding.MeetingRequestTimeContainerBinding) bindings[2]
            );
        this.container.setTag(null);
        this.mboundView1 = (android.widget.FrameLayout) bindings[1];
        this.mboundView1.setTag(null);
        // Registers timeBlock as a child of this binding.
        setContainedBinding(this.timeBlock);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x2L;
        }
        // Invalidates the child too, so a full rebind of the row also rebinds its nested content.
        timeBlock.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the child counts as pending for the row, since the row has nothing else
        // to bind.
        if (timeBlock.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    /**
     * Accepts any id and value and returns true, but stores nothing, because the row declares no
     * variables.
     */
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // unhandled
        return true;
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Passes the same lifecycle owner down so the nested binding follows the row's lifecycle.
        timeBlock.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeTimeBlock((com.teldelor.demo.databinding.MeetingRequestTimeContainerBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeTimeBlock(com.teldelor.demo.databinding.MeetingRequestTimeContainerBinding TimeBlock, int fieldId) {
        // Only field id 0 from the child sets 0x1; other ids return false.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // The flags are cleared without being read, because no row-level expression depends on
        // them.
        synchronized(this) {
            mDirtyFlags = 0;
        }
        // Runs whatever bindings the child still has pending.
        executeBindingsOn(timeBlock);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): timeBlock
        flag 1 (0x2L): null
    flag mapping end*/
}
