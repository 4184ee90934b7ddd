/*
 * Wires the floor plan's previous and next page buttons to a HallPlanHandler. The constructor maps
 * 12 view slots, binds two text switcher children when they are present, and creates two click
 * listeners with source ids 1 and 2. invalidateAll sets the full-refresh bit, so the first
 * executeBindings pass attaches the listeners. Taps come back through _internalCallbackOnClick,
 * which calls the handler current at that moment. There are no observed fields, so onFieldChange
 * never marks anything dirty.
 */
package com.teldelor.demo.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.teldelor.demo.R;

public class ActivityFloorPlanBindingImpl extends ActivityFloorPlanBinding implements com.teldelor.demo.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // No included layouts. The id table fills slots 6 to 11; slots 0 to 5 come from the root
        // and the views found by tag.
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.appBar, 6);
        sViewsWithIds.put(R.id.toolbar, 7);
        sViewsWithIds.put(R.id.container, 8);
        sViewsWithIds.put(R.id.viewPager, 9);
        sViewsWithIds.put(R.id.pageNav, 10);
        sViewsWithIds.put(R.id.progressBar, 11);
    }
    @NonNull
    private final CoordinatorLayout mboundView0;
    /**
     * Bindings for the two TextSwitcher children at slots 4 and 5. Each is null when its view was
     * not found.
     */
    @Nullable
    private final TextSwitcherTextBinding mboundView2;
    @Nullable
    private final TextSwitcherTextBinding mboundView21;
    @NonNull
    private final android.view.View.OnClickListener mCallback7;
    @NonNull
    private final android.view.View.OnClickListener mCallback8;

    public ActivityFloorPlanBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Asks for 12 slots, indexes 0 to 11.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }
    private ActivityFloorPlanBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 0 means nothing is observed, which matches the empty switch in
        // onFieldChange.
        super(bindingComponent, root, 0
            , (com.google.android.material.appbar.AppBarLayout) bindings[6]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[8]
            , (com.google.android.material.button.MaterialButton) bindings[3]
            , (android.widget.LinearLayout) bindings[10]
            , (android.widget.TextSwitcher) bindings[2]
            , (com.google.android.material.button.MaterialButton) bindings[1]
            , (android.widget.ProgressBar) bindings[11]
            , (androidx.appcompat.widget.Toolbar) bindings[7]
            , (androidx.viewpager2.widget.ViewPager2) bindings[9]
            );
        this.mboundView0 = (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Each child is bound only when mapBindings found its view, so these fields may hold null.
        this.mboundView2 = (bindings[4] != null) ? TextSwitcherTextBinding.bind((android.view.View) bindings[4]) : null;
        this.mboundView21 = (bindings[5] != null) ? TextSwitcherTextBinding.bind((android.view.View) bindings[5]) : null;
        this.nextPage.setTag(null);
        this.pageTitleSwitcher.setTag(null);
        this.previousPage.setTag(null);
        setRootTag(root);
        // Source id 1 belongs to the previous button and 2 to the next button, matching the cases
        // in _internalCallbackOnClick.
        mCallback7 = new com.teldelor.demo.generated.callback.OnClickListener(this, 1);
        mCallback8 = new com.teldelor.demo.generated.callback.OnClickListener(this, 2);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x2 is the full-refresh bit; bit 0x1 marks a handler change.
                mDirtyFlags = 0x2L;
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
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (5 == variableId) {
            setHandler((com.teldelor.demo.floorplan.HallPlanHandler) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
        }
        return false;
    }


    @Override
    public void setHandler(@Nullable com.teldelor.demo.floorplan.HallPlanHandler Handler) {
        this.mHandler = Handler;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(5);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        if ((dirtyFlags & 0x2L) != 0) {

            com.teldelor.libraries.utils.extension.View_extKt.setOnSingleClickListener(this.nextPage, mCallback8);
            com.teldelor.libraries.utils.extension.View_extKt.setOnSingleClickListener(this.previousPage, mCallback7);
        }
    }

    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        switch(sourceId) {
            case 1: {
                boolean handlerJavaLangObjectNull = false;
                com.teldelor.demo.floorplan.HallPlanHandler handler = mHandler;


                handlerJavaLangObjectNull = (handler) != (null);
                if (handlerJavaLangObjectNull) {


                    handler.onPrevious(callbackArg_0);
                }
                break;
            }
            case 2: {
                boolean handlerJavaLangObjectNull = false;
                com.teldelor.demo.floorplan.HallPlanHandler handler = mHandler;


                handlerJavaLangObjectNull = (handler) != (null);
                if (handlerJavaLangObjectNull) {


                    handler.onNext(callbackArg_0);
                }
                break;
            }
        }
    }
    /**
     * Starts with all bits set. The constructor's invalidateAll narrows the mask to 0x2 before the
     * first pass.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
