/*
 * Concrete binding for the brand profile layout. It locates the 28 view slots once, connects the
 * expand button's click to the handler, and keeps two included-layout bindings in step with its
 * own rebind cycle. Changes flow through mDirtyFlags, a bit set that is read and cleared under the
 * object's lock. Setters and child change notices set bits and request a rebind, and
 * executeBindings later consumes them. Invalidation, lifecycle owner and pending-binding checks
 * are all forwarded to the two included bindings, so the whole tree refreshes together.
 */
package com.teldelor.demo.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class ActivityBrandProfileBindingImpl extends ActivityBrandProfileBinding implements com.teldelor.demo.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // 28 is the total number of slots in the bindings array. The two calls below say which
        // container slot holds which included layout and which slot receives its binding.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(28);
        // Example: slot 1, the FrameLayout kept as mboundView1, contains connection_big_button,
        // and that layout's binding is stored in slot 5, which becomes bigButtonIncluded.
        sIncludes.setIncludes(1, 
            new String[] {"connection_big_button"},
            new int[] {5},
            new int[] {com.teldelor.demo.R.layout.connection_big_button});
        // In the same way, slot 3 (exhibitorWrap) holds person_list_item, whose binding goes into
        // slot 4 as exhibitorCellView.
        sIncludes.setIncludes(3, 
            new String[] {"person_list_item"},
            new int[] {4},
            new int[] {com.teldelor.demo.R.layout.person_list_item});
        // Views found by id fill slots 6 through 27. Slots 0 to 5 are taken by the root, the views
        // located by tag and the included bindings, so these indices must not overlap them.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.teldelor.demo.R.id.app_bar, 6);
        sViewsWithIds.put(com.teldelor.demo.R.id.toolbar, 7);
        sViewsWithIds.put(com.teldelor.demo.R.id.scrollView, 8);
        sViewsWithIds.put(com.teldelor.demo.R.id.wrapper, 9);
        sViewsWithIds.put(com.teldelor.demo.R.id.headerWrap, 10);
        sViewsWithIds.put(com.teldelor.demo.R.id.imageWrap, 11);
        sViewsWithIds.put(com.teldelor.demo.R.id.brandImage, 12);
        sViewsWithIds.put(com.teldelor.demo.R.id.brandTitle, 13);
        sViewsWithIds.put(com.teldelor.demo.R.id.descriptionWrap, 14);
        sViewsWithIds.put(com.teldelor.demo.R.id.descriptionTitle, 15);
        sViewsWithIds.put(com.teldelor.demo.R.id.descriptionText, 16);
        sViewsWithIds.put(com.teldelor.demo.R.id.exhibitorsTitle, 17);
        sViewsWithIds.put(com.teldelor.demo.R.id.categoriesWrap, 18);
        sViewsWithIds.put(com.teldelor.demo.R.id.categoriesTitle, 19);
        sViewsWithIds.put(com.teldelor.demo.R.id.categoriesContainer, 20);
        sViewsWithIds.put(com.teldelor.demo.R.id.categories, 21);
        sViewsWithIds.put(com.teldelor.demo.R.id.person_expand_gradient, 22);
        sViewsWithIds.put(com.teldelor.demo.R.id.expand_text, 23);
        sViewsWithIds.put(com.teldelor.demo.R.id.productsWrap, 24);
        sViewsWithIds.put(com.teldelor.demo.R.id.productsProgressBar, 25);
        sViewsWithIds.put(com.teldelor.demo.R.id.productsTitle, 26);
        sViewsWithIds.put(com.teldelor.demo.R.id.products_list, 27);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    /**
     * These are the root and the FrameLayout that hosts the big-button include. Neither has a
     * public field in the base class, so this class keeps them itself.
     */
    @NonNull
    private final android.widget.FrameLayout mboundView1;
    // listener
    private final android.view.View.OnClickListener mCallback11;

    /**
     * mapBindings walks the inflated tree once and fills a 28-slot array using sIncludes and
     * sViewsWithIds. The private constructor then casts each slot to its field.
     */
    public ActivityBrandProfileBindingImpl(@NonNull androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 28, sIncludes, sViewsWithIds));
    }
    private ActivityBrandProfileBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 2 is the local field count, meaning the two included bindings that onFieldChange sees as
        // local ids 0 and 1. Each cast index must match the slot assigned above; for example,
        // appBar is slot 6.
        super(bindingComponent, root, 2
            , (com.google.android.material.appbar.AppBarLayout) bindings[6]
            , (com.teldelor.demo.databinding.ConnectionBigButtonBinding) bindings[5]
            , (com.teldelor.demo.ui.views.CacheableExternalImage) bindings[12]
            , (com.teldelor.demo.ui.views.DefiniteTextView) bindings[13]
            , (com.google.android.flexbox.FlexboxLayout) bindings[21]
            , (com.teldelor.demo.ui.views.CategoriesExpandedFrameLayout) bindings[20]
            , (com.teldelor.demo.ui.views.DefiniteTextView) bindings[19]
            , (android.widget.LinearLayout) bindings[18]
            , (com.teldelor.demo.ui.widget.ExpandableTextView) bindings[16]
            , (com.teldelor.demo.ui.views.DefiniteTextView) bindings[15]
            , (android.widget.LinearLayout) bindings[14]
            , (com.teldelor.demo.databinding.PersonListItemBinding) bindings[4]
            , (android.widget.LinearLayout) bindings[3]
            , (com.teldelor.demo.ui.views.DefiniteTextView) bindings[17]
            , (com.teldelor.demo.ui.views.MaterialIconTextView) bindings[2]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[23]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[10]
            , (com.google.android.material.card.MaterialCardView) bindings[11]
            , (android.widget.FrameLayout) bindings[22]
            , (android.widget.FrameLayout) bindings[27]
            , (android.widget.ProgressBar) bindings[25]
            , (com.teldelor.demo.ui.views.DefiniteTextView) bindings[26]
            , (android.widget.LinearLayout) bindings[24]
            , (androidx.core.widget.NestedScrollView) bindings[8]
            , (androidx.appcompat.widget.Toolbar) bindings[7]
            , (android.widget.LinearLayout) bindings[9]
            );
        // Registers the included bindings as children of this binding, so their rebind requests
        // are handled through it.
        setContainedBinding(this.bigButtonIncluded);
        setContainedBinding(this.exhibitorCellView);
        // Clears the tags that were used only to find these views during mapping, which frees the
        // tag for other uses.
        this.exhibitorWrap.setTag(null);
        this.expandBtn.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.FrameLayout) bindings[1];
        this.mboundView1.setTag(null);
        // Stores this binding on the root view, so a later bind call on that view can find it
        // instead of mapping the tree again.
        setRootTag(root);
        // listeners
        mCallback11 = new com.teldelor.demo.generated.callback.OnClickListener(this, 1);
        // Schedules the first full bind. Without it, the expand button would never get its click
        // listener.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces the flags rather than merging them, setting only 0x8, the bit that
                // executeBindings uses for one-time wiring. The included bindings are invalidated
                // separately just below.
                mDirtyFlags = 0x8L;
        }
        exhibitorCellView.invalidateAll();
        bigButtonIncluded.invalidateAll();
        requestRebind();
    }

    /**
     * Returns true if this binding or either included binding still has work to do, checking them
     * in that order.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (exhibitorCellView.hasPendingBindings()) {
            return true;
        }
        if (bigButtonIncluded.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    /**
     * An unknown id changes nothing and returns false, which tells the caller the variable is not
     * part of this layout.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 5 is the id of the "handler" variable
        if (5 == variableId) {
            setHandler((com.teldelor.demo.brand.BrandProfileHandler) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Sets flag 0x4, but executeBindings has no step keyed on that bit. A new handler still takes
     * effect because the click callback reads mHandler at the moment of the click.
     */
    public void setHandler(@Nullable com.teldelor.demo.brand.BrandProfileHandler Handler) {
        this.mHandler = Handler;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(5);
        super.requestRebind();
    }

    /**
     * Passes the owner on so the included bindings observe the same lifecycle as this one.
     */
    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        exhibitorCellView.setLifecycleOwner(lifecycleOwner);
        bigButtonIncluded.setLifecycleOwner(lifecycleOwner);
    }

    /**
     * localFieldId 0 and 1 are the two included bindings. Any other id is ignored and reported as
     * not handled.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeExhibitorCellView((com.teldelor.demo.databinding.PersonListItemBinding) object, fieldId);
            case 1 :
                return onChangeBigButtonIncluded((com.teldelor.demo.databinding.ConnectionBigButtonBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeExhibitorCellView(com.teldelor.demo.databinding.PersonListItemBinding ExhibitorCellView, int fieldId) {
        // Only fieldId 0, the catch-all change id, marks the binding dirty. Notices about other
        // properties return false and schedule nothing.
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeBigButtonIncluded(com.teldelor.demo.databinding.ConnectionBigButtonBinding BigButtonIncluded, int fieldId) {
        // The rule is the same as for exhibitorCellView, but it sets bit 0x2 instead.
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The flags are copied and cleared under the lock, so any flag set while the bindings run
        // is kept for the next pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Only invalidateAll sets this bit, so the listener is attached only after a full
        // invalidation. Example: the constructor leaves the flags at 0x8, so the first pass wires
        // the button, while a later setHandler alone leaves 0x4 and skips this step.
        if ((dirtyFlags & 0x8L) != 0) {
            com.teldelor.libraries.utils.extension.View_extKt.setOnSingleClickListener(this.expandBtn, mCallback11);
        }
        // The included bindings run their own pending work after this binding's work is done.
        executeBindingsOn(exhibitorCellView);
        executeBindingsOn(bigButtonIncluded);
    }
    /**
     * sourceId is not checked because mCallback11, created with id 1, is the only callback here.
     * The handler is read once into a local, so the null test and the call see the same value.
     * With a null handler the click does nothing.
     */
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        com.teldelor.demo.brand.BrandProfileHandler handler = mHandler;
        // handler != null
        boolean handlerJavaLangObjectNull = false;


        handlerJavaLangObjectNull = (handler) != (null);
        if (handlerJavaLangObjectNull) {


            handler.onExpand(callbackArg_0);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): exhibitorCellView
        flag 1 (0x2L): bigButtonIncluded
        flag 2 (0x4L): handler
        flag 3 (0x8L): null
    flag mapping end*/
}
