package com.teldelor.demo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.CheckResult;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.teldelor.demo.R;
import com.teldelor.demo.ui.views.DefiniteTextView;

import androidx.viewbinding.ViewBinding;

/**
 * A view binding for "spinner_text_item.xml"
 * <p>
 */
@SuppressWarnings("all")
public final class SpinnerTextItemBinding implements ViewBinding {
    @NonNull
    @Override
    public DefiniteTextView getRoot() {
        return rootView;
    }

    /**
     * The layout is a single DefiniteTextView, so rootView and text1 always refer to the same
     * object.
     */
    private final @NonNull DefiniteTextView rootView;

    public final @NonNull DefiniteTextView text1;

    private SpinnerTextItemBinding(
        @NonNull DefiniteTextView rootView,
        @NonNull DefiniteTextView text1) {
        this.rootView = rootView;
        this.text1 = text1;
    }

    
    /**
     * Inflate, bind and attach to parent a {@link SpinnerTextItemBinding} expanded hierarchy.
     *
     * @param parent the parent view into which the hierarchy is attached.
     * @param attachToParent whether to call {@link ViewGroup#addView} on {@code parent}.
     * @return a new instance of {@link SpinnerTextItemBinding} for the inflated hierarchy.
     */
    @NonNull
    public static SpinnerTextItemBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Passing parent with attach false keeps its layout params for the root and leaves
        // attaching to attachToParent.
        View view = inflater.inflate(R.layout.spinner_text_item, parent, false);
        if (attachToParent) {
            // With attachToParent true, a null parent throws NullPointerException here.
            parent.addView(view);
        }
        return bind(view);
    }
    
    /**
     * Inflate and bind a {@link SpinnerTextItemBinding} expanded hierarchy, without attaching to a
     * parent. Use this method in a {@link androidx.recyclerview.widget.RecyclerView.Adapter}.
     * <p>
     * To attach to a parent, use {@link #inflate(LayoutInflater,ViewGroup,boolean) the 3-arg
     * version} instead.
     *
     * @param inflater To inflate view to populate this {@link SpinnerTextItemBinding}.
     * @return a new instance of {@link SpinnerTextItemBinding} for the inflated hierarchy.
     */
    @NonNull
    public static SpinnerTextItemBinding inflate(@NonNull LayoutInflater inflater) {
            // The root gets no parent layout params when inflated this way.
            return inflate(inflater, null, false);
        }
    
    /**
     * Bind a {@link SpinnerTextItemBinding} from a pre-inflated {@code rootView}, such as when this is
     * a {@code merge} layout. Using this method in other scenarios may cause errors in view lookups
     * within the view hierarchy.
     *
     * @param rootView A pre-inflated, root {@link View} to bind this {@link SpinnerTextItemBinding}
     *     to.
     * @return a new instance of {@link SpinnerTextItemBinding} for the given {@link View}.
     */
    @NonNull
    @CheckResult
    public static SpinnerTextItemBinding bind(@NonNull View rootView) {
        // @NonNull is not checked at runtime, so a null root is rejected explicitly here.
        if (rootView == null) {
            throw new NullPointerException("rootView");
        }
        // Any root that is not a DefiniteTextView throws ClassCastException.
        DefiniteTextView view = (DefiniteTextView) rootView;
        // The root is passed twice because it is also the text1 view.
        return new SpinnerTextItemBinding(view, view);
    }
}
