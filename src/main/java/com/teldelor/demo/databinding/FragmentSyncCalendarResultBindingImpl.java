/*
 * Binds the result screen, whose root FrameLayout holds the failure and success layouts as
 * included child bindings. mapBindings builds those children into slots 1 and 2, the private
 * constructor registers them as contained bindings, and this binding then forwards invalidation,
 * pending checks, the lifecycle owner and rebinds to both. Its own dirty flags use three bits: bit
 * 0 or bit 1 is set when the failure or success child reports a BR._all change, and bit 2 is set
 * by invalidateAll.
 */
package com.teldelor.demo.databinding;
import com.teldelor.demo.R;
import com.teldelor.demo.BR;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import android.view.View;
@SuppressWarnings("unchecked")
public class FragmentSyncCalendarResultBindingImpl extends FragmentSyncCalendarResultBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // The three entries match the three slots; setIncludes(0, ...) attaches both includes to
        // the root in slot 0 and names their target slots and layout ids.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(3);
        sIncludes.setIncludes(0, new String[] {"fragment_sync_calendar_no_success", "fragment_sync_calendar_success"}, new int[] {1, 2}, new int[] {R.layout.fragment_sync_calendar_no_success, R.layout.fragment_sync_calendar_success});
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final android.widget.FrameLayout mboundView0;
    // variables
    // values
    // listeners
    // Inverse Binding Event Handlers

    public FragmentSyncCalendarResultBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Slot 0 is the root FrameLayout; slots 1 and 2 are the child bindings built from the
        // included layouts.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private FragmentSyncCalendarResultBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Two local fields, ids 0 and 1, stand for the two children that onFieldChange dispatches
        // on.
        super(bindingComponent, root, 2
            , (com.teldelor.demo.databinding.FragmentSyncCalendarNoSuccessBinding) bindings[1]
            , (com.teldelor.demo.databinding.FragmentSyncCalendarSuccessBinding) bindings[2]
            );
        // Makes this binding the children's container, so ViewDataBinding routes a child's rebind
        // request through this binding.
        setContainedBinding(this.syncNoSuccess);
        setContainedBinding(this.syncSuccess);
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // listeners
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 2 marks a full invalidation of this binding; the children are invalidated
                // separately next.
                mDirtyFlags = 0x4L;
        }
        syncNoSuccess.invalidateAll();
        syncSuccess.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in either child counts as pending here, even when this binding's own flags
        // are 0.
        if (syncNoSuccess.hasPendingBindings()) {
            return true;
        }
        if (syncSuccess.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        syncNoSuccess.setLifecycleOwner(lifecycleOwner);
        syncSuccess.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Case 0 goes to onChangeSyncNoSuccess and case 1 to onChangeSyncSuccess; any
                // other id returns false, so no rebind follows.
                return onChangeSyncNoSuccess((com.teldelor.demo.databinding.FragmentSyncCalendarNoSuccessBinding) object, fieldId);
            case 1 :
                return onChangeSyncSuccess((com.teldelor.demo.databinding.FragmentSyncCalendarSuccessBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeSyncNoSuccess(com.teldelor.demo.databinding.FragmentSyncCalendarNoSuccessBinding SyncNoSuccess, int fieldId) {
        // Only a whole-object change, BR._all, marks the flag and returns true; e.g. with
        // mDirtyFlags at 0 it becomes 0x1.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeSyncSuccess(com.teldelor.demo.databinding.FragmentSyncCalendarSuccessBinding SyncSuccess, int fieldId) {
        // Same rule for the success child on bit 1: flags of 0x1 become 0x3.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // batch finished
        executeBindingsOn(syncNoSuccess);
        executeBindingsOn(syncSuccess);
    }
    // Listener Stub Implementations
    // callback impls
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): syncNoSuccess
        flag 1 (0x2L): syncSuccess
        flag 2 (0x4L): null
    flag mapping end*/
    //end
}
