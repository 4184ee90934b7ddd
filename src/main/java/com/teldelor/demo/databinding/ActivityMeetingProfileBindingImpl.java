/*
 * Binds the meeting profile layout to one handler object. The constructor resolves 66 views from
 * the inflated tree, hands them to the base class and creates six click listeners numbered 1 to 6.
 * A full rebind (dirty flag 0x2) attaches those listeners to the join-room card, the demo card and
 * the check-in, cancel, reschedule and confirm buttons. Setting the handler only marks flag 0x1
 * and requests a rebind. On a click, _internalCallbackOnClick turns the listener number into one
 * handler call and reads mHandler at that moment, so a handler set after binding still gets
 * clicks; mDirtyFlags is the shared state, guarded by synchronizing on this.
 */
package com.teldelor.demo.databinding;

import android.annotation.SuppressLint;
import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.teldelor.demo.R;
import com.teldelor.demo.generated.callback.OnClickListener;
import com.teldelor.libraries.utils.extension.View_extKt;

/**
 * Implements the callback listener interface so each of the six listeners can route its click back
 * into this binding by its number.
 */
@SuppressWarnings("unchecked")
public class ActivityMeetingProfileBindingImpl extends ActivityMeetingProfileBinding implements com.teldelor.demo.generated.callback.OnClickListener.Listener {

