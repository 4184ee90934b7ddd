/*
 * Binds the session profile screen's layout to one click handler. The static id table and
 * mapBindings locate 89 views, and the constructor passes them to the base class and builds five
 * click listeners. The first executeBindings attaches those listeners to five views. Each listener
 * carries a small source id, so a click comes back through _internalCallbackOnClick, which reads
 * the current mHandler and calls the matching handler method. mDirtyFlags, guarded by
 * synchronized(this), records what must be rebound between setHandler, invalidateAll and
 * executeBindings.
 */
package com.teldelor.demo.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.teldelor.demo.R;
import com.teldelor.libraries.utils.extension.View_extKt;

/**
 * Serves as the Listener for its own OnClickListener instances, so every tap on a wired view is
 * routed back into this object's switch.
 */
public class ActivitySessionProfileBindingImpl extends ActivitySessionProfileBinding implements com.teldelor.demo.generated.callback.OnClickListener.Listener {

    /**
     * Null because the layout has no included bound layouts, so mapBindings has no included
     * bindings to build.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps each view resource id to its slot in the bindings array, so mapBindings can place views
     * it finds by id.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slots 6 through 88 are filled from this table; slots 0 to 5 are not listed here, and the
        // constructor reads them straight from the array.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.app_bar, 6);
        sViewsWithIds.put(R.id.toolbar, 7);
        sViewsWithIds.put(R.id.content, 8);
        sViewsWithIds.put(R.id.scrollView, 9);
        sViewsWithIds.put(R.id.sessionContentWrap, 10);
        sViewsWithIds.put(R.id.sessionLogoImage, 11);
        sViewsWithIds.put(R.id.sessionTitle, 12);
        sViewsWithIds.put(R.id.sessionTrackWrap, 13);
        sViewsWithIds.put(R.id.sessionTrackTitle, 14);
        sViewsWithIds.put(R.id.join_room_container, 15);
        sViewsWithIds.put(R.id.join_room_button, 16);
        sViewsWithIds.put(R.id.join_room_countdown_container, 17);
        sViewsWithIds.put(R.id.join_room_week_container, 18);
        sViewsWithIds.put(R.id.join_room_week_value, 19);
        sViewsWithIds.put(R.id.join_room_week_text, 20);
        sViewsWithIds.put(R.id.join_room_day_container, 21);
        sViewsWithIds.put(R.id.join_room_day_value, 22);
        sViewsWithIds.put(R.id.join_room_day_text, 23);
        sViewsWithIds.put(R.id.join_room_hour_container, 24);
        sViewsWithIds.put(R.id.join_room_hour_value, 25);
        sViewsWithIds.put(R.id.join_room_hour_text, 26);
        sViewsWithIds.put(R.id.join_room_minute_container, 27);
        sViewsWithIds.put(R.id.join_room_minute_value, 28);
        sViewsWithIds.put(R.id.join_room_minute_text, 29);
        sViewsWithIds.put(R.id.join_room_demo_container, 30);
        sViewsWithIds.put(R.id.sessionLocationWrap, 31);
        sViewsWithIds.put(R.id.sessionLocationIcon, 32);
        sViewsWithIds.put(R.id.sessionLocationTitle, 33);
        sViewsWithIds.put(R.id.sessionPaidWrap, 34);
        sViewsWithIds.put(R.id.sessionPriceTitle, 35);
        sViewsWithIds.put(R.id.sessionPriceCurrency, 36);
        sViewsWithIds.put(R.id.sessionPriceValue, 37);
        sViewsWithIds.put(R.id.sessionTaxTitle, 38);
        sViewsWithIds.put(R.id.sessionTaxCurrency, 39);
        sViewsWithIds.put(R.id.sessionTaxValue, 40);
        sViewsWithIds.put(R.id.sessionAlreadyPaid, 41);
        sViewsWithIds.put(R.id.sessionTotalTitle, 42);
        sViewsWithIds.put(R.id.sessionTotalCurrency, 43);
        sViewsWithIds.put(R.id.sessionTotalValue, 44);
        sViewsWithIds.put(R.id.sessionRateTitle, 45);
        sViewsWithIds.put(R.id.info_container, 46);
        sViewsWithIds.put(R.id.info_title, 47);
        sViewsWithIds.put(R.id.date_icon, 48);
        sViewsWithIds.put(R.id.date_text, 49);
        sViewsWithIds.put(R.id.time_event_container, 50);
        sViewsWithIds.put(R.id.time_event_icon, 51);
        sViewsWithIds.put(R.id.time_event_text, 52);
        sViewsWithIds.put(R.id.time_local_container, 53);
        sViewsWithIds.put(R.id.time_local_icon, 54);
        sViewsWithIds.put(R.id.time_local_text, 55);
        sViewsWithIds.put(R.id.day_alert_container, 56);
        sViewsWithIds.put(R.id.day_alert_text, 57);
        sViewsWithIds.put(R.id.location_online_container, 58);
        sViewsWithIds.put(R.id.location_online_icon, 59);
        sViewsWithIds.put(R.id.location_online_text, 60);
        sViewsWithIds.put(R.id.type_container, 61);
        sViewsWithIds.put(R.id.type_icon, 62);
        sViewsWithIds.put(R.id.type_text, 63);
        sViewsWithIds.put(R.id.language_container, 64);
        sViewsWithIds.put(R.id.language_icon, 65);
        sViewsWithIds.put(R.id.language_text, 66);
        sViewsWithIds.put(R.id.description_container, 67);
        sViewsWithIds.put(R.id.info_text, 68);
        sViewsWithIds.put(R.id.info_expand, 69);
        sViewsWithIds.put(R.id.subject_tags_container, 70);
        sViewsWithIds.put(R.id.tags_title, 71);
        sViewsWithIds.put(R.id.subject_tags_flexbox, 72);
        sViewsWithIds.put(R.id.session_speakers_wrap, 73);
        sViewsWithIds.put(R.id.speakersTitleWrap, 74);
        sViewsWithIds.put(R.id.sessionSpeakersTitle, 75);
        sViewsWithIds.put(R.id.speakersProgressBar, 76);
        sViewsWithIds.put(R.id.sessionSpeakersContent, 77);
        sViewsWithIds.put(R.id.moderators_container, 78);
        sViewsWithIds.put(R.id.moderators_title_container, 79);
        sViewsWithIds.put(R.id.moderators_title, 80);
        sViewsWithIds.put(R.id.moderators_progress, 81);
        sViewsWithIds.put(R.id.moderators_content, 82);
        sViewsWithIds.put(R.id.schedule_action_container, 83);
        sViewsWithIds.put(R.id.star_button_group, 84);
        sViewsWithIds.put(R.id.star_progress, 85);
        sViewsWithIds.put(R.id.sessionProgressBar, 86);
        sViewsWithIds.put(R.id.joinRoomDemoButton, 87);
        // The highest slot is 88, which is why mapBindings is asked for an array of 89.
        sViewsWithIds.put(R.id.sessionLogoCard, 88);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    // listeners
    private final android.view.View.OnClickListener mCallback87;
    /**
     * Each listener field gets a source id at construction: 85 gets 1, 86 gets 2, 87 gets 3, 88
     * gets 4 and 89 gets 5, so the name suffix is not the id.
     */
    private final android.view.View.OnClickListener mCallback86;
    private final android.view.View.OnClickListener mCallback88;
    private final android.view.View.OnClickListener mCallback89;
    private final android.view.View.OnClickListener mCallback85;

