/*
 * Declares the view fields and bindable variables of the change-password dialog layout, plus the
 * static entry points that inflate or bind it. A subclass constructor hands in the views, which
 * are kept final. The three variables live in protected fields that subclasses fill through the
 * abstract setters; the getters here only read them back. Every inflate and bind overload ends in
 * ViewDataBinding with R.layout.dialog_change_password_layout, and the shorter ones supply
 * DataBindingUtil's default component.
 */
package com.teldelor.demo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.teldelor.demo.R;
import com.teldelor.demo.launch.login.LoginClickInteraction;
import com.teldelor.demo.participant.dialog.ChangePassDialogViewModel;
import com.teldelor.demo.tools.utils.OnEditorEnterAction;
import com.teldelor.demo.ui.views.CustomTextInputEditText;
import com.teldelor.demo.ui.views.DefiniteButton;

public abstract class DialogChangePasswordLayoutBinding extends ViewDataBinding {
    public final DefiniteButton changeButtonWrap;
    public final RelativeLayout content;
    public final CustomTextInputEditText userProfileFirstPassword;
    public final ProgressBar userProfilePasswordProgress;
    public final CustomTextInputEditText userProfileSecondPassword;
    /**
     * Read back by getHandler. Nothing in this class assigns it, so it stays null until a subclass
     * setter stores a value.
     */
    protected LoginClickInteraction mHandler;
    protected OnEditorEnterAction mOnEditorGoLogin;
    protected ChangePassDialogViewModel mViewModel;

    /**
     * _localFieldCount is the number of observable slots the subclass tracks. The views arrive
     * already cast from the mapped layout.
     */
    protected DialogChangePasswordLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount, DefiniteButton changeButtonWrap,
            RelativeLayout content, CustomTextInputEditText userProfileFirstPassword,
            ProgressBar userProfilePasswordProgress, CustomTextInputEditText userProfileSecondPassword) {
        super(_bindingComponent, _root, _localFieldCount);
        this.changeButtonWrap = changeButtonWrap;
        this.content = content;
        this.userProfileFirstPassword = userProfileFirstPassword;
        this.userProfilePasswordProgress = userProfilePasswordProgress;
        this.userProfileSecondPassword = userProfileSecondPassword;
    }

    public abstract void setHandler(LoginClickInteraction handler);

    public LoginClickInteraction getHandler() {
        return mHandler;
    }

    /**
     * Two-step chain: this overload adds the default component, and the deprecated four-argument
     * overload does the inflation.
     */
    public static DialogChangePasswordLayoutBinding inflate(LayoutInflater inflater,
            ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Inflates with no parent and without attaching, so the caller must add the root view itself.
     */
    public static DialogChangePasswordLayoutBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Binds a view already inflated from this layout, using the default component.
     */
    public static DialogChangePasswordLayoutBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static DialogChangePasswordLayoutBinding inflate(LayoutInflater inflater,
            ViewGroup root, boolean attachToRoot, Object component) {
        // attachToRoot decides whether the new root view is added to root or only uses it for
        // layout parameters.
        return ViewDataBinding.<DialogChangePasswordLayoutBinding>inflateInternal(inflater, R.layout.dialog_change_password_layout, root, attachToRoot, component);
    }

    @Deprecated
    public static DialogChangePasswordLayoutBinding inflate(LayoutInflater inflater,
            Object component) {
        // Passes a null parent and false, so the layout inflates detached.
        return ViewDataBinding.<DialogChangePasswordLayoutBinding>inflateInternal(inflater, R.layout.dialog_change_password_layout, null, false, component);
    }

    @Deprecated
    public static DialogChangePasswordLayoutBinding bind(View view, Object component) {
        return (DialogChangePasswordLayoutBinding)bind(component, view, R.layout.dialog_change_password_layout);
    }

    /**
     * Abstract, so each subclass decides how a model is stored and observed. getViewModel returns
     * whatever was last stored, or null before any call.
     */
    public abstract void setViewModel(ChangePassDialogViewModel viewModel);

    public ChangePassDialogViewModel getViewModel() {
        return mViewModel;
    }

    /**
     * Holds the object whose editor action a subclass may attach to a field. getOnEditorGoLogin
     * returns null until it is set.
     */
    public abstract void setOnEditorGoLogin(OnEditorEnterAction onEditorGoLogin);

    public OnEditorEnterAction getOnEditorGoLogin() {
        return mOnEditorGoLogin;
    }
}
