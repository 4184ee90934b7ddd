/*
 * Binds a layout whose root ConstraintLayout includes a loader_calendar layout, mapping six view
 * slots through the data binding library. It declares no variables, so its only state is a dirty
 * mask. The included loader binding is observed as local field 0, so a change in it sets bit 0x1,
 * and invalidateAll sets bit 0x2. executeBindings clears the mask and then makes the loader run
 * its own pending bindings. Invalidation and the lifecycle owner are passed on to the loader so
 * both bindings stay in step.
 */
package com.teldelor.demo.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import com.teldelor.demo.R;

public class FragmentSelectCalendarBindingLandImpl extends FragmentSelectCalendarBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;

    static {
        // The include table has one entry per binding slot (six). Slot 0, the root, includes
        // loader_calendar, whose binding lands in slot 1.
        sIncludes = new ViewDataBinding.IncludedLayouts(6);
        sIncludes.setIncludes(0, new String[]{"loader_calendar"}, new int[]{1}, new int[]{R.layout.loader_calendar});
        // Views that have ids but no binding expressions go to slots 2 to 5, which the private
        // constructor casts to the superclass fields.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.back_btn, 2);
        sViewsWithIds.put(R.id.select_calendar_title, 3);
        sViewsWithIds.put(R.id.select_calendar_synchronize, 4);
        sViewsWithIds.put(R.id.calendar_list, 5);
    }

    private final ConstraintLayout mboundView0;

    /**
     * Starting at -1L marks every bit dirty until the constructor's invalidateAll narrows it to
     * 0x2.
     */
    private long mDirtyFlags = -1L;

    public FragmentSelectCalendarBindingLandImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }

    private FragmentSelectCalendarBindingLandImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 1 reserves slot 0 for observing the included loader binding taken
        // from bindings[1].
        super(bindingComponent, root, 1,
                (android.widget.ImageView) bindings[2],
                (androidx.recyclerview.widget.RecyclerView) bindings[5],
                (com.teldelor.demo.databinding.LoaderCalendarBinding) bindings[1],
                (com.teldelor.demo.ui.views.DefiniteTextView) bindings[4],
                (com.teldelor.demo.ui.views.DefiniteTextView) bindings[3]);
        // Registering the loader as a contained binding lets its changes reach onFieldChange here.
        setContainedBinding(this.loader);
        this.mboundView0 = (ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Bit 0x2 is the invalidate-all bit, and bit 0x1 stays reserved for loader changes.
            // The loader is invalidated too, so a full rebind covers the included views.
            this.mDirtyFlags = 0x2L;
        }
        this.loader.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the included loader counts as pending here, even when this binding's own
        // mask is zero.
        if (this.loader.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        this.loader.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Returns true for any id without storing anything.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                return onChangeLoader((com.teldelor.demo.databinding.LoaderCalendarBinding) object, fieldId);
        }
        return false;
    }

    private boolean onChangeLoader(LoaderCalendarBinding Loader, int fieldId) {
        // Field id 0 is the data binding id for any property. Only that id marks the loader bit
        // and reports a change; every other id returns false.
        if (fieldId == 0) {
            synchronized (this) {
                this.mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            // The mask is cleared before the loader is bound, so a loader change made while it
            // binds dirties this binding again.
            this.mDirtyFlags = 0;
        }
        ViewDataBinding.executeBindingsOn(this.loader);
    }
}
