/*
 * Implements the person profile V2 binding by resolving 15 views and two included layouts, the
 * profile header and the action buttons. Beyond that it only forwards binding work to those
 * includes. Dirty bits live in mDirtyFlags under this object's monitor: the include change
 * handlers set them and executeBindings clears them. No view reads from the model, so setModel
 * only stores it for getModel.
 */
package com.teldelor.demo.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class ActivityPersonProfileV2BindingImpl extends ActivityPersonProfileV2Binding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Slot 1 (collapsingToolbarLayout) contains the person_profile_header include, rooted at
        // slot 3. Slot 2 (buttonsContainer) contains the action_buttons include, at slot 4.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(15);
        sIncludes.setIncludes(1, 
            new String[] {"person_profile_header"},
            new int[] {3},
            new int[] {com.teldelor.demo.R.layout.person_profile_header});
        sIncludes.setIncludes(2, 
            new String[] {"action_buttons"},
            new int[] {4},
            new int[] {com.teldelor.demo.R.layout.action_buttons});
        // Views found by id take slots 5 to 14, and slot 0 is the root, containerTop. Each number
        // must match the index cast in the private constructor and stay below the count of 15.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.teldelor.demo.R.id.content_container, 5);
        sViewsWithIds.put(com.teldelor.demo.R.id.app_bar, 6);
        sViewsWithIds.put(com.teldelor.demo.R.id.info_fragment_container, 7);
        sViewsWithIds.put(com.teldelor.demo.R.id.toolbar, 8);
        sViewsWithIds.put(com.teldelor.demo.R.id.toolbar_person_title_second, 9);
        sViewsWithIds.put(com.teldelor.demo.R.id.toolbar_overlay_first, 10);
        sViewsWithIds.put(com.teldelor.demo.R.id.toolbar_person_logo, 11);
        sViewsWithIds.put(com.teldelor.demo.R.id.toolbar_person_title, 12);
        sViewsWithIds.put(com.teldelor.demo.R.id.personProfileWrongText, 13);
        sViewsWithIds.put(com.teldelor.demo.R.id.personProfileProgress, 14);
    }

    /**
     * mapBindings fills a 15-entry array from root using the include and id tables above.
     */
    public ActivityPersonProfileV2BindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds));
    }
    private ActivityPersonProfileV2BindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Two locally observed fields: local id 0 is actionButtons and 1 is profileHeader, the
        // same order onFieldChange uses.
        super(bindingComponent, root, 2
            , (com.teldelor.demo.databinding.ActionButtonsBinding) bindings[4]
            , (com.google.android.material.appbar.AppBarLayout) bindings[6]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[2]
            , (com.google.android.material.appbar.CollapsingToolbarLayout) bindings[1]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[5]
            , (android.widget.FrameLayout) bindings[7]
            , (android.widget.ProgressBar) bindings[14]
            , (com.teldelor.demo.ui.views.DefiniteTextView) bindings[13]
            , (com.teldelor.demo.databinding.PersonProfileHeaderBinding) bindings[3]
            , (androidx.appcompat.widget.Toolbar) bindings[8]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[10]
            , (com.teldelor.demo.ui.views.CacheableExternalImage) bindings[11]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[12]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[9]
            );
        setContainedBinding(this.actionButtons);
        // The views found by tag, slots 0 to 2, have their layout tags cleared once mapped, and
        // both includes are made children of this binding.
        this.buttonsContainer.setTag(null);
        this.collapsingToolbarLayout.setTag(null);
        this.containerTop.setTag(null);
        setContainedBinding(this.profileHeader);
        setRootTag(root);
        // Starts with bit 0x8. No step here tests that bit; it only makes hasPendingBindings
        // report true until the first pass.
        invalidateAll();
    }

    /**
     * Replaces the flags with 0x8 and also invalidates both includes, so they rebind on the next
     * pass.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x8L;
        }
        profileHeader.invalidateAll();
        actionButtons.invalidateAll();
        requestRebind();
    }

    /**
     * True while any own dirty bit is set or either include still has pending work.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (profileHeader.hasPendingBindings()) {
            return true;
        }
        if (actionButtons.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    /**
     * Accepts only variable id 9 and casts the value to PersonProfileV2ViewModel; any other id
     * returns false.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (9 == variableId) {
            setModel((com.teldelor.demo.participant.profile.PersonProfileV2ViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Only stores the model: no bit is set and no rebind is requested, and executeBindings reads
     * nothing from it.
     */
    @Override
    public void setModel(@Nullable com.teldelor.demo.participant.profile.PersonProfileV2ViewModel Model) {
        this.mModel = Model;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeActionButtons((com.teldelor.demo.databinding.ActionButtonsBinding) object, fieldId);
            case 1 :
                return onChangeProfileHeader((com.teldelor.demo.databinding.PersonProfileHeaderBinding) object, fieldId);
        }
        return false;
    }
    /**
     * A change with fieldId 0 marks bit 0x1 here, or 0x2 in the profile header handler, and
     * returns true. Any other field id is ignored.
     */
    private boolean onChangeActionButtons(com.teldelor.demo.databinding.ActionButtonsBinding ActionButtons, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeProfileHeader(com.teldelor.demo.databinding.PersonProfileHeaderBinding ProfileHeader, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    /**
     * The owner is forwarded to both includes, so they observe with the same lifecycle as this
     * binding.
     */
    @Override
    public void setLifecycleOwner(androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        profileHeader.setLifecycleOwner(lifecycleOwner);
        actionButtons.setLifecycleOwner(lifecycleOwner);
    }

    /**
     * Clears all bits without reading them and executes both includes on every pass, the header
     * first and then the buttons.
     */
    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
        executeBindingsOn(profileHeader);
        executeBindingsOn(actionButtons);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): actionButtons
        flag 1 (0x2L): profileHeader
        flag 3 (0x8L): null
    flag mapping end*/
}
