/*
 * Binds a login fragment layout to a login view model, a click handler and an editor-action
 * holder. It keeps the two text fields, the enabled state of the buttons and the progress
 * indicator in step with them. Setters and change callbacks only record which inputs changed, as
 * bits in mDirtyFlags, and then request a rebind. executeBindings later takes and clears those
 * bits under the instance lock and refreshes only the views whose masks overlap them. Text typed
 * into the user and password fields flows back into the view model through the two inverse
 * listeners, and all four click listeners funnel into _internalCallbackOnClick, which dispatches
 * on a source id to the handler.
 */
package com.teldelor.demo.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.teldelor.demo.R;

public class FragmentLaunchLoginBindingLandImpl extends FragmentLaunchLoginBinding implements com.teldelor.demo.generated.callback.OnClickListener.Listener {

    /**
     * No included layouts are bound, so the included-layout table passed to mapBindings is null.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        // Maps ids of views that carry no binding expression to fixed slots 9 to 23 of the
        // bindings array; mapBindings puts each view it finds at its slot so the constructor can
        // pick it out by index.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.backgroundImage, 9);
        sViewsWithIds.put(R.id.scrollView, 10);
        sViewsWithIds.put(R.id.loginEventInfoWrap, 11);
        sViewsWithIds.put(R.id.loginEventInfo, 12);
        sViewsWithIds.put(R.id.loginEventTime, 13);
        sViewsWithIds.put(R.id.loginLogoImage, 14);
        sViewsWithIds.put(R.id.info_wrap, 15);
        sViewsWithIds.put(R.id.left_wrap, 16);
        sViewsWithIds.put(R.id.user_wrap, 17);
        sViewsWithIds.put(R.id.password_wrap, 18);
        sViewsWithIds.put(R.id.right_wrap, 19);
        sViewsWithIds.put(R.id.tvPasswordHint, 20);
        sViewsWithIds.put(R.id.disclaimer_container, 21);
        sViewsWithIds.put(R.id.disclaimer_text, 22);
        sViewsWithIds.put(R.id.power_text, 23);
    }
    // views
    @NonNull
    private final androidx.coordinatorlayout.widget.CoordinatorLayout mboundView0;
    /**
     * Each of these four listeners forwards clicks to _internalCallbackOnClick with the source id
     * given in the constructor: 3 for this one, then 4, 1 and 2 for the next three.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback15;
    @Nullable
    private final android.view.View.OnClickListener mCallback16;
    @Nullable
    private final android.view.View.OnClickListener mCallback13;
    @Nullable
    private final android.view.View.OnClickListener mCallback14;
    // listeners
    private androidx.databinding.InverseBindingListener loginPasswordEditTextandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        // Runs when the password field's text changes: it reads the current text and stores it
        // through setUserPassword, which is the view-to-model half of the two-way binding; the
        // model-to-view half is the setText call in executeBindings.
        @Override
        public void onChange() {
            // Inverse of viewModel.userPassword
            //         is viewModel.setUserPassword((java.lang.String) callbackArg_0)
            // loginPasswordEditText.getText()
            java.lang.String loginPasswordEditTextGetText = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(loginPasswordEditText);
            // localize variables for thread safety
            com.teldelor.demo.launch.login.LoginViewModel viewModel = mViewModel;

            // mViewModel is copied into a local first, so a concurrent setViewModel cannot make it
            // null between this check and the call; with no view model the typed text is not
            // stored anywhere.
            if ((viewModel) != (null)) {
                viewModel.setUserPassword(((java.lang.String) (loginPasswordEditTextGetText)));
            }
        }
    };
    /**
     * Same as the password listener, but it reads the user field and stores through setUserLogin.
     */
    private androidx.databinding.InverseBindingListener loginUserEditTextandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.userLogin
            //         is viewModel.setUserLogin((java.lang.String) callbackArg_0)
            // loginUserEditText.getText()
            java.lang.String loginUserEditTextGetText = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(loginUserEditText);
            // localize variables for thread safety
            com.teldelor.demo.launch.login.LoginViewModel viewModel = mViewModel;

