/*
 * Binds the person list item layout through the data binding runtime. The public constructor has
 * mapBindings collect three kinds of view into a 13-slot array: the root, ten views found by id,
 * and one included three_icons layout. The private constructor then hands those slots to the
 * superclass. executeBindings binds nothing of its own and only runs the included binding.
 * mDirtyFlags is guarded by this object's lock: invalidateAll and a whole-binding change of the
 * include set bits in it, hasPendingBindings reads it, and executeBindings clears it before
 * forwarding.
 */
package com.teldelor.demo.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.teldelor.demo.R;

public class PersonListItemBindingImpl extends PersonListItemBinding  {

    /**
     * Describes includes by slot in a 13-entry array; slot 1 is the parent view that holds the
     * three_icons include.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = new ViewDataBinding.IncludedLayouts(13);
        // The include found under slot 1 by the name three_icons is bound into slot 2 from
        // R.layout.three_icons; the three arrays line up by position.
        sIncludes.setIncludes(1, 
            new String[] {"three_icons"},
            new int[] {2},
            new int[] {R.layout.three_icons});
        // Maps view ids to slots 3 through 12, since slots 0 to 2 are taken by the root, the
        // include's parent and the include. For example, R.id.name lands in slot 9, which the
        // private constructor passes on as a DefiniteTextView.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.wrapper, 3);
        sViewsWithIds.put(R.id.imageWrap, 4);
        sViewsWithIds.put(R.id.logo_container, 5);
        sViewsWithIds.put(R.id.image, 6);
        sViewsWithIds.put(R.id.microphone_icon, 7);
        sViewsWithIds.put(R.id.personCheckedIcon, 8);
        sViewsWithIds.put(R.id.name, 9);
        sViewsWithIds.put(R.id.secondField, 10);
        sViewsWithIds.put(R.id.thirdField, 11);
        sViewsWithIds.put(R.id.standsFlexBoxView, 12);
    }

    /**
     * Fills the slot array from the inflated root, using the same count of 13 that sizes
     * sIncludes, then defers to the private constructor.
     */
    public PersonListItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }
    private PersonListItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 reserves one observed local field, which the include uses as field 0 in
        // onFieldChange. Each cast must match the view type in the layout, or construction fails
        // with a ClassCastException.
        super(bindingComponent, root, 1
            , (android.widget.FrameLayout) bindings[1]
            , (com.teldelor.demo.ui.views.CacheableExternalImage) bindings[6]
            , (android.widget.FrameLayout) bindings[4]
            , (com.google.android.material.card.MaterialCardView) bindings[5]
            , (com.google.android.material.button.MaterialButton) bindings[7]
            , (com.teldelor.demo.ui.views.DefiniteTextView) bindings[9]
            , (com.google.android.material.card.MaterialCardView) bindings[8]
            , (android.widget.RelativeLayout) bindings[0]
            , (com.teldelor.demo.ui.views.DefiniteTextView) bindings[10]
            , (com.google.android.flexbox.FlexboxLayout) bindings[12]
            , (com.teldelor.demo.ui.views.DefiniteTextView) bindings[11]
            , (com.teldelor.demo.databinding.ThreeIconsBinding) bindings[2]
            , (com.google.android.material.card.MaterialCardView) bindings[3]
            );
        // Clears the lookup tags these two views carried while mapBindings located them.
        this.buttonsWrapView.setTag(null);
        this.personContentWrap.setTag(null);
        // Registers the include as local field 0, so its whole-binding changes reach
        // onFieldChange.
        setContainedBinding(this.threeButtonsIncluded);
        // Stores this binding as the root's tag, so the root view can be mapped back to it.
        setRootTag(root);
        invalidateAll();
    }

    /**
     * Replaces all bits with bit 1 as the full-rebind flag, then invalidates the include and
     * schedules a rebind. The flag is set first so a pending check already sees it before the
     * rebind runs.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x2L;
        }
        threeButtonsIncluded.invalidateAll();
        requestRebind();
    }

    /**
     * True when this binding's own flags are non-zero or the include still has pending work. The
     * include is checked after the lock is released, so the lock is not held while calling into
     * it.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (threeButtonsIncluded.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    /**
     * Hands the same owner to the include so both observe one lifecycle.
     */
    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        threeButtonsIncluded.setLifecycleOwner(lifecycleOwner);
    }
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            return variableSet;
    }

    /**
     * Only local field 0, the include, is observed; any other id returns false and triggers no
     * rebind.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeThreeButtonsIncluded((com.teldelor.demo.databinding.ThreeIconsBinding) object, fieldId);
        }
        return false;
    }
    /**
     * Sets bit 0 and returns true, which lets the runtime schedule a rebind; any fieldId other
     * than 0 is ignored.
     */
    private boolean onChangeThreeButtonsIncluded(com.teldelor.demo.databinding.ThreeIconsBinding ThreeButtonsIncluded, int fieldId) {
        // field id 0 stands for a change of the whole binding
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }


    /**
     * Flags are cleared before binding, so a change arriving during the bind sets them again for
     * the next pass. The only work then is running the include's pending bindings.
     */
    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
        executeBindingsOn(threeButtonsIncluded);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        bit 0 = dirty<threeButtonsIncluded, int, null, null>() safe
    flag mapping end*/
}
