package com.teldelor.demo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.CheckResult;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.teldelor.demo.R;
import com.teldelor.demo.ui.views.DefiniteTextView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

/**
 * A view binding for "toolbar_spinner_item_actionbar.xml"
 * <p>
 */
@SuppressWarnings("all")
public final class ToolbarSpinnerItemActionbarBinding implements ViewBinding {
    @NonNull
    @Override
    public LinearLayout getRoot() {
        return rootView;
    }

    private final @NonNull LinearLayout rootView;

    /**
     * The text1 field is bound to the platform id android.R.id.text1, not an app id.
     */
    public final @NonNull DefiniteTextView text1;

    private ToolbarSpinnerItemActionbarBinding(
        @NonNull LinearLayout rootView,
        @NonNull DefiniteTextView text1) {
        this.rootView = rootView;
        this.text1 = text1;
    }

    
    /**
     * Inflate, bind and attach to parent a {@link ToolbarSpinnerItemActionbarBinding} expanded hierarchy.
     *
     * @param parent the parent view into which the hierarchy is attached.
     * @param attachToParent whether to call {@link ViewGroup#addView} on {@code parent}.
     * @return a new instance of {@link ToolbarSpinnerItemActionbarBinding} for the inflated hierarchy.
     */
    @NonNull
    public static ToolbarSpinnerItemActionbarBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Passing parent with attach false keeps its layout params for the root and leaves
        // attaching to attachToParent.
        View view = inflater.inflate(R.layout.toolbar_spinner_item_actionbar, parent, false);
        if (attachToParent) {
            // With attachToParent true, a null parent throws NullPointerException here.
            parent.addView(view);
        }
        return bind(view);
    }
    
    /**
     * Inflate and bind a {@link ToolbarSpinnerItemActionbarBinding} expanded hierarchy, without attaching to a
     * parent. Use this method in a {@link androidx.recyclerview.widget.RecyclerView.Adapter}.
     * <p>
     * To attach to a parent, use {@link #inflate(LayoutInflater,ViewGroup,boolean) the 3-arg
     * version} instead.
     *
     * @param inflater To inflate view to populate this {@link ToolbarSpinnerItemActionbarBinding}.
     * @return a new instance of {@link ToolbarSpinnerItemActionbarBinding} for the inflated hierarchy.
     */
    @NonNull
    public static ToolbarSpinnerItemActionbarBinding inflate(@NonNull LayoutInflater inflater) {
            // The root gets no parent layout params when inflated this way.
            return inflate(inflater, null, false);
        }
    
    /**
     * Bind a {@link ToolbarSpinnerItemActionbarBinding} from a pre-inflated {@code rootView}, such as when this is
     * a {@code merge} layout. Using this method in other scenarios may cause errors in view lookups
     * within the view hierarchy.
     *
     * @param rootView A pre-inflated, root {@link View} to bind this {@link ToolbarSpinnerItemActionbarBinding} to.
     * @return a new instance of {@link ToolbarSpinnerItemActionbarBinding} for the given {@link View}.
     */
    @NonNull
    @CheckResult
    public static ToolbarSpinnerItemActionbarBinding bind(@NonNull View rootView) {
                
    // 'text1' view
    DefiniteTextView text1 = (DefiniteTextView) ViewBindings.findChildViewById(rootView, android.R.id.text1);
    // A layout without android.R.id.text1 fails here with the resource name, not later on use.
    if (text1 == null) {
        // The name is looked up through the root's resources, which also resolve platform ids.
        String missingId = rootView.getResources().getResourceName(android.R.id.text1);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

        // Throws ClassCastException if the root is not a LinearLayout.
        return new ToolbarSpinnerItemActionbarBinding((LinearLayout) rootView, text1
);
    }
}
