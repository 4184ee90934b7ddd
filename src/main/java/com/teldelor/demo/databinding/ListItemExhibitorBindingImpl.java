/*
 * Binds the exhibitor list-item layout to its views, and its only live binding work is passing
 * changes through to an included three_icons layout. The static tables tell mapBindings which
 * views to collect into a 13-slot array. The private constructor hands those slots to the
 * superclass, registers the included binding and marks everything dirty. Pending work is tracked
 * in mDirtyFlags under the instance lock: invalidateAll and change callbacks set bits, and
 * executeBindings clears them and then runs the included binding.
 */
package com.teldelor.demo.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class ListItemExhibitorBindingImpl extends ListItemExhibitorBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Sized to the 13 binding slots, 0 through 12, that mapBindings fills.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(13);
        // Slot 1 is the FrameLayout that hosts the include, and the included three_icons binding
        // is stored in slot 2, which the constructor casts to ThreeIconsBinding.
        sIncludes.setIncludes(1, 
            new String[] {"three_icons"},
            new int[] {2},
            new int[] {com.teldelor.demo.R.layout.three_icons});
        // Maps each view id to its slot index, so that, for example, image lands in slot 6 and is
        // cast to CacheableExternalImage in the constructor.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.teldelor.demo.R.id.wrapper, 3);
        sViewsWithIds.put(com.teldelor.demo.R.id.top_container, 4);
        sViewsWithIds.put(com.teldelor.demo.R.id.imageWrap, 5);
        sViewsWithIds.put(com.teldelor.demo.R.id.image, 6);
        sViewsWithIds.put(com.teldelor.demo.R.id.name, 7);
        sViewsWithIds.put(com.teldelor.demo.R.id.secondField, 8);
        sViewsWithIds.put(com.teldelor.demo.R.id.thirdField, 9);
        sViewsWithIds.put(com.teldelor.demo.R.id.standsFlexBoxView, 10);
        sViewsWithIds.put(com.teldelor.demo.R.id.tags_flexbox, 11);
        sViewsWithIds.put(com.teldelor.demo.R.id.ribbon_new, 12);
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView0;

    public ListItemExhibitorBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the root once and returns the Object array that the private
        // constructor unpacks by index.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }
    private ListItemExhibitorBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 declares one observed local field, index 0, which is the included buttonsWrap
        // binding that onFieldChange handles as case 0.
        super(bindingComponent, root, 1
            , (com.teldelor.demo.databinding.ThreeIconsBinding) bindings[2]
            , (android.widget.FrameLayout) bindings[1]
            , (com.teldelor.demo.ui.views.CacheableExternalImage) bindings[6]
            , (com.google.android.material.card.MaterialCardView) bindings[5]
            , (com.teldelor.demo.ui.views.DefiniteTextView) bindings[7]
            , (com.teldelor.demo.ui.views.DefiniteTextView) bindings[12]
            , (com.teldelor.demo.ui.views.DefiniteTextView) bindings[8]
            , (com.google.android.flexbox.FlexboxLayout) bindings[10]
            , (com.google.android.flexbox.FlexboxLayout) bindings[11]
            , (com.teldelor.demo.ui.views.DefiniteTextView) bindings[9]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[4]
            , (com.google.android.material.card.MaterialCardView) bindings[3]
            );
        // Registers the included binding so its change notifications come back here as local field
        // 0.
        setContainedBinding(this.buttonsWrap);
        // Clears the tag this view carried in the layout, once the view has been found during
        // mapping.
        this.buttonsWrapView.setTag(null);
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Stores this binding on the root view so the view can be mapped back to its binding
        // later.
        setRootTag(root);
        // Starts dirty, so the first pass runs even if nothing changes.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs: 0x2 is flag 1, the full-invalidate bit, and it replaces
                // any earlier bits.
                mDirtyFlags = 0x2L;
        }
        // The included layout is invalidated as well, so both bindings rebind on the next pass.
        buttonsWrap.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the included binding counts as pending here, even when this binding's
        // own flags are 0.
        if (buttonsWrap.hasPendingBindings()) {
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
        // Passes the same owner on, so the included binding observes on the same lifecycle.
        buttonsWrap.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field ids follow the registration order: 0 is buttonsWrap, and any other id is
        // ignored and returns false.
        switch (localFieldId) {
            case 0 :
                return onChangeButtonsWrap((com.teldelor.demo.databinding.ThreeIconsBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeButtonsWrap(com.teldelor.demo.databinding.ThreeIconsBinding ButtonsWrap, int fieldId) {
        // Only fieldId 0 marks this binding dirty; any other field id returns false and leaves the
        // flags unchanged.
        if (fieldId == 0) {
            synchronized(this) {
                    // ORs in bit 0 so an already pending full invalidate (0x2) is kept.
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Clears the flags before the work runs, so any change raised while it runs sets them
            // again and is not lost.
            mDirtyFlags = 0;
        }
        // Runs the included binding's pending bindings; this binding has no expressions of its own
        // to evaluate.
        androidx.databinding.ViewDataBinding.executeBindingsOn(buttonsWrap);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): buttonsWrap
        flag 1 (0x2L): null
    flag mapping end*/
}
