/*
 * Supplies the binding type for R.layout.activity_sync_to_calendar, a layout that exposes no views
 * or variables, so the class offers only static inflate and bind factories. The short overloads
 * supply DataBindingUtil.getDefaultComponent() and delegate to the overloads that take a
 * component, which inflate or bind through ViewDataBinding.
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

public abstract class ActivitySyncToCalendarBinding extends ViewDataBinding {
    /**
     * Takes only what the base class needs; with no view fields there is nothing more to store.
     */
    protected ActivitySyncToCalendarBinding(Object _bindingComponent, View _root,
            int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }

    @NonNull
    public static ActivitySyncToCalendarBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivitySyncToCalendarBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivitySyncToCalendarBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivitySyncToCalendarBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // With attachToRoot true the inflated view is added to root; with a null root it stays
        // detached.
        return ViewDataBinding.<ActivitySyncToCalendarBinding>inflateInternal(inflater, R.layout.activity_sync_to_calendar, root, attachToRoot, component);
    }

    @NonNull
    @Deprecated
    public static ActivitySyncToCalendarBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        return ViewDataBinding.<ActivitySyncToCalendarBinding>inflateInternal(inflater, R.layout.activity_sync_to_calendar, null, false, component);
    }

    @NonNull
    @Deprecated
    public static ActivitySyncToCalendarBinding bind(@NonNull View view,
            @Nullable Object component) {
        // The cast relies on the view having come from this layout, since the layout id picks the
        // binding returned.
        return (ActivitySyncToCalendarBinding)bind(component, view, R.layout.activity_sync_to_calendar);
    }
}
