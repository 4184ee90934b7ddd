/*
 * Abstract binding that holds a TextView and a ProgressBar as final fields and offers static
 * factories that return it. The overloads without a component pass
 * DataBindingUtil.getDefaultComponent to the deprecated overloads. Those call
 * ViewDataBinding.inflateInternal with R.layout.activity_synchronization to build new views. The
 * bind pair instead goes through ViewDataBinding.bind for a view that is already inflated. A
 * subclass supplies the looked-up views through the protected constructor.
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
 * Binding for activity_synchronization: the sync status text and its progress bar.
 */
public abstract class ActivitySynchronizationBinding extends ViewDataBinding {

    /**
     * Assigned once in the constructor and final, so later code cannot swap the view.
     */
    @NonNull
    public final android.widget.TextView status;
    @NonNull
    public final android.widget.ProgressBar progressBar;

    /**
     * _localFieldCount is passed to ViewDataBinding and sets how many observable fields a subclass
     * tracks; the two views arrive already looked up.
     */
    protected ActivitySynchronizationBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.TextView status
        , android.widget.ProgressBar progressBar
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.status = status;
        this.progressBar = progressBar;
    }

    @NonNull
    public static ActivitySynchronizationBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // With attachToRoot false, root only supplies layout parameters and the inflated view is
        // not added to it.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivitySynchronizationBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
        @Nullable Object bindingComponent) {
        return ViewDataBinding.<ActivitySynchronizationBinding>inflateInternal(inflater, R.layout.activity_synchronization, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static ActivitySynchronizationBinding inflate(@NonNull LayoutInflater inflater) {
        // This inflates with no parent: the deprecated overload passes null and false.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivitySynchronizationBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        return ViewDataBinding.<ActivitySynchronizationBinding>inflateInternal(inflater, R.layout.activity_synchronization, null, false, bindingComponent);
    }

    @NonNull
    public static ActivitySynchronizationBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivitySynchronizationBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        // The layout id selects which binding class ViewDataBinding builds, so the cast assumes
        // view came from activity_synchronization.
        return (ActivitySynchronizationBinding)ViewDataBinding.bind(bindingComponent, view, R.layout.activity_synchronization);
    }
}
