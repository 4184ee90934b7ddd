/*
 * Declares typed fields for the views of the person profile screen, together with the factories
 * that produce an instance from the activity_person_profile layout. A concrete subclass supplies
 * the views through the constructor, each stored once in a public final field. The subclass also
 * implements setModel to attach a PersonProfileViewModel, which getModel reads back from mModel.
 * Callers get an instance either by inflating the layout with inflate or by wrapping an already
 * inflated root view with bind. Both paths hand the layout id to ViewDataBinding.
 */
package com.teldelor.demo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.teldelor.demo.R;

/**
 * Abstract, so callers obtain instances only through inflate, bind or a subclass. Beyond storing
 * the views and the model, it holds no binding logic of its own.
 */
public abstract class ActivityPersonProfileBinding extends ViewDataBinding {

    @NonNull
    public final com.google.android.material.card.MaterialCardView BtnContainer;

    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout aboutContainer;

    @NonNull
    public final com.teldelor.demo.ui.views.DefiniteTextView aboutText;

    @NonNull
    public final com.teldelor.demo.ui.views.DefiniteTextView aboutTitle;

    @NonNull
    public final com.google.android.material.appbar.AppBarLayout appBar;

    /**
     * Holds the binding of an included layout rather than a plain view, so that layout's own views
     * are reached through this object.
     */
    @NonNull
    public final com.teldelor.demo.databinding.ConnectionBigButtonBinding bigButtonIncluded;

    @NonNull
    public final android.widget.LinearLayout buttonsWrap;

    @NonNull
    public final android.widget.FrameLayout container;

    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout contentWrapView;

    @NonNull
    public final androidx.recyclerview.widget.RecyclerView customFieldsList;

    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView expandMatchmakingBtn;

    @NonNull
    public final android.widget.LinearLayout headerWrap;

    @NonNull
    public final com.google.android.material.card.MaterialCardView imageWrap;

    @NonNull
    public final android.widget.LinearLayout infoContainer;

    @NonNull
    public final com.google.android.flexbox.FlexboxLayout interestCategories;

    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout interestCategoriesContainer;

    @NonNull
    public final com.teldelor.demo.ui.views.DefiniteTextView interestCategoriesTitle;

    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout matchmakingContainer;

    @NonNull
    public final com.teldelor.demo.ui.views.DefiniteTextView matchmakingTitle;

    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView meetingIcon;

    @NonNull
    public final android.widget.FrameLayout meetingIconView;

    @NonNull
    public final com.google.android.material.card.MaterialCardView messageBtnContainer;

    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView messageIcon;

    @NonNull
    public final android.widget.FrameLayout messageIconView;

    @NonNull
    public final com.google.android.flexbox.FlexboxLayout ownCategories;

    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout ownCategoriesContainer;

    @NonNull
    public final com.teldelor.demo.ui.views.DefiniteTextView ownCategoriesTitle;

    @NonNull
    public final com.teldelor.demo.ui.views.DefiniteTextView personCompany;

    @NonNull
    public final com.teldelor.demo.ui.views.DefiniteTextView personPosition;

    @NonNull
    public final android.widget.ProgressBar personProfileProgress;

    @NonNull
    public final androidx.core.widget.NestedScrollView personProfileScrollview;

    @NonNull
    public final com.teldelor.demo.ui.views.DefiniteTextView personProfileWrongText;

    @NonNull
    public final com.teldelor.demo.ui.views.DefiniteTextView personTitle;

    @NonNull
    public final com.teldelor.demo.ui.views.CacheableExternalImage profileImage;

    /**
     * Also a nested binding for an included layout; its views are reached through it rather than
     * as fields of this class.
     */
    @NonNull
    public final com.teldelor.demo.databinding.SocialButtonsBinding socialButtonsContainer;

    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout socialContainer;

    @NonNull
    public final com.teldelor.demo.ui.views.DefiniteTextView socialTitle;

    @NonNull
    public final android.widget.LinearLayout titleWrap;

    @NonNull
    public final androidx.appcompat.widget.Toolbar toolbar;

    @Bindable
    protected com.teldelor.demo.participant.PersonProfileViewModel mModel;

