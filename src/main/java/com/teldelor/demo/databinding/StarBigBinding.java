package com.teldelor.demo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ProgressBar;

import androidx.annotation.CheckResult;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.teldelor.demo.R;
import com.teldelor.demo.ui.views.IconTextView;
import com.google.android.material.card.MaterialCardView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

/**
 * A view binding for "star_big.xml"
 * <p>
 */
@SuppressWarnings("all")
public final class StarBigBinding implements ViewBinding {
    @NonNull
    @Override
    public FrameLayout getRoot() {
        return rootView;
    }

    /**
     * All three child views are required. bind() throws if any one of them is absent.
     */
    private final @NonNull FrameLayout rootView;

    public final @NonNull IconTextView starIcon;

    public final @NonNull MaterialCardView starIconView;

    public final @NonNull ProgressBar starProgressBar;

    private StarBigBinding(
        @NonNull FrameLayout rootView,
        @NonNull IconTextView starIcon,
        @NonNull MaterialCardView starIconView,
        @NonNull ProgressBar starProgressBar) {
        this.rootView = rootView;
        this.starIcon = starIcon;
        this.starIconView = starIconView;
        this.starProgressBar = starProgressBar;
    }

    
    /**
     * Inflate, bind and attach to parent a {@link StarBigBinding} expanded hierarchy.
     *
     * @param parent the parent view into which the hierarchy is attached.
     * @param attachToParent whether to call {@link ViewGroup#addView} on {@code parent}.
     * @return a new instance of {@link StarBigBinding} for the inflated hierarchy.
     */
    @NonNull
    public static StarBigBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Passing parent with attach false keeps its layout params for the root and leaves
        // attaching to attachToParent.
        View view = inflater.inflate(R.layout.star_big, parent, false);
        if (attachToParent) {
            // With attachToParent true, a null parent throws NullPointerException here.
            parent.addView(view);
        }
        return bind(view);
    }
    
    /**
     * Inflate and bind a {@link StarBigBinding} expanded hierarchy, without attaching to a
     * parent. Use this method in a {@link androidx.recyclerview.widget.RecyclerView.Adapter}.
     * <p>
     * To attach to a parent, use {@link #inflate(LayoutInflater,ViewGroup,boolean) the 3-arg
     * version} instead.
     *
     * @param inflater To inflate view to populate this {@link StarBigBinding}.
     * @return a new instance of {@link StarBigBinding} for the inflated hierarchy.
     */
    @NonNull
    public static StarBigBinding inflate(@NonNull LayoutInflater inflater) {
            // The root gets no parent layout params when inflated this way.
            return inflate(inflater, null, false);
        }
    
    /**
     * Bind a {@link StarBigBinding} from a pre-inflated {@code rootView}, such as when this is
     * a {@code merge} layout. Using this method in other scenarios may cause errors in view lookups
     * within the view hierarchy.
     *
     * @param rootView A pre-inflated, root {@link View} to bind this {@link StarBigBinding} to.
     * @return a new instance of {@link StarBigBinding} for the given {@link View}.
     */
    @NonNull
    @CheckResult
    public static StarBigBinding bind(@NonNull View rootView) {
                
        // 'starIcon' view
        IconTextView starIcon = (IconTextView) ViewBindings.findChildViewById(rootView, R.id.starIcon);
        // Checks run in field order and stop at the first missing view. If starIcon and
        // starProgressBar are both absent, only starIcon is named.
        if (starIcon == null) {
            String missingId = rootView.getResources().getResourceName(R.id.starIcon);
            throw new NullPointerException("Missing required view with ID: ".concat(missingId));
        }
            
        // 'starIconView' view
        MaterialCardView starIconView = (MaterialCardView) ViewBindings.findChildViewById(rootView, R.id.starIconView);
        // Same fail-fast rule: the message carries the resource name so the layout mismatch is
        // visible.
        if (starIconView == null) {
            String missingId = rootView.getResources().getResourceName(R.id.starIconView);
            throw new NullPointerException("Missing required view with ID: ".concat(missingId));
        }
            
        // 'starProgressBar' view
        ProgressBar starProgressBar = (ProgressBar) ViewBindings.findChildViewById(rootView, R.id.starProgressBar);
        // After this check all three fields are non-null, as their annotations promise.
        if (starProgressBar == null) {
            String missingId = rootView.getResources().getResourceName(R.id.starProgressBar);
            throw new NullPointerException("Missing required view with ID: ".concat(missingId));
        }

        // Throws ClassCastException if the root is not a FrameLayout.
        return new StarBigBinding((FrameLayout) rootView, starIcon, starIconView,
            starProgressBar
);
    }
}
