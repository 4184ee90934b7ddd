/*
 * Binds the select-calendar layout, which includes a loader_calendar layout. That layout's own
 * binding is kept as the loader field and treated as a child of this one. Invalidation,
 * pending-binding checks, the lifecycle owner and binding passes are all forwarded to loader, and
 * a change reported by loader marks this binding dirty. The binding has no variables of its own,
 * so a pass here only clears its flags and runs the loader's bindings.
 */
package com.teldelor.demo.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.teldelor.demo.R;

public class FragmentSelectCalendarBindingImpl extends FragmentSelectCalendarBinding  {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    static {
        // Six slots. The include is declared on the root at slot 0 and its binding lands in slot
        // 1, which the constructor casts to LoaderCalendarBinding. Slots 2 to 5 hold the id-only
        // views listed next.
        sIncludes = new ViewDataBinding.IncludedLayouts(6);
        sIncludes.setIncludes(0, new String[] {"loader_calendar"}, new int[] {1}, new int[] {R.layout.loader_calendar});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.back_btn, 2);
        sViewsWithIds.put(R.id.select_calendar_title, 3);
        sViewsWithIds.put(R.id.select_calendar_synchronize, 4);
        sViewsWithIds.put(R.id.calendar_list, 5);
    }
    // views
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public FragmentSelectCalendarBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private FragmentSelectCalendarBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 reserves one observed field, local field 0, for loader; onFieldChange relies on
        // that numbering.
        super(bindingComponent, root, 1
            , (android.widget.ImageView) bindings[2]
            , (androidx.recyclerview.widget.RecyclerView) bindings[5]
            , (com.teldelor.demo.databinding.LoaderCalendarBinding) bindings[1]
            , (com.teldelor.demo.ui.views.DefiniteTextView) bindings[4]
            , (com.teldelor.demo.ui.views.DefiniteTextView) bindings[3]
            );
        // Marks loader as contained in this binding, so a rebind requested by loader goes through
        // this one.
        this.setContainedBinding(this.loader);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x2L;
        }
        // The included binding is invalidated too, so the first pass redraws it along with this
        // layout.
        loader.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in loader counts as pending here, since this binding's pass is what runs
        // it.
        if (loader.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
            // No variable is stored; true comes back for every id.
            return variableSet;
    }

    @Override
    public void setLifecycleOwner(androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Forwarded so the included binding uses the same lifecycle owner as this one.
        loader.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeLoader((com.teldelor.demo.databinding.LoaderCalendarBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeLoader(com.teldelor.demo.databinding.LoaderCalendarBinding Loader, int fieldId) {
        // Only fieldId 0 is handled: it sets flag 0x1 and returns true to ask for a rebind. Any
        // other id returns false and changes nothing.
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                    mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
        // Runs after the flags are cleared, so the loader's pending bindings are applied in the
        // same pass.
        executeBindingsOn(loader);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): loader
        flag 1 (0x2L): null
    flag mapping end*/
}
