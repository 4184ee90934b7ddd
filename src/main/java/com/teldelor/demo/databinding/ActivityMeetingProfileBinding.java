/*
 * Wraps the activity_meeting_profile layout in a typed object that keeps a final reference to each
 * named view and one handler for meeting actions. Callers get an instance through one of the
 * static inflate or bind entry points, and each of these ends in a ViewDataBinding helper that
 * inflates or wraps the layout and casts the result to this type. The constructor receives every
 * view in a fixed order and stores each in its matching field. Only the handler can change after
 * that: setHandler is abstract and must be implemented by a subclass, and getHandler reads the
 * protected field that setter fills.
 */
package com.teldelor.demo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingUtil;

import com.teldelor.demo.R;
import com.teldelor.demo.meeting.profile.MeetingActivityInteraction;
import com.teldelor.demo.ui.views.CacheableExternalImage;
import com.teldelor.demo.ui.views.DefiniteButton;
import com.teldelor.demo.ui.views.DefiniteTextView;
import com.teldelor.demo.ui.views.MaterialIconTextView;
import com.google.android.flexbox.FlexboxLayout;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.card.MaterialCardView;

/**
 * Each view field is final and set exactly once in the constructor, so one binding always points
 * at the same views. Code that shows, hides or fills parts of the meeting screen should go through
 * these fields rather than look the views up by id again.
 */
public abstract class ActivityMeetingProfileBinding extends ViewDataBinding {

    /**
     * The app bar and toolbar are held separately, so code can change the bar itself and the
     * toolbar inside it independently.
     */
    @NonNull
    public final AppBarLayout appBar;

    @NonNull
    public final FrameLayout checkinContainer;

    @NonNull
    public final CoordinatorLayout content;

    @NonNull
    public final NestedScrollView contentWrapView;

    @NonNull
    public final FrameLayout dayAlertContainer;

    @NonNull
    public final DefiniteTextView dayAlertText;

    @NonNull
    public final LinearLayout guestWrap;

    @NonNull
    public final FrameLayout imageWrap;

    /**
     * The join-room group splits the countdown into week, day, hour and minute units. Each unit
     * has a container, a Text view and a Value view, so a unit can be hidden as a whole through
     * its container while its label and number change on their own.
     */
    @NonNull
    public final DefiniteTextView joinRoomButton;

    @NonNull
    public final MaterialCardView joinRoomCard;

    @NonNull
    public final FrameLayout joinRoomContainer;

    @NonNull
    public final LinearLayout joinRoomCountdownContainer;

    @NonNull
    public final FrameLayout joinRoomDayContainer;

    @NonNull
    public final DefiniteTextView joinRoomDayText;

    @NonNull
    public final DefiniteTextView joinRoomDayValue;

    /**
     * The demo card and its container are a second join-room group with their own views, so they
     * can be shown or hidden apart from joinRoomCard and joinRoomContainer.
     */
    @NonNull
    public final MaterialCardView joinRoomDemoCard;

    @NonNull
    public final FrameLayout joinRoomDemoContainer;

    @NonNull
    public final FrameLayout joinRoomHourContainer;

    @NonNull
    public final DefiniteTextView joinRoomHourText;

    @NonNull
    public final DefiniteTextView joinRoomHourValue;

    @NonNull
    public final FrameLayout joinRoomMinuteContainer;

    @NonNull
    public final DefiniteTextView joinRoomMinuteText;

    @NonNull
    public final DefiniteTextView joinRoomMinuteValue;

    @NonNull
    public final FrameLayout joinRoomWeekContainer;

    @NonNull
    public final DefiniteTextView joinRoomWeekText;

    @NonNull
    public final DefiniteTextView joinRoomWeekValue;

    /**
     * The logo image sits inside a card, so clipping and elevation come from logoContainer while
     * logoImage only holds the picture.
     */
    @NonNull
    public final MaterialCardView logoContainer;

    @NonNull
    public final CacheableExternalImage logoImage;

    @NonNull
    public final FlexboxLayout meetingButtonsWrap;

    /**
     * The cancel, confirm and reschedule actions each pair a MaterialCardView with a
     * DefiniteTextView for the label. The card and the label are separate fields, so changing the
     * label text does not touch the card.
     */
    @NonNull
    public final MaterialCardView meetingCancelButton;

    @NonNull
    public final DefiniteTextView meetingCancelButtonText;

    /**
     * The check-in action is a DefiniteButton, unlike the card-based actions above it, and it has
     * its own checkinContainer.
     */
    @NonNull
    public final DefiniteButton meetingCheckinButton;

