/*
 * Declares the typed holder for the meeting_rating_feedback layout. It has three view references
 * passed in by a subclass constructor, a bindable MeetingRatingViewModel that subclasses assign
 * through setViewModel, and static inflate and bind helpers. Each helper inflates or binds
 * R.layout.meeting_rating_feedback through ViewDataBinding, using either the default binding
 * component or an explicit one, and returns the result as this type.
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
import com.teldelor.demo.meeting.ratings.edit.MeetingRatingViewModel;

public abstract class MeetingRatingFeedbackBinding extends ViewDataBinding {

    @NonNull
    public final com.teldelor.demo.ui.views.CustomTextInputEditText feedbackRatingEdit;
    @NonNull
    public final com.google.android.material.textfield.TextInputLayout textFieldLayout;
    @NonNull
    public final com.teldelor.demo.ui.views.DefiniteTextView titleText;

    /**
     * Read through getViewModel; only subclasses assign it, through their setViewModel.
     */
    @Bindable
    protected MeetingRatingViewModel mViewModel;

    /**
     * _localFieldCount is the number of observed fields the subclass tracks; the three views are
     * the ones it pulls from the inflated layout.
     */
    protected MeetingRatingFeedbackBinding(Object _bindingComponent, View _root, int _localFieldCount
        , com.teldelor.demo.ui.views.CustomTextInputEditText feedbackRatingEdit
        , com.google.android.material.textfield.TextInputLayout textFieldLayout
        , com.teldelor.demo.ui.views.DefiniteTextView titleText
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.feedbackRatingEdit = feedbackRatingEdit;
        this.textFieldLayout = textFieldLayout;
        this.titleText = titleText;
    }

    public abstract void setViewModel(@Nullable MeetingRatingViewModel viewModel);

    @Nullable
    public MeetingRatingViewModel getViewModel() {
        return mViewModel;
    }

    @NonNull
    public static MeetingRatingFeedbackBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Delegates with DataBindingUtil's default component; attachToRoot decides whether the new
        // view is added to root.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static MeetingRatingFeedbackBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
        @Nullable Object bindingComponent) {
        return ViewDataBinding.<MeetingRatingFeedbackBinding>inflateInternal(inflater, R.layout.meeting_rating_feedback, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static MeetingRatingFeedbackBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent and never attaches the view.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static MeetingRatingFeedbackBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        return ViewDataBinding.<MeetingRatingFeedbackBinding>inflateInternal(inflater, R.layout.meeting_rating_feedback, null, false, bindingComponent);
    }

    @NonNull
    public static MeetingRatingFeedbackBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static MeetingRatingFeedbackBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        // The cast assumes the view was inflated from meeting_rating_feedback.
        return (MeetingRatingFeedbackBinding)ViewDataBinding.bind(bindingComponent, view, R.layout.meeting_rating_feedback);
    }
}
