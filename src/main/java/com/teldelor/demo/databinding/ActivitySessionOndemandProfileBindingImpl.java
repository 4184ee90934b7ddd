/*
 * Binds the on-demand session profile layout: it pulls each view out of the inflated tree by slot
 * index, keeps a bit set of pending changes, and on rebind attaches a single-click listener to the
 * watch card that forwards to the handler's onOpenRoom. The constructor maps the views, creates
 * the click callback, then calls invalidateAll, which sets bit 0x2 and requests a rebind. The
 * library later runs executeBindings, which attaches the listener only for that bit. setHandler
 * sets bit 0x1 but needs no binding work, because the click reads mHandler when it fires.
 * mDirtyFlags is read and written only while holding the lock on this.
 */
package com.teldelor.demo.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.teldelor.demo.R;

/**
 * Implements the callback Listener so that a click on the wrapped listener comes back into
 * _internalCallbackOnClick with the id given at construction.
 */
public class ActivitySessionOndemandProfileBindingImpl extends ActivitySessionOndemandProfileBinding implements com.teldelor.demo.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps view ids to slots in the bindings array. Slots 0 and 1, the root and the watch
        // card, are not listed here; mapBindings finds them by their tags, which the constructor
        // then clears.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.app_bar, 2);
        sViewsWithIds.put(R.id.toolbar, 3);
        sViewsWithIds.put(R.id.content, 4);
        sViewsWithIds.put(R.id.scrollView, 5);
        sViewsWithIds.put(R.id.sessionContentWrap, 6);
        sViewsWithIds.put(R.id.sessionLogoImage, 7);
        sViewsWithIds.put(R.id.category_container, 8);
        sViewsWithIds.put(R.id.category_title, 9);
        sViewsWithIds.put(R.id.watch_icon, 10);
        sViewsWithIds.put(R.id.watch_title, 11);
        sViewsWithIds.put(R.id.sessionTitle, 12);
        sViewsWithIds.put(R.id.date_text, 13);
        sViewsWithIds.put(R.id.description_container, 14);
        sViewsWithIds.put(R.id.info_text, 15);
        sViewsWithIds.put(R.id.info_expand, 16);
        sViewsWithIds.put(R.id.session_speakers_wrap, 17);
        sViewsWithIds.put(R.id.speakersTitleWrap, 18);
        sViewsWithIds.put(R.id.sessionSpeakersTitle, 19);
        sViewsWithIds.put(R.id.speakersProgressBar, 20);
        sViewsWithIds.put(R.id.sessionSpeakersContent, 21);
        sViewsWithIds.put(R.id.sessionProgressBar, 22);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @Nullable
    private final android.view.View.OnClickListener mCallback9;

    public ActivitySessionOndemandProfileBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 23 is the size of the bindings array, slots 0 through 22.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 23, sIncludes, sViewsWithIds));
    }
    private ActivitySessionOndemandProfileBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Passes 0 as the local field count because no observable field is watched. The watch card
        // comes from slot 1, the root from slot 0.
        super(bindingComponent, root, 0
            , (com.google.android.material.appbar.AppBarLayout) bindings[2]
            , (com.google.android.material.card.MaterialCardView) bindings[8]
            , (com.teldelor.demo.ui.views.DefiniteTextView) bindings[9]
            , (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[4]
            , (com.teldelor.demo.ui.views.DefiniteTextView) bindings[13]
            , (android.widget.LinearLayout) bindings[14]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[16]
            , (com.teldelor.demo.ui.widget.ExpandableTextView) bindings[15]
            , (androidx.core.widget.NestedScrollView) bindings[5]
            , (android.widget.LinearLayout) bindings[6]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[7]
            , (android.widget.ProgressBar) bindings[22]
            , (android.widget.FrameLayout) bindings[21]
            , (com.teldelor.demo.ui.views.DefiniteTextView) bindings[19]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[17]
            , (com.teldelor.demo.ui.views.DefiniteTextView) bindings[12]
            , (android.widget.ProgressBar) bindings[20]
            , (android.widget.FrameLayout) bindings[18]
            , (androidx.appcompat.widget.Toolbar) bindings[3]
            , (com.google.android.material.card.MaterialCardView) bindings[1]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[10]
            , (com.teldelor.demo.ui.views.DefiniteTextView) bindings[11]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clears the lookup tags that mapBindings used, so that they cannot be matched again.
        this.mboundView0.setTag(null);
        this.watchContainer.setTag(null);
        // Records this binding on the root so a later bind on the same view can find it.
        setRootTag(root);
        // listeners
        mCallback9 = new com.teldelor.demo.generated.callback.OnClickListener(this, 1);
        // Without this first invalidation, bit 0x2 would never be set and the watch card would get
        // no listener.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, so a pending 0x1 is dropped; that loses nothing because
                // executeBindings does nothing for 0x1.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit, including the all-ones starting value, means a rebind is still pending.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only id 5, the same id setHandler notifies with, is accepted; any other id leaves the
        // binding unchanged and returns false.
        if (5 == variableId) {
            setHandler((com.teldelor.demo.session.interfaces.OnlineSessionInteraction) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setHandler(@Nullable com.teldelor.demo.session.interfaces.OnlineSessionInteraction Handler) {
        this.mHandler = Handler;
        synchronized(this) {
            // Only marks the change; the new handler takes effect at the next click without a
            // rebind.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(5);
        // Schedules executeBindings rather than running it now.
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so field changes never mark anything dirty.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copies and clears the flags under the lock, so that a setHandler racing with this
            // pass sets its bit for the next pass and is not lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Runs only after invalidateAll, so the listener is attached once per full invalidation
        // and not on each handler change.
        if ((dirtyFlags & 0x2L) != 0) {
            com.teldelor.libraries.utils.extension.View_extKt.setOnSingleClickListener(this.watchContainer, this.mCallback9);
        }
    }

    /**
     * sourceId is not checked because only one callback, id 1, exists.
     */
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // handler
        com.teldelor.demo.session.interfaces.OnlineSessionInteraction handler = mHandler;
        // handler != null
        boolean handlerJavaLangObjectNull = false;



        // Reads mHandler into a local once, so a concurrent setHandler(null) cannot null it
        // between the check and the call. With no handler set, the click is dropped.
        handlerJavaLangObjectNull = (handler) != (null);
        if (handlerJavaLangObjectNull) {




            handler.onOpenRoom(callbackArg_0);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): handler
        flag 1 (0x2L): null
    flag mapping end*/
}