    @NonNull
    public final MaterialCardView meetingConfirmButton;

    @NonNull
    public final DefiniteTextView meetingConfirmButtonText;

    @NonNull
    public final AppCompatTextView meetingDateIcon;

    @NonNull
    public final DefiniteTextView meetingDateText;

    @NonNull
    public final DefiniteTextView meetingDateTitle;

    @NonNull
    public final DefiniteTextView meetingDescriptionText;

    @NonNull
    public final DefiniteTextView meetingDescriptionTitle;

    /**
     * Guests and hosts use the same three-part shape: a wrapping LinearLayout, a title and a
     * FrameLayout for the list. Hiding the wrap hides the whole section, including its title.
     */
    @NonNull
    public final FrameLayout meetingGuestsList;

    @NonNull
    public final DefiniteTextView meetingGuestsTitle;

    @NonNull
    public final LinearLayout meetingGuestsWrap;

    @NonNull
    public final FrameLayout meetingHostsList;

    @NonNull
    public final DefiniteTextView meetingHostsTitle;

    @NonNull
    public final LinearLayout meetingHostsWrap;

    @NonNull
    public final AppCompatTextView meetingPlaceIcon;

    @NonNull
    public final DefiniteTextView meetingPlaceText;

    @NonNull
    public final DefiniteTextView meetingPlaceTitle;

    /**
     * The progress bar and the FrameLayout around it are two fields, so the overlay can be hidden
     * as one view while the bar inside it stays untouched.
     */
    @NonNull
    public final ProgressBar meetingProfileProgressBar;

    @NonNull
    public final FrameLayout meetingProfileProgressBarView;

    @NonNull
    public final MaterialCardView meetingRescheduleButton;

    @NonNull
    public final DefiniteTextView meetingRescheduleButtonText;

    @NonNull
    public final DefiniteTextView meetingStatusText;

    @NonNull
    public final DefiniteTextView meetingStatusTitle;

    @NonNull
    public final DefiniteTextView meetingTitle;

    /**
     * The microphone control is a MaterialButton, not a text or image view, so it takes button
     * styling and click handling of its own.
     */
    @NonNull
    public final MaterialButton microphoneIcon;

    /**
     * The event-time, local-time and timezone rows each have a container, so a whole row can be
     * hidden without clearing its text.
     */
    @NonNull
    public final LinearLayout timeEventContainer;

    @NonNull
    public final AppCompatTextView timeEventIcon;

    @NonNull
    public final DefiniteTextView timeEventText;

    @NonNull
    public final LinearLayout timeLocalContainer;

    @NonNull
    public final MaterialIconTextView timeLocalIcon;

    @NonNull
    public final DefiniteTextView timeLocalText;


    @NonNull
    public final LinearLayout timezoneContainer;

    @NonNull
    public final Toolbar toolbar;

    @NonNull
    public final DefiniteTextView wrongText;

    /**
     * The handler is the only field that can change after construction. It is protected so the
     * subclass's setHandler can store into it. It stays null until a handler is set, and it is
     * null again after setHandler(null).
     */
    @Bindable
    protected MeetingActivityInteraction mHandler;

