/*
 * Base data binding for the meeting_rating_dialog_layout layout, exposing its views as final
 * fields and a MeetingRatingDialogViewModel as its one variable. The static factories inflate or
 * bind this layout id through ViewDataBinding. The overloads without a component use
 * DataBindingUtil's default component and delegate to the deprecated ones, which take an explicit
 * component. A subclass supplies setViewModel and calls the protected constructor with every view
 * already resolved. That constructor only stores the views, and getViewModel returns whatever
 * setViewModel last stored in mViewModel.
 */
package com.teldelor.demo.databinding;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.teldelor.demo.meeting.ratings.edit.MeetingRatingDialogViewModel;

public abstract class MeetingRatingDialogLayoutBinding extends androidx.databinding.ViewDataBinding {
    @NonNull
    public static MeetingRatingDialogLayoutBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        // Fills in the default component and keeps the caller's parent and attach choice.
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static MeetingRatingDialogLayoutBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        // Inflates with no parent and does not attach.
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static MeetingRatingDialogLayoutBinding bind(@NonNull android.view.View view) {
        // Binds an existing view of this layout using the default component.
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static MeetingRatingDialogLayoutBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // Inflates this layout id and returns the binding for it, attaching to root only when
        // attachToRoot is true.
        return androidx.databinding.ViewDataBinding.<MeetingRatingDialogLayoutBinding>inflateInternal(inflater, com.teldelor.demo.R.layout.meeting_rating_dialog_layout, root, attachToRoot, component);
    }
    @Deprecated
    @NonNull
    public static MeetingRatingDialogLayoutBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable Object component) {
        // Passes a null parent with no attachment, so the returned root is detached.
        return androidx.databinding.ViewDataBinding.<MeetingRatingDialogLayoutBinding>inflateInternal(inflater, com.teldelor.demo.R.layout.meeting_rating_dialog_layout, null, false, component);
    }
    @Deprecated
    @NonNull
    public static MeetingRatingDialogLayoutBinding bind(@NonNull android.view.View view, @Nullable Object component) {
        // The shared bind checks the view against this layout id, and the result is cast to this
        // type.
        return (MeetingRatingDialogLayoutBinding)bind(component, view, com.teldelor.demo.R.layout.meeting_rating_dialog_layout);
    }
    
    @androidx.databinding.Bindable
    protected MeetingRatingDialogViewModel mViewModel;
    
  /**
   * Receives every view already looked up, in the same order as the field list below, and stores
   * each unchanged.
   */
  protected MeetingRatingDialogLayoutBinding(Object _bindingComponent, android.view.View _root, int _localFieldCount
        , android.widget.FrameLayout basketTitleWrap
        , com.teldelor.demo.ui.views.MaterialIconTextView closeButtonView
        , com.google.android.material.card.MaterialCardView container
        , android.widget.LinearLayout contentWrap
        , com.teldelor.demo.ui.views.CustomTextInputEditText feedbackRatingEdit
        , android.widget.LinearLayout feedbackWrap
        , androidx.appcompat.widget.AppCompatSpinner likeSpinner
        , android.widget.LinearLayout likeWrap
        , com.teldelor.demo.ui.views.DefiniteTextView meetingRatingSaveBtnTitle
        , com.google.android.material.card.MaterialCardView meetingRatingSaveBtnWrap
        , android.widget.LinearLayout meetingRatingWrap
        , com.teldelor.demo.ui.views.MaterialIconTextView notConfirmedIcon
        , android.widget.LinearLayout notConfirmedWrap
        , android.widget.ProgressBar progressBar
        , com.teldelor.demo.ui.views.MaterialIconTextView star1MeetingRating
        , com.teldelor.demo.ui.views.MaterialIconTextView star2MeetingRating
        , com.teldelor.demo.ui.views.MaterialIconTextView star3MeetingRating
        , com.teldelor.demo.ui.views.MaterialIconTextView star4MeetingRating
        , com.teldelor.demo.ui.views.MaterialIconTextView star5MeetingRating
        , androidx.constraintlayout.widget.ConstraintLayout subjectContainer
        , com.teldelor.demo.ui.views.DefiniteTextView subjectText
        , com.teldelor.demo.ui.views.DefiniteTextView subjectTitle
        , android.widget.LinearLayout teamMembersSelectWrap
        , androidx.appcompat.widget.AppCompatSpinner teamMembersSpinner
        ) {
        // Passes only the component, the root and the local field count to the superclass, and the
        // views are kept on this class.
        super(_bindingComponent, _root, _localFieldCount);
        this.basketTitleWrap = basketTitleWrap;
        this.closeButtonView = closeButtonView;
        this.container = container;
        this.contentWrap = contentWrap;
        this.feedbackRatingEdit = feedbackRatingEdit;
        this.feedbackWrap = feedbackWrap;
        this.likeSpinner = likeSpinner;
        this.likeWrap = likeWrap;
        this.meetingRatingSaveBtnTitle = meetingRatingSaveBtnTitle;
        this.meetingRatingSaveBtnWrap = meetingRatingSaveBtnWrap;
        this.meetingRatingWrap = meetingRatingWrap;
        this.notConfirmedIcon = notConfirmedIcon;
        this.notConfirmedWrap = notConfirmedWrap;
        this.progressBar = progressBar;
        this.star1MeetingRating = star1MeetingRating;
        this.star2MeetingRating = star2MeetingRating;
        this.star3MeetingRating = star3MeetingRating;
        this.star4MeetingRating = star4MeetingRating;
        this.star5MeetingRating = star5MeetingRating;
        this.subjectContainer = subjectContainer;
        this.subjectText = subjectText;
        this.subjectTitle = subjectTitle;
        this.teamMembersSelectWrap = teamMembersSelectWrap;
        this.teamMembersSpinner = teamMembersSpinner;
    }
    /**
     * The view fields are public and final and are set once in the constructor, so they stay fixed
     * for the binding's lifetime.
     */
    @NonNull
    public final android.widget.FrameLayout basketTitleWrap;
    @NonNull
    public final com.teldelor.demo.ui.views.MaterialIconTextView closeButtonView;
    @NonNull
    public final com.google.android.material.card.MaterialCardView container;
    @NonNull
    public final android.widget.LinearLayout contentWrap;
    /**
     * The text input for feedback, held as CustomTextInputEditText.
     */
    @NonNull
    public final com.teldelor.demo.ui.views.CustomTextInputEditText feedbackRatingEdit;
    @NonNull
    public final android.widget.LinearLayout feedbackWrap;
    /**
     * Both this field and teamMembersSpinner are AppCompatSpinner instances.
     */
    @NonNull
    public final androidx.appcompat.widget.AppCompatSpinner likeSpinner;
    @NonNull
    public final android.widget.LinearLayout likeWrap;
    @NonNull
    public final com.teldelor.demo.ui.views.DefiniteTextView meetingRatingSaveBtnTitle;
    @NonNull
    public final com.google.android.material.card.MaterialCardView meetingRatingSaveBtnWrap;
    @NonNull
    public final android.widget.LinearLayout meetingRatingWrap;
    @NonNull
    public final com.teldelor.demo.ui.views.MaterialIconTextView notConfirmedIcon;
    @NonNull
    public final android.widget.LinearLayout notConfirmedWrap;
    @NonNull
    public final android.widget.ProgressBar progressBar;
    /**
     * Five star views, star1MeetingRating through star5MeetingRating, each held as a separate
     * MaterialIconTextView field.
     */
    @NonNull
    public final com.teldelor.demo.ui.views.MaterialIconTextView star1MeetingRating;
    @NonNull
    public final com.teldelor.demo.ui.views.MaterialIconTextView star2MeetingRating;
    @NonNull
    public final com.teldelor.demo.ui.views.MaterialIconTextView star3MeetingRating;
    @NonNull
    public final com.teldelor.demo.ui.views.MaterialIconTextView star4MeetingRating;
    @NonNull
    public final com.teldelor.demo.ui.views.MaterialIconTextView star5MeetingRating;
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout subjectContainer;
    @NonNull
    public final com.teldelor.demo.ui.views.DefiniteTextView subjectText;
    @NonNull
    public final com.teldelor.demo.ui.views.DefiniteTextView subjectTitle;
    @NonNull
    public final android.widget.LinearLayout teamMembersSelectWrap;
    /**
     * Last of the view fields, and it matches the last constructor parameter.
     */
    @NonNull
    public final androidx.appcompat.widget.AppCompatSpinner teamMembersSpinner;
    /**
     * Returns the last model passed to setViewModel, or null before any call.
     */
    public MeetingRatingDialogViewModel getViewModel() {
        return mViewModel;
    }
    /**
     * Implementations take a nullable model, store it in mViewModel and schedule a rebind.
     */
    public abstract void setViewModel(@Nullable MeetingRatingDialogViewModel viewModel);
}
