package com.teldelor.demo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.CheckResult;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.teldelor.demo.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

/**
 * A view binding for "viewpager_tab_text_view.xml"
 * <p>
 */
@SuppressWarnings("all")
public final class ViewpagerTabTextViewBinding implements ViewBinding {
    @NonNull
    @Override
    public FrameLayout getRoot() {
        return rootView;
    }

    private final @NonNull FrameLayout rootView;

    /**
     * Typed as a plain TextView and bound to the platform id android.R.id.text1.
     */
    public final @NonNull TextView text1;

    private ViewpagerTabTextViewBinding(
        @NonNull FrameLayout rootView,
        @NonNull TextView text1) {
        this.rootView = rootView;
        this.text1 = text1;
    }

    
    /**
     * Inflate, bind and attach to parent a {@link ViewpagerTabTextViewBinding} expanded hierarchy.
     *
     * @param parent the parent view into which the hierarchy is attached.
     * @param attachToParent whether to call {@link ViewGroup#addView} on {@code parent}.
     * @return a new instance of {@link ViewpagerTabTextViewBinding} for the inflated hierarchy.
     */
    @NonNull
    public static ViewpagerTabTextViewBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Passing parent with attach false keeps its layout params for the root and leaves
        // attaching to attachToParent.
        View view = inflater.inflate(R.layout.viewpager_tab_text_view, parent, false);
        if (attachToParent) {
            // With attachToParent true, a null parent throws NullPointerException here.
            parent.addView(view);
        }
        return bind(view);
    }
    
    /**
     * Inflate and bind a {@link ViewpagerTabTextViewBinding} expanded hierarchy, without attaching to a
     * parent. Use this method in a {@link androidx.recyclerview.widget.RecyclerView.Adapter}.
     * <p>
     * To attach to a parent, use {@link #inflate(LayoutInflater,ViewGroup,boolean) the 3-arg
     * version} instead.
     *
     * @param inflater To inflate view to populate this {@link ViewpagerTabTextViewBinding}.
     * @return a new instance of {@link ViewpagerTabTextViewBinding} for the inflated hierarchy.
     */
    @NonNull
    public static ViewpagerTabTextViewBinding inflate(@NonNull LayoutInflater inflater) {
            // The root gets no parent layout params when inflated this way.
            return inflate(inflater, null, false);
        }
    
    /**
     * Bind a {@link ViewpagerTabTextViewBinding} from a pre-inflated {@code rootView}, such as when this is
     * a {@code merge} layout. Using this method in other scenarios may cause errors in view lookups
     * within the view hierarchy.
     *
     * @param rootView A pre-inflated, root {@link View} to bind this {@link ViewpagerTabTextViewBinding} to.
     * @return a new instance of {@link ViewpagerTabTextViewBinding} for the given {@link View}.
     */
    @NonNull
    @CheckResult
    public static ViewpagerTabTextViewBinding bind(@NonNull View rootView) {
                
    // 'text1' view
    TextView text1 = (TextView) ViewBindings.findChildViewById(rootView, android.R.id.text1);
    // A missing text1 fails here with the resource name, rather than as a later
    // NullPointerException.
    if (text1 == null) {
        String missingId = rootView.getResources().getResourceName(android.R.id.text1);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

        // Throws ClassCastException if the root is not a FrameLayout.
        return new ViewpagerTabTextViewBinding((FrameLayout) rootView, text1
);
    }
}