    /**
     * The view parameters must come in the same order as the fields. Many of them share a type,
     * such as DefiniteTextView or FrameLayout, so swapping two of them would still compile but
     * would wire a field to the wrong view. _localFieldCount is passed to ViewDataBinding
     * unchanged.
     */
    protected ActivityMeetingProfileBinding(Object _bindingComponent, View _root,
                                            int _localFieldCount, AppBarLayout appBar, FrameLayout checkinContainer,
                                            CoordinatorLayout content, NestedScrollView contentWrapView,
                                            FrameLayout dayAlertContainer, DefiniteTextView dayAlertText,
                                            LinearLayout guestWrap, FrameLayout imageWrap,
                                            DefiniteTextView joinRoomButton, MaterialCardView joinRoomCard,
                                            FrameLayout joinRoomContainer,
                                            LinearLayout joinRoomCountdownContainer,
                                            FrameLayout joinRoomDayContainer, DefiniteTextView joinRoomDayText,
                                            DefiniteTextView joinRoomDayValue, MaterialCardView joinRoomDemoCard,
                                            FrameLayout joinRoomDemoContainer,
                                            FrameLayout joinRoomHourContainer, DefiniteTextView joinRoomHourText,
                                            DefiniteTextView joinRoomHourValue,
                                            FrameLayout joinRoomMinuteContainer,
                                            DefiniteTextView joinRoomMinuteText,
                                            DefiniteTextView joinRoomMinuteValue,
                                            FrameLayout joinRoomWeekContainer, DefiniteTextView joinRoomWeekText,
                                            DefiniteTextView joinRoomWeekValue, MaterialCardView logoContainer,
                                            CacheableExternalImage logoImage,
                                            FlexboxLayout meetingButtonsWrap,
                                            MaterialCardView meetingCancelButton,
                                            DefiniteTextView meetingCancelButtonText,
                                            DefiniteButton meetingCheckinButton,
                                            MaterialCardView meetingConfirmButton,
                                            DefiniteTextView meetingConfirmButtonText,
                                            AppCompatTextView meetingDateIcon, DefiniteTextView meetingDateText,
                                            DefiniteTextView meetingDateTitle,
                                            DefiniteTextView meetingDescriptionText,
                                            DefiniteTextView meetingDescriptionTitle,
                                            FrameLayout meetingGuestsList, DefiniteTextView meetingGuestsTitle,
                                            LinearLayout meetingGuestsWrap, FrameLayout meetingHostsList,
                                            DefiniteTextView meetingHostsTitle,
                                            LinearLayout meetingHostsWrap, AppCompatTextView meetingPlaceIcon,
                                            DefiniteTextView meetingPlaceText, DefiniteTextView meetingPlaceTitle,
                                            ProgressBar meetingProfileProgressBar,
                                            FrameLayout meetingProfileProgressBarView,
                                            MaterialCardView meetingRescheduleButton,
                                            DefiniteTextView meetingRescheduleButtonText,
                                            DefiniteTextView meetingStatusText,
                                            DefiniteTextView meetingStatusTitle, DefiniteTextView meetingTitle,
                                            MaterialButton microphoneIcon, LinearLayout timeEventContainer,
                                            AppCompatTextView timeEventIcon, DefiniteTextView timeEventText,
                                            LinearLayout timeLocalContainer,
                                            MaterialIconTextView timeLocalIcon, DefiniteTextView timeLocalText, LinearLayout timezoneContainer,
                                            Toolbar toolbar, DefiniteTextView wrongText) {
        // Java requires the super call to come first. It records the binding component and root
        // view before any field is assigned.
        super(_bindingComponent, _root, _localFieldCount);
        this.appBar = appBar;
        this.checkinContainer = checkinContainer;
        this.content = content;
        this.contentWrapView = contentWrapView;
        this.dayAlertContainer = dayAlertContainer;
        this.dayAlertText = dayAlertText;
        this.guestWrap = guestWrap;
        this.imageWrap = imageWrap;
        this.joinRoomButton = joinRoomButton;
        this.joinRoomCard = joinRoomCard;
        this.joinRoomContainer = joinRoomContainer;
        this.joinRoomCountdownContainer = joinRoomCountdownContainer;
        this.joinRoomDayContainer = joinRoomDayContainer;
        this.joinRoomDayText = joinRoomDayText;
        this.joinRoomDayValue = joinRoomDayValue;
        this.joinRoomDemoCard = joinRoomDemoCard;
        this.joinRoomDemoContainer = joinRoomDemoContainer;
        this.joinRoomHourContainer = joinRoomHourContainer;
        this.joinRoomHourText = joinRoomHourText;
        this.joinRoomHourValue = joinRoomHourValue;
        this.joinRoomMinuteContainer = joinRoomMinuteContainer;
        this.joinRoomMinuteText = joinRoomMinuteText;
        this.joinRoomMinuteValue = joinRoomMinuteValue;
        this.joinRoomWeekContainer = joinRoomWeekContainer;
        this.joinRoomWeekText = joinRoomWeekText;
        this.joinRoomWeekValue = joinRoomWeekValue;
        this.logoContainer = logoContainer;
        this.logoImage = logoImage;
        this.meetingButtonsWrap = meetingButtonsWrap;
        this.meetingCancelButton = meetingCancelButton;
        this.meetingCancelButtonText = meetingCancelButtonText;
        this.meetingCheckinButton = meetingCheckinButton;
        this.meetingConfirmButton = meetingConfirmButton;
        this.meetingConfirmButtonText = meetingConfirmButtonText;
        this.meetingDateIcon = meetingDateIcon;
        this.meetingDateText = meetingDateText;
        this.meetingDateTitle = meetingDateTitle;
        this.meetingDescriptionText = meetingDescriptionText;
        this.meetingDescriptionTitle = meetingDescriptionTitle;
        this.meetingGuestsList = meetingGuestsList;
        this.meetingGuestsTitle = meetingGuestsTitle;
        this.meetingGuestsWrap = meetingGuestsWrap;
        this.meetingHostsList = meetingHostsList;
        this.meetingHostsTitle = meetingHostsTitle;
        this.meetingHostsWrap = meetingHostsWrap;
        this.meetingPlaceIcon = meetingPlaceIcon;
        this.meetingPlaceText = meetingPlaceText;
        this.meetingPlaceTitle = meetingPlaceTitle;
        this.meetingProfileProgressBar = meetingProfileProgressBar;
        this.meetingProfileProgressBarView = meetingProfileProgressBarView;
        this.meetingRescheduleButton = meetingRescheduleButton;
        this.meetingRescheduleButtonText = meetingRescheduleButtonText;
        this.meetingStatusText = meetingStatusText;
        this.meetingStatusTitle = meetingStatusTitle;
        this.meetingTitle = meetingTitle;
        this.microphoneIcon = microphoneIcon;
        this.timeEventContainer = timeEventContainer;
        this.timeEventIcon = timeEventIcon;
        this.timeEventText = timeEventText;
        this.timeLocalContainer = timeLocalContainer;
        this.timeLocalIcon = timeLocalIcon;
        this.timeLocalText = timeLocalText;
        this.timezoneContainer = timezoneContainer;
        this.toolbar = toolbar;
        this.wrongText = wrongText;
    }

