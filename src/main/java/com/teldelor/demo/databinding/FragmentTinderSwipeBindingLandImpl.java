/*
 * Concrete binding for the tinder swipe views whose root view is a FrameLayout. The constructor
 * fills a 17-slot array through mapBindings, passes the slots to the base constructor in parameter
 * order, builds six click listeners, and sets the full-rebind bit. The next executeBindings then
 * attaches the listeners to the four button cards, the show-my-matches wrap and the error text. A
 * tap calls _internalCallbackOnClick with its source id, which invokes the matching method on the
 * handler current at that time. The setters and executeBindings share mDirtyFlags under a lock on
 * this object.
 */
package com.teldelor.demo.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.teldelor.demo.R;

public class FragmentTinderSwipeBindingLandImpl extends FragmentTinderSwipeBinding implements com.teldelor.demo.generated.callback.OnClickListener.Listener {

    /**
     * Nothing is included from other layouts, so the include table passed to mapBindings is null.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Assigns views found by resource id to slots 7 through 16. The root (slot 0) and the
     * clickable views (slots 1 to 6) are left out of this table.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.tinderSwipeView, 7);
        sViewsWithIds.put(R.id.tinderButtonsWrap, 8);
        sViewsWithIds.put(R.id.tinderMessageButtonText, 9);
        sViewsWithIds.put(R.id.tinderRejectButtonText, 10);
        sViewsWithIds.put(R.id.tinderConfirmButtonText, 11);
        sViewsWithIds.put(R.id.tinderMeetingButtonText, 12);
        sViewsWithIds.put(R.id.showMyMatchesText, 13);
        sViewsWithIds.put(R.id.showMyMatchesArrow, 14);
        sViewsWithIds.put(R.id.emptyText, 15);
        sViewsWithIds.put(R.id.matchingProgressBar, 16);
    }
    // views
    @NonNull
    private final android.widget.FrameLayout mboundView0;
    // listeners
    private final android.view.View.OnClickListener mCallback27;
    /**
     * Each listener is built once in the constructor. Its field number differs from its source id;
     * for example, mCallback25 carries id 4.
     */
    private final android.view.View.OnClickListener mCallback25;
    private final android.view.View.OnClickListener mCallback23;
    private final android.view.View.OnClickListener mCallback26;
    private final android.view.View.OnClickListener mCallback24;
    private final android.view.View.OnClickListener mCallback22;

