/*
 * Exposes the twelve views of notification_with_bar_code_list_item and creates bindings for that
 * layout by inflation or by wrapping an inflated view. Overloads without a component pass
 * DataBindingUtil.getDefaultComponent() to deprecated overloads. Those overloads give
 * R.layout.notification_with_bar_code_list_item to ViewDataBinding, which builds the concrete
 * binding and fills all final fields through the protected constructor. The concrete subclass
 * supplies the views positionally, so field order, parameter order and its slot numbers have to
 * stay aligned.
 */
package com.teldelor.demo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.teldelor.demo.R;

/**
 * Binding for notification_with_bar_code_list_item: a notification carrying badge codes and a login.
 */
public abstract class NotificationWithBarCodeListItemBinding extends ViewDataBinding {

    /**
     * iconReadStatus and messageText are TextViews, like menuAction further down.
     */
    @NonNull
    public final android.widget.TextView iconReadStatus;
    @NonNull
    public final android.widget.TextView messageText;
    /**
     * codeTitle and codeImg form a TextView and ImageView pair, in slots 3 and 4.
     */
    @NonNull
    public final android.widget.TextView codeTitle;
    @NonNull
    public final android.widget.ImageView codeImg;
    /**
     * barCodeTitle and barCodeImg, a TextView and ImageView in slots 5 and 6.
     */
    @NonNull
    public final android.widget.TextView barCodeTitle;
    @NonNull
    public final android.widget.ImageView barCodeImg;
    /**
     * barPrintCodeTitle and barPrintCodeImg, a TextView and ImageView in slots 7 and 8.
     */
    @NonNull
    public final android.widget.TextView barPrintCodeTitle;
    @NonNull
    public final android.widget.ImageView barPrintCodeImg;
    /**
     * loginTitle and loginText are both TextViews, in slots 9 and 10.
     */
    @NonNull
    public final android.widget.TextView loginTitle;
    @NonNull
    public final android.widget.TextView loginText;
    /**
     * timeView and menuAction, the last two TextViews, in slots 11 and 12.
     */
    @NonNull
    public final android.widget.TextView timeView;
    @NonNull
    public final android.widget.TextView menuAction;

    /**
     * The twelve parameters are taken in the same order the concrete subclass reads slots 1 to 12;
     * swapping two parameters of the same type would compile but bind the wrong views.
     */
    protected NotificationWithBarCodeListItemBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.TextView iconReadStatus
        , android.widget.TextView messageText
        , android.widget.TextView codeTitle
        , android.widget.ImageView codeImg
        , android.widget.TextView barCodeTitle
        , android.widget.ImageView barCodeImg
        , android.widget.TextView barPrintCodeTitle
        , android.widget.ImageView barPrintCodeImg
        , android.widget.TextView loginTitle
        , android.widget.TextView loginText
        , android.widget.TextView timeView
        , android.widget.TextView menuAction
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.iconReadStatus = iconReadStatus;
        this.messageText = messageText;
        this.codeTitle = codeTitle;
        this.codeImg = codeImg;
        this.barCodeTitle = barCodeTitle;
        this.barCodeImg = barCodeImg;
        this.barPrintCodeTitle = barPrintCodeTitle;
        this.barPrintCodeImg = barPrintCodeImg;
        this.loginTitle = loginTitle;
        this.loginText = loginText;
        this.timeView = timeView;
        this.menuAction = menuAction;
    }

    @NonNull
    public static NotificationWithBarCodeListItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static NotificationWithBarCodeListItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
        @Nullable Object bindingComponent) {
        // attachToRoot true also adds the inflated item to root; false uses root only for layout
        // parameters.
        return ViewDataBinding.<NotificationWithBarCodeListItemBinding>inflateInternal(inflater, R.layout.notification_with_bar_code_list_item, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static NotificationWithBarCodeListItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static NotificationWithBarCodeListItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        // No parent and no attachment; the caller attaches the returned root.
        return ViewDataBinding.<NotificationWithBarCodeListItemBinding>inflateInternal(inflater, R.layout.notification_with_bar_code_list_item, null, false, bindingComponent);
    }

    @NonNull
    public static NotificationWithBarCodeListItemBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static NotificationWithBarCodeListItemBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        // The static ViewDataBinding.bind does the work; the cast expects a view from
        // notification_with_bar_code_list_item.
        return (NotificationWithBarCodeListItemBinding)ViewDataBinding.bind(bindingComponent, view, R.layout.notification_with_bar_code_list_item);
    }
}
