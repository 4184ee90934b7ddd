/*
 * Binds the portrait variant of the lead capture edit layout. It resolves 32 view slots, hands
 * them to the base class in field order, and gives the five star buttons one click path. Each star
 * gets its own callback OnClickListener holding a source id from 1 to 5. A click comes back to
 * _internalCallbackOnClick, which reads the current handler and calls updateStar with that id.
 * setHandler only stores the handler and flags it, while the listeners are attached on a full
 * rebind, so a handler set later is used on the next click without rewiring.
 */
package com.teldelor.demo.databinding;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.teldelor.demo.R;

public class LeadCaptureEditLayoutBindingImpl extends LeadCaptureEditLayoutBinding implements com.teldelor.demo.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        // Id-only views take slots 6 to 31. Slots 0 to 5 belong to the root and the five star
        // buttons, which mapBindings finds by their binding tags instead.
        sViewsWithIds.put(R.id.score_container, 6);
        sViewsWithIds.put(R.id.score_title, 7);
        sViewsWithIds.put(R.id.score_hint, 8);
        sViewsWithIds.put(R.id.star_buttons_group, 9);
        sViewsWithIds.put(R.id.category_container, 10);
        sViewsWithIds.put(R.id.category_title, 11);
        sViewsWithIds.put(R.id.category_hint, 12);
        sViewsWithIds.put(R.id.category, 13);
        sViewsWithIds.put(R.id.client_container, 14);
        sViewsWithIds.put(R.id.client_title, 15);
        sViewsWithIds.put(R.id.client_toggle_button, 16);
        sViewsWithIds.put(R.id.client_new, 17);
        sViewsWithIds.put(R.id.client_old, 18);
        sViewsWithIds.put(R.id.contacted_container, 19);
        sViewsWithIds.put(R.id.contacted_title, 20);
        sViewsWithIds.put(R.id.contacted_toggle_button, 21);
        sViewsWithIds.put(R.id.contacted_yes, 22);
        sViewsWithIds.put(R.id.contacted_no, 23);
        sViewsWithIds.put(R.id.note_container, 24);
        sViewsWithIds.put(R.id.note_title, 25);
        sViewsWithIds.put(R.id.note_hint, 26);
        sViewsWithIds.put(R.id.tietNote, 27);
        sViewsWithIds.put(R.id.productsWrap, 28);
        sViewsWithIds.put(R.id.product_title, 29);
        sViewsWithIds.put(R.id.product_hint, 30);
        sViewsWithIds.put(R.id.productsListWrap, 31);
    }
    /**
     * Suffixes do not match source ids: mCallback35 carries id 5 and mCallback31 carries id 1.
     */
    @NonNull
    private final android.view.View.OnClickListener mCallback35;
    @NonNull
    private final android.view.View.OnClickListener mCallback33;
    @NonNull
    private final android.view.View.OnClickListener mCallback34;
    @NonNull
    private final android.view.View.OnClickListener mCallback32;
    @NonNull
    private final android.view.View.OnClickListener mCallback31;

    // bit 0 (0x1L): handler changed, bit 1 (0x2L): full rebind
    private long mDirtyFlags = -1L;
    public LeadCaptureEditLayoutBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull android.view.View root) {
        // 32 is one past the highest slot, 31, used by productsListWrap.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 32, sIncludes, sViewsWithIds));
    }
    private LeadCaptureEditLayoutBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, android.view.View root, Object[] bindings) {
        // Arguments follow the base constructor's field order, not slot numbers; category sits in
        // slot 13 but is passed first.
        super(bindingComponent, root, 0
            , (com.google.android.material.button.MaterialButton) bindings[13]
            , (android.view.View) bindings[10]
            , (com.teldelor.demo.ui.views.DefiniteTextView) bindings[12]
            , (com.teldelor.demo.ui.views.DefiniteTextView) bindings[11]
            , (android.view.View) bindings[14]
            , (com.google.android.material.button.MaterialButton) bindings[17]
            , (com.google.android.material.button.MaterialButton) bindings[18]
            , (com.teldelor.demo.ui.views.DefiniteTextView) bindings[15]
            , (com.google.android.material.button.MaterialButtonToggleGroup) bindings[16]
            , (android.view.View) bindings[19]
            , (com.google.android.material.button.MaterialButton) bindings[23]
            , (com.teldelor.demo.ui.views.DefiniteTextView) bindings[20]
            , (com.google.android.material.button.MaterialButtonToggleGroup) bindings[21]
            , (com.google.android.material.button.MaterialButton) bindings[22]
            , null
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[24]
            , (com.teldelor.demo.ui.views.DefiniteTextView) bindings[26]
            , (com.teldelor.demo.ui.views.DefiniteTextView) bindings[25]
            , (com.teldelor.demo.ui.views.DefiniteTextView) bindings[30]
            , (com.teldelor.demo.ui.views.DefiniteTextView) bindings[29]
            , (android.widget.FrameLayout) bindings[31]
            , (android.widget.LinearLayout) bindings[28]
            , (android.view.View) bindings[6]
            , (com.teldelor.demo.ui.views.DefiniteTextView) bindings[8]
            , (com.teldelor.demo.ui.views.DefiniteTextView) bindings[7]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[9]
            , (com.google.android.material.button.MaterialButton) bindings[1]
            , (com.google.android.material.button.MaterialButton) bindings[2]
            , (com.google.android.material.button.MaterialButton) bindings[3]
            , (com.google.android.material.button.MaterialButton) bindings[4]
            , (com.google.android.material.button.MaterialButton) bindings[5]
            , (com.teldelor.demo.ui.views.CustomTextInputEditText) bindings[27]
            );
        // The six tagged views are resolved now, so their binding tags are cleared.
        this.scrollContentContainer.setTag(null);
        this.starIcon1.setTag(null);
        this.starIcon2.setTag(null);
        this.starIcon3.setTag(null);
        this.starIcon4.setTag(null);
        this.starIcon5.setTag(null);
        setRootTag(root);
        // listeners
        mCallback35 = new com.teldelor.demo.generated.callback.OnClickListener(this, 5);
        // Each listener holds this binding and a fixed source id, and the id alone decides the
        // star value sent; mCallback33 here carries 3.
        mCallback33 = new com.teldelor.demo.generated.callback.OnClickListener(this, 3);
        mCallback34 = new com.teldelor.demo.generated.callback.OnClickListener(this, 4);
        mCallback32 = new com.teldelor.demo.generated.callback.OnClickListener(this, 2);
        mCallback31 = new com.teldelor.demo.generated.callback.OnClickListener(this, 1);
        // Sets the full-rebind bit so the first executeBindings attaches the star listeners.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assignment rather than OR is fine here: a pending 0x1 needs no work of its own,
                // and 0x2 already triggers the listener setup.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Id 5 goes to setHandler; any other id returns false.
        if (5 == variableId) {
            setHandler((com.teldelor.demo.barcode.editcontact.EditContactHandler) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setHandler(@Nullable com.teldelor.demo.barcode.editcontact.EditContactHandler Handler) {
        this.mHandler = Handler;
        synchronized(this) {
            // Only bit 0 is set, and executeBindings ignores it. No view needs updating, since the
            // click path reads mHandler when a star is tapped.
            mDirtyFlags |= 0x1L;
        }
        // Announces the change under the same id 5 that setVariable accepts.
        notifyPropertyChanged(5);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // With a local field count of 0 nothing is observed, so no field change is ever reported.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Listeners are set only when bit 1 is present, which means after the constructor or an
        // explicit invalidateAll; flags of exactly 0x1 from setHandler skip this block.
        if ((dirtyFlags & 0x2L) != 0) {

            this.starIcon1.setOnClickListener(mCallback31);
            this.starIcon2.setOnClickListener(mCallback32);
            this.starIcon3.setOnClickListener(mCallback33);
            this.starIcon4.setOnClickListener(mCallback34);
            this.starIcon5.setOnClickListener(mCallback35);
        }
    }

    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        com.teldelor.demo.barcode.editcontact.EditContactHandler handler = mHandler;



        // When no handler is set, star clicks are dropped without effect.
        boolean handlerJavaLangObjectNull1 = (handler) != (null);
        if (handlerJavaLangObjectNull1) {
                // Tapping starIcon4 fires mCallback34 with id 4, so updateStar(4) runs. An id
                // outside 1 to 5 matches no case and does nothing.
                switch(sourceId) {
                    case 1: {
                        handler.updateStar(1);
                        break;
                    }
                    case 2: {
                        handler.updateStar(2);
                        break;
                    }
                    case 3: {
                        handler.updateStar(3);
                        break;
                    }
                    case 4: {
                        handler.updateStar(4);
                        break;
                    }
                    case 5: {
                        handler.updateStar(5);
                        break;
                    }
                }
        }
    }
}
