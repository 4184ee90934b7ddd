/*
 * Declares the speaker screen's binding: public final references to 36 views of
 * R.layout.activity_speaker, the two bindable variables mModel and mHandler, and static inflate
 * and bind factories. The constructor only stores the views it is given. setModel and setHandler
 * are abstract, so a subclass must implement them. Every factory funnels into the deprecated
 * overloads that take a component, and the short forms supply
 * DataBindingUtil.getDefaultComponent().
 */
package com.teldelor.demo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.teldelor.demo.R;
import com.teldelor.demo.session.SpeakerProfileInteraction;
import com.teldelor.demo.session.viewmodel.SpeakerProfileViewModel;
import com.teldelor.demo.ui.views.CacheableExternalImage;
import com.teldelor.demo.ui.views.DefiniteTextView;
import com.teldelor.demo.ui.views.MaterialIconTextView;
import com.teldelor.demo.ui.views.StateIconButton;
import com.teldelor.demo.ui.widget.ExpandableTextView;
import com.teldelor.demo.ui.widget.StarProgressGroup;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.card.MaterialCardView;

/**
 * Abstract, so only a subclass can be created; callers get an instance from inflate or bind
 * instead of new.
 */
public abstract class ActivitySpeakerBinding extends ViewDataBinding {
    @NonNull
    public final AppBarLayout appBar;

    @NonNull
    public final LinearLayout buttonsWrap;

    @NonNull
    public final CoordinatorLayout container;

    @NonNull
    public final RecyclerView customFieldsList;

    @NonNull
    public final AppCompatTextView expandMatchmakingBtn;

    @NonNull
    public final ConstraintLayout headerWrap;

    @NonNull
    public final MaterialCardView imageWrap;

    @NonNull
    public final FrameLayout logoContainer;

    @NonNull
    public final ConstraintLayout matchmakingContainer;

    @NonNull
    public final DefiniteTextView matchmakingTitle;

    @NonNull
    public final AppCompatTextView meetingIcon;

    @NonNull
    public final MaterialCardView meetingIconView;

    @NonNull
    public final AppCompatTextView messageIcon;

    @NonNull
    public final MaterialCardView messageIconView;

    @NonNull
    public final MaterialButton microphoneIcon;

    @NonNull
    public final NestedScrollView scrollView;

    @NonNull
    public final FrameLayout sessionsContent;

    @NonNull
    public final ProgressBar sessionsProgressBar;

    @NonNull
    public final DefiniteTextView sessionsTitle;

    @NonNull
    public final RelativeLayout sessionsTitleWrap;

    @NonNull
    public final ConstraintLayout sessionsWrap;

    @NonNull
    public final DefiniteTextView speakerCompany;

    @NonNull
    public final LinearLayout speakerContentContainer;

    @NonNull
    public final MaterialIconTextView speakerInfoExpand;

    @NonNull
    public final ExpandableTextView speakerInfoText;

    @NonNull
    public final DefiniteTextView speakerInfoTitle;

    @NonNull
    public final LinearLayout speakerInfoWrap;

    @NonNull
    public final DefiniteTextView speakerLocation;

    @NonNull
    public final DefiniteTextView speakerPosition;

    @NonNull
    public final CacheableExternalImage speakerProfileImage;

    @NonNull
    public final DefiniteTextView speakerTitle;

    @NonNull
    public final StateIconButton starButton;

    @NonNull
    public final StarProgressGroup starButtonGroup;

    @NonNull
    public final ProgressBar starProgress;

    @NonNull
    public final LinearLayout titleWrap;

    @NonNull
    public final Toolbar toolbar;

    /**
     * Protected so a subclass can read and write it; getModel returns whatever was last stored,
     * which may be null.
     */
    @Bindable
    protected SpeakerProfileViewModel mModel;

    /**
     * Holds the interaction object; getHandler returns it as stored, with null allowed.
     */
    @Bindable
    protected SpeakerProfileInteraction mHandler;

