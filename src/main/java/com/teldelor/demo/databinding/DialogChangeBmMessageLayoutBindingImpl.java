/*
 * Keeps the change-message dialog's views in step with a DialogViewModel and a
 * ChangeMessageDialogHandler. Setters and observer callbacks only OR bits into mDirtyFlags and
 * request a rebind. executeBindings later takes and clears those bits under the object lock and
 * refreshes just the views whose inputs changed. Text typed into userProfileMessage flows back
 * into the model through an inverse listener, and a click on sendButtonWrap reaches the handler
 * through mCallback39. The send button is enabled only when the message is non-empty and the
 * progress LiveData does not hold true.
 */
package com.teldelor.demo.databinding;

import androidx.databinding.adapters.TextViewBindingAdapter;

import android.text.TextUtils;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;

import com.teldelor.demo.R;
import com.teldelor.demo.generated.callback.OnClickListener;
import com.teldelor.demo.participant.dialog.ChangeBMMessageDialog;
import com.teldelor.libraries.utils.extension.View_extKt;

public class DialogChangeBmMessageLayoutBindingImpl extends DialogChangeBmMessageLayoutBinding implements OnClickListener.Listener {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Views that have an id but no binding expression go to slots 3 and 4 of the five-slot
     * bindings array, so the constructor can hand them to the base class.
     */
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.sendButtonText, 3);
        sViewsWithIds.put(R.id.userProfileMessageProgress, 4);
    }
    /**
     * Click listener with callback id 1. It routes clicks to _internalCallbackOnClick, which
     * ignores the id because this is the only callback.
     */
    private final android.view.View.OnClickListener mCallback39;
    /**
     * Two-way half of the message binding. It is attached as a text watcher on full rebinds and
     * copies the field's current text into viewModel.setMessage. While no view model is set, edits
     * are not stored anywhere.
     */
    private InverseBindingListener userProfileMessageandroidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.message
            String userProfileMessageandroidTextString = TextViewBindingAdapter.getTextString(userProfileMessage);
            // viewModel
            ChangeBMMessageDialog.DialogViewModel viewModel = mViewModel;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;



            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {




                viewModel.setMessage(((String) (userProfileMessageandroidTextString)));
            }
        }
    };

    // OnClickListener.Listener================================
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // handler
        com.teldelor.demo.participant.dialog.ChangeMessageDialogHandler handler = mHandler;

        boolean handlerJavaLangObjectNull = false;



        handlerJavaLangObjectNull = (handler) != (null);
        // With no handler set the click is dropped; otherwise the clicked view is passed unchanged
        // to onSendMessage.
        if (handlerJavaLangObjectNull) {


            handler.onSendMessage(callbackArg_0);
        }
    }

    public DialogChangeBmMessageLayoutBindingImpl(DataBindingComponent bindingComponent, View root) {
        // mapBindings walks the root once and fills five slots: the tagged views at 0 to 2 and the
        // id-only views at 3 and 4.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private DialogChangeBmMessageLayoutBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 2
            , (android.widget.RelativeLayout) bindings[0]
            , (com.teldelor.demo.ui.views.DefiniteTextView) bindings[3]
            , (com.google.android.material.card.MaterialCardView) bindings[2]
            , (com.teldelor.demo.ui.views.CustomTextInputEditText) bindings[1]
            , (android.widget.ProgressBar) bindings[4]
            );
        // Binding tags on the three bound views are cleared once they are mapped. The id-only
        // views in slots 3 and 4 are not touched here.
        this.content.setTag(null);
        this.sendButtonWrap.setTag(null);
        this.userProfileMessage.setTag(null);
        setRootTag(root);
        // listeners
        mCallback39 = new OnClickListener(this, 1);
        // Replaces the all-ones initial value with the full-rebind bit 0x10, so the first
        // executeBindings also attaches the click and text listeners.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x10 alone is enough for a full pass, because every mask that
                // executeBindings tests before a view update (0x1b, 0x1a, 0x10) contains it.
                mDirtyFlags = 0x10L;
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
        // Only ids 5 (handler) and 22 (view model) are accepted. Any other id returns false and
        // changes nothing.
        if (5 == variableId) {
            setHandler((com.teldelor.demo.participant.dialog.ChangeMessageDialogHandler) variable);
        }
        else if (22 == variableId) {
            setViewModel((com.teldelor.demo.participant.dialog.ChangeBMMessageDialog.DialogViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setHandler(com.teldelor.demo.participant.dialog.ChangeMessageDialogHandler Handler) {
        this.mHandler = Handler;
        synchronized(this) {
            // Bit 0x4 is tested by no mask in executeBindings. The handler is read only when a
            // click arrives, so changing it refreshes no view.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(5);
        super.requestRebind();
    }
    @Override
    public void setViewModel(com.teldelor.demo.participant.dialog.ChangeBMMessageDialog.DialogViewModel ViewModel) {
        // Observes the new model as slot 1, so its property changes come back through
        // onFieldChange.
        updateRegistration(1, ViewModel);
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(22);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot 0 is the progress LiveData registered in executeBindings and slot 1 is the view
        // model. Returning true is what makes the base class schedule another rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelProgress((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
            case 1 :
                return onChangeViewModel((com.teldelor.demo.participant.dialog.ChangeBMMessageDialog.DialogViewModel) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelProgress(androidx.lifecycle.LiveData<java.lang.Boolean> ViewModelProgress, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModel(com.teldelor.demo.participant.dialog.ChangeBMMessageDialog.DialogViewModel ViewModel, int fieldId) {
        // fieldId 0 means the whole model changed and sets 0x2. fieldId 7 sets only bit 0x8, which
        // still recomputes both the enabled state and the text.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        else if (fieldId == 7) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Flags are taken and zeroed under the lock. Changes that arrive while views are being
        // updated set fresh bits for a later pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // localize variables for thread safety
        // viewModel.progress
        LiveData<Boolean> viewModelProgress = null;
        // viewModel.message
        java.lang.String viewModelMessage = null;
        // viewModel
        com.teldelor.demo.participant.dialog.ChangeBMMessageDialog.DialogViewModel viewModel = mViewModel;
        // viewModel.progress.getValue()
        java.lang.Boolean viewModelProgressGetValue = null;
        // android.text.TextUtils.isEmpty(viewModelMessage)
        boolean androidTextTextUtilsIsEmptyViewModelMessage = false;
        // androidx.databinding.ViewDataBinding.safeUnbox(viewModel.progress.getValue())
        boolean androidxDatabindingViewDataBindingSafeUnboxViewModelProgressGetValue = false;
        // !(android.text.TextUtils.isEmpty(viewModelMessage) ? true : safeUnbox(viewModel.progress.getValue()))
        boolean sendButtonWrapEnabled = false;

        // 0x1b covers progress, view model, message and full rebind, but not handler. The
        // emptiness test picks a branch bit: 0x40 for an empty or null message, 0x20 otherwise.
        // Both branch bits exist only in this local copy.
        if ((dirtyFlags & 0x1bL) != 0) {
            if (viewModel != null) {
                // read viewModel.message
                viewModelMessage = viewModel.getMessage();
            }
            // read android.text.TextUtils.isEmpty(viewModel.message)
            androidTextTextUtilsIsEmptyViewModelMessage = TextUtils.isEmpty(viewModelMessage);
            if (androidTextTextUtilsIsEmptyViewModelMessage) {
                dirtyFlags |= 0x40L;
            }
            else {
                dirtyFlags |= 0x20L;
            }
        }
        // the progress is only read while the message is not empty
        if ((dirtyFlags & 0x20L) != 0) {
            if (viewModel != null) {
                // read viewModel.progress
                viewModelProgress = viewModel.getProgress();
            }
            // The LiveData is observed as slot 0 only on this path, so its changes reach
            // onChangeViewModelProgress. A null LiveData or null value unboxes to false.
            updateLiveDataRegistration(0, viewModelProgress);
            if (viewModelProgress != null) {
                // read viewModel.progress.getValue()
                viewModelProgressGetValue = viewModelProgress.getValue();
            }
            androidxDatabindingViewDataBindingSafeUnboxViewModelProgressGetValue = ViewDataBinding.safeUnbox(viewModelProgressGetValue);
        }
        if ((dirtyFlags & 0x1bL) != 0) {
            // For example, message "hi" with progress true gives !(false ? true : true) = false,
            // so the button is disabled. "hi" with progress null gives !false = true. An empty
            // message gives false whatever the progress is.
            sendButtonWrapEnabled = !(androidTextTextUtilsIsEmptyViewModelMessage ? true : androidxDatabindingViewDataBindingSafeUnboxViewModelProgressGetValue);
        }
        // batch finished
        if ((dirtyFlags & 0x1bL) != 0) {
            this.sendButtonWrap.setEnabled(sendButtonWrapEnabled);
        }
        if ((dirtyFlags & 0x10L) != 0) {
            // Listeners are attached only on a full rebind (0x10), because they read mHandler and
            // mViewModel themselves when an event fires.
            View_extKt.setOnSingleClickListener(this.sendButtonWrap, mCallback39);
            TextViewBindingAdapter.setTextWatcher(this.userProfileMessage, null, null, null, userProfileMessageandroidTextAttrChanged);
        }
        if ((dirtyFlags & 0x1aL) != 0) {
            // Mask 0x1a leaves out the progress bit, so a progress change can toggle the button
            // without rewriting the text field.
            TextViewBindingAdapter.setText(this.userProfileMessage, viewModelMessage);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.progress
        flag 1 (0x2L): viewModel
        flag 2 (0x4L): handler
        flag 3 (0x8L): viewModel.message
        flag 4 (0x10L): null
        flag 5 (0x20L): android.text.TextUtils.isEmpty(viewModel.message) ? true : safeUnbox(viewModel.progress.getValue())
        flag 6 (0x40L): android.text.TextUtils.isEmpty(viewModel.message) ? true : safeUnbox(viewModel.progress.getValue())
    flag mapping end*/
}