    /**
     * Runs mapBindings over root with 17 slots, then hands the resulting array to the private
     * constructor.
     */
    public FragmentTinderSwipeBindingLandImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 17, sIncludes, sViewsWithIds));
    }
    private FragmentTinderSwipeBindingLandImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The casts must line up with the base constructor's parameter list. For example, slot 7
        // is the CardStackView and slot 16 the ProgressBar.
        super(bindingComponent, root, 0
            , (com.teldelor.demo.ui.views.DefiniteTextView) bindings[15]
            , (com.teldelor.demo.ui.views.DefiniteTextView) bindings[6]
            , (android.widget.ProgressBar) bindings[16]
            , (com.teldelor.demo.ui.views.MaterialIconTextView) bindings[14]
            , (com.teldelor.demo.ui.views.DefiniteTextView) bindings[13]
            , (android.widget.RelativeLayout) bindings[5]
            , (android.widget.LinearLayout) bindings[8]
            , (com.google.android.material.card.MaterialCardView) bindings[3]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[11]
            , (com.google.android.material.card.MaterialCardView) bindings[4]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[12]
            , (com.google.android.material.card.MaterialCardView) bindings[1]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[9]
            , (com.google.android.material.card.MaterialCardView) bindings[2]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[10]
            , (com.yuyakaido.android.cardstackview.CardStackView) bindings[7]
            );
        // Tags on the root and on slots 1 to 6 are cleared right after the lookup.
        this.errorText.setTag(null);
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.showMyMatchesWrap.setTag(null);
        this.tinderConfirmButton.setTag(null);
        this.tinderMeetingButton.setTag(null);
        this.tinderMessageButton.setTag(null);
        this.tinderRejectButton.setTag(null);
        // Records this binding on the root view so it can be retrieved from that view later.
        setRootTag(root);
        // listeners
        mCallback27 = new com.teldelor.demo.generated.callback.OnClickListener(this, 6);
        mCallback25 = new com.teldelor.demo.generated.callback.OnClickListener(this, 4);
        mCallback23 = new com.teldelor.demo.generated.callback.OnClickListener(this, 2);
        mCallback26 = new com.teldelor.demo.generated.callback.OnClickListener(this, 5);
        mCallback24 = new com.teldelor.demo.generated.callback.OnClickListener(this, 3);
        mCallback22 = new com.teldelor.demo.generated.callback.OnClickListener(this, 1);
        // Leaves mDirtyFlags at 0x4, overwriting the all-ones field initializer that runs before
        // the constructor body.
        invalidateAll();
    }

    /**
     * Sets exactly the bit that makes executeBindings attach the six listeners, discarding any
     * other pending bits.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    /**
     * True for any set bit, so a handler-only change still reports pending work.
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
     * Variable id 5 sets the handler and 22 the view model, and any other id yields false. A value
     * of the wrong class fails with ClassCastException at the cast.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (5 == variableId) {
            setHandler((com.teldelor.demo.matching.TinderSwipeHandler) variable);
        }
        else if (22 == variableId) {
            setViewModel((com.teldelor.demo.matching.TinderSwipeViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Worked case: with no pending work, flags become 0x1 and a rebind is requested.
     * executeBindings sees no 0x4 bit and leaves the listeners as they are. Later clicks reach the
     * new handler anyway, because dispatch reads mHandler per tap.
     */
    @Override
    public void setHandler(@Nullable com.teldelor.demo.matching.TinderSwipeHandler Handler) {
        this.mHandler = Handler;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(5);
        super.requestRebind();
    }
    /**
     * Only records the view model. No flag is set and no rebind is requested.
     */
    @Override
    public void setViewModel(@Nullable com.teldelor.demo.matching.TinderSwipeViewModel ViewModel) {
        this.mViewModel = ViewModel;
    }

    /**
     * With zero observed local fields, this never asks for a rebind.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    /**
     * Copying and zeroing the flags under the lock means a bit raised during this pass is kept for
     * the next one.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Listeners are attached only when the full-rebind bit is present.
        if ((dirtyFlags & 0x4L) != 0) {
            // batch finished
            this.errorText.setOnClickListener(mCallback27);
            this.showMyMatchesWrap.setOnClickListener(mCallback26);
            this.tinderConfirmButton.setOnClickListener(mCallback24);
            this.tinderMeetingButton.setOnClickListener(mCallback25);
            this.tinderMessageButton.setOnClickListener(mCallback22);
            this.tinderRejectButton.setOnClickListener(mCallback23);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // handler
        com.teldelor.demo.matching.TinderSwipeHandler handler = mHandler;
        // handler != null
        boolean handlerJavaLangObjectNull = false;



        // The handler is copied into a local before the switch, so one consistent reference is
        // both null-checked and called. A null handler or an unknown sourceId leaves the click
        // without effect.
        switch(sourceId) {
            // Ids map to views as follows: 1 message card, 2 reject, 3 confirm, 4 meeting, 5
            // show-my-matches wrap, 6 error text. For example, tapping tinderConfirmButton goes
            // through mCallback24 with id 3 and calls tinderConfirm.
            case 1: {
                // handler.tinderMessage()
                handlerJavaLangObjectNull = (handler) != (null);
                if (handlerJavaLangObjectNull) {



                    handler.tinderMessage();
                }
                break;
            }
            case 2: {
                // handler.tinderReject()
                handlerJavaLangObjectNull = (handler) != (null);
                if (handlerJavaLangObjectNull) {



                    handler.tinderReject();
                }
                break;
            }
            case 3: {
                // handler.tinderConfirm()
                handlerJavaLangObjectNull = (handler) != (null);
                if (handlerJavaLangObjectNull) {



                    handler.tinderConfirm();
                }
                break;
            }
            case 4: {
                // handler.tinderMeeting()
                handlerJavaLangObjectNull = (handler) != (null);
                if (handlerJavaLangObjectNull) {



                    handler.tinderMeeting();
                }
                break;
            }
            case 5: {
                // handler.showMyMatchers()
                handlerJavaLangObjectNull = (handler) != (null);
                if (handlerJavaLangObjectNull) {



                    handler.showMyMatchers();
                }
                break;
            }
            // Fired by taps on errorText.
            case 6: {
                // handler.onErrorClick()
                handlerJavaLangObjectNull = (handler) != (null);
                if (handlerJavaLangObjectNull) {



                    handler.onErrorClick();
                }
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