    /**
     * A subclass implements this, storing the handler in mHandler. Null is allowed so a caller can
     * detach the handler.
     */
    public abstract void setHandler(@Nullable MeetingActivityInteraction handler);

    /**
     * Returns the handler last stored in mHandler, or null if none has been set.
     */
    @Nullable
    public MeetingActivityInteraction getHandler() {
        return mHandler;
    }

    /**
     * attachToRoot decides who adds the root view to its parent. With inflate(inflater, parent,
     * false), the returned binding's getRoot() is not yet a child of parent and the caller must
     * add it. With true, inflation adds it to parent.
     */
    @NonNull
    public static ActivityMeetingProfileBinding inflate(@NonNull LayoutInflater inflater,
                                                        @Nullable ViewGroup root, boolean attachToRoot) {
        // This delegates to the overload that takes a component, passing DataBindingUtil.getDefaultComponent(). Callers of the
        // non-deprecated overloads therefore always get the same component and never choose one
        // themselves.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    /**
     * There is no parent here, so the layout is inflated detached: root is null and attachToRoot
     * is false, by way of the two-argument component overload.
     */
    @NonNull
    public static ActivityMeetingProfileBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Every inflate path with a parent ends here. inflateInternal inflates
     * R.layout.activity_meeting_profile with the given component, and the cast is needed because
     * that helper returns the general ViewDataBinding type.
     */
    @NonNull
    @Deprecated
    public static ActivityMeetingProfileBinding inflate(@NonNull LayoutInflater inflater,
                                                        @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return (ActivityMeetingProfileBinding) ViewDataBinding.inflateInternal(inflater,
                R.layout.activity_meeting_profile, root, attachToRoot, component);
    }

    /**
     * Same as the four-argument form, but with a null parent and attachToRoot false. The root's
     * layout attributes are therefore not resolved against any parent until the caller adds the
     * view somewhere.
     */
    @NonNull
    @Deprecated
    public static ActivityMeetingProfileBinding inflate(@NonNull LayoutInflater inflater,
                                                        @Nullable Object component) {
        return (ActivityMeetingProfileBinding) ViewDataBinding.inflateInternal(inflater,
                R.layout.activity_meeting_profile, null, false, component);
    }

    public static ActivityMeetingProfileBinding bind(@NonNull View view) {
        // This binds to an already inflated view, again with the component from DataBindingUtil.getDefaultComponent(). Use it
        // when the layout was inflated without this class, for example by setContentView with the
        // layout id.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Wraps an existing view hierarchy instead of inflating a new one. The view passed in should
     * be the root of an activity_meeting_profile hierarchy so that its views match the fields. The
     * result of ViewDataBinding.bind is cast to this type, as in the inflate paths.
     */
    @Deprecated
    public static ActivityMeetingProfileBinding bind(@NonNull View view,
                                                     @Nullable Object component) {
        // The layout id is passed alongside the view so the helper can match the hierarchy to this
        // layout before building the binding.
        return (ActivityMeetingProfileBinding) ViewDataBinding.bind(component, view,
                R.layout.activity_meeting_profile);
    }
}