    /**
     * _localFieldCount tells ViewDataBinding how many observed objects the subclass tracks. The
     * views are taken by position, and many share a type, so passing them in a different order
     * would still compile but would put views in the wrong fields.
     */
    protected ActivityPersonProfileBinding(Object _bindingComponent, View _root, int _localFieldCount
        , com.google.android.material.card.MaterialCardView BtnContainer
        , androidx.constraintlayout.widget.ConstraintLayout aboutContainer
        , com.teldelor.demo.ui.views.DefiniteTextView aboutText
        , com.teldelor.demo.ui.views.DefiniteTextView aboutTitle
        , com.google.android.material.appbar.AppBarLayout appBar
        , com.teldelor.demo.databinding.ConnectionBigButtonBinding bigButtonIncluded
        , android.widget.LinearLayout buttonsWrap
        , android.widget.FrameLayout container
        , androidx.constraintlayout.widget.ConstraintLayout contentWrapView
        , androidx.recyclerview.widget.RecyclerView customFieldsList
        , androidx.appcompat.widget.AppCompatTextView expandMatchmakingBtn
        , android.widget.LinearLayout headerWrap
        , com.google.android.material.card.MaterialCardView imageWrap
        , android.widget.LinearLayout infoContainer
        , com.google.android.flexbox.FlexboxLayout interestCategories
        , androidx.constraintlayout.widget.ConstraintLayout interestCategoriesContainer
        , com.teldelor.demo.ui.views.DefiniteTextView interestCategoriesTitle
        , androidx.constraintlayout.widget.ConstraintLayout matchmakingContainer
        , com.teldelor.demo.ui.views.DefiniteTextView matchmakingTitle
        , androidx.appcompat.widget.AppCompatTextView meetingIcon
        , android.widget.FrameLayout meetingIconView
        , com.google.android.material.card.MaterialCardView messageBtnContainer
        , androidx.appcompat.widget.AppCompatTextView messageIcon
        , android.widget.FrameLayout messageIconView
        , com.google.android.flexbox.FlexboxLayout ownCategories
        , androidx.constraintlayout.widget.ConstraintLayout ownCategoriesContainer
        , com.teldelor.demo.ui.views.DefiniteTextView ownCategoriesTitle
        , com.teldelor.demo.ui.views.DefiniteTextView personCompany
        , com.teldelor.demo.ui.views.DefiniteTextView personPosition
        , android.widget.ProgressBar personProfileProgress
        , androidx.core.widget.NestedScrollView personProfileScrollview
        , com.teldelor.demo.ui.views.DefiniteTextView personProfileWrongText
        , com.teldelor.demo.ui.views.DefiniteTextView personTitle
        , com.teldelor.demo.ui.views.CacheableExternalImage profileImage
        , com.teldelor.demo.databinding.SocialButtonsBinding socialButtonsContainer
        , androidx.constraintlayout.widget.ConstraintLayout socialContainer
        , com.teldelor.demo.ui.views.DefiniteTextView socialTitle
        , android.widget.LinearLayout titleWrap
        , androidx.appcompat.widget.Toolbar toolbar
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.BtnContainer = BtnContainer;
        this.aboutContainer = aboutContainer;
        this.aboutText = aboutText;
        this.aboutTitle = aboutTitle;
        this.appBar = appBar;
        this.bigButtonIncluded = bigButtonIncluded;
        this.buttonsWrap = buttonsWrap;
        this.container = container;
        this.contentWrapView = contentWrapView;
        this.customFieldsList = customFieldsList;
        this.expandMatchmakingBtn = expandMatchmakingBtn;
        this.headerWrap = headerWrap;
        this.imageWrap = imageWrap;
        this.infoContainer = infoContainer;
        this.interestCategories = interestCategories;
        this.interestCategoriesContainer = interestCategoriesContainer;
        this.interestCategoriesTitle = interestCategoriesTitle;
        this.matchmakingContainer = matchmakingContainer;
        this.matchmakingTitle = matchmakingTitle;
        this.meetingIcon = meetingIcon;
        this.meetingIconView = meetingIconView;
        this.messageBtnContainer = messageBtnContainer;
        this.messageIcon = messageIcon;
        this.messageIconView = messageIconView;
        this.ownCategories = ownCategories;
        this.ownCategoriesContainer = ownCategoriesContainer;
        this.ownCategoriesTitle = ownCategoriesTitle;
        this.personCompany = personCompany;
        this.personPosition = personPosition;
        this.personProfileProgress = personProfileProgress;
        this.personProfileScrollview = personProfileScrollview;
        this.personProfileWrongText = personProfileWrongText;
        this.personTitle = personTitle;
        this.profileImage = profileImage;
        this.socialButtonsContainer = socialButtonsContainer;
        this.socialContainer = socialContainer;
        this.socialTitle = socialTitle;
        this.titleWrap = titleWrap;
        this.toolbar = toolbar;
    }

    /**
     * Each subclass decides how the model is stored and observed; callers should set it through
     * this method rather than touching mModel.
     */
    public abstract void setModel(@Nullable com.teldelor.demo.participant.PersonProfileViewModel Model);

    /**
     * Returns whatever model was last stored, or null if none has been set.
     */
    @Nullable
    public com.teldelor.demo.participant.PersonProfileViewModel getModel() {
        return mModel;
    }

    /**
     * Uses the default component from DataBindingUtil. root supplies layout params, and when
     * attachToRoot is true it also receives the inflated view as a child.
     */
    @NonNull
    public static ActivityPersonProfileBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    /**
     * Inflates with no parent and without attaching, so the root view's layout attributes are not
     * resolved against any container.
     */
    @NonNull
    public static ActivityPersonProfileBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    /**
     * Deprecated form that takes an explicit component and inflates with a null parent and no
     * attaching.
     */
    @NonNull
    @Deprecated
    public static ActivityPersonProfileBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<ActivityPersonProfileBinding>inflateInternal(inflater, R.layout.activity_person_profile, null, false, component);
    }

    @NonNull
    @Deprecated
    public static ActivityPersonProfileBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // Every inflate overload ends here, inflating R.layout.activity_person_profile through
        // inflateInternal with the given parent, attach flag and component.
        return ViewDataBinding.<ActivityPersonProfileBinding>inflateInternal(inflater, R.layout.activity_person_profile, root, attachToRoot, component);
    }

    /**
     * Wraps an existing view tree instead of inflating a new one, using the default component; the
     * view is expected to be the root of the activity_person_profile layout.
     */
    public static ActivityPersonProfileBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ActivityPersonProfileBinding bind(@NonNull View view, @Nullable Object component) {
        // Looks up a binding for the view by this layout id and casts the result to this type; the
        // component may be null.
        return (ActivityPersonProfileBinding)bind(component, view, R.layout.activity_person_profile);
    }
}
