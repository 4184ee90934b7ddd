/*
 * Connects the login form's two text fields, login button and card to a LaunchAuthViewModel, a
 * click handler and an editor-enter action. Setters and onFieldChange both record what changed as
 * bits in mDirtyFlags and request a rebind. executeBindings snapshots and clears the bits,
 * re-reads only the values whose masks match, and pushes them into the views. User typing flows
 * back through two InverseBindingListener fields into the view model's setters, and button clicks
 * reach the handler through _internalCallbackOnClick.
 */
package com.teldelor.demo.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.teldelor.demo.tools.utils.OnEditorEnterAction;
import com.teldelor.libraries.utils.extension.View_extKt;

import androidx.databinding.adapters.TextViewBindingAdapter;
import kotlin.jvm.functions.Function1;

public class FragmentLaunchAuthBindingImpl extends FragmentLaunchAuthBinding implements com.teldelor.demo.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Both are null, so mapBindings locates the five views from their tags in the layout
        // rather than from an id table; the private constructor casts entries 0 to 4.
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final androidx.coordinatorlayout.widget.CoordinatorLayout mboundView0;
    @NonNull
    private final com.google.android.material.card.MaterialCardView mboundView3;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback58;
    // Inverse Binding Event Handlers
    private androidx.databinding.InverseBindingListener loginPasswordEditTextandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.setUserPassword(
            //         TextViewBindingAdapter.getTextString(loginPasswordEditText))
            //         is viewModel.getUserPassword()
            java.lang.String callbackArg_0 = TextViewBindingAdapter.getTextString(loginPasswordEditText);
            // localize variables for thread safety
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel.setUserPassword(callbackArg_0)
            java.lang.String viewModelSetUserPasswordCallbackArg_0JavaLangStringNull = null;
            // viewModel
            com.teldelor.demo.launch.StartAuthFragment.LaunchAuthViewModel viewModel = mViewModel;
            // viewModel.setUserPassword(callbackArg_0)
            viewModelSetUserPasswordCallbackArg_0JavaLangStringNull = callbackArg_0;


            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {




                viewModel.setUserPassword(((java.lang.String) viewModelSetUserPasswordCallbackArg_0JavaLangStringNull));
            }
        }
    };
    /**
     * Works the same way as the password listener, but for the user field and setUserLogin.
     */
    private androidx.databinding.InverseBindingListener loginUserEditTextandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.setUserLogin(
            //         TextViewBindingAdapter.getTextString(loginUserEditText))
            //         is viewModel.getUserLogin()
            java.lang.String callbackArg_0 = TextViewBindingAdapter.getTextString(loginUserEditText);
            // localize variables for thread safety
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel.setUserLogin(callbackArg_0)
            java.lang.String viewModelSetUserLoginCallbackArg_0JavaLangStringNull = null;
            // viewModel
            com.teldelor.demo.launch.StartAuthFragment.LaunchAuthViewModel viewModel = mViewModel;
            // viewModel.setUserLogin(callbackArg_0)
            viewModelSetUserLoginCallbackArg_0JavaLangStringNull = callbackArg_0;


            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {




                viewModel.setUserLogin(((java.lang.String) viewModelSetUserLoginCallbackArg_0JavaLangStringNull));
            }
        }
    };

    public FragmentLaunchAuthBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private FragmentLaunchAuthBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // There are 2 local fields: slot 0 watches the enableLoginButton LiveData and slot 1 the
        // view model itself, matching the cases in onFieldChange.
        super(bindingComponent, root, 2
            , (com.teldelor.demo.ui.views.DefiniteButton) bindings[4]
            , (com.teldelor.demo.ui.views.CustomTextInputEditText) bindings[2]
            , (com.teldelor.demo.ui.views.CustomTextInputEditText) bindings[1]
            );
        this.loginButton.setTag(null);
        this.loginPasswordEditText.setTag(null);
        this.loginUserEditText.setTag(null);
        this.mboundView0 = (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView3 = (com.google.android.material.card.MaterialCardView) bindings[3];
        this.mboundView3.setTag(null);
        setRootTag(root);
        // listeners
        mCallback58 = new com.teldelor.demo.generated.callback.OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Flag 0x40 alone is enough for a full refresh, because every mask in
                // executeBindings (0x48, 0x73, 0x62, 0x43, 0x52, 0x40) contains that bit. As a
                // result, each value is re-read and each listener is reattached.
                mDirtyFlags = 0x40L;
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
        // Variable ids 5, 13 and 22 route to the typed setters; any other id changes nothing and
        // returns false.
        boolean variableSet = true;
        // 5: handler
        if (5 == variableId) {
            setHandler((com.teldelor.demo.launch.login.LoginClickInteraction) variable);
        }
        // 13: onEditorGoLogin
        else if (13 == variableId) {
            setOnEditorGoLogin((OnEditorEnterAction) variable);
        }
        // 22: viewModel
        else if (22 == variableId) {
            setViewModel((com.teldelor.demo.launch.StartAuthFragment.LaunchAuthViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setHandler(@Nullable com.teldelor.demo.launch.login.LoginClickInteraction Handler) {
        this.mHandler = Handler;
        synchronized(this) {
            // 0x4 appears in no mask of executeBindings, so a new handler updates no view; the
            // click path reads mHandler at the moment of the click.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(5);
        super.requestRebind();
    }
    @Override
    public void setOnEditorGoLogin(@Nullable OnEditorEnterAction OnEditorGoLogin) {
        this.mOnEditorGoLogin = OnEditorGoLogin;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(13);
        super.requestRebind();
    }
    @Override
    public void setViewModel(@Nullable com.teldelor.demo.launch.StartAuthFragment.LaunchAuthViewModel ViewModel) {
        // Registering slot 1 with the new view model makes its property changes reach
        // onFieldChange and moves the observer off the previous one.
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
        // A true result makes the base class schedule a rebind; false means the change affects
        // nothing this binding shows.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelEnableLoginButton((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
            case 1 :
                return onChangeViewModel((com.teldelor.demo.launch.StartAuthFragment.LaunchAuthViewModel) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelEnableLoginButton(androidx.lifecycle.LiveData<java.lang.Boolean> ViewModelEnableLoginButton, int fieldId) {
        // Only fieldId 0 is handled here. It sets 0x1, which matches mask 0x43 but not 0x62 or
        // 0x52, so a new LiveData value re-reads only the enabled state and leaves the text fields
        // alone.
        switch (fieldId) {
            // 0: any property
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }
    private boolean onChangeViewModel(com.teldelor.demo.launch.StartAuthFragment.LaunchAuthViewModel ViewModel, int fieldId) {
        // fieldId 0 means the whole view model changed and sets 0x2, the same bit setViewModel
        // uses. Ids 20 and 21 each set a single bit, and any other property id returns false.
        switch (fieldId) {
            // 0: any property
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x2L;
                }
                return true;
            }
            // 20: userPassword
            case 20: {
                synchronized(this) {
                        mDirtyFlags |= 0x10L;
                }
                return true;
            }
            // 21: userLogin
            case 21: {
                synchronized(this) {
                        mDirtyFlags |= 0x20L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // Flags are copied and zeroed under the lock before any value is read, so a change
        // arriving mid-pass sets fresh bits and triggers another pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        OnEditorEnterAction onEditorGoLogin = mOnEditorGoLogin;
        java.lang.String userPassword = null;
        java.lang.String userLogin = null;
        androidx.lifecycle.LiveData<java.lang.Boolean> viewModelEnableLoginButton = null;
        Function1 onEditorGoLoginOnEditorAction = null;
        com.teldelor.demo.launch.StartAuthFragment.LaunchAuthViewModel viewModel = mViewModel;
        boolean viewModelEnableLoginButtonGetValue = false;

        // The editor action is read only when onEditorGoLogin changed (0x8) or on a full refresh
        // (0x40); if onEditorGoLogin is null, the function stays null.
        if (((dirtyFlags & 0x48L) != 0) && (onEditorGoLogin != null)) {
                // read onEditorGoLogin.onEditorAction
                onEditorGoLoginOnEditorAction = onEditorGoLogin.getOnEditorAction();
        }
        // 0x73 is the union of 0x62, 0x43 and 0x52, so the nested reads are skipped entirely when
        // none of those masks match.
        if ((dirtyFlags & 0x73L) != 0) {
            if (((dirtyFlags & 0x62L) != 0) && (viewModel != null)) {
                    // read viewModel.userPassword
                    userPassword = viewModel.getUserPassword();
            }
            if ((dirtyFlags & 0x43L) != 0) {
                if (viewModel != null) {
                    // read viewModel.enableLoginButton
                    viewModelEnableLoginButton = viewModel.getEnableLoginButton();
                }
                // This call runs even when viewModelEnableLoginButton is null, so a replaced or
                // cleared view model also detaches the old LiveData from slot 0. LiveData is
                // observed only while a lifecycle owner is set on this binding.
                updateLiveDataRegistration(0, viewModelEnableLoginButton);
                // read viewModel.enableLoginButton.getValue()
                viewModelEnableLoginButtonGetValue = ViewDataBinding.safeUnbox(viewModelEnableLoginButton != null ? viewModelEnableLoginButton.getValue() : null);
            }
            if (((dirtyFlags & 0x52L) != 0) && (viewModel != null)) {
                    // read viewModel.userLogin
                    userLogin = viewModel.getUserLogin();
            }
        }
        // batch finished
        if ((dirtyFlags & 0x43L) != 0) {
            // The value was unboxed with safeUnbox, so a missing view model or a null LiveData
            // value yields false and disables both the button and the card.
            this.loginButton.setEnabled(viewModelEnableLoginButtonGetValue);
            this.mboundView3.setEnabled(viewModelEnableLoginButtonGetValue);
        }
        // Listeners are attached only under the full-refresh bit: once after construction and
        // again after each invalidateAll.
        if ((dirtyFlags & 0x40L) != 0) {
            View_extKt.setOnSingleClickListener(this.loginButton, mCallback58);
            TextViewBindingAdapter.setTextWatcher(this.loginPasswordEditText, null, null, null, loginPasswordEditTextandroidTextAttrChanged);
            TextViewBindingAdapter.setTextWatcher(this.loginUserEditText, null, null, null, loginUserEditTextandroidTextAttrChanged);
        }
        if ((dirtyFlags & 0x62L) != 0) {
            // TextViewBindingAdapter.setText skips the update when the text already matches. This
            // stops the watcher installed above from echoing the user's own edit back into the
            // field.
            TextViewBindingAdapter.setText(this.loginPasswordEditText, userPassword);
        }
        if ((dirtyFlags & 0x48L) != 0) {
            View_extKt.onEditorEnterAction(this.loginPasswordEditText, onEditorGoLoginOnEditorAction);
        }
        if ((dirtyFlags & 0x52L) != 0) {
            TextViewBindingAdapter.setText(this.loginUserEditText, userLogin);
        }
    }
    // Listener Stub Implementations
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // handler != null
        boolean handlerJavaLangObjectNull = false;
        // handler
        com.teldelor.demo.launch.login.LoginClickInteraction handler = mHandler;



        // The handler is read when the click happens; with no handler set, the click is ignored.
        handlerJavaLangObjectNull = (handler) != (null);
        if (handlerJavaLangObjectNull) {


            handler.onLogin(callbackArg_0);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.enableLoginButton
        flag 1 (0x2L): viewModel
        flag 2 (0x4L): handler
        flag 3 (0x8L): onEditorGoLogin
        flag 4 (0x10L): viewModel.userPassword
        flag 5 (0x20L): viewModel.userLogin
        flag 6 (0x40L): null
    flag mapping end*/
}