    public ActivitySessionProfileBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks root and fills an 89-slot array, indices 0 to 88, before the private
        // constructor casts each slot to its view type.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 89, sIncludes, sViewsWithIds));
    }
    private ActivitySessionProfileBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Passes 0 as the local field count because nothing observable is tracked, then the views
        // in the order the base constructor expects; each cast must match the view at that slot or
        // construction fails with ClassCastException.
        super(bindingComponent, root, 0
            , (com.google.android.material.appbar.AppBarLayout) bindings[6]
            , (com.teldelor.demo.ui.views.StateIconButton) bindings[5]
            , (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[8]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[48]
            , (com.teldelor.demo.ui.views.DefiniteTextView) bindings[49]
            , (com.google.android.material.card.MaterialCardView) bindings[56]
            , (com.teldelor.demo.ui.views.DefiniteTextView) bindings[57]
            , (android.widget.LinearLayout) bindings[67]
            , (android.widget.LinearLayout) bindings[46]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[69]
            , (com.teldelor.demo.ui.widget.ExpandableTextView) bindings[68]
            , (com.teldelor.demo.ui.views.DefiniteTextView) bindings[47]
            , (com.teldelor.demo.ui.views.DefiniteTextView) bindings[16]
            , (com.google.android.material.card.MaterialCardView) bindings[1]
            , (android.widget.FrameLayout) bindings[15]
            , (android.widget.LinearLayout) bindings[17]
            , (android.widget.FrameLayout) bindings[21]
            , (com.teldelor.demo.ui.views.DefiniteTextView) bindings[23]
            , (com.teldelor.demo.ui.views.DefiniteTextView) bindings[22]
            , (com.teldelor.demo.ui.views.DefiniteTextView) bindings[87]
            , (com.google.android.material.card.MaterialCardView) bindings[2]
            , (android.widget.FrameLayout) bindings[30]
            , (android.widget.FrameLayout) bindings[24]
            , (com.teldelor.demo.ui.views.DefiniteTextView) bindings[26]
            , (com.teldelor.demo.ui.views.DefiniteTextView) bindings[25]
            , (android.widget.FrameLayout) bindings[27]
            , (com.teldelor.demo.ui.views.DefiniteTextView) bindings[29]
            , (com.teldelor.demo.ui.views.DefiniteTextView) bindings[28]
            , (android.widget.FrameLayout) bindings[18]
            , (com.teldelor.demo.ui.views.DefiniteTextView) bindings[20]
            , (com.teldelor.demo.ui.views.DefiniteTextView) bindings[19]
            , (android.widget.LinearLayout) bindings[64]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[65]
            , (com.teldelor.demo.ui.views.DefiniteTextView) bindings[66]
            , (android.widget.LinearLayout) bindings[58]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[59]
            , (com.teldelor.demo.ui.views.DefiniteTextView) bindings[60]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[78]
            , (android.widget.FrameLayout) bindings[82]
            , (android.widget.ProgressBar) bindings[81]
            , (com.teldelor.demo.ui.views.DefiniteTextView) bindings[80]
            , (android.widget.FrameLayout) bindings[79]
            , (android.widget.FrameLayout) bindings[83]
            , (android.widget.ScrollView) bindings[9]
            , (com.teldelor.demo.ui.views.DefiniteTextView) bindings[41]
            , (android.widget.LinearLayout) bindings[10]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[32]
            , (com.teldelor.demo.ui.views.DefiniteTextView) bindings[33]
            , (com.google.android.material.card.MaterialCardView) bindings[31]
            , (com.google.android.material.card.MaterialCardView) bindings[88]
            , (com.teldelor.demo.ui.views.CacheableExternalImage) bindings[11]
            , (com.google.android.material.card.MaterialCardView) bindings[34]
            , (com.teldelor.demo.ui.views.DefiniteTextView) bindings[36]
            , (com.teldelor.demo.ui.views.DefiniteTextView) bindings[35]
            , (com.teldelor.demo.ui.views.DefiniteTextView) bindings[37]
            , (android.widget.ProgressBar) bindings[86]
            , (com.teldelor.demo.ui.views.DefiniteTextView) bindings[45]
            , (com.google.android.material.card.MaterialCardView) bindings[3]
            , (android.widget.FrameLayout) bindings[77]
            , (com.teldelor.demo.ui.views.DefiniteTextView) bindings[75]
            , (android.widget.LinearLayout) bindings[73]
            , (com.teldelor.demo.ui.views.DefiniteTextView) bindings[39]
            , (com.teldelor.demo.ui.views.DefiniteTextView) bindings[38]
            , (com.teldelor.demo.ui.views.DefiniteTextView) bindings[40]
            , (com.teldelor.demo.ui.views.DefiniteTextView) bindings[12]
            , (com.teldelor.demo.ui.views.DefiniteTextView) bindings[43]
            , (com.teldelor.demo.ui.views.DefiniteTextView) bindings[42]
            , (com.teldelor.demo.ui.views.DefiniteTextView) bindings[44]
            , (com.teldelor.demo.ui.views.DefiniteTextView) bindings[14]
            , (com.google.android.material.card.MaterialCardView) bindings[13]
            , (android.widget.ProgressBar) bindings[76]
            , (android.widget.FrameLayout) bindings[74]
            , (com.teldelor.demo.ui.views.StateIconButton) bindings[4]
            , (com.teldelor.demo.ui.widget.StarProgressGroup) bindings[84]
            , (android.widget.ProgressBar) bindings[85]
            , (android.widget.LinearLayout) bindings[70]
            , (com.google.android.flexbox.FlexboxLayout) bindings[72]
            , (com.teldelor.demo.ui.views.DefiniteTextView) bindings[71]
            , (android.widget.LinearLayout) bindings[50]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[51]
            , (com.teldelor.demo.ui.views.DefiniteTextView) bindings[52]
            , (android.widget.LinearLayout) bindings[53]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[54]
            , (com.teldelor.demo.ui.views.DefiniteTextView) bindings[55]
            , (androidx.appcompat.widget.Toolbar) bindings[7]
            , (android.widget.LinearLayout) bindings[61]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[62]
            , (com.teldelor.demo.ui.views.DefiniteTextView) bindings[63]
            );
        // Clears the tags on the six views taken from slots 0 to 5, the root included, once the
        // array has been built.
        this.basketButton.setTag(null);
        this.joinRoomCard.setTag(null);
        this.joinRoomDemoCard.setTag(null);
        // The root LinearLayout sits in slot 0 and is held here, not in the base class.
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.sessionRateWrap.setTag(null);
        this.starButton.setTag(null);
        // Stores this binding on the root view so it can be found from that view later.
        setRootTag(root);
        // listeners
        mCallback87 = new com.teldelor.demo.generated.callback.OnClickListener(this, 3);
        // The listeners are created before invalidateAll so they already exist when the first
        // executeBindings attaches them; each one keeps this binding and its source id.
        mCallback86 = new com.teldelor.demo.generated.callback.OnClickListener(this, 2);
        mCallback88 = new com.teldelor.demo.generated.callback.OnClickListener(this, 4);
        mCallback89 = new com.teldelor.demo.generated.callback.OnClickListener(this, 5);
        mCallback85 = new com.teldelor.demo.generated.callback.OnClickListener(this, 1);
        // Sets only flag 0x2 and schedules a rebind, so the first executeBindings attaches the
        // listeners.
        invalidateAll();
    }

    /**
     * Overwrites the flags instead of OR-ing them, which drops a pending 0x1; this is harmless
     * because executeBindings does nothing for 0x1 alone.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    /**
     * Decides from the flags alone, since there are no included or child bindings to ask.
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
     * Accepts only variable id 5, the same id setHandler passes to notifyPropertyChanged. For that
     * id the value is cast to SessionProfileClickHandler, so a wrong type throws
     * ClassCastException. Any other id returns false and changes nothing.
     */
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (5 == variableId) {
            setHandler((com.teldelor.demo.session.interfaces.SessionProfileClickHandler) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * The field is written before the flag and the notify, so clicks that come afterward see the
     * new handler; null is allowed and turns every click into a no-op.
     */
    public void setHandler(@Nullable com.teldelor.demo.session.interfaces.SessionProfileClickHandler Handler) {
        this.mHandler = Handler;
        synchronized(this) {
            // Sets flag 0x1, but executeBindings acts only on 0x2; the listeners read mHandler on
            // each click, so a new handler needs no listener rework.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(5);
        // Schedules executeBindings, which with only 0x1 set just clears the flags and changes no
        // view.
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable objects are registered, so there is never a field change to react to.
        return false;
    }

    @Override
    protected void executeBindings() {
        // The flags are copied and cleared under the lock, and the work then uses the copy; a
        // setHandler that races with it marks a fresh rebind instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Runs only after invalidateAll, which the constructor calls, so the listeners are
        // attached at first bind. Example: after setHandler the flags are 0x1, 0x1 & 0x2 is 0, and
        // this block is skipped.
        if ((dirtyFlags & 0x2L) != 0) {

            // Each view gets the listener whose source id selects its handler method: basketButton
            // 5 onBasket, joinRoomCard 1 onOpenRoom, joinRoomDemoCard 2 onOpenDemoRoom,
            // sessionRateWrap 3 onRate, starButton 4 onStar.
            View_extKt.setOnSingleClickListener(this.basketButton, mCallback89);
            View_extKt.setOnSingleClickListener(this.joinRoomCard, mCallback85);
            View_extKt.setOnSingleClickListener(this.joinRoomDemoCard, mCallback86);
            View_extKt.setOnSingleClickListener(this.sessionRateWrap, mCallback87);
            View_extKt.setOnSingleClickListener(this.starButton, mCallback88);
        }
    }
    // callback impls
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // Dispatches on the source id fixed when the listener was built, and an id outside 1 to 5
        // does nothing. Example: a tap on starButton fires mCallback88, built with id 4, so case 4
        // calls onStar with the tapped view.
        switch(sourceId) {
            case 1: {
                // localize variables for thread safety
                // handler != null
                boolean handlerJavaLangObjectNull = false;
                // handler
                com.teldelor.demo.session.interfaces.SessionProfileClickHandler handler = mHandler;



                // The check uses the local copy, not the field, so the test and the call see the
                // same reference even if setHandler runs in between; a null handler drops the
                // click.
                handlerJavaLangObjectNull = (handler) != (null);
                if (handlerJavaLangObjectNull) {



                    // The tapped view is passed straight through to the handler.
                    handler.onOpenRoom(callbackArg_0);
                }
                break;
            }
            case 2: {
                // localize variables for thread safety
                // handler != null
                boolean handlerJavaLangObjectNull = false;
                // handler
                com.teldelor.demo.session.interfaces.SessionProfileClickHandler handler = mHandler;



                handlerJavaLangObjectNull = (handler) != (null);
                if (handlerJavaLangObjectNull) {



                    // Same null-guarded pattern as case 1; only the handler method differs.
                    handler.onOpenDemoRoom(callbackArg_0);
                }
                break;
            }
            case 3: {
                // localize variables for thread safety
                // handler != null
                boolean handlerJavaLangObjectNull = false;
                // handler
                com.teldelor.demo.session.interfaces.SessionProfileClickHandler handler = mHandler;



                handlerJavaLangObjectNull = (handler) != (null);
                if (handlerJavaLangObjectNull) {



                    handler.onRate(callbackArg_0);
                }
                break;
            }
            case 4: {
                // localize variables for thread safety
                // handler
                com.teldelor.demo.session.interfaces.SessionProfileClickHandler handler = mHandler;
                // handler != null
                boolean handlerJavaLangObjectNull = false;



                handlerJavaLangObjectNull = (handler) != (null);
                if (handlerJavaLangObjectNull) {

                    // Here the local is read before the flag is declared, which changes nothing,
                    // since the check still uses that one copy.
                    handler.onStar(callbackArg_0);
                }
                break;
            }
            case 5: {
                // localize variables for thread safety
                // handler != null
                boolean handlerJavaLangObjectNull = false;
                // handler
                com.teldelor.demo.session.interfaces.SessionProfileClickHandler handler = mHandler;



                handlerJavaLangObjectNull = (handler) != (null);
                if (handlerJavaLangObjectNull) {



                    // Reached from basketButton, the only view given the id 5 listener.
                    handler.onBasket(callbackArg_0);
                }
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): handler
        flag 1 (0x2L): null
    flag mapping end*/
}
