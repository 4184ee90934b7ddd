/*
 * Concrete session-dialog binding: it locates the views, clears the binding tags on the five
 * tagged ones, and sends clicks on four of them to the current SessionDialogInterface. The
 * constructor leaves only dirty bit 0x2 set, so the first executeBindings pass attaches all four
 * listeners once. setHandler marks bit 0x1, which executeBindings never tests, because each click
 * reads mHandler when it happens. The listener ids 1 to 4 choose the branch in
 * _internalCallbackOnClick, which calls onClose, onStar, onBasket or onDetail, or nothing while
 * the handler is null.
 */
package com.teldelor.demo.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.teldelor.demo.R;
import com.teldelor.demo.filterable.OnStarClickInterface;
import com.teldelor.demo.generated.callback.OnClickListener;
import com.teldelor.demo.session.dialogs.SessionDialogInterface;
import com.teldelor.libraries.utils.extension.View_extKt;

public class SessionDialogLayoutBindingImpl extends SessionDialogLayoutBinding implements OnClickListener.Listener {

    /**
     * No layouts are included, so mapBindings creates no nested bindings.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps view ids to bindings slots 5 to 40. Slots 0 to 4 come from binding tags on content,
     * closeButtonView, starIcon, basketButton and moreDetailsWrap, giving 41 slots in all.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.trackTitleWrap, 5);
        sViewsWithIds.put(R.id.trackTitle, 6);
        sViewsWithIds.put(R.id.title, 7);
        sViewsWithIds.put(R.id.date_container, 8);
        sViewsWithIds.put(R.id.date_icon, 9);
        sViewsWithIds.put(R.id.date_text, 10);
        sViewsWithIds.put(R.id.event_time_container, 11);
        sViewsWithIds.put(R.id.event_time_icon, 12);
        sViewsWithIds.put(R.id.event_time, 13);
        sViewsWithIds.put(R.id.local_time_container, 14);
        sViewsWithIds.put(R.id.local_time_icon, 15);
        sViewsWithIds.put(R.id.local_time, 16);
        sViewsWithIds.put(R.id.day_alert_container, 17);
        sViewsWithIds.put(R.id.day_alert_text, 18);
        sViewsWithIds.put(R.id.location_container, 19);
        sViewsWithIds.put(R.id.locationIcon, 20);
        sViewsWithIds.put(R.id.location, 21);
        sViewsWithIds.put(R.id.person_container, 22);
        sViewsWithIds.put(R.id.persons_icon, 23);
        sViewsWithIds.put(R.id.persons_text, 24);
        sViewsWithIds.put(R.id.type_container, 25);
        sViewsWithIds.put(R.id.type_icon, 26);
        sViewsWithIds.put(R.id.type_text, 27);
        sViewsWithIds.put(R.id.price_basket_container, 28);
        sViewsWithIds.put(R.id.price_container, 29);
        sViewsWithIds.put(R.id.price_currency, 30);
        sViewsWithIds.put(R.id.price, 31);
        sViewsWithIds.put(R.id.buttons_container, 32);
        sViewsWithIds.put(R.id.star_button_group, 33);
        sViewsWithIds.put(R.id.star_progress, 34);
        sViewsWithIds.put(R.id.already_in_basket_container, 35);
        sViewsWithIds.put(R.id.already_in_basket_icon, 36);
        sViewsWithIds.put(R.id.already_in_basket_text, 37);
        sViewsWithIds.put(R.id.moreDetailsText, 38);
        sViewsWithIds.put(R.id.moreDetailsIcon, 39);
        sViewsWithIds.put(R.id.sessionDialogProgressBar, 40);
    }
    /**
     * Source id 4, attached to moreDetailsWrap; its clicks reach onDetail.
     */
    @Nullable
    private final View.OnClickListener mCallback57;
    /**
     * Source id 2, attached to starIcon; its clicks reach onStar.
     */
    @Nullable
    private final View.OnClickListener mCallback55;
    /**
     * Source id 3, attached to basketButton; its clicks reach onBasket.
     */
    @Nullable
    private final View.OnClickListener mCallback56;
    /**
     * Source id 1, attached to closeButtonView; its clicks reach onClose.
     */
    @Nullable
    private final View.OnClickListener mCallback54;

