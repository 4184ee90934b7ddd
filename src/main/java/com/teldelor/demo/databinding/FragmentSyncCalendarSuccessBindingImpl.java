/*
 * Binds the calendar sync success layout in its variant without a guideline. The isGoogle and
 * calendarName setters record dirty bits 0x1 and 0x2, and invalidateAll sets 0x4. executeBindings
 * takes a snapshot of the mask and updates only the views that depend on dirty inputs. isGoogle
 * chooses the go-to-calendar button's text and icon between Google and Outlook, and calendarName
 * is formatted into the success description. The constructor invalidates everything, so the first
 * pass fills both views.
 */
package com.teldelor.demo.databinding;

import androidx.databinding.adapters.TextViewBindingAdapter;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.teldelor.demo.R;

public class FragmentSyncCalendarSuccessBindingImpl extends FragmentSyncCalendarSuccessBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;

    static {
        // This layout includes no other layouts.
        sIncludes = null;
        // Slots 3 to 5 hold views with ids but no expressions. Slot 0 is the root, and slots 1 and
        // 2 are the bound description and button.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.no_success_ico, 3);
        sViewsWithIds.put(R.id.no_success_title, 4);
        sViewsWithIds.put(R.id.back_to_schedule_btn, 5);
    }

    /**
     * All bits start dirty until the constructor's invalidateAll sets the mask to 0x4.
     */
    private long mDirtyFlags = -1L;

    public FragmentSyncCalendarSuccessBindingImpl(DataBindingComponent bindingComponent, View root) {
        // Six slots: the root, two bound views and three views that have only ids.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }

    private FragmentSyncCalendarSuccessBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // No observable fields are tracked (count 0). The guideline argument is null because this
        // layout maps none.
        super(bindingComponent, root, 0,
                (com.google.android.material.button.MaterialButton) bindings[5],
                (com.google.android.material.button.MaterialButton) bindings[2],
                null,
                (com.teldelor.demo.ui.views.DefiniteTextView) bindings[1],
                (android.widget.ImageView) bindings[3],
                (com.teldelor.demo.ui.views.DefiniteTextView) bindings[4],
                (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]);
        // Clears the tags mapBindings used to find the bound views and the root.
        this.goToCalendarBtn.setTag(null);
        this.noSuccessDescription.setTag(null);
        this.syncSuccessCont.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Bit 0x4 falls under both masks used by executeBindings, 0x5 and 0x6, so a full
            // invalidation refreshes the button and the description.
            this.mDirtyFlags = 4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // Ids 6 and 1 are the same ids the setters pass to notifyPropertyChanged. Any other id
        // leaves state untouched and returns false.
        if (6 == variableId) {
            setIsGoogle((Boolean) variable);
        }
        else if (1 == variableId) {
            setCalendarName((String) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // With no observed fields, field changes never dirty this binding.
        return false;
    }

    @Override
    public void setIsGoogle(@Nullable Boolean IsGoogle) {
        // The field is set before the bit is marked, so the next executeBindings reads the new
        // value.
        this.mIsGoogle = IsGoogle;
        synchronized (this) {
            this.mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(6);
        super.requestRebind();
    }

    @Override
    public void setCalendarName(@Nullable String CalendarName) {
        // Bit 0x2 affects only the description text through mask 0x6.
        this.mCalendarName = CalendarName;
        synchronized (this) {
            this.mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        // The mask is copied and cleared under the lock, so a setter called while bindings run
        // marks new work for the next pass instead of being lost.
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
        java.lang.Boolean isGoogle = mIsGoogle;
        java.lang.String calendarName = mCalendarName;
        java.lang.String goToCalendarBtnStringValueOf = null;
        java.lang.String noSuccessDescriptionJavaLangStringFormatNoSuccessDescriptionGetResourceGetStringSynchronizationCompletedSuccessfullyCalendarName = null;
        android.graphics.drawable.Drawable goToCalendarBtnIsIsGoogleResIdOnIconGetContextGetDrawableIcGoogleCalendarGoToCalendarBtnIconGetContextGetDrawableIcOutlook = null;
        boolean isIsGoogleResIdOnIsIsGoogleIsIsGoogleResIdOnIsIsGoogle = false;

        // Mask 0x5 means isGoogle changed or everything was invalidated. For example, after only
        // setCalendarName the mask is 0x2, so this block and the button update are skipped.
        if ((dirtyFlags & 0x5L) != 0) {

            // read safeUnbox(isGoogle)
            isIsGoogleResIdOnIsIsGoogleIsIsGoogleResIdOnIsIsGoogle = androidx.databinding.ViewDataBinding.safeUnbox(isGoogle);
            // safeUnbox turns a null isGoogle into false, so an unset value shows the Outlook icon
            // and text.
            if((dirtyFlags & 0x5L) != 0) {
                if(isIsGoogleResIdOnIsIsGoogleIsIsGoogleResIdOnIsIsGoogle) {
                        dirtyFlags |= 0x10L;
                }
                else {
                        dirtyFlags |= 0x8L;
                }
            }
            // The drawable is resolved through AppCompatResources using the button's own context.
            goToCalendarBtnIsIsGoogleResIdOnIconGetContextGetDrawableIcGoogleCalendarGoToCalendarBtnIconGetContextGetDrawableIcOutlook = androidx.appcompat.content.res.AppCompatResources.getDrawable(goToCalendarBtn.getContext(), isIsGoogleResIdOnIsIsGoogleIsIsGoogleResIdOnIsIsGoogle ? R.drawable.ic_google_calendar : R.drawable.ic_outlook);
            if((dirtyFlags & 0x5L) != 0) {
                if(isIsGoogleResIdOnIsIsGoogleIsIsGoogleResIdOnIsIsGoogle) {
                        dirtyFlags |= 0x40L;
                }
                else {
                        dirtyFlags |= 0x20L;
                }
            }
            // The label comes from the button's resources, chosen by the same boolean as the icon.
            goToCalendarBtnStringValueOf = isIsGoogleResIdOnIsIsGoogleIsIsGoogleResIdOnIsIsGoogle ? goToCalendarBtn.getResources().getString(R.string.view_in_google_calendar) : goToCalendarBtn.getResources().getString(R.string.view_in_outlook_calendar);
        }
        // Mask 0x6 means calendarName changed or everything was invalidated. The resource string
        // is used as the format and calendarName as its argument.
        if ((dirtyFlags & 0x6L) != 0) {

            // read String.format(noSuccessDescription.getResources().getString(R.string.synchronization_completed_successfully), calendarName)
            noSuccessDescriptionJavaLangStringFormatNoSuccessDescriptionGetResourceGetStringSynchronizationCompletedSuccessfullyCalendarName = java.lang.String.format(noSuccessDescription.getResources().getString(R.string.synchronization_completed_successfully), calendarName);
        }
        // Text and icon are applied together so the button never mixes the Google and Outlook
        // variants.
        if ((dirtyFlags & 0x5L) != 0) {
            TextViewBindingAdapter.setText(this.goToCalendarBtn, goToCalendarBtnStringValueOf);
            this.goToCalendarBtn.setIcon(goToCalendarBtnIsIsGoogleResIdOnIconGetContextGetDrawableIcGoogleCalendarGoToCalendarBtnIconGetContextGetDrawableIcOutlook);
        }
        // The description is written only when its inputs were dirty in the snapshot.
        if ((dirtyFlags & 0x6L) != 0) {
            TextViewBindingAdapter.setText(this.noSuccessDescription, noSuccessDescriptionJavaLangStringFormatNoSuccessDescriptionGetResourceGetStringSynchronizationCompletedSuccessfullyCalendarName);
        }
    }
}
