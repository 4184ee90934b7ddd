/*
 * Binds the feedback layout to a MeetingRatingViewModel's note in both directions. executeBindings
 * copies the note into feedbackRatingEdit, and a text watcher sends edits back through setNote.
 * The view model is observed as local field 0: a whole-model change sets bit 0x1, a change
 * reported with field id 10 sets 0x2, and invalidateAll sets 0x4. executeBindings takes and clears
 * those bits under the instance lock, refreshes the text when any of them is set, and installs the
 * watcher only when 0x4 is present.
 */
package com.teldelor.demo.databinding;

import androidx.databinding.adapters.TextViewBindingAdapter;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ViewDataBinding;

public class MeetingRatingFeedbackBindingImpl extends MeetingRatingFeedbackBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // The title and the text field layout are found by id into slots 2 and 3; slot 1 is the
        // bound edit field and slot 0 is the root.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.teldelor.demo.R.id.title_text, 2);
        sViewsWithIds.put(com.teldelor.demo.R.id.text_field_layout, 3);
    }
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    /**
     * Called by the watcher after each text change. It forwards the current text to setNote on the
     * view model set at that moment, or keeps it nowhere when none is set.
     */
    private InverseBindingListener feedbackRatingEditandroidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.note
            //         is viewModel.setNote((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = TextViewBindingAdapter.getTextString(feedbackRatingEdit);
            // viewModel
            com.teldelor.demo.meeting.ratings.edit.MeetingRatingViewModel viewModel = mViewModel;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;

            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {

                viewModel.setNote(((java.lang.String) (callbackArg_0)));
            }
        }
    };

    public MeetingRatingFeedbackBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // There are four slots, 0 to 3, matching the indices used below.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private MeetingRatingFeedbackBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One observed local field: the view model.
        super(bindingComponent, root, 1
            , (com.teldelor.demo.ui.views.CustomTextInputEditText) bindings[1]
            , (com.google.android.material.textfield.TextInputLayout) bindings[3]
            , (com.teldelor.demo.ui.views.DefiniteTextView) bindings[2]
            );
        // The bound views are already located, so their layout tags are reset to null.
        this.feedbackRatingEdit.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns 0x4, which is inside both masks 0x7 and 0x4, so the first pass sets the
                // text and installs the watcher.
                mDirtyFlags = 0x4L;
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

    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only id 22 is accepted. A value of the wrong type makes the cast throw; other ids return
        // false.
        if (22 == variableId) {
            setViewModel((com.teldelor.demo.meeting.ratings.edit.MeetingRatingViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable com.teldelor.demo.meeting.ratings.edit.MeetingRatingViewModel ViewModel) {
        // Moves the slot 0 observer to the new model, so its changes reach onFieldChange.
        updateRegistration(0, ViewModel);
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(22);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModel((com.teldelor.demo.meeting.ratings.edit.MeetingRatingViewModel) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModel(com.teldelor.demo.meeting.ratings.edit.MeetingRatingViewModel ViewModel, int fieldId) {
        // Field id 0 is treated as a new model and sets 0x1, field id 10 sets 0x2, and any other
        // id is ignored and returns false.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        else if (fieldId == 10) {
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
            // Copying and clearing under the lock keeps changes that arrive mid-pass for the next
            // pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String viewModelNote = null;
        com.teldelor.demo.meeting.ratings.edit.MeetingRatingViewModel viewModel = mViewModel;

        // Example: a note-only change (0x2) gives 0x2 & 0x7 nonzero, so the note is reread and
        // set; the watcher step is skipped because 0x2 & 0x4 is zero.
        if ((dirtyFlags & 0x7L) != 0) {

                if (viewModel != null) {
                    // read viewModel.note
                    viewModelNote = viewModel.getNote();
                }
        }
        if ((dirtyFlags & 0x7L) != 0) {

            TextViewBindingAdapter.setText(this.feedbackRatingEdit, viewModelNote);
        }
        if ((dirtyFlags & 0x4L) != 0) {

            // Installed only on full invalidation, because the listener object never changes.
            TextViewBindingAdapter.setTextWatcher(this.feedbackRatingEdit, null, null, null, feedbackRatingEditandroidTextAttrChanged);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel
        flag 1 (0x2L): viewModel.note
        flag 2 (0x4L): null
    flag mapping end*/
}
