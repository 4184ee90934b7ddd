/*
 * Connects the schedule list layout to its base binding type. mapBindings finds the views once,
 * placing them in 19 slots. They are then passed in the order the base constructor expects,
 * covering fields such as lists, progress bars, containers and the schedule view. The binding has
 * no variables and no observed fields, so the dirty flag only records that a first pass is due and
 * executeBindings just clears it.
 */
package com.teldelor.demo.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.teldelor.demo.R;

public class FragmentScheduleListBindingImpl extends FragmentScheduleListBinding  {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Each entry maps a view id to its slot in the bindings array. Slot 0 is left for the root
        // ConstraintLayout, which gives 19 slots in all, the count passed to mapBindings.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.loader, 1);
        sViewsWithIds.put(R.id.content_wrap_view, 2);
        sViewsWithIds.put(R.id.contents_list_wrap, 3);
        sViewsWithIds.put(R.id.content_list_view, 4);
        sViewsWithIds.put(R.id.schedule_view_container, 5);
        sViewsWithIds.put(R.id.schedule_view, 6);
        sViewsWithIds.put(R.id.schedule_progress_bar, 7);
        sViewsWithIds.put(R.id.expandBtn, 8);
        sViewsWithIds.put(R.id.top_view_wrap, 9);
        sViewsWithIds.put(R.id.buttons_wrap, 10);
        sViewsWithIds.put(R.id.filter_by_wrap, 11);
        sViewsWithIds.put(R.id.filter_by_icon, 12);
        sViewsWithIds.put(R.id.filter_by_text, 13);
        sViewsWithIds.put(R.id.days_container, 14);
        sViewsWithIds.put(R.id.days_view, 15);
        sViewsWithIds.put(R.id.days_progress_bar, 16);
        sViewsWithIds.put(R.id.empty_text, 17);
        sViewsWithIds.put(R.id.content_progress_bar, 18);
    }

    public FragmentScheduleListBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // mapBindings places each view found for a listed id at its slot; an id the layout lacks
        // leaves that slot null, and the casts below pass null through.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 19, sIncludes, sViewsWithIds));
    }
    private FragmentScheduleListBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Argument order follows the base constructor, not slot order: the buttons wrap from slot
        // 10 comes first and the root from slot 0 is fourteenth. Slot 1 holds the loader view,
        // which is wrapped with LoaderBinding.bind when present and passed as null otherwise. The
        // 0 means no observed fields.
        super(bindingComponent, root, 0
            , (com.google.android.material.card.MaterialCardView) bindings[10]
            , (androidx.recyclerview.widget.RecyclerView) bindings[4]
            , (android.widget.ProgressBar) bindings[18]
            , (android.widget.LinearLayout) bindings[2]
            , (android.widget.FrameLayout) bindings[3]
            , (android.widget.FrameLayout) bindings[14]
            , (android.widget.ProgressBar) bindings[16]
            , (androidx.recyclerview.widget.RecyclerView) bindings[15]
            , (com.teldelor.demo.ui.views.DefiniteTextView) bindings[17]
            , (com.teldelor.demo.ui.views.MaterialIconTextView) bindings[8]
            , (com.teldelor.demo.ui.views.MaterialIconTextView) bindings[12]
            , (com.teldelor.demo.ui.views.DefiniteTextView) bindings[13]
            , (android.widget.LinearLayout) bindings[11]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , bindings[1] != null ? com.teldelor.demo.databinding.LoaderBinding.bind((android.view.View) bindings[1]) : (com.teldelor.demo.databinding.LoaderBinding) null
            , (android.widget.ProgressBar) bindings[7]
            , (com.teldelor.demo.schedule.scheduleview.ScheduleView) bindings[6]
            , (android.widget.FrameLayout) bindings[5]
            , (android.widget.LinearLayout) bindings[9]
            );
        // Only this view's tag is cleared; setRootTag then links the root to this binding.
        this.filterableRootLayout.setTag(null);
        setRootTag(root);
        // Sets the flags to 0x1 and requests a rebind; with nothing to bind, that pass only clears
        // the flag.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
            // No variable is stored; every id returns true.
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observed fields exist, so there is never a change to react to.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Clearing the flags is the whole pass; hasPendingBindings returns false once it has
            // run.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