    /**
     * Null because the layout has no included layouts to resolve.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps view resource ids to slots in the bindings array, covering slots 7 to 65; slots 0 to 6
     * are not listed, so those views are located by tag instead of id.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.app_bar, 7);
        sViewsWithIds.put(R.id.toolbar, 8);
        sViewsWithIds.put(R.id.content, 9);
        sViewsWithIds.put(R.id.contentWrapView, 10);
        sViewsWithIds.put(R.id.guestWrap, 11);
        sViewsWithIds.put(R.id.imageWrap, 12);
        sViewsWithIds.put(R.id.logo_container, 13);
        sViewsWithIds.put(R.id.logo_image, 14);
        sViewsWithIds.put(R.id.microphone_icon, 15);
        sViewsWithIds.put(R.id.meetingTitle, 16);
        sViewsWithIds.put(R.id.checkin_container, 17);
        sViewsWithIds.put(R.id.join_room_container, 18);
        sViewsWithIds.put(R.id.join_room_button, 19);
        sViewsWithIds.put(R.id.join_room_countdown_container, 20);
        sViewsWithIds.put(R.id.join_room_week_container, 21);
        sViewsWithIds.put(R.id.join_room_week_value, 22);
        sViewsWithIds.put(R.id.join_room_week_text, 23);
        sViewsWithIds.put(R.id.join_room_day_container, 24);
        sViewsWithIds.put(R.id.join_room_day_value, 25);
        sViewsWithIds.put(R.id.join_room_day_text, 26);
        sViewsWithIds.put(R.id.join_room_hour_container, 27);
        sViewsWithIds.put(R.id.join_room_hour_value, 28);
        sViewsWithIds.put(R.id.join_room_hour_text, 29);
        sViewsWithIds.put(R.id.join_room_minute_container, 30);
        sViewsWithIds.put(R.id.join_room_minute_value, 31);
        sViewsWithIds.put(R.id.join_room_minute_text, 32);
        sViewsWithIds.put(R.id.join_room_demo_container, 33);
        sViewsWithIds.put(R.id.meetingDateTitle, 34);
        sViewsWithIds.put(R.id.meetingDateIcon, 35);
        sViewsWithIds.put(R.id.meetingDateText, 36);
        sViewsWithIds.put(R.id.time_event_container, 37);
        sViewsWithIds.put(R.id.time_event_icon, 38);
        sViewsWithIds.put(R.id.time_event_text, 39);
        sViewsWithIds.put(R.id.time_local_container, 40);
        sViewsWithIds.put(R.id.time_local_icon, 41);
        sViewsWithIds.put(R.id.time_local_text, 42);
        sViewsWithIds.put(R.id.day_alert_container, 43);
        sViewsWithIds.put(R.id.day_alert_text, 44);
        sViewsWithIds.put(R.id.meetingPlaceTitle, 45);
        sViewsWithIds.put(R.id.meetingPlaceIcon, 46);
        sViewsWithIds.put(R.id.meetingPlaceText, 47);
        sViewsWithIds.put(R.id.meetingStatusTitle, 48);
        sViewsWithIds.put(R.id.meetingStatusText, 49);
        sViewsWithIds.put(R.id.meetingDescriptionTitle, 50);
        sViewsWithIds.put(R.id.meetingDescriptionText, 51);
        sViewsWithIds.put(R.id.meetingHostsWrap, 52);
        sViewsWithIds.put(R.id.meetingHostsTitle, 53);
        sViewsWithIds.put(R.id.meetingHostsList, 54);
        sViewsWithIds.put(R.id.meetingGuestsWrap, 55);
        sViewsWithIds.put(R.id.meetingGuestsTitle, 56);
        sViewsWithIds.put(R.id.meetingGuestsList, 57);
        sViewsWithIds.put(R.id.meetingProfileProgressBarView, 58);
        sViewsWithIds.put(R.id.meetingProfileProgressBar, 59);
        sViewsWithIds.put(R.id.wrongText, 60);
        sViewsWithIds.put(R.id.meetingButtonsWrap, 61);
        sViewsWithIds.put(R.id.meetingCancelButtonText, 62);
        sViewsWithIds.put(R.id.meetingRescheduleButtonText, 63);
        sViewsWithIds.put(R.id.meetingConfirmButtonText, 64);
        // The highest slot is 65, which is why the public constructor asks mapBindings for an
        // array of 66 entries.
        sViewsWithIds.put(R.id.timezoneContainer, 65);
    }
    /**
     * Root LinearLayout from slot 0, kept here because the base constructor takes no parameter for
     * it.
     */
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    /**
     * Each listener is created once in the constructor and reused on every rebind; the digit in
     * the name is the source id that _internalCallbackOnClick switches on.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback6;
    @Nullable
    private final android.view.View.OnClickListener mCallback2;
    @Nullable
    private final android.view.View.OnClickListener mCallback5;
    @Nullable
    private final android.view.View.OnClickListener mCallback1;
    @Nullable
    private final android.view.View.OnClickListener mCallback4;
    @Nullable
    private final android.view.View.OnClickListener mCallback3;

    /**
     * No observable fields are tracked (the base constructor gets a local field count of 0), so no
     * field change ever triggers a rebind.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    /**
     * mapBindings walks the view tree under root and fills a 66-slot array by id and by tag, then
     * the private constructor casts each slot to its view type.
     */
    public ActivityMeetingProfileBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 66, sIncludes, sViewsWithIds));
    }
    @SuppressLint("RestrictedApi")
    private ActivityMeetingProfileBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the base constructor's parameter order, not slot order, so each index
        // must match its parameter; for example the app bar is bindings[7] and the toolbar is
        // bindings[8]. The 0 is the local field count that matches onFieldChange.
        super(bindingComponent, root, 0
            , (com.google.android.material.appbar.AppBarLayout) bindings[7]
            , (android.widget.FrameLayout) bindings[17]
            , (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[9]
            , (androidx.core.widget.NestedScrollView) bindings[10]
            , (android.widget.FrameLayout) bindings[43]
            , (com.teldelor.demo.ui.views.DefiniteTextView) bindings[44]
            , (android.widget.LinearLayout) bindings[11]
            , (android.widget.FrameLayout) bindings[12]
            , (com.teldelor.demo.ui.views.DefiniteTextView) bindings[19]
            , (com.google.android.material.card.MaterialCardView) bindings[2]
            , (android.widget.FrameLayout) bindings[18]
            , (android.widget.LinearLayout) bindings[20]
            , (android.widget.FrameLayout) bindings[24]
            , (com.teldelor.demo.ui.views.DefiniteTextView) bindings[26]
            , (com.teldelor.demo.ui.views.DefiniteTextView) bindings[25]
            , (com.google.android.material.card.MaterialCardView) bindings[3]
            , (android.widget.FrameLayout) bindings[33]
            , (android.widget.FrameLayout) bindings[27]
            , (com.teldelor.demo.ui.views.DefiniteTextView) bindings[29]
            , (com.teldelor.demo.ui.views.DefiniteTextView) bindings[28]
            , (android.widget.FrameLayout) bindings[30]
            , (com.teldelor.demo.ui.views.DefiniteTextView) bindings[32]
            , (com.teldelor.demo.ui.views.DefiniteTextView) bindings[31]
            , (android.widget.FrameLayout) bindings[21]
            , (com.teldelor.demo.ui.views.DefiniteTextView) bindings[23]
            , (com.teldelor.demo.ui.views.DefiniteTextView) bindings[22]
            , (com.google.android.material.card.MaterialCardView) bindings[13]
            , (com.teldelor.demo.ui.views.CacheableExternalImage) bindings[14]
            , (com.google.android.flexbox.FlexboxLayout) bindings[61]
            , (com.google.android.material.card.MaterialCardView) bindings[4]
            , (com.teldelor.demo.ui.views.DefiniteTextView) bindings[62]
            , (com.teldelor.demo.ui.views.DefiniteButton) bindings[1]
            , (com.google.android.material.card.MaterialCardView) bindings[6]
            , (com.teldelor.demo.ui.views.DefiniteTextView) bindings[64]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[35]
            , (com.teldelor.demo.ui.views.DefiniteTextView) bindings[36]
            , (com.teldelor.demo.ui.views.DefiniteTextView) bindings[34]
            , (com.teldelor.demo.ui.views.DefiniteTextView) bindings[51]
            , (com.teldelor.demo.ui.views.DefiniteTextView) bindings[50]
            , (android.widget.FrameLayout) bindings[57]
            , (com.teldelor.demo.ui.views.DefiniteTextView) bindings[56]
            , (android.widget.LinearLayout) bindings[55]
            , (android.widget.FrameLayout) bindings[54]
            , (com.teldelor.demo.ui.views.DefiniteTextView) bindings[53]
            , (android.widget.LinearLayout) bindings[52]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[46]
            , (com.teldelor.demo.ui.views.DefiniteTextView) bindings[47]
            , (com.teldelor.demo.ui.views.DefiniteTextView) bindings[45]
            , (android.widget.ProgressBar) bindings[59]
            , (android.widget.FrameLayout) bindings[58]
            , (com.google.android.material.card.MaterialCardView) bindings[5]
            , (com.teldelor.demo.ui.views.DefiniteTextView) bindings[63]
            , (com.teldelor.demo.ui.views.DefiniteTextView) bindings[49]
            , (com.teldelor.demo.ui.views.DefiniteTextView) bindings[48]
            , (com.teldelor.demo.ui.views.DefiniteTextView) bindings[16]
            , (com.google.android.material.button.MaterialButton) bindings[15]
            , (android.widget.LinearLayout) bindings[37]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[38]
            , (com.teldelor.demo.ui.views.DefiniteTextView) bindings[39]
            , (android.widget.LinearLayout) bindings[40]
            , (com.teldelor.demo.ui.views.MaterialIconTextView) bindings[41]
            , (com.teldelor.demo.ui.views.DefiniteTextView) bindings[42]
            , (android.widget.LinearLayout) bindings[65]
            , (androidx.appcompat.widget.Toolbar) bindings[8]
            , (com.teldelor.demo.ui.views.DefiniteTextView) bindings[60]
            );
        // These views and the root sit in slots 0 to 6, found by tag, so their tags are cleared
        // once they are found.
        this.joinRoomCard.setTag(null);
        this.joinRoomDemoCard.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.meetingCancelButton.setTag(null);
        this.meetingCheckinButton.setTag(null);
        this.meetingConfirmButton.setTag(null);
        this.meetingRescheduleButton.setTag(null);
        // Ties this binding to the root view so that later lookups on that view return this
        // instance.
        setRootTag(root);
        // listeners
        mCallback6 = new OnClickListener(this, 6);
        mCallback2 = new OnClickListener(this, 2);
        mCallback5 = new OnClickListener(this, 5);
        mCallback1 = new OnClickListener(this, 1);
        mCallback4 = new OnClickListener(this, 4);
        mCallback3 = new OnClickListener(this, 3);
        invalidateAll();
    }

    /**
     * Assigns exactly 0x2 and does not OR it in, which drops a pending handler flag 0x1; that
     * loses nothing because executeBindings acts only on 0x2.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    /**
     * True while any flag is set, including the all-ones starting value; it becomes false once
     * executeBindings clears the flags.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Only id 5, the same id that setHandler notifies, is accepted. Any other id returns false so
     * the caller knows nothing was applied. A non-null value of the wrong type throws
     * ClassCastException at the cast, and null passes through and clears the handler.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (5 == variableId) {
            setHandler((com.teldelor.demo.meeting.profile.MeetingActivityInteraction) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Stores the handler before marking flag 0x1 and notifying id 5. The rebind it requests does
     * nothing for 0x1 alone, since the listeners read mHandler only when clicked.
     */
    @Override
    public void setHandler(@Nullable com.teldelor.demo.meeting.profile.MeetingActivityInteraction Handler) {
        this.mHandler = Handler;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(5);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Snapshot and clear the flags under the lock, so flags set by another thread after this
        // point start a later pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // With flags 0x1 after setHandler alone, 0x1 & 0x2 is 0 and nothing is reattached; after
        // the constructor or invalidateAll, 0x2 & 0x2 is nonzero and all six listeners are
        // attached.
        if ((dirtyFlags & 0x2L) != 0) {

            // Pairs each view with its numbered listener: join room to 2, demo room to 3, cancel
            // to 4, check-in to 1, confirm to 6, reschedule to 5.
            View_extKt.setOnSingleClickListener(this.joinRoomCard, this.mCallback2);
            View_extKt.setOnSingleClickListener(this.joinRoomDemoCard, this.mCallback3);
            View_extKt.setOnSingleClickListener(this.meetingCancelButton, this.mCallback4);
            View_extKt.setOnSingleClickListener(this.meetingCheckinButton, this.mCallback1);
            View_extKt.setOnSingleClickListener(this.meetingConfirmButton, this.mCallback6);
            View_extKt.setOnSingleClickListener(this.meetingRescheduleButton, this.mCallback5);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // sourceId is the number given to each listener: 1 check-in, 2 join-room card, 3 demo
        // card, 4 cancel, 5 reschedule, 6 confirm. Each case first copies mHandler into a local,
        // so a setHandler(null) from another thread between the null check and the call cannot
        // cause a NullPointerException. With no handler set, the click is ignored.
        switch(sourceId) {
            case 1: {
                // localize variables for thread safety
                // handler != null
                boolean handlerJavaLangObjectNull = false;
                // handler
                com.teldelor.demo.meeting.profile.MeetingActivityInteraction handler = mHandler;



                handlerJavaLangObjectNull = (handler) != (null);
                if (handlerJavaLangObjectNull) {


                    handler.onCheckin(callbackArg_0);
                }
                break;
            }
            case 6: {
                // localize variables for thread safety
                // handler != null
                boolean handlerJavaLangObjectNull1 = false;
                // handler
                com.teldelor.demo.meeting.profile.MeetingActivityInteraction handler1 = mHandler;



                handlerJavaLangObjectNull1 = (handler1) != (null);
                if (handlerJavaLangObjectNull1) {


                    handler1.onConfirmMeeting(callbackArg_0);
                }
                break;
            }
            case 5: {
                // localize variables for thread safety
                // handler != null
                boolean handlerJavaLangObjectNull2 = false;
                // handler
                com.teldelor.demo.meeting.profile.MeetingActivityInteraction handler2 = mHandler;



                handlerJavaLangObjectNull2 = (handler2) != (null);
                if (handlerJavaLangObjectNull2) {


                    handler2.onRescheduleMeeting(callbackArg_0);
                }
                break;
            }
            case 4: {
                // localize variables for thread safety
                // handler != null
                boolean handlerJavaLangObjectNull3 = false;
                // handler
                com.teldelor.demo.meeting.profile.MeetingActivityInteraction handler3 = mHandler;



                handlerJavaLangObjectNull3 = (handler3) != (null);
                if (handlerJavaLangObjectNull3) {


                    handler3.onCancelMeeting(callbackArg_0);
                }
                break;
            }
            // mHandler is assigned to OnlineSessionInteraction here and to
            // OnlineSessionDemoInteraction in case 3. That compiles only because the handler type
            // also has those interfaces, and onOpenRoom and onOpenDemoRoom come from them.
            case 2: {
                // localize variables for thread safety
                // handler != null
                boolean handlerJavaLangObjectNull5 = false;
                // handler
                com.teldelor.demo.session.interfaces.OnlineSessionInteraction handler5 = mHandler;



                handlerJavaLangObjectNull5 = (handler5) != (null);
                if (handlerJavaLangObjectNull5) {


                    handler5.onOpenRoom(callbackArg_0);
                }
                break;
            }
            case 3: {
                // localize variables for thread safety
                // handler != null
                boolean handlerJavaLangObjectNull6 = false;
                // handler
                com.teldelor.demo.session.interfaces.OnlineSessionDemoInteraction handler6 = mHandler;



                handlerJavaLangObjectNull6 = (handler6) != (null);
                if (handlerJavaLangObjectNull6) {


                    handler6.onOpenDemoRoom(callbackArg_0);
                }
                break;
            }
            // An id outside 1 to 6 does nothing.
            default:
                break;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): handler
        flag 1 (0x2L): null
    flag mapping end*/
}
