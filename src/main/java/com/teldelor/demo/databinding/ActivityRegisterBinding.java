/*
 * Holds direct references to the views of the activity_register layout, whose root is a
 * CoordinatorLayout. inflate creates the layout, and bind looks up each required child by id,
 * throwing a NullPointerException that names the first id not found. The private constructor only
 * stores the views, so an instance exists only after every lookup has succeeded.
 */
package com.teldelor.demo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewpager.widget.ViewPager;

import com.teldelor.demo.R;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.tabs.TabLayout;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ActivityRegisterBinding implements ViewBinding {
    /**
     * The layout root returned by getRoot; the same object is also exposed as mainContent.
     */
    @NonNull
    private final CoordinatorLayout rootView;

    @NonNull
    public final AppBarLayout appbar;

    @NonNull
    public final ViewPager container;

    @NonNull
    public final CoordinatorLayout mainContent;

    @NonNull
    public final RelativeLayout progressBar;

    @NonNull
    public final ProgressBar progressBar2;

    @NonNull
    public final TabLayout tabs;

    @NonNull
    public final Toolbar toolbar;

    private ActivityRegisterBinding(@NonNull CoordinatorLayout rootView,
                                    @NonNull AppBarLayout appbar, @NonNull ViewPager container,
                                    @NonNull CoordinatorLayout mainContent,
                                    @NonNull RelativeLayout progressBar,
                                    @NonNull ProgressBar progressBar2, @NonNull TabLayout tabs,
                                    @NonNull Toolbar toolbar) {
        this.rootView = rootView;
        this.appbar = appbar;
        this.container = container;
        this.mainContent = mainContent;
        this.progressBar = progressBar;
        this.progressBar2 = progressBar2;
        this.tabs = tabs;
        this.toolbar = toolbar;
    }

    @Override
    @NonNull
    public CoordinatorLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityRegisterBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * The inflater is always called with attachToParent false, so it returns the layout root
     * rather than the parent, which is what bind needs; attaching is then done by hand. parent
     * must be non-null when attachToParent is true, because addView is called on it.
     */
    @NonNull
    public static ActivityRegisterBinding inflate(@NonNull LayoutInflater inflater,
                                                  @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.activity_register, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Looks up each required view in turn, with id always holding the current lookup, so a break
     * out of the labelled missingId block leaves the id of the first view not found. Example: if
     * R.id.tabs is absent, the lookups from appbar through progressBar2 succeed, the break happens
     * at tabs, and the message ends with that id's resource name.
     */
    @NonNull
    public static ActivityRegisterBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            id = R.id.appbar;
            AppBarLayout appbar = ViewBindings.findChildViewById(rootView, id);
            if (appbar == null) {
                break missingId;
            }

            id = R.id.container;
            ViewPager container = ViewBindings.findChildViewById(rootView, id);
            if (container == null) {
                break missingId;
            }

            // mainContent is the root itself, not a child lookup; a root that is not a
            // CoordinatorLayout fails here with ClassCastException.
            CoordinatorLayout mainContent = (CoordinatorLayout) rootView;

            id = R.id.progress_bar;
            RelativeLayout progressBar = ViewBindings.findChildViewById(rootView, id);
            if (progressBar == null) {
                break missingId;
            }

            id = R.id.progressBar2;
            ProgressBar progressBar2 = ViewBindings.findChildViewById(rootView, id);
            if (progressBar2 == null) {
                break missingId;
            }

            id = R.id.tabs;
            TabLayout tabs = ViewBindings.findChildViewById(rootView, id);
            if (tabs == null) {
                break missingId;
            }

            id = R.id.toolbar;
            Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
            if (toolbar == null) {
                break missingId;
            }

            return new ActivityRegisterBinding((CoordinatorLayout) rootView, appbar, container,
                    mainContent, progressBar, progressBar2, tabs, toolbar);
        }
        // Reached only through a break. getResourceName turns the numeric id into its resource
        // name for the exception message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
