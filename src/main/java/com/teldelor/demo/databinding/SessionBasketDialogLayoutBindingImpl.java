/*
 * Concrete basket-dialog binding: it locates the views, clears their binding tags, and routes
 * clicks on the two button wraps to the current SessionBasketHandler. The constructor leaves only
 * dirty bit 0x2 set, so the first executeBindings pass attaches both click listeners. setHandler
 * sets only bit 0x1, which executeBindings ignores, because each click reads mHandler when it
 * happens. The listener ids 1 and 2 select the branch in _internalCallbackOnClick that calls
 * onBasket or onContinue, or nothing when no handler is set.
 */
package com.teldelor.demo.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.teldelor.demo.R;
import com.teldelor.demo.generated.callback.OnClickListener;
import com.teldelor.demo.session.dialogs.SessionBasketHandler;
import com.teldelor.libraries.utils.extension.View_extKt;

public class SessionBasketDialogLayoutBindingImpl extends SessionBasketDialogLayoutBinding implements OnClickListener.Listener {

    /**
     * No layouts are included, so mapBindings has no nested bindings to create.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps view ids to slots in the bindings array. Slots 0 to 2 come from the views' binding tags
     * and slots 3 to 7 from these ids, which is why the constructor asks mapBindings for 8 slots.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.basketTitleWrap, 3);
        sViewsWithIds.put(R.id.closeButtonView, 4);
        sViewsWithIds.put(R.id.basketShoppingCartIcon, 5);
        sViewsWithIds.put(R.id.basketBtnTitle, 6);
        sViewsWithIds.put(R.id.basketContinueBtnTitle, 7);
    }
    /**
     * Source id 2, attached to basketContinueBtnWrap; its clicks reach onContinue.
     */
    @Nullable
    private final View.OnClickListener mCallback41;
    /**
     * Source id 1, attached to basketBtnWrap; its clicks reach onBasket.
     */
    @Nullable
    private final View.OnClickListener mCallback40;

    public SessionBasketDialogLayoutBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks root and returns the 8-slot array that the private constructor unpacks
        // by index. For example, slot 1 is basketBtnWrap and slot 0 is the root content view.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private SessionBasketDialogLayoutBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (com.teldelor.demo.ui.views.DefiniteTextView) bindings[6]
            , (com.google.android.material.card.MaterialCardView) bindings[1]
            , (com.teldelor.demo.ui.views.DefiniteTextView) bindings[7]
            , (com.google.android.material.card.MaterialCardView) bindings[2]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[5]
            , (android.widget.FrameLayout) bindings[3]
            , (com.teldelor.demo.ui.views.MaterialIconTextView) bindings[4]
            , (android.widget.RelativeLayout) bindings[0]
            );
        // Clears the tags that marked these three views for lookup. setRootTag then stores this
        // binding on the root so it can be found from that view.
        this.basketBtnWrap.setTag(null);
        this.basketContinueBtnWrap.setTag(null);
        this.content.setTag(null);
        setRootTag(root);
        // listeners
        mCallback41 = new OnClickListener(this, 2);
        // The numbers given to these listeners must match the case labels in
        // _internalCallbackOnClick, or clicks reach the wrong handler method or none.
        mCallback40 = new OnClickListener(this, 1);
        // Runs last so that the listeners already exist when the first binding pass attaches them.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, leaving only bit 0x2, the one bit executeBindings tests
                // before attaching listeners.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit counts, including 0x1 from setHandler alone, even though executeBindings
            // does nothing for that bit.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 5 is the only variable id this binding accepts. Any other id leaves the handler
        // untouched and returns false, so the caller knows the value was not applied.
        if (5 == variableId) {
            setHandler((com.teldelor.demo.session.dialogs.SessionBasketHandler) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setHandler(@Nullable com.teldelor.demo.session.dialogs.SessionBasketHandler Handler) {
        this.mHandler = Handler;
        synchronized(this) {
            // Only bit 0x1 is set. For example, construction leaves the flags at 0x2 and the first
            // pass clears them; setHandler then sets 0x1, and the next pass finds 0x1 & 0x2 == 0
            // and reattaches nothing.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(5);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are tracked, so no field change ever triggers a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copying and clearing under the lock means a setHandler during the pass sets its bit for
        // the next pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        if ((dirtyFlags & 0x2L) != 0) {

            View_extKt.setOnSingleClickListener(this.basketBtnWrap, mCallback40);
            View_extKt.setOnSingleClickListener(this.basketContinueBtnWrap, mCallback41);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId, View callbackView) {
        switch (sourceId) {
            case 1: {
                // The field is read once, so the null check and the call use the same reference
                // even if setHandler runs in between.
                SessionBasketHandler handler = mHandler;
                if (handler != null) {
                    handler.onBasket(callbackView);
                }
                break;
            }
            case 2: {
                SessionBasketHandler handler = mHandler;
                if (handler != null) {
                    handler.onContinue(callbackView);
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
