/*
 * Concrete binding for the tinder swipe layout whose root view is a ConstraintLayout. Construction
 * runs mapBindings to build a 17-slot view array, hands the slots to the base constructor, creates
 * six click listeners, and marks every binding dirty. The first executeBindings then attaches
 * those listeners. Each tap reaches _internalCallbackOnClick with a source id, and that method
 * calls the matching method on the handler stored at that moment. mDirtyFlags is shared by the
 * setters and executeBindings and is only touched under a lock on this object.
 */
package com.teldelor.demo.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.teldelor.demo.R;

public class FragmentTinderSwipeBindingImpl extends FragmentTinderSwipeBinding implements com.teldelor.demo.generated.callback.OnClickListener.Listener {

    /**
     * The layout includes no other layouts, so mapBindings receives null here.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps view resource ids to fixed slots 7 to 16 of the bindings array. Slots 0 to 6 (the root
     * and the six clickable views) do not appear in this table.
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
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    // listeners
    private final android.view.View.OnClickListener mCallback69;
    /**
     * Listeners are created once and reused on every bind. The number in a field name is not its
     * source id; for example, mCallback72 carries id 5.
     */
    private final android.view.View.OnClickListener mCallback72;
    private final android.view.View.OnClickListener mCallback70;
    private final android.view.View.OnClickListener mCallback68;
    private final android.view.View.OnClickListener mCallback73;
    private final android.view.View.OnClickListener mCallback71;

    /**
     * mapBindings walks the view tree under root and fills a 17-element array, indices 0 to 16,
     * before the private constructor casts each slot to its view type.
     */
    public FragmentTinderSwipeBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 17, sIncludes, sViewsWithIds));
    }
    private FragmentTinderSwipeBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot order must follow the base constructor's parameters. For example, slot 15 becomes
        // emptyText and slot 6 becomes errorText.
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
        // The root view and the views in slots 1 to 6 have their tags cleared once the array
        // exists.
        this.errorText.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.showMyMatchesWrap.setTag(null);
        this.tinderConfirmButton.setTag(null);
        this.tinderMeetingButton.setTag(null);
        this.tinderMessageButton.setTag(null);
        this.tinderRejectButton.setTag(null);
        // Attaches this binding to the root view so it can later be looked up from that view.
        setRootTag(root);
        // listeners
        mCallback69 = new com.teldelor.demo.generated.callback.OnClickListener(this, 2);
        mCallback72 = new com.teldelor.demo.generated.callback.OnClickListener(this, 5);
        mCallback70 = new com.teldelor.demo.generated.callback.OnClickListener(this, 3);
        mCallback68 = new com.teldelor.demo.generated.callback.OnClickListener(this, 1);
        mCallback73 = new com.teldelor.demo.generated.callback.OnClickListener(this, 6);
        mCallback71 = new com.teldelor.demo.generated.callback.OnClickListener(this, 4);
        // Replaces the field's initial all-ones value with only the full-rebind bit. Java runs
        // that field initializer after super returns and before this line.
        invalidateAll();
    }

    /**
     * 0x4 is the only bit executeBindings acts on. Assigning it, rather than OR-ing it in, also
     * drops a pending 0x1 handler bit.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    /**
     * Reports pending work whenever any bit is set, including a handler bit that executeBindings
     * will not act on.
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
     * Id 5 routes to setHandler and id 22 to setViewModel; any other id returns false. An object
     * of the wrong type for 5 or 22 throws ClassCastException at the cast.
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
     * Sets bit 0x1, notifies listeners of property 5, and requests a rebind. Worked case: flags go
     * from 0x0 to 0x1, then executeBindings finds 0x1 & 0x4 == 0 and attaches nothing. The new
     * handler still takes effect because each click reads mHandler.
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
     * Only stores the reference. No dirty bit is set and no rebind is requested.
     */
    @Override
    public void setViewModel(@Nullable com.teldelor.demo.matching.TinderSwipeViewModel ViewModel) {
        this.mViewModel = ViewModel;
    }

    /**
     * There are no observed local fields (the count is 0), so no field change ever triggers a
     * rebind.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    /**
     * The flags are copied and cleared in one locked step. A bit set while the bindings run stays
     * set for the next pass instead of being lost.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Listeners are attached only on a full invalidation. After construction this happens
        // once, unless invalidateAll is called again.
        if ((dirtyFlags & 0x4L) != 0) {
            // batch finished
            this.errorText.setOnClickListener(mCallback73);
            this.showMyMatchesWrap.setOnClickListener(mCallback72);
            this.tinderConfirmButton.setOnClickListener(mCallback70);
            this.tinderMeetingButton.setOnClickListener(mCallback71);
            this.tinderMessageButton.setOnClickListener(mCallback68);
            this.tinderRejectButton.setOnClickListener(mCallback69);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // handler != null
        boolean handlerJavaLangObjectNull = false;
        // handler
        com.teldelor.demo.matching.TinderSwipeHandler handler = mHandler;



        // handler is read from mHandler once, so a concurrent setHandler cannot turn it null
        // between the null check and the call. With no handler, every click is ignored, and a
        // sourceId outside 1 to 6 matches no case.
        switch(sourceId) {
            // Source ids are 1 for the message card, 2 reject, 3 confirm, 4 meeting, 5 the
            // show-my-matches wrap and 6 the error text. For example, a tap on tinderRejectButton
            // goes through mCallback69 with id 2 and calls tinderReject.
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
            // Reached from showMyMatchesWrap, the RelativeLayout, not from its inner text or arrow
            // views.
            case 5: {
                // handler.showMyMatchers()
                handlerJavaLangObjectNull = (handler) != (null);
                if (handlerJavaLangObjectNull) {



                    handler.showMyMatchers();
                }
                break;
            }
            // The error text is clickable so the handler can react to a tap on the shown error.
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
