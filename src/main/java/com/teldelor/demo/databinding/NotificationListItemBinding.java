/*
 * Gives typed access to the four TextViews of notification_list_item and creates bindings for that
 * layout. Calls without a component supply DataBindingUtil.getDefaultComponent() and forward to
 * deprecated overloads. Those hand R.layout.notification_list_item to ViewDataBinding, which
 * produces the concrete binding and assigns the final fields through the protected constructor in
 * a fixed positional order.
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
 * Binding for notification_list_item: one notification with its read mark, time and action menu.
 */
public abstract class NotificationListItemBinding extends ViewDataBinding {

    /**
     * Every view here, iconReadStatus and menuAction included, is typed TextView, so only TextView
     * methods are reachable without a cast.
     */
    @NonNull
    public final android.widget.TextView iconReadStatus;
    @NonNull
    public final android.widget.TextView messageText;
    @NonNull
    public final android.widget.TextView timeView;
    @NonNull
    public final android.widget.TextView menuAction;

    /**
     * Parameters arrive as iconReadStatus, messageText, timeView, menuAction, matching slots 1 to
     * 4 that the concrete subclass reads; reordering them here would swap the views.
     */
    protected NotificationListItemBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.TextView iconReadStatus
        , android.widget.TextView messageText
        , android.widget.TextView timeView
        , android.widget.TextView menuAction
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.iconReadStatus = iconReadStatus;
        this.messageText = messageText;
        this.timeView = timeView;
        this.menuAction = menuAction;
    }

    @NonNull
    public static NotificationListItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static NotificationListItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
        @Nullable Object bindingComponent) {
        // attachToRoot true adds the row to root; false only uses root for layout parameters.
        return ViewDataBinding.<NotificationListItemBinding>inflateInternal(inflater, R.layout.notification_list_item, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static NotificationListItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static NotificationListItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        // Detached inflation: no parent, no attachment, layout_ attributes of the root unresolved.
        return ViewDataBinding.<NotificationListItemBinding>inflateInternal(inflater, R.layout.notification_list_item, null, false, bindingComponent);
    }

    @NonNull
    public static NotificationListItemBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static NotificationListItemBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        // Static ViewDataBinding.bind builds or fetches the binding for view; the cast expects the
        // notification_list_item layout.
        return (NotificationListItemBinding)ViewDataBinding.bind(bindingComponent, view, R.layout.notification_list_item);
    }
}
