package com.teldelor.demo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ProgressBar;

import androidx.annotation.CheckResult;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.teldelor.demo.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

/**
 * A view binding for "star.xml"
 * <p>
 */
@SuppressWarnings("all")
public final class StarBinding implements ViewBinding {
    @NonNull
    @Override
    public FrameLayout getRoot() {
        return rootView;
    }

    /**
     * Both children are required. The starIcon field is bound to the id star_icon.
     */
    private final @NonNull FrameLayout rootView;

    public final @NonNull ProgressBar progressBar;

    public final @NonNull ImageView starIcon;

    private StarBinding(
        @NonNull FrameLayout rootView,
        @NonNull ProgressBar progressBar,
        @NonNull ImageView starIcon) {
        this.rootView = rootView;
        this.progressBar = progressBar;
        this.starIcon = starIcon;
    }

    
    /**
     * Inflate, bind and attach to parent a {@link StarBinding} expanded hierarchy.
     *
     * @param parent the parent view into which the hierarchy is attached.
     * @param attachToParent whether to call {@link ViewGroup#addView} on {@code parent}.
     * @return a new instance of {@link StarBinding} for the inflated hierarchy.
     */
    @NonNull
    public static StarBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Passing parent with attach false keeps its layout params for the root and leaves
        // attaching to attachToParent.
        View view = inflater.inflate(R.layout.star, parent, false);
        if (attachToParent) {
            // With attachToParent true, a null parent throws NullPointerException here.
            parent.addView(view);
        }
        return bind(view);
    }
    
    /**
     * Inflate and bind a {@link StarBinding} expanded hierarchy, without attaching to a
     * parent. Use this method in a {@link androidx.recyclerview.widget.RecyclerView.Adapter}.
     * <p>
     * To attach to a parent, use {@link #inflate(LayoutInflater,ViewGroup,boolean) the 3-arg
     * version} instead.
     *
     * @param inflater To inflate view to populate this {@link StarBinding}.
     * @return a new instance of {@link StarBinding} for the inflated hierarchy.
     */
    @NonNull
    public static StarBinding inflate(@NonNull LayoutInflater inflater) {
            // The root gets no parent layout params when inflated this way.
            return inflate(inflater, null, false);
        }
    
    /**
     * Bind a {@link StarBinding} from a pre-inflated {@code rootView}, such as when this is
     * a {@code merge} layout. Using this method in other scenarios may cause errors in view lookups
     * within the view hierarchy.
     *
     * @param rootView A pre-inflated, root {@link View} to bind this {@link StarBinding} to.
     * @return a new instance of {@link StarBinding} for the given {@link View}.
     */
    @NonNull
    @CheckResult
    public static StarBinding bind(@NonNull View rootView) {
                
    // 'progressBar' view
    ProgressBar progressBar = (ProgressBar) ViewBindings.findChildViewById(rootView, R.id.progressBar);
    // Checks stop at the first missing view, so progressBar is reported before starIcon.
    if (progressBar == null) {
        String missingId = rootView.getResources().getResourceName(R.id.progressBar);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
            
    // 'starIcon' view
    ImageView starIcon = (ImageView) ViewBindings.findChildViewById(rootView, R.id.star_icon);
    // The id here is star_icon, not starIcon. Renaming either the field or the layout id must keep
    // this lookup in step.
    if (starIcon == null) {
        String missingId = rootView.getResources().getResourceName(R.id.star_icon);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

        // Throws ClassCastException if the root is not a FrameLayout.
        return new StarBinding((FrameLayout) rootView, progressBar, starIcon
);
    }
}
