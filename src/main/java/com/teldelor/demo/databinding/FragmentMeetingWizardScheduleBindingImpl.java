/*
 * Binds the views of the meeting wizard schedule fragment to a data-binding object and tracks in
 * one bitmask whether a rebind is pending. The static table gives nine view IDs their slots in the
 * array that mapBindings fills, and the constructor passes those views to the superclass.
 * invalidateAll sets the full-rebind bit 0x2, and a change reported by the view model sets bit
 * 0x1. executeBindings only clears the bits and updates no view, so the view model is stored but
 * never read here.
 */
package com.teldelor.demo.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.teldelor.demo.R;

public class FragmentMeetingWizardScheduleBindingImpl extends FragmentMeetingWizardScheduleBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        // Each number is an index into the bindings array. Slot 0 holds the root FrameLayout, so
        // the tagged views fill slots 1 to 9.
        sViewsWithIds.put(R.id.schedule_container, 1);
        sViewsWithIds.put(R.id.dates_container, 2);
        sViewsWithIds.put(R.id.selectDayTitle, 3);
        sViewsWithIds.put(R.id.daysGridView, 4);
        sViewsWithIds.put(R.id.progress_bar_dates, 5);
        sViewsWithIds.put(R.id.selectTimeTitle, 6);
        sViewsWithIds.put(R.id.times_list_container, 7);
        sViewsWithIds.put(R.id.timesGridView, 8);
        sViewsWithIds.put(R.id.no_date_to_select, 9);
    }
    // views
    @NonNull
    private final android.widget.FrameLayout mboundView0;
    // variables
    private long mDirtyFlags = -1L;

    public FragmentMeetingWizardScheduleBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 10 is the size of the bindings array: the root in slot 0 plus the nine tagged views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private FragmentMeetingWizardScheduleBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 1 is the number of observed local fields, and local field 0 is the view model handled in
        // onFieldChange. The views go in the superclass's parameter order, not slot order, so slot
        // 2 comes first.
        super(bindingComponent, root, 1
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[2]
            , (androidx.recyclerview.widget.RecyclerView) bindings[4]
            , (com.teldelor.demo.ui.views.DefiniteTextView) bindings[9]
            , (android.widget.ProgressBar) bindings[5]
            , (android.widget.LinearLayout) bindings[1]
            , (com.teldelor.demo.ui.views.DefiniteTextView) bindings[3]
            , (com.teldelor.demo.ui.views.DefiniteTextView) bindings[6]
            , (androidx.recyclerview.widget.RecyclerView) bindings[8]
            , (com.google.android.material.card.MaterialCardView) bindings[7]
            );
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        // Clears the root view's layout tag; setRootTag then attaches this binding to the root so
        // it can be found from the view.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Marks everything dirty so that the first executeBindings runs.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigning, rather than OR-ing, replaces any earlier bits with the full-rebind
                // bit alone.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any nonzero bit counts as pending, whether it came from invalidateAll or from a view
            // model change.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 22 is the only variable ID this binding accepts. Any other ID returns false, which tells
        // the caller the variable does not belong to this layout.
        if (22 == variableId) {
            setViewModel((com.teldelor.demo.meeting.wizard.MeetingWizardViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.teldelor.demo.meeting.wizard.MeetingWizardViewModel ViewModel) {
        // Only stores the reference. It sets no dirty bit and requests no rebind.
        this.mViewModel = ViewModel;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModel((com.teldelor.demo.meeting.wizard.MeetingWizardViewModel) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModel(com.teldelor.demo.meeting.wizard.MeetingWizardViewModel ViewModel, int fieldId) {
        // Only fieldId 0 sets bit 0x1 and reports a change. Every other property ID is ignored.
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
        synchronized(this) {
            // Clears every bit without touching a view, so hasPendingBindings returns false until
            // the next change.
            mDirtyFlags = 0;
        }
    }
}
