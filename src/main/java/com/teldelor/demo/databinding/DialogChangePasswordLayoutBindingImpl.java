/*
 * Binds the change-password dialog's two password fields, change button and progress bar to a
 * ChangePassDialogViewModel, a LoginClickInteraction handler and an OnEditorEnterAction. Each
 * setter or observed change ORs one bit into mDirtyFlags and requests a rebind. executeBindings
 * snapshots and clears the bits, then tests masks so that only views whose inputs changed are
 * touched. Both password fields write typed text back to the model through inverse listeners, and
 * the button's click goes to handler.onLogin. The model's two LiveData values drive the button's
 * enabled state and the progress bar's visibility.
 */
package com.teldelor.demo.databinding;

import androidx.databinding.adapters.TextViewBindingAdapter;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;

import com.teldelor.demo.generated.callback.OnClickListener;
import com.teldelor.demo.launch.login.LoginClickInteraction;
import com.teldelor.demo.participant.dialog.ChangePassDialogViewModel;
import com.teldelor.demo.tools.utils.OnEditorEnterAction;
import com.teldelor.libraries.utils.extension.View_extKt;
import kotlin.jvm.functions.Function1;

public class DialogChangePasswordLayoutBindingImpl extends DialogChangePasswordLayoutBinding implements OnClickListener.Listener {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * There are no id-only views, so every slot of the five-element bindings array comes from a
     * binding tag.
     */
    private static final SparseIntArray sViewsWithIds = null;
    /**
     * The only click callback, with id 1. _internalCallbackOnClick ignores the source id.
     */
    private final android.view.View.OnClickListener mCallback10;
    /**
     * Copies the first field's text into passwordFirst on each change. While no view model is set,
     * edits are not stored.
     */
    private InverseBindingListener userProfileFirstPasswordandroidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.passwordFirst
            String userProfileFirstPasswordandroidTextString = TextViewBindingAdapter.getTextString(userProfileFirstPassword);
            // viewModel
            ChangePassDialogViewModel viewModel = mViewModel;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;



            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {




                viewModel.setPasswordFirst(((String) (userProfileFirstPasswordandroidTextString)));
            }
        }
    };
    /**
     * Same as the first listener, but for the second field and passwordSecond. Both listeners are
     * attached together on a full rebind.
     */
    private InverseBindingListener userProfileSecondPasswordandroidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.passwordSecond
            String userProfileSecondPasswordandroidTextString = TextViewBindingAdapter.getTextString(userProfileSecondPassword);
            // viewModel
            ChangePassDialogViewModel viewModel = mViewModel;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;



            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {




                viewModel.setPasswordSecond(((String) (userProfileSecondPasswordandroidTextString)));
            }
        }
    };

    // OnClickListener.Listener================================
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // handler
        LoginClickInteraction handler = mHandler;

        boolean handlerJavaLangObjectNull = false;



        handlerJavaLangObjectNull = (handler) != (null);
        // A click with no handler set does nothing; otherwise the clicked view is handed to
        // onLogin.
        if (handlerJavaLangObjectNull) {


            handler.onLogin(callbackArg_0);
        }
    }

    public DialogChangePasswordLayoutBindingImpl(DataBindingComponent bindingComponent, View root) {
        // Slot order is 0 content, 1 first password, 2 second password, 3 change button and 4
        // progress bar, matching the casts below.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private DialogChangePasswordLayoutBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Three observed slots: 0 enableLoginButton, 1 the view model and 2 inProgress.
        super(bindingComponent, root, 3
            , (com.teldelor.demo.ui.views.DefiniteButton) bindings[3]
            , (android.widget.RelativeLayout) bindings[0]
            , (com.teldelor.demo.ui.views.CustomTextInputEditText) bindings[1]
            , (android.widget.ProgressBar) bindings[4]
            , (com.teldelor.demo.ui.views.CustomTextInputEditText) bindings[2]
            );
        // All five mapped views have their binding tags cleared.
        this.changeButtonWrap.setTag(null);
        this.content.setTag(null);
        this.userProfileFirstPassword.setTag(null);
        this.userProfilePasswordProgress.setTag(null);
        this.userProfileSecondPassword.setTag(null);
        setRootTag(root);
        // listeners
        mCallback10 = new OnClickListener(this, 1);
        // Replaces the all-ones initial value with 0x80, so the first pass also attaches the click
        // listener, text watchers and editor action.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x80 alone triggers a full pass because it is part of every mask that
                // executeBindings tests.
                mDirtyFlags = 0x80L;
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
        // 5, 13 and 22 are the only ids this layout accepts. Any other id returns false and
        // changes nothing.
        if (5 == variableId) {
            setHandler((LoginClickInteraction) variable);
        }
        else if (13 == variableId) {
            setOnEditorGoLogin((OnEditorEnterAction) variable);
        }
        else if (22 == variableId) {
            setViewModel((ChangePassDialogViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setHandler(LoginClickInteraction Handler) {
        this.mHandler = Handler;
        synchronized(this) {
            // Bit 0x8 is never tested in executeBindings. The handler is read at click time, so
            // swapping it refreshes no view.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(5);
        super.requestRebind();
    }
    @Override
    public void setOnEditorGoLogin(OnEditorEnterAction OnEditorGoLogin) {
        this.mOnEditorGoLogin = OnEditorGoLogin;
        synchronized(this) {
            // 0x10 reaches executeBindings through mask 0x90, which re-reads getOnEditorAction and
            // attaches it again to the second field.
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(13);
        super.requestRebind();
    }
    @Override
    public void setViewModel(ChangePassDialogViewModel ViewModel) {
        // Observes the new model as slot 1. Bit 0x2 then refreshes both texts, the button state
        // and the progress bar.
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
        // Slots 0 and 2 are the LiveData registered in executeBindings, and slot 1 is the model
        // itself. Only a true return schedules a rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelEnableLoginButton((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
            case 1 :
                return onChangeViewModel((ChangePassDialogViewModel) object, fieldId);
            case 2 :
                return onChangeViewModelInProgress((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelEnableLoginButton(androidx.lifecycle.LiveData<java.lang.Boolean> ViewModelEnableLoginButton, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModel(ChangePassDialogViewModel ViewModel, int fieldId) {
        // fieldId 0 marks the whole model (0x2). 16 marks only passwordFirst (0x20) and 17 only
        // passwordSecond (0x40), so such a change rewrites just one field.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        else if (fieldId == 16) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        else if (fieldId == 17) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelInProgress(androidx.lifecycle.LiveData<java.lang.Boolean> ViewModelInProgress, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Snapshot and clear under the lock. Bits set during this pass start another pass rather
        // than being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // localize variables for thread safety
        // onEditorGoLogin
        OnEditorEnterAction onEditorGoLogin = mOnEditorGoLogin;
        // viewModel.passwordFirst
        java.lang.String viewModelPasswordFirst = null;
        // viewModel.inProgress
        LiveData<Boolean> viewModelInProgress = null;
        // viewModel.enableLoginButton
        LiveData<Boolean> viewModelEnableLoginButton = null;
        // onEditorGoLogin.onEditorAction
        Function1 onEditorGoLoginOnEditorAction = null;
        // viewModel
        ChangePassDialogViewModel viewModel = mViewModel;
        // viewModel.inProgress.getValue()
        java.lang.Boolean viewModelInProgressGetValue = null;
        // viewModel.passwordSecond
        java.lang.String viewModelPasswordSecond = null;
        // viewModel.enableLoginButton.getValue()
        java.lang.Boolean viewModelEnableLoginButtonGetValue = null;
        // androidx.databinding.ViewDataBinding.safeUnbox(viewModel.enableLoginButton.getValue())
        boolean androidxDatabindingViewDataBindingSafeUnboxViewModelEnableLoginButtonGetValue = false;

        // Under mask 0x90, a null onEditorGoLogin leaves the action null, and null is what the
        // second field receives.
        if ((dirtyFlags & 0x90L) != 0) {
            if (onEditorGoLogin != null) {
                // read onEditorGoLogin.onEditorAction
                onEditorGoLoginOnEditorAction = onEditorGoLogin.getOnEditorAction();
            }
        }
        // 0xe7 holds every bit involving the model (0x1, 0x2, 0x4, 0x20, 0x40) plus 0x80. Each
        // inner mask then reads only what its views need.
        if ((dirtyFlags & 0xe7L) != 0) {
            // For example, after field change 16 only 0x20 is set, so 0xa2 matches while 0xc2,
            // 0x83 and 0x86 do not. Just the first field's text is read and reset.
            if ((dirtyFlags & 0xa2L) != 0) {
                if (viewModel != null) {
                    // read viewModel.passwordFirst
                    viewModelPasswordFirst = viewModel.getPasswordFirst();
                }
            }
            if ((dirtyFlags & 0xc2L) != 0) {
                if (viewModel != null) {
                    // read viewModel.passwordSecond
                    viewModelPasswordSecond = viewModel.getPasswordSecond();
                }
            }
            if ((dirtyFlags & 0x83L) != 0) {
                if (viewModel != null) {
                    // read viewModel.enableLoginButton
                    viewModelEnableLoginButton = viewModel.getEnableLoginButton();
                }
                // Registering slot 0 on each pass moves observation to the current LiveData, so
                // its later values arrive in onChangeViewModelEnableLoginButton as bit 0x1.
                updateLiveDataRegistration(0, viewModelEnableLoginButton);
                if (viewModelEnableLoginButton != null) {
                    // read viewModel.enableLoginButton.getValue()
                    viewModelEnableLoginButtonGetValue = viewModelEnableLoginButton.getValue();
                }
                // A null LiveData or null value unboxes to false, which leaves the change button
                // disabled.
                androidxDatabindingViewDataBindingSafeUnboxViewModelEnableLoginButtonGetValue = ViewDataBinding.safeUnbox(viewModelEnableLoginButtonGetValue);
            }
            if ((dirtyFlags & 0x86L) != 0) {
                if (viewModel != null) {
                    // read viewModel.inProgress
                    viewModelInProgress = viewModel.getInProgress();
                }
                // Slot 2 observes inProgress the same way. Its value is passed on boxed, so a null
                // value reaches setVisibility as null.
                updateLiveDataRegistration(2, viewModelInProgress);
                if (viewModelInProgress != null) {
                    // read viewModel.inProgress.getValue()
                    viewModelInProgressGetValue = viewModelInProgress.getValue();
                }
            }
        }
        // batch finished
        if ((dirtyFlags & 0x83L) != 0) {
            this.changeButtonWrap.setEnabled(androidxDatabindingViewDataBindingSafeUnboxViewModelEnableLoginButtonGetValue);
        }
        if ((dirtyFlags & 0x80L) != 0) {
            // Listeners and text watchers are attached only during a full rebind, because they
            // read their targets when an event fires.
            View_extKt.setOnSingleClickListener(this.changeButtonWrap, mCallback10);
            TextViewBindingAdapter.setTextWatcher(this.userProfileFirstPassword, null, null, null, userProfileFirstPasswordandroidTextAttrChanged);
            TextViewBindingAdapter.setTextWatcher(this.userProfileSecondPassword, null, null, null, userProfileSecondPasswordandroidTextAttrChanged);
        }
        if ((dirtyFlags & 0xa2L) != 0) {
            TextViewBindingAdapter.setText(this.userProfileFirstPassword, viewModelPasswordFirst);
        }
        if ((dirtyFlags & 0x86L) != 0) {
            // Runs for mask 0x86: an inProgress change, a new model or a full rebind.
            View_extKt.setVisibility(this.userProfilePasswordProgress, viewModelInProgressGetValue);
        }
        if ((dirtyFlags & 0xc2L) != 0) {
            TextViewBindingAdapter.setText(this.userProfileSecondPassword, viewModelPasswordSecond);
        }
        if ((dirtyFlags & 0x90L) != 0) {
            // The Function1 taken from onEditorGoLogin becomes the enter-key action of the second
            // password field only.
            View_extKt.onEditorEnterAction(this.userProfileSecondPassword, onEditorGoLoginOnEditorAction);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.enableLoginButton
        flag 1 (0x2L): viewModel
        flag 2 (0x4L): viewModel.inProgress
        flag 3 (0x8L): handler
        flag 4 (0x10L): onEditorGoLogin
        flag 5 (0x20L): viewModel.passwordFirst
        flag 6 (0x40L): viewModel.passwordSecond
        flag 7 (0x80L): null
    flag mapping end*/
}
