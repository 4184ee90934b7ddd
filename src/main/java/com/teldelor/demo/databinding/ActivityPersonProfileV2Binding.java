/*
 * Declares the binding for the activity_person_profile_v2 layout. It holds one public final field
 * per resolved view or included layout, plus the PersonProfileV2ViewModel kept in mModel. Callers
 * get an instance through the static inflate and bind methods, which pass the layout id to the
 * ViewDataBinding helpers; a subclass supplies the binding logic and setModel. The fields are
 * assigned once in the constructor.
 */
package com.teldelor.demo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.teldelor.demo.R;
import com.teldelor.demo.participant.profile.PersonProfileV2ViewModel;
import com.teldelor.demo.ui.views.CacheableExternalImage;
import com.teldelor.demo.ui.views.DefiniteTextView;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;

/**
 * Abstract because setModel and the binding work are left to a subclass, which also supplies every
 * constructor argument from its slot array.
 */
public abstract class ActivityPersonProfileV2Binding extends ViewDataBinding {
    /**
     * actionButtons, like profileHeader, holds an included layout as its own binding object rather
     * than as a view.
     */
    @NonNull
    public final ActionButtonsBinding actionButtons;
    @NonNull
    public final AppBarLayout appBar;
    @NonNull
    public final ConstraintLayout buttonsContainer;
    @NonNull
    public final CollapsingToolbarLayout collapsingToolbarLayout;
    @NonNull
    public final ConstraintLayout containerTop;
    @NonNull
    public final CoordinatorLayout contentContainer;
    @NonNull
    public final FrameLayout infoFragmentContainer;
    @NonNull
    public final ProgressBar personProfileProgress;
    @NonNull
    public final DefiniteTextView personProfileWrongText;
    @NonNull
    public final PersonProfileHeaderBinding profileHeader;
    @NonNull
    public final Toolbar toolbar;
    @NonNull
    public final ConstraintLayout toolbarOverlayFirst;
    @NonNull
    public final CacheableExternalImage toolbarPersonLogo;
    @NonNull
    public final AppCompatTextView toolbarPersonTitle;
    @NonNull
    public final AppCompatTextView toolbarPersonTitleSecond;
    /**
     * Written by the subclass in setModel and returned by getModel; it stays null until a model is
     * set.
     */
    @Bindable
    protected PersonProfileV2ViewModel mModel;

    /**
     * _localFieldCount tells the base class how many observed fields the subclass tracks;
     * ActivityPersonProfileV2BindingImpl passes 2, one per included binding.
     */
    protected ActivityPersonProfileV2Binding(Object _bindingComponent, View _root,
        int _localFieldCount, ActionButtonsBinding actionButtons, AppBarLayout appBar,
        ConstraintLayout buttonsContainer, CollapsingToolbarLayout collapsingToolbarLayout,
        ConstraintLayout containerTop, CoordinatorLayout contentContainer,
        FrameLayout infoFragmentContainer, ProgressBar personProfileProgress,
        DefiniteTextView personProfileWrongText, PersonProfileHeaderBinding profileHeader,
        Toolbar toolbar, ConstraintLayout toolbarOverlayFirst,
        CacheableExternalImage toolbarPersonLogo, AppCompatTextView toolbarPersonTitle,
        AppCompatTextView toolbarPersonTitleSecond) {
        super(_bindingComponent, _root, _localFieldCount);
        this.actionButtons = actionButtons;
        this.appBar = appBar;
        this.buttonsContainer = buttonsContainer;
        this.collapsingToolbarLayout = collapsingToolbarLayout;
        this.containerTop = containerTop;
        this.contentContainer = contentContainer;
        this.infoFragmentContainer = infoFragmentContainer;
        this.personProfileProgress = personProfileProgress;
        this.personProfileWrongText = personProfileWrongText;
        this.profileHeader = profileHeader;
        this.toolbar = toolbar;
        this.toolbarOverlayFirst = toolbarOverlayFirst;
        this.toolbarPersonLogo = toolbarPersonLogo;
        this.toolbarPersonTitle = toolbarPersonTitle;
        this.toolbarPersonTitleSecond = toolbarPersonTitleSecond;
    }

    public abstract void setModel(@Nullable PersonProfileV2ViewModel model);

    @Nullable
    public PersonProfileV2ViewModel getModel() {
        return mModel;
    }

    /**
     * Each of the three non-deprecated factories only fills in
     * DataBindingUtil.getDefaultComponent() and delegates to its deprecated counterpart below.
     */
    @NonNull
    public static ActivityPersonProfileV2Binding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityPersonProfileV2Binding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityPersonProfileV2Binding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Both inflate paths end in inflateInternal with the activity_person_profile_v2 layout id,
     * passing root and attachToRoot through unchanged.
     */
    @NonNull
    @Deprecated
    public static ActivityPersonProfileV2Binding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<ActivityPersonProfileV2Binding>inflateInternal(inflater, R.layout.activity_person_profile_v2, root, attachToRoot, component);
    }

    @NonNull
    @Deprecated
    public static ActivityPersonProfileV2Binding inflate(@NonNull LayoutInflater inflater,
        @Nullable Object component) {
        return ViewDataBinding.<ActivityPersonProfileV2Binding>inflateInternal(inflater, R.layout.activity_person_profile_v2, null, false, component);
    }

    /**
     * Binds a view already inflated from this layout instead of inflating a new one, using the
     * given component.
     */
    @NonNull
    @Deprecated
    public static ActivityPersonProfileV2Binding bind(@NonNull View view,
        @Nullable Object component) {
        return (ActivityPersonProfileV2Binding)bind(component, view, R.layout.activity_person_profile_v2);
    }
}
