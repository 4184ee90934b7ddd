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
 * A view binding for "text_switcher_text.xml"
 * <p>
 */
@SuppressWarnings("all")
public final class TextSwitcherTextBinding implements ViewBinding {
    @NonNull
    @Override
    public DefiniteTextView getRoot() {
        return rootView;
    }

    /**
     * The layout is a lone DefiniteTextView with no children. The root is the only view exposed.
     */
    private final @NonNull DefiniteTextView rootView;

    /**
     * No child fields exist, so the constructor holds only the root.
     */
    private TextSwitcherTextBinding(@NonNull DefiniteTextView rootView) {
        this.rootView = rootView;
    }

    
    /**
     * Inflate, bind and attach to parent a {@link TextSwitcherTextBinding} expanded hierarchy.
     *
     * @param parent the parent view into which the hierarchy is attached.
     * @param attachToParent whether to call {@link ViewGroup#addView} on {@code parent}.
     * @return a new instance of {@link TextSwitcherTextBinding} for the inflated hierarchy.
     */
    @NonNull
    public static TextSwitcherTextBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Passing parent with attach false keeps its layout params for the root and leaves
        // attaching to attachToParent.
        View view = inflater.inflate(R.layout.text_switcher_text, parent, false);
        if (attachToParent) {
            // With attachToParent true, a null parent throws NullPointerException here.
            parent.addView(view);
        }
        return bind(view);
    }
    
    /**
     * Inflate and bind a {@link TextSwitcherTextBinding} expanded hierarchy, without attaching to a
     * parent. Use this method in a {@link androidx.recyclerview.widget.RecyclerView.Adapter}.
     * <p>
     * To attach to a parent, use {@link #inflate(LayoutInflater,ViewGroup,boolean) the 3-arg
     * version} instead.
     *
     * @param inflater To inflate view to populate this {@link TextSwitcherTextBinding}.
     * @return a new instance of {@link TextSwitcherTextBinding} for the inflated hierarchy.
     */
    @NonNull
    public static TextSwitcherTextBinding inflate(@NonNull LayoutInflater inflater) {
            // The root gets no parent layout params when inflated this way.
            return inflate(inflater, null, false);
        }
    
    /**
     * Bind a {@link TextSwitcherTextBinding} from a pre-inflated {@code rootView}, such as when this is
     * a {@code merge} layout. Using this method in other scenarios may cause errors in view lookups
     * within the view hierarchy.
     *
     * @param rootView A pre-inflated, root {@link View} to bind this {@link TextSwitcherTextBinding}
     *     to.
     * @return a new instance of {@link TextSwitcherTextBinding} for the given {@link View}.
     */
    @NonNull
    @CheckResult
    public static TextSwitcherTextBinding bind(@NonNull View rootView) {
        // @NonNull is not checked at runtime, so a null root is rejected explicitly here.
        if (rootView == null) {
            throw new NullPointerException("rootView");
        }
        // Any root that is not a DefiniteTextView throws ClassCastException.
        return new TextSwitcherTextBinding((DefiniteTextView) rootView);
    }
}