    public SessionDialogLayoutBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 41 is one past the highest slot, 40 for sessionDialogProgressBar. Adding a view to
        // sViewsWithIds with slot 41 would need this count raised as well.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 41, sIncludes, sViewsWithIds));
    }
    private SessionDialogLayoutBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Each cast must match the view found in that slot. For example, slot 3 must be a
        // StateIconButton and slot 4 a ConstraintLayout, or construction fails with a
        // ClassCastException.
        super(bindingComponent, root, 0
            , (android.widget.LinearLayout) bindings[35]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[36]
            , (com.teldelor.demo.ui.views.DefiniteTextView) bindings[37]
            , (com.teldelor.demo.ui.views.StateIconButton) bindings[3]
            , (android.widget.FrameLayout) bindings[32]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[1]
            , (android.widget.RelativeLayout) bindings[0]
            , (android.widget.LinearLayout) bindings[8]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[9]
            , (com.teldelor.demo.ui.views.DefiniteTextView) bindings[10]
            , (android.widget.FrameLayout) bindings[17]
            , (com.teldelor.demo.ui.views.DefiniteTextView) bindings[18]
            , (com.teldelor.demo.ui.views.DefiniteTextView) bindings[13]
            , (android.widget.LinearLayout) bindings[11]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[12]
            , (com.teldelor.demo.ui.views.DefiniteTextView) bindings[16]
            , (android.widget.LinearLayout) bindings[14]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[15]
            , (com.teldelor.demo.ui.views.DefiniteTextView) bindings[21]
            , (android.widget.LinearLayout) bindings[19]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[20]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[39]
            , (com.teldelor.demo.ui.views.DefiniteTextView) bindings[38]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[4]
            , (android.widget.LinearLayout) bindings[22]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[23]
            , (com.teldelor.demo.ui.views.DefiniteTextView) bindings[24]
            , (com.teldelor.demo.ui.views.DefiniteTextView) bindings[31]
            , (android.widget.LinearLayout) bindings[28]
            , (android.widget.LinearLayout) bindings[29]
            , (com.teldelor.demo.ui.views.DefiniteTextView) bindings[30]
            , (android.widget.ProgressBar) bindings[40]
            , (com.teldelor.demo.ui.widget.StarProgressGroup) bindings[33]
            , (com.teldelor.demo.ui.views.StateIconButton) bindings[2]
            , (android.widget.ProgressBar) bindings[34]
            , (com.teldelor.demo.ui.views.DefiniteTextView) bindings[7]
            , (com.teldelor.demo.ui.views.DefiniteTextView) bindings[6]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[5]
            , (android.widget.LinearLayout) bindings[25]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[26]
            , (com.teldelor.demo.ui.views.DefiniteTextView) bindings[27]
            );
        // Clears the lookup tags on exactly the five tag-located views. setRootTag then records
        // this binding on the root so it can be found from that view.
        this.basketButton.setTag(null);
        this.closeButtonView.setTag(null);
        this.content.setTag(null);
        this.moreDetailsWrap.setTag(null);
        this.starIcon.setTag(null);
        setRootTag(root);
        // listeners
        mCallback57 = new OnClickListener(this, 4);
        mCallback55 = new OnClickListener(this, 2);
        mCallback56 = new OnClickListener(this, 3);
        mCallback54 = new OnClickListener(this, 1);
        // Runs after the listeners exist, so the first pass has non-null listeners to attach.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigning instead of ORing leaves only bit 0x2, the single bit executeBindings
                // checks.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit counts, so a setHandler alone reports pending bindings even though the
            // pass will change no view.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only id 5 is accepted, and it is routed to setHandler with a cast. Any other id returns
        // false and leaves the binding unchanged.
        if (5 == variableId) {
            setHandler((com.teldelor.demo.session.dialogs.SessionDialogInterface) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setHandler(@Nullable com.teldelor.demo.session.dialogs.SessionDialogInterface Handler) {
        this.mHandler = Handler;
        synchronized(this) {
            // Listeners are not reattached. For example, after the first pass clears 0x2,
            // setHandler sets 0x1; the next pass computes 0x1 & 0x2 == 0 and skips, yet clicks
            // still reach the new handler through mHandler.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(5);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields exist, so no field change ever schedules a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Snapshot-and-clear under the lock means a setHandler during the pass sets its bit
            // for the following pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // All four listeners hang on this one bit, so they are attached on the first pass and
        // again only after invalidateAll.
        if ((dirtyFlags & 0x2L) != 0) {

            View_extKt.setOnSingleClickListener(this.basketButton, mCallback56);
            View_extKt.setOnSingleClickListener(this.closeButtonView, mCallback54);
            View_extKt.setOnSingleClickListener(this.moreDetailsWrap, mCallback57);
            View_extKt.setOnSingleClickListener(this.starIcon, mCallback55);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId, View callbackView) {
        switch (sourceId) {
            case 1: {
                // The field is read once, so the null check and the call see the same reference
                // even if setHandler runs concurrently.
                SessionDialogInterface handler = mHandler;
                if (handler != null) {
                    handler.onClose(callbackView);
                }
                break;
            }
            case 2: {
                // Declared as OnStarClickInterface; the assignment compiles only because
                // SessionDialogInterface is a subtype of it, and onStar is reached through that
                // type.
                OnStarClickInterface handler = mHandler;
                if (handler != null) {
                    handler.onStar(callbackView);
                }
                break;
            }
            case 3: {
                SessionDialogInterface handler = mHandler;
                if (handler != null) {
                    handler.onBasket(callbackView);
                }
                break;
            }
            case 4: {
                SessionDialogInterface handler = mHandler;
                if (handler != null) {
                    handler.onDetail(callbackView);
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