            if ((viewModel) != (null)) {
                viewModel.setUserLogin(((java.lang.String) (loginUserEditTextGetText)));
            }
        }
    };

    /**
     * mapBindings allocates 24 slots, indices 0 to 23, and fills slots 9 to 23 from sViewsWithIds
     * and the lower slots from the layout's tagged views; the private constructor then casts each
     * slot to its view type.
     */
    public FragmentLaunchLoginBindingLandImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 24, sIncludes, sViewsWithIds));
    }
    private FragmentLaunchLoginBindingLandImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The count 3 is the number of observed-object slots, matching local field ids 0 to 2 in
        // onFieldChange; the three null arguments leave those base-class slots null in this
        // binding, so code reaching them through the base type must handle null.
        super(bindingComponent, root, 3
            , (android.widget.ImageView) bindings[9]
            , (com.google.android.material.card.MaterialCardView) bindings[21]
            , (com.teldelor.demo.ui.views.DefiniteTextView) bindings[22]
            , (android.widget.LinearLayout) bindings[15]
            , (android.widget.LinearLayout) bindings[16]
            , (com.teldelor.demo.ui.views.DefiniteButton) bindings[4]
            , (android.view.View) bindings[1]
            , (com.teldelor.demo.ui.views.DefiniteTextView) bindings[12]
            , (android.widget.LinearLayout) bindings[11]
            , (com.teldelor.demo.ui.views.DefiniteTextView) bindings[13]
            , (com.teldelor.demo.ui.views.DefiniteButton) bindings[6]
            , (android.widget.ImageView) bindings[14]
            , (com.teldelor.demo.ui.views.CustomTextInputEditText) bindings[3]
            , (android.widget.ProgressBar) bindings[8]
            , (com.teldelor.demo.ui.views.CustomTextInputEditText) bindings[2]
            , null
            , (com.google.android.material.textfield.TextInputLayout) bindings[18]
            , (com.teldelor.demo.ui.views.DefiniteTextView) bindings[23]
            , (android.widget.LinearLayout) bindings[7]
            , (com.teldelor.demo.ui.views.DefiniteButton) bindings[5]
            , (android.widget.LinearLayout) bindings[19]
            , null
            , (android.widget.ScrollView) bindings[10]
            , (com.teldelor.demo.ui.views.DefiniteTextView) bindings[20]
            , (com.google.android.material.textfield.TextInputLayout) bindings[17]
            , null
            );
        // The expression-bound views have their tags cleared once they are mapped to slots, and
        // setRootTag then ties the root view to this binding.
        this.loginButton.setTag(null);
        this.loginContentWrap.setTag(null);
        this.loginForgotButton.setTag(null);
        this.loginPasswordEditText.setTag(null);
        this.loginProgressBar.setTag(null);
        this.loginUserEditText.setTag(null);
        this.mboundView0 = (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.powered.setTag(null);
        this.registerButton.setTag(null);
        setRootTag(root);
        // listeners
        mCallback15 = new com.teldelor.demo.generated.callback.OnClickListener(this, 3);
        mCallback16 = new com.teldelor.demo.generated.callback.OnClickListener(this, 4);
        mCallback13 = new com.teldelor.demo.generated.callback.OnClickListener(this, 1);
        mCallback14 = new com.teldelor.demo.generated.callback.OnClickListener(this, 2);
        // Starts with only the 0x80 bit set; every mask tested in executeBindings includes 0x80,
        // so the first pass writes every view and installs the listeners.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigning rather than OR-ing drops any other pending bits, which loses nothing
                // because 0x80 alone already enters every branch of executeBindings.
                mDirtyFlags = 0x80L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Any set bit means a refresh is still owed; reading under the same lock as the writers
        // gives a consistent value.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Variable ids 5, 13 and 22 are the same ids the setters pass to notifyPropertyChanged;
        // any other id returns false so the caller knows this binding has no such variable, and a
        // value of the wrong type fails with a ClassCastException.
        if (5 == variableId) {
            setHandler((com.teldelor.demo.launch.login.LoginFullClickInteraction) variable);
        }
        else if (13 == variableId) {
            setOnEditorGoLogin((com.teldelor.demo.tools.utils.OnEditorEnterAction) variable);
        }
        else if (22 == variableId) {
            setViewModel((com.teldelor.demo.launch.login.LoginViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Stores the click handler and marks bit 0x8, which no mask in executeBindings tests; the
     * click callback reads mHandler at click time, so a new handler takes effect on the next click
     * without any view update.
     */
    public void setHandler(@Nullable com.teldelor.demo.launch.login.LoginFullClickInteraction Handler) {
        this.mHandler = Handler;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(5);
        super.requestRebind();
    }
    /**
     * Marks bit 0x10, which together with 0x80 forms mask 0x90, so the next pass fetches the
     * editor action function again and reattaches it to the password field.
     */
    public void setOnEditorGoLogin(@Nullable com.teldelor.demo.tools.utils.OnEditorEnterAction OnEditorGoLogin) {
        this.mOnEditorGoLogin = OnEditorGoLogin;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(13);
        super.requestRebind();
    }
    /**
     * Registers the view model as observed slot 1 before storing it, so its later property changes
     * reach onChangeViewModel; bit 0x2 is in masks 0x83, 0xa2, 0xc2 and 0x86, so a new view model
     * refreshes every value derived from it.
     */
    public void setViewModel(@Nullable com.teldelor.demo.launch.login.LoginViewModel ViewModel) {
        updateRegistration(1, ViewModel);
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(22);
        super.requestRebind();
    }

    /**
     * Dispatches a change from an observed slot: 0 is the enableLoginButton LiveData, 1 the view
     * model and 2 the inProgress LiveData. Returning true signals that a rebind is needed, and an
     * unknown slot returns false.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelEnableLoginButton((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
            case 1 :
                return onChangeViewModel((com.teldelor.demo.launch.login.LoginViewModel) object, fieldId);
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
    /**
     * fieldId 0 marks the whole view model dirty; fieldId 20 sets 0x20, which mask 0xa2 uses to
     * reload userLogin, and fieldId 21 sets 0x40, which mask 0xc2 uses to reload userPassword;
     * other property ids are ignored.
     */
    private boolean onChangeViewModel(com.teldelor.demo.launch.login.LoginViewModel ViewModel, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        else if (fieldId == 20) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        else if (fieldId == 21) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    /**
     * Each LiveData change sets only its own bit, so the next pass recomputes just the views fed
     * by that value.
     */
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
        // Takes and clears the flags in one locked step; a change that arrives while the views are
        // being written sets fresh bits and schedules another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // All locals default to null or false, so with no view model the fields get null text and
        // both booleans unbox to false.
        java.lang.String viewModelUserPassword = null;
        boolean viewModelInProgressCallbackArg0ViewDataBindingSafeUnboxViewModelInProgressGetValue = false;
        boolean viewModelEnableLoginButtonCallbackArg0ViewDataBindingSafeUnboxViewModelEnableLoginButtonGetValue = false;
        java.lang.String viewModelUserLogin = null;
        com.teldelor.demo.tools.utils.OnEditorEnterAction onEditorGoLogin = mOnEditorGoLogin;
        androidx.lifecycle.LiveData<java.lang.Boolean> viewModelEnableLoginButton = null;
        java.lang.Boolean viewModelEnableLoginButtonCallbackArg0 = null;
        androidx.lifecycle.LiveData<java.lang.Boolean> viewModelInProgress = null;
        java.lang.Boolean viewModelInProgressCallbackArg0 = null;
        boolean viewModelInProgressCallbackArg0ViewDataBindingSafeUnboxViewModelInProgressGetValue1 = false;
        kotlin.jvm.functions.Function1 onEditorGoLoginGetOnEditorAction = null;
        com.teldelor.demo.launch.login.LoginViewModel viewModel = mViewModel;

        if ((dirtyFlags & 0x90L) != 0) {

                if (onEditorGoLogin != null) {
                    // read onEditorGoLogin.onEditorAction
                    onEditorGoLoginGetOnEditorAction = onEditorGoLogin.getOnEditorAction();
                }
        }
        // Worked case: a new view model sets 0x2, and 0x83 & 0x2 is non-zero, so enableLoginButton
        // is fetched again and its observer moves to the new LiveData; a plain value change sets
        // 0x1 and takes the same branch.
        if ((dirtyFlags & 0x83L) != 0) {

                if (viewModel != null) {
                    // read viewModel.enableLoginButton
                    viewModelEnableLoginButton = viewModel.getEnableLoginButton();
                }
                // Registering on every pass keeps slot 0 observing whichever LiveData the current
                // view model returns, or nothing when there is none.
                updateLiveDataRegistration(0, viewModelEnableLoginButton);

                // A null LiveData or a null value unboxes to false, so the login button stays
                // disabled until the view model reports true.
                if (viewModelEnableLoginButton != null) {
                    // read viewModel.enableLoginButton.value
                    viewModelEnableLoginButtonCallbackArg0 = viewModelEnableLoginButton.getValue();
                }

                // read ViewDataBinding.safeUnbox(viewModel.enableLoginButton.value)
                viewModelEnableLoginButtonCallbackArg0ViewDataBindingSafeUnboxViewModelEnableLoginButtonGetValue = androidx.databinding.ViewDataBinding.safeUnbox(viewModelEnableLoginButtonCallbackArg0);
        }
        if ((dirtyFlags & 0xa2L) != 0) {

                if (viewModel != null) {
                    // read viewModel.userLogin
                    viewModelUserLogin = viewModel.getUserLogin();
                }
        }
        if ((dirtyFlags & 0xc2L) != 0) {

                if (viewModel != null) {
                    // read viewModel.userPassword
                    viewModelUserPassword = viewModel.getUserPassword();
                }
        }
        // inProgress drives three views: the raw Boolean goes to the progress bar's visibility
        // helper, and its negation enables the content wrap and the register button; for example
        // true disables both, while false or null enables both.
        if ((dirtyFlags & 0x86L) != 0) {

                if (viewModel != null) {
                    // read viewModel.inProgress
                    viewModelInProgress = viewModel.getInProgress();
                }
                updateLiveDataRegistration(2, viewModelInProgress);

                if (viewModelInProgress != null) {
                    // read viewModel.inProgress.value
                    viewModelInProgressCallbackArg0 = viewModelInProgress.getValue();
                }

                // read ViewDataBinding.safeUnbox(viewModel.inProgress.value)
                viewModelInProgressCallbackArg0ViewDataBindingSafeUnboxViewModelInProgressGetValue = androidx.databinding.ViewDataBinding.safeUnbox(viewModelInProgressCallbackArg0);

                // read (!ViewDataBinding.safeUnbox(viewModel.inProgress.value))
                viewModelInProgressCallbackArg0ViewDataBindingSafeUnboxViewModelInProgressGetValue1 = !viewModelInProgressCallbackArg0ViewDataBindingSafeUnboxViewModelInProgressGetValue;
        }
        // Uses the same mask as the branch that computed the value, so the button is written only
        // when that value was recomputed.
        if ((dirtyFlags & 0x83L) != 0) {

            this.loginButton.setEnabled(viewModelEnableLoginButtonCallbackArg0ViewDataBindingSafeUnboxViewModelEnableLoginButtonGetValue);
        }
        // Bit 0x80 comes from invalidateAll, so the click listeners and text watchers are
        // installed on the first pass and not on ordinary updates; from then on the inverse
        // listeners push every edit into the view model.
        if ((dirtyFlags & 0x80L) != 0) {

            com.teldelor.libraries.utils.extension.View_extKt.setOnSingleClickListener(this.loginButton, mCallback13);
            com.teldelor.libraries.utils.extension.View_extKt.setOnSingleClickListener(this.loginForgotButton, mCallback15);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.loginPasswordEditText, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, loginPasswordEditTextandroidTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.loginUserEditText, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, loginUserEditTextandroidTextAttrChanged);
            com.teldelor.libraries.utils.extension.View_extKt.setOnSingleClickListener(this.powered, mCallback16);
            com.teldelor.libraries.utils.extension.View_extKt.setOnSingleClickListener(this.registerButton, mCallback14);
        }
        if ((dirtyFlags & 0x86L) != 0) {

            ((android.widget.LinearLayout) this.loginContentWrap).setEnabled(viewModelInProgressCallbackArg0ViewDataBindingSafeUnboxViewModelInProgressGetValue1);
            com.teldelor.libraries.utils.extension.View_extKt.setVisibility(this.loginProgressBar, viewModelInProgressCallbackArg0);
            this.registerButton.setEnabled(viewModelInProgressCallbackArg0ViewDataBindingSafeUnboxViewModelInProgressGetValue1);
        }
        // Reached through bit 0x40 from onChangeViewModel or bit 0x2 from a new view model, and
        // reloads the password text into its field.
        if ((dirtyFlags & 0xc2L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.loginPasswordEditText, viewModelUserPassword);
        }
        // When no OnEditorEnterAction is set, the function stays null and that null is still
        // passed to the password field's editor-action helper.
        if ((dirtyFlags & 0x90L) != 0) {

            com.teldelor.libraries.utils.extension.View_extKt.onEditorEnterAction(this.loginPasswordEditText, onEditorGoLoginGetOnEditorAction);
        }
        // Reached through bit 0x20 from onChangeViewModel or bit 0x2 from a new view model, and
        // reloads the user text into its field.
        if ((dirtyFlags & 0xa2L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.loginUserEditText, viewModelUserLogin);
        }
    }
    // callback impls
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // handler
        com.teldelor.demo.launch.login.LoginFullClickInteraction handler = mHandler;
        // handler != null
        boolean handlerJavaLangObjectNull = false;
        // handler != null
        boolean handlerJavaLangObjectNull1 = false;
        // handler != null
        boolean handlerJavaLangObjectNull3 = false;
        // handler != null
        boolean handlerJavaLangObjectNull2 = false;

        // Source ids come from the four listeners built in the constructor: 1 login button, 2
        // register button, 3 forgot button, 4 powered text. mHandler is read once per click, so
        // with no handler set the click does nothing.
        switch(sourceId) {
            case 1: {
                // handler != null
                handlerJavaLangObjectNull2 = (handler) != (null);
                if (handlerJavaLangObjectNull2) {

                    handler.onLogin(callbackArg_0);
                }
                break;
            }
            case 2: {
                // handler != null
                handlerJavaLangObjectNull3 = (handler) != (null);
                if (handlerJavaLangObjectNull3) {

                    handler.onRegister(callbackArg_0);
                }
                break;
            }
            case 3: {
                // handler != null
                handlerJavaLangObjectNull = (handler) != (null);
                if (handlerJavaLangObjectNull) {

                    handler.onForgot(callbackArg_0);
                }
                break;
            }
            case 4: {
                // handler != null
                handlerJavaLangObjectNull1 = (handler) != (null);
                if (handlerJavaLangObjectNull1) {

                    handler.onPower(callbackArg_0);
                }
                break;
            }
        }
    }
    // dirty flag
    private   long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.enableLoginButton
        flag 1 (0x2L): viewModel
        flag 2 (0x4L): viewModel.inProgress
        flag 3 (0x8L): handler
        flag 4 (0x10L): onEditorGoLogin
        flag 5 (0x20L): viewModel.userPassword
        flag 6 (0x40L): viewModel.userLogin
        flag 7 (0x80L): null
    flag mapping end*/
}
