/*
 * Binds the land variant of the lead capture edit layout over 33 view slots, one more than the
 * portrait binding, because this variant also maps the line_1 guideline. The constructor resolves
 * the views, passes them to the base class in field order, and creates five click listeners with
 * source ids 1 to 5. executeBindings puts those listeners on the star buttons during a full
 * rebind. Each click returns to _internalCallbackOnClick, which forwards the id to the current
 * handler's updateStar.
 */
package com.teldelor.demo.databinding;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.teldelor.demo.R;

public class LeadCaptureEditLayoutBindingLandImpl extends LeadCaptureEditLayoutBinding implements com.teldelor.demo.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        // Slots 6 to 32 are id-only views. Because line_1 takes slot 11, every later entry sits
        // one higher than in the portrait map; category, for example, is 14 here instead of 13.
        sViewsWithIds.put(R.id.score_container, 6);
        sViewsWithIds.put(R.id.score_title, 7);
        sViewsWithIds.put(R.id.score_hint, 8);
        sViewsWithIds.put(R.id.star_buttons_group, 9);
        sViewsWithIds.put(R.id.category_container, 10);
        sViewsWithIds.put(R.id.line_1, 11);
        sViewsWithIds.put(R.id.category_title, 12);
        sViewsWithIds.put(R.id.category_hint, 13);
        sViewsWithIds.put(R.id.category, 14);
        sViewsWithIds.put(R.id.client_container, 15);
        sViewsWithIds.put(R.id.client_title, 16);
        sViewsWithIds.put(R.id.client_toggle_button, 17);
        sViewsWithIds.put(R.id.client_new, 18);
        sViewsWithIds.put(R.id.client_old, 19);
        sViewsWithIds.put(R.id.contacted_container, 20);
        sViewsWithIds.put(R.id.contacted_title, 21);
        sViewsWithIds.put(R.id.contacted_toggle_button, 22);
        sViewsWithIds.put(R.id.contacted_yes, 23);
        sViewsWithIds.put(R.id.contacted_no, 24);
        sViewsWithIds.put(R.id.note_container, 25);
        sViewsWithIds.put(R.id.note_title, 26);
        sViewsWithIds.put(R.id.note_hint, 27);
        sViewsWithIds.put(R.id.tietNote, 28);
        sViewsWithIds.put(R.id.productsWrap, 29);
        sViewsWithIds.put(R.id.product_title, 30);
        sViewsWithIds.put(R.id.product_hint, 31);
        sViewsWithIds.put(R.id.productsListWrap, 32);
    }
    /**
     * Suffixes run from 80 to 84 and do not equal the source ids: mCallback84 carries 5 and
     * mCallback80 carries 1.
     */
    @NonNull
    private final android.view.View.OnClickListener mCallback84;
    @NonNull
    private final android.view.View.OnClickListener mCallback82;
    @NonNull
    private final android.view.View.OnClickListener mCallback80;
    @NonNull
    private final android.view.View.OnClickListener mCallback83;
    @NonNull
    private final android.view.View.OnClickListener mCallback81;

    // bit 0 (0x1L): handler changed, bit 1 (0x2L): full rebind
    private long mDirtyFlags = -1L;
    public LeadCaptureEditLayoutBindingLandImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull android.view.View root) {
        // 33 covers slots 0 to 32, the last being productsListWrap.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 33, sIncludes, sViewsWithIds));
    }
    private LeadCaptureEditLayoutBindingLandImpl(androidx.databinding.DataBindingComponent bindingComponent, android.view.View root, Object[] bindings) {
        // The Guideline comes from slot 11. Argument order follows the base class fields, so
        // shifted slot numbers, not positions, differ from the portrait binding.
        super(bindingComponent, root, 0
            , (com.google.android.material.button.MaterialButton) bindings[14]
            , (android.view.View) bindings[10]
            , (com.teldelor.demo.ui.views.DefiniteTextView) bindings[13]
            , (com.teldelor.demo.ui.views.DefiniteTextView) bindings[12]
            , (android.view.View) bindings[15]
            , (com.google.android.material.button.MaterialButton) bindings[18]
            , (com.google.android.material.button.MaterialButton) bindings[19]
            , (com.teldelor.demo.ui.views.DefiniteTextView) bindings[16]
            , (com.google.android.material.button.MaterialButtonToggleGroup) bindings[17]
            , (android.view.View) bindings[20]
            , (com.google.android.material.button.MaterialButton) bindings[24]
            , (com.teldelor.demo.ui.views.DefiniteTextView) bindings[21]
            , (com.google.android.material.button.MaterialButtonToggleGroup) bindings[22]
            , (com.google.android.material.button.MaterialButton) bindings[23]
            , (androidx.constraintlayout.widget.Guideline) bindings[11]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[25]
            , (com.teldelor.demo.ui.views.DefiniteTextView) bindings[27]
            , (com.teldelor.demo.ui.views.DefiniteTextView) bindings[26]
            , (com.teldelor.demo.ui.views.DefiniteTextView) bindings[31]
            , (com.teldelor.demo.ui.views.DefiniteTextView) bindings[30]
            , (android.widget.FrameLayout) bindings[32]
            , (android.widget.LinearLayout) bindings[29]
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
            , (com.teldelor.demo.ui.views.CustomTextInputEditText) bindings[28]
            );
        // The root and the five star buttons were found by binding tags, which are cleared once
        // resolved.
        this.scrollContentContainer.setTag(null);
        this.starIcon1.setTag(null);
        this.starIcon2.setTag(null);
        this.starIcon3.setTag(null);
        this.starIcon4.setTag(null);
        this.starIcon5.setTag(null);
        setRootTag(root);
        // listeners
        mCallback84 = new com.teldelor.demo.generated.callback.OnClickListener(this, 5);
        // Creation order does not matter; what matters is the pairing of field and id, since
        // executeBindings puts mCallback80 (id 1) on starIcon1, mCallback81 (id 2) on starIcon2,
        // and so on.
        mCallback82 = new com.teldelor.demo.generated.callback.OnClickListener(this, 3);
        mCallback80 = new com.teldelor.demo.generated.callback.OnClickListener(this, 1);
        mCallback83 = new com.teldelor.demo.generated.callback.OnClickListener(this, 4);
        mCallback81 = new com.teldelor.demo.generated.callback.OnClickListener(this, 2);
        // The full-rebind bit set here is what gets the star listeners attached on the first pass.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Overwriting a pending 0x1 loses nothing, because no view depends on that bit.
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
        // Only id 5 is accepted, and it is routed to setHandler; other ids report false.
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
            // Bit 0 alone never changes a view: the star listeners stay in place and look up
            // mHandler at click time.
            mDirtyFlags |= 0x1L;
        }
        // Observers of the handler property are told under id 5.
        notifyPropertyChanged(5);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are tracked (count 0), so nothing here triggers a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Flags of exactly 0x1 skip this; only 0x2 or 0x3 reattach the five listeners.
        if ((dirtyFlags & 0x2L) != 0) {

            this.starIcon1.setOnClickListener(mCallback80);
            this.starIcon2.setOnClickListener(mCallback81);
            this.starIcon3.setOnClickListener(mCallback82);
            this.starIcon4.setOnClickListener(mCallback83);
            this.starIcon5.setOnClickListener(mCallback84);
        }
    }

    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        com.teldelor.demo.barcode.editcontact.EditContactHandler handler = mHandler;



        // A null handler makes every star click a no-op.
        boolean handlerJavaLangObjectNull1 = (handler) != (null);
        if (handlerJavaLangObjectNull1) {
                // For example, tapping starIcon2 fires mCallback81 with id 2, which calls
                // updateStar(2); ids outside 1 to 5 fall through every case.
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
