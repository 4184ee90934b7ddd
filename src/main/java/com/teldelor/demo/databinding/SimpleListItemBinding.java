package com.teldelor.demo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.CheckResult;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.teldelor.demo.R;
import com.teldelor.demo.ui.views.DefiniteTextView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

/**
 * A view binding for "simple_list_item.xml"
 * <p>
 */
@SuppressWarnings("all")
public final class SimpleListItemBinding implements ViewBinding {
    @NonNull
    @Override
    public FrameLayout getRoot() {
        return rootView;
    }

    /**
     * The layout root is a FrameLayout holding the single required text view.
     */
    private final @NonNull FrameLayout rootView;

    public final @NonNull DefiniteTextView text;

    private SimpleListItemBinding(
        @NonNull FrameLayout rootView,
        @NonNull DefiniteTextView text) {
        this.rootView = rootView;
        this.text = text;
    }

    
    /**
     * Inflate, bind and attach to parent a {@link SimpleListItemBinding} expanded hierarchy.
     *
     * @param parent the parent view into which the hierarchy is attached.
     * @param attachToParent whether to call {@link ViewGroup#addView} on {@code parent}.
     * @return a new instance of {@link SimpleListItemBinding} for the inflated hierarchy.
     */
    @NonNull
    public static SimpleListItemBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Passing parent with attach false lets the parent supply layout params for the root,
        // while attachToParent alone decides the addView call.
        View view = inflater.inflate(R.layout.simple_list_item, parent, false);
        if (attachToParent) {
            // parent is nullable, so attachToParent true with a null parent throws
            // NullPointerException here.
            parent.addView(view);
        }
        return bind(view);
    }
    
    /**
     * Inflate and bind a {@link SimpleListItemBinding} expanded hierarchy, without attaching to a
     * parent. Use this method in a {@link androidx.recyclerview.widget.RecyclerView.Adapter}.
     * <p>
     * To attach to a parent, use {@link #inflate(LayoutInflater,ViewGroup,boolean) the 3-arg
     * version} instead.
     *
     * @param inflater To inflate view to populate this {@link SimpleListItemBinding}.
     * @return a new instance of {@link SimpleListItemBinding} for the inflated hierarchy.
     */
    @NonNull
    public static SimpleListItemBinding inflate(@NonNull LayoutInflater inflater) {
            // The root gets no parent layout params here.
            return inflate(inflater, null, false);
        }
    
    /**
     * Bind a {@link SimpleListItemBinding} from a pre-inflated {@code rootView}, such as when this is
     * a {@code merge} layout. Using this method in other scenarios may cause errors in view lookups
     * within the view hierarchy.
     *
     * @param rootView A pre-inflated, root {@link View} to bind this {@link
     *     SimpleListItemBinding} to.
     * @return a new instance of {@link SimpleListItemBinding} for the given {@link View}.
     */
    @NonNull
    @CheckResult
    public static SimpleListItemBinding bind(@NonNull View rootView) {
                
    // 'text' view
    DefiniteTextView text = (DefiniteTextView) ViewBindings.findChildViewById(rootView, R.id.text);
    // A missing view fails at bind time with the resource name in the message, rather than as a
    // later NullPointerException on text.
    if (text == null) {
        String missingId = rootView.getResources().getResourceName(R.id.text);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

        // Throws ClassCastException if rootView is not a FrameLayout, e.g. when given the root of
        // a different layout.
        return new SimpleListItemBinding((FrameLayout) rootView, text
);
    }
}