    /**
     * Stores each argument unchanged. Many parameters share a type, such as the DefiniteTextView
     * ones, so a caller that swaps two of them still compiles but binds the wrong view; the order
     * here must match the order the caller passes.
     */
    protected ActivitySpeakerBinding(Object _bindingComponent, View _root, int _localFieldCount,
            AppBarLayout appBar, LinearLayout buttonsWrap, CoordinatorLayout container,
            RecyclerView customFieldsList, AppCompatTextView expandMatchmakingBtn,
            ConstraintLayout headerWrap, MaterialCardView imageWrap, FrameLayout logoContainer,
            ConstraintLayout matchmakingContainer, DefiniteTextView matchmakingTitle,
            AppCompatTextView meetingIcon, MaterialCardView meetingIconView,
            AppCompatTextView messageIcon, MaterialCardView messageIconView,
            MaterialButton microphoneIcon, NestedScrollView scrollView,
            FrameLayout sessionsContent, ProgressBar sessionsProgressBar,
            DefiniteTextView sessionsTitle, RelativeLayout sessionsTitleWrap,
            ConstraintLayout sessionsWrap, DefiniteTextView speakerCompany,
            LinearLayout speakerContentContainer, MaterialIconTextView speakerInfoExpand,
            ExpandableTextView speakerInfoText, DefiniteTextView speakerInfoTitle,
            LinearLayout speakerInfoWrap, DefiniteTextView speakerLocation,
            DefiniteTextView speakerPosition, CacheableExternalImage speakerProfileImage,
            DefiniteTextView speakerTitle, StateIconButton starButton,
            StarProgressGroup starButtonGroup, ProgressBar starProgress, LinearLayout titleWrap,
            Toolbar toolbar) {
        // _localFieldCount tells the base class how many observable fields the subclass tracks.
        super(_bindingComponent, _root, _localFieldCount);
        this.appBar = appBar;
        this.buttonsWrap = buttonsWrap;
        this.container = container;
        this.customFieldsList = customFieldsList;
        this.expandMatchmakingBtn = expandMatchmakingBtn;
        this.headerWrap = headerWrap;
        this.imageWrap = imageWrap;
        this.logoContainer = logoContainer;
        this.matchmakingContainer = matchmakingContainer;
        this.matchmakingTitle = matchmakingTitle;
        this.meetingIcon = meetingIcon;
        this.meetingIconView = meetingIconView;
        this.messageIcon = messageIcon;
        this.messageIconView = messageIconView;
        this.microphoneIcon = microphoneIcon;
        this.scrollView = scrollView;
        this.sessionsContent = sessionsContent;
        this.sessionsProgressBar = sessionsProgressBar;
        this.sessionsTitle = sessionsTitle;
        this.sessionsTitleWrap = sessionsTitleWrap;
        this.sessionsWrap = sessionsWrap;
        this.speakerCompany = speakerCompany;
        this.speakerContentContainer = speakerContentContainer;
        this.speakerInfoExpand = speakerInfoExpand;
        this.speakerInfoText = speakerInfoText;
        this.speakerInfoTitle = speakerInfoTitle;
        this.speakerInfoWrap = speakerInfoWrap;
        this.speakerLocation = speakerLocation;
        this.speakerPosition = speakerPosition;
        this.speakerProfileImage = speakerProfileImage;
        this.speakerTitle = speakerTitle;
        this.starButton = starButton;
        this.starButtonGroup = starButtonGroup;
        this.starProgress = starProgress;
        this.titleWrap = titleWrap;
        this.toolbar = toolbar;
    }

    /**
     * getModel only returns mModel, so an implementation that never assigns mModel leaves getModel
     * returning null.
     */
    public abstract void setModel(@Nullable SpeakerProfileViewModel model);

    @Nullable
    public SpeakerProfileViewModel getModel() {
        return mModel;
    }

    /**
     * As with the model, getHandler reflects this only through mHandler.
     */
    public abstract void setHandler(@Nullable SpeakerProfileInteraction handler);

    @Nullable
    public SpeakerProfileInteraction getHandler() {
        return mHandler;
    }

    /**
     * Short form: delegates to the component-taking overload with the default component from
     * DataBindingUtil.
     */
    @NonNull
    public static ActivitySpeakerBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivitySpeakerBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivitySpeakerBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivitySpeakerBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // Inflates activity_speaker and returns its binding; with attachToRoot true the new view
        // is added to root, and with a null root nothing is attached.
        return ViewDataBinding.<ActivitySpeakerBinding>inflateInternal(inflater, R.layout.activity_speaker, root, attachToRoot, component);
    }

    @NonNull
    @Deprecated
    public static ActivitySpeakerBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        // Passes a null parent and false, so the new view stays detached and is not laid out
        // against any container.
        return ViewDataBinding.<ActivitySpeakerBinding>inflateInternal(inflater, R.layout.activity_speaker, null, false, component);
    }

    @NonNull
    @Deprecated
    public static ActivitySpeakerBinding bind(@NonNull View view,
            @Nullable Object component) {
        // Binds an already inflated view, passing the layout id so the binding for that layout
        // comes back; the cast holds only for a view from R.layout.activity_speaker.
        return (ActivitySpeakerBinding)bind(component, view, R.layout.activity_speaker);
    }
}
