/*
 * Keeps two text fields, subjectEdit and messageEdit, in step with the subject and description of
 * a MeetingWizardViewModel in both directions. Changes are recorded as bits in mDirtyFlags under a
 * lock. Bit 0x1 marks a new or wholly changed model, 0x2 and 0x4 mark the two property change ids
 * it reacts to, and 0x8 marks a full invalidation. requestRebind later runs executeBindings, which
 * takes and clears the bits and refreshes only the text whose mask matches. In the other
 * direction, two InverseBindingListener objects attached as text watchers copy each edit back into
 * the model.
 */
package com.teldelor.demo.databinding;

import androidx.databinding.adapters.TextViewBindingAdapter;

import android.view.View;

import com.teldelor.demo.R;

public class FragmentMeetingWizardInfoBindingImpl extends FragmentMeetingWizardInfoBinding  {

    /**
     * There are no included layouts, so null is handed on to mapBindings.
     */
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps each view id to its slot in the 51-entry bindings array. Slots 0 to 2 are absent
     * because mapBindings finds those views through their binding tags instead.
     */
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.guestWrapView, 3);
        sViewsWithIds.put(R.id.guestListWrap, 4);
        sViewsWithIds.put(R.id.guestTeamMembersTitle, 5);
        sViewsWithIds.put(R.id.guestGridPersonsView, 6);
        sViewsWithIds.put(R.id.guestProgressBarTeammember, 7);
        sViewsWithIds.put(R.id.guestPlusWrapCard, 8);
        sViewsWithIds.put(R.id.guest_error_message, 9);
        sViewsWithIds.put(R.id.hostWrapView, 10);
        sViewsWithIds.put(R.id.hostListWrap, 11);
        sViewsWithIds.put(R.id.hostTeamMembersTitle, 12);
        sViewsWithIds.put(R.id.hostGridPersonsView, 13);
        sViewsWithIds.put(R.id.hostProgressBarTeammember, 14);
        sViewsWithIds.put(R.id.hostPlusWrapCard, 15);
        sViewsWithIds.put(R.id.host_error_message, 16);
        sViewsWithIds.put(R.id.subject_title, 17);
        sViewsWithIds.put(R.id.subject_edit_container, 18);
        sViewsWithIds.put(R.id.message_title, 19);
        sViewsWithIds.put(R.id.message_subtitle, 20);
        sViewsWithIds.put(R.id.message_edit_container, 21);
        sViewsWithIds.put(R.id.duration_title, 22);
        sViewsWithIds.put(R.id.duration_container, 23);
        sViewsWithIds.put(R.id.duration_edit, 24);
        sViewsWithIds.put(R.id.location, 25);
        sViewsWithIds.put(R.id.location_title, 26);
        sViewsWithIds.put(R.id.location_container, 27);
        sViewsWithIds.put(R.id.location_edit, 28);
        sViewsWithIds.put(R.id.location_other_container, 29);
        sViewsWithIds.put(R.id.location_other_edit, 30);
        sViewsWithIds.put(R.id.own_group_container, 31);
        sViewsWithIds.put(R.id.own_products_container, 32);
        sViewsWithIds.put(R.id.own_products_title, 33);
        sViewsWithIds.put(R.id.own_products_action_container, 34);
        sViewsWithIds.put(R.id.own_products_chosen_text, 35);
        sViewsWithIds.put(R.id.own_products_all, 36);
        sViewsWithIds.put(R.id.own_products_list, 37);
        sViewsWithIds.put(R.id.own_content_container, 38);
        sViewsWithIds.put(R.id.own_content_title, 39);
        sViewsWithIds.put(R.id.own_content_list, 40);
        sViewsWithIds.put(R.id.other_side_group_container, 41);
        sViewsWithIds.put(R.id.other_side_products_container, 42);
        sViewsWithIds.put(R.id.other_side_products_title, 43);
        sViewsWithIds.put(R.id.other_side_products_action_container, 44);
        sViewsWithIds.put(R.id.other_side_products_chosen_text, 45);
        sViewsWithIds.put(R.id.other_side_products_all, 46);
        sViewsWithIds.put(R.id.other_side_products_list, 47);
        sViewsWithIds.put(R.id.other_side_content_container, 48);
        sViewsWithIds.put(R.id.other_side_content_title, 49);
        sViewsWithIds.put(R.id.other_side_content_list, 50);
    }
    // Inverse Binding Event Handlers
    private androidx.databinding.InverseBindingListener messageEditandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        // Runs on each text change in messageEdit once executeBindings has attached the watcher.
        // It reads the text as a String and, if a model is set, passes it to setDescription;
        // otherwise the edit is dropped. For example, typing "Agenda" ends in
        // setDescription("Agenda").
        @Override
        public void onChange() {
            // Inverse of viewModel.description
            String viewModelDescription = null;
            java.lang.String androidTextMessageEditJavaLangStringTrue = TextViewBindingAdapter.getTextString(messageEdit);
            viewModelDescription = androidTextMessageEditJavaLangStringTrue;
            com.teldelor.demo.meeting.wizard.MeetingWizardViewModel viewModel = mViewModel;
            boolean viewModelJavaLangObjectNull = false;
            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {
                (viewModel).setDescription(((java.lang.String) viewModelDescription));
            }
        }
    };
    private androidx.databinding.InverseBindingListener subjectEditandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        // Same flow for subjectEdit into setSubject. While mViewModel is null nothing is stored,
        // and the typed text exists only on screen.
        @Override
        public void onChange() {
            // Inverse of viewModel.subject
            String viewModelSubject = null;
            java.lang.String androidTextSubjectEditJavaLangStringTrue = TextViewBindingAdapter.getTextString(subjectEdit);
            viewModelSubject = androidTextSubjectEditJavaLangStringTrue;
            com.teldelor.demo.meeting.wizard.MeetingWizardViewModel viewModel = mViewModel;
            boolean viewModelJavaLangObjectNull = false;
            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {
                (viewModel).setSubject(((java.lang.String) viewModelSubject));
            }
        }
    };
    /**
     * Starts with every bit set; the constructor's invalidateAll replaces this with 0x8 before any
     * binding runs.
     */
    private long mDirtyFlags = -1L;
    /**
     * mapBindings walks the root's hierarchy once and returns 51 slots, which is the highest index
     * in sViewsWithIds plus one.
     */
    public FragmentMeetingWizardInfoBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 51, sIncludes, sViewsWithIds));
    }
    /**
     * The 1 is the count of observed objects, matching local field 0 that setViewModel uses with
     * updateRegistration.
     */
    private FragmentMeetingWizardInfoBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 1
            , (android.widget.LinearLayout) bindings[0]
            , (com.google.android.material.textfield.TextInputLayout) bindings[23]
            , (com.google.android.material.textfield.MaterialAutoCompleteTextView) bindings[24]
            , (com.teldelor.demo.ui.views.DefiniteTextView) bindings[22]
            , (com.teldelor.demo.ui.views.DefiniteTextView) bindings[9]
            , (androidx.recyclerview.widget.RecyclerView) bindings[6]
            , (android.widget.LinearLayout) bindings[4]
            , (com.google.android.material.button.MaterialButton) bindings[8]
            , (android.widget.ProgressBar) bindings[7]
            , (com.teldelor.demo.ui.views.DefiniteTextView) bindings[5]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[3]
            , (com.teldelor.demo.ui.views.DefiniteTextView) bindings[16]
            , (androidx.recyclerview.widget.RecyclerView) bindings[13]
            , (android.widget.LinearLayout) bindings[11]
            , (com.google.android.material.button.MaterialButton) bindings[15]
            , (android.widget.ProgressBar) bindings[14]
            , (com.teldelor.demo.ui.views.DefiniteTextView) bindings[12]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[10]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[25]
            , (com.google.android.material.textfield.TextInputLayout) bindings[27]
            , (com.google.android.material.textfield.MaterialAutoCompleteTextView) bindings[28]
            , (com.google.android.material.textfield.TextInputLayout) bindings[29]
            , (com.google.android.material.textfield.MaterialAutoCompleteTextView) bindings[30]
            , (com.teldelor.demo.ui.views.DefiniteTextView) bindings[26]
            , (com.google.android.material.textfield.TextInputEditText) bindings[2]
            , (com.google.android.material.textfield.TextInputLayout) bindings[21]
            , (com.teldelor.demo.ui.views.DefiniteTextView) bindings[20]
            , (com.teldelor.demo.ui.views.DefiniteTextView) bindings[19]
            , (android.widget.LinearLayout) bindings[48]
            , (androidx.recyclerview.widget.RecyclerView) bindings[50]
            , (com.teldelor.demo.ui.views.DefiniteTextView) bindings[49]
            , (android.widget.LinearLayout) bindings[41]
            , (android.widget.LinearLayout) bindings[44]
            , (com.teldelor.demo.ui.views.DefiniteTextView) bindings[46]
            , (com.teldelor.demo.ui.views.DefiniteTextView) bindings[45]
            , (android.widget.LinearLayout) bindings[42]
            , (androidx.recyclerview.widget.RecyclerView) bindings[47]
            , (com.teldelor.demo.ui.views.DefiniteTextView) bindings[43]
            , (android.widget.LinearLayout) bindings[38]
            , (androidx.recyclerview.widget.RecyclerView) bindings[40]
            , (com.teldelor.demo.ui.views.DefiniteTextView) bindings[39]
            , (android.widget.LinearLayout) bindings[31]
            , (android.widget.LinearLayout) bindings[34]
            , (com.teldelor.demo.ui.views.DefiniteTextView) bindings[36]
            , (com.teldelor.demo.ui.views.DefiniteTextView) bindings[35]
            , (android.widget.LinearLayout) bindings[32]
            , (androidx.recyclerview.widget.RecyclerView) bindings[37]
            , (com.teldelor.demo.ui.views.DefiniteTextView) bindings[33]
            , (com.google.android.material.textfield.TextInputEditText) bindings[1]
            , (com.google.android.material.textfield.TextInputLayout) bindings[18]
            , (com.teldelor.demo.ui.views.DefiniteTextView) bindings[17]
            );
        // Clearing the binding tags on the three tagged views stops them from being read as
        // binding markers again. setRootTag then tags the root with this binding so it can be
        // looked up from the view.
        this.contentScrollWrap.setTag(null);
        this.messageEdit.setTag(null);
        this.subjectEdit.setTag(null);
        setRootTag(root);
        // Marks everything dirty so the first pass loads both texts and attaches the text
        // watchers.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // The value is assigned rather than OR-ed because 0x8 is inside every mask in
                // executeBindings, so any bits it overwrites are covered anyway.
                mDirtyFlags = 0x8L;
        }
        // Schedules executeBindings instead of running it here.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit, including a lone 0x8 left by invalidateAll, counts as pending.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Unknown variable ids return false, so the caller can tell that the variable does not belong
     * to this layout.
     */
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        // 22 is the id of the viewModel variable
        if (22 == variableId) {
            setViewModel((com.teldelor.demo.meeting.wizard.MeetingWizardViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(com.teldelor.demo.meeting.wizard.MeetingWizardViewModel ViewModel) {
        // Stops listening to any previous model and starts listening to this one as local field 0,
        // so its later property changes reach onFieldChange. Passing null only drops the old
        // registration.
        updateRegistration(0, ViewModel);
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x1 is in both the subject mask and the description mask, so a new model
            // refreshes both texts.
            mDirtyFlags |= 0x1L;
        }
        // Tells anything observing this binding that the viewModel variable has changed.
        notifyPropertyChanged(22);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only local field 0 exists. Returning true makes the base class schedule a rebind; false
        // ignores the event.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModel((com.teldelor.demo.meeting.wizard.MeetingWizardViewModel) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModel(com.teldelor.demo.meeting.wizard.MeetingWizardViewModel ViewModel, int fieldId) {
        // Change id 0 means all properties changed, so it sets the same bit as a new model.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        else if (fieldId == 19) {
            // Change id 19 sets 0x2, which appears only in mask 0xb, so only the subject text is
            // refreshed.
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        else if (fieldId == 4) {
            // Change id 4 sets 0x4, which appears only in mask 0xd, so only the description text
            // is refreshed.
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        // Any other property change on the model is ignored, and no rebind follows.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The flags are read and cleared under the lock, so a change that arrives during this pass
        // sets fresh bits and gets its own rebind instead of being erased.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String viewModelSubject = null;
        java.lang.String viewModelDescription = null;
        com.teldelor.demo.meeting.wizard.MeetingWizardViewModel viewModel = mViewModel;

        // 0xf covers every bit. Inside it, 0xb is 0x8|0x2|0x1 for the subject and 0xd is
        // 0x8|0x4|0x1 for the description. For example, dirty 0x2 gives 0x2 & 0xb = 0x2, so the
        // subject is read, while 0x2 & 0xd = 0 leaves the description alone.
        if ((dirtyFlags & 0xfL) != 0) {
            if ((dirtyFlags & 0xbL) != 0) {
                // With no model both strings stay null, and setText then clears the fields.
                if (viewModel != null) {
                    viewModelSubject = viewModel.getSubject();
                }
            }
            if ((dirtyFlags & 0xdL) != 0) {
                if (viewModel != null) {
                    viewModelDescription = viewModel.getDescription();
                }
            }
        }
        if ((dirtyFlags & 0xdL) != 0) {
            // TextViewBindingAdapter.setText compares against the current text and skips the
            // update when it is equal. This keeps the cursor in place and avoids a watcher
            // callback for a value the model already holds.
            TextViewBindingAdapter.setText(this.messageEdit, viewModelDescription);
        }
        if ((dirtyFlags & 0x8L) != 0) {
            // Only a full invalidation attaches the watchers, so ordinary property rebinds do not
            // reinstall them.
            TextViewBindingAdapter.setTextWatcher(this.messageEdit, null, null, null, messageEditandroidTextAttrChanged);
            TextViewBindingAdapter.setTextWatcher(this.subjectEdit, null, null, null, subjectEditandroidTextAttrChanged);
        }
        if ((dirtyFlags & 0xbL) != 0) {
            TextViewBindingAdapter.setText(this.subjectEdit, viewModelSubject);
        }
    }
}
