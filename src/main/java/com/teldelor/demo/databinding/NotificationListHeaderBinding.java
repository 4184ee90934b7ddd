/*
 * Holds the single titleView of notification_list_header and creates bindings for that layout,
 * either by inflation or by wrapping an existing view. The factories that are not deprecated fill
 * in DataBindingUtil.getDefaultComponent() and delegate. The deprecated ones call ViewDataBinding
 * with R.layout.notification_list_header, which creates the concrete binding and sets titleView
 * through the protected constructor.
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
 * Binding for notification_list_header: the day title of a group of notifications.
 */
public abstract class NotificationListHeaderBinding extends ViewDataBinding {

    /**
     * Set once in the constructor and final, so a binding stays tied to the same TextView.
     */
    @NonNull
    public final android.widget.TextView titleView;

    /**
     * The concrete subclass passes the TextView found in its slot 1 as titleView.
     */
    protected NotificationListHeaderBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.TextView titleView
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.titleView = titleView;
    }

    @NonNull
    public static NotificationListHeaderBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static NotificationListHeaderBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
        @Nullable Object bindingComponent) {
        // root lends layout parameters; attachToRoot decides whether the inflated header is also
        // added to it.
        return ViewDataBinding.<NotificationListHeaderBinding>inflateInternal(inflater, R.layout.notification_list_header, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static NotificationListHeaderBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static NotificationListHeaderBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        // Inflates detached: a null parent and false leave attaching the header to the caller.
        return ViewDataBinding.<NotificationListHeaderBinding>inflateInternal(inflater, R.layout.notification_list_header, null, false, bindingComponent);
    }

    @NonNull
    public static NotificationListHeaderBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static NotificationListHeaderBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        // Explicitly calls the static ViewDataBinding.bind; the cast expects a view inflated from
        // notification_list_header.
        return (NotificationListHeaderBinding)ViewDataBinding.bind(bindingComponent, view, R.layout.notification_list_header);
    }
}
