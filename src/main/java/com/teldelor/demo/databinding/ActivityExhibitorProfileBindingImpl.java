/*
 * Connects the exhibitor profile layout to a handler object. The constructor resolves the layout's
 * 63 view slots, wires two included sub-bindings (header and social buttons) and creates six click
 * listeners, each tagged with a source id from 1 to 6. invalidateAll marks everything dirty and
 * asks for a rebind. executeBindings then attaches those listeners on the full-refresh bit and
 * forwards the pass to the two included bindings. A tap on a bound view comes back through
 * _internalCallbackOnClick, which reads the handler current at that moment and calls the matching
 * handler method. Dirty state is one bit mask, guarded by synchronizing on this instance.
 */
package com.teldelor.demo.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import com.teldelor.demo.R;

public class ActivityExhibitorProfileBindingImpl extends ActivityExhibitorProfileBinding implements com.teldelor.demo.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = new ViewDataBinding.IncludedLayouts(62);
        // The two setIncludes calls place fragment_exhibitor_header at binding index 9 inside the
        // view at index 1, and social_buttons at binding index 10 inside the view at index 4.
        sIncludes.setIncludes(
            1,
            new String[] {"fragment_exhibitor_header"},
            new int[] {9},
            new int[] {R.layout.fragment_exhibitor_header});
        sIncludes.setIncludes(
            4,
            new String[] {"social_buttons"},
            new int[] {10},
            new int[] {R.layout.social_buttons});
        // Maps view ids to binding slots 11 through 62, so mapBindings puts each view it finds by
        // id into its slot. Slots 0 to 10 hold the root, the views found by tag and the two
        // includes.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.app_bar, 11);
        sViewsWithIds.put(R.id.toolbar, 12);
        sViewsWithIds.put(R.id.scrollView, 13);
        sViewsWithIds.put(R.id.headerWrap, 14);
        sViewsWithIds.put(R.id.imageWrap, 15);
        sViewsWithIds.put(R.id.exhibitorImage, 16);
        sViewsWithIds.put(R.id.exhibitorTitle, 17);
        sViewsWithIds.put(R.id.locations, 18);
        sViewsWithIds.put(R.id.standsFlexBoxView, 19);
        sViewsWithIds.put(R.id.buttonsWrap, 20);
        sViewsWithIds.put(R.id.messageIcon, 21);
        sViewsWithIds.put(R.id.meetingIcon, 22);
        sViewsWithIds.put(R.id.web_container, 23);
        sViewsWithIds.put(R.id.web_icon, 24);
        sViewsWithIds.put(R.id.web_link, 25);
        sViewsWithIds.put(R.id.descriptionWrap, 26);
        sViewsWithIds.put(R.id.descriptionTitle, 27);
        sViewsWithIds.put(R.id.descriptionText, 28);
        sViewsWithIds.put(R.id.matchmaking_container, 29);
        sViewsWithIds.put(R.id.matchmaking_title, 30);
        sViewsWithIds.put(R.id.custom_fields_list, 31);
        sViewsWithIds.put(R.id.video_container, 32);
        sViewsWithIds.put(R.id.video_title, 33);
        sViewsWithIds.put(R.id.video_fragment_container, 34);
        sViewsWithIds.put(R.id.teamWrap, 35);
        sViewsWithIds.put(R.id.teamProgressBar, 36);
        sViewsWithIds.put(R.id.teamTitle, 37);
        sViewsWithIds.put(R.id.teamListFragment, 38);
        sViewsWithIds.put(R.id.categoriesWrap, 39);
        sViewsWithIds.put(R.id.categoriesTitle, 40);
        sViewsWithIds.put(R.id.categoriesContainer, 41);
        sViewsWithIds.put(R.id.categories, 42);
        sViewsWithIds.put(R.id.person_expand_gradient, 43);
        sViewsWithIds.put(R.id.expand_text, 44);
        sViewsWithIds.put(R.id.tagsWrap, 45);
        sViewsWithIds.put(R.id.tagsTitle, 46);
        sViewsWithIds.put(R.id.tags_flexbox, 47);
        sViewsWithIds.put(R.id.productsWrap, 48);
        sViewsWithIds.put(R.id.productsProgressBar, 49);
        sViewsWithIds.put(R.id.productsTitle, 50);
        sViewsWithIds.put(R.id.products_list, 51);
        sViewsWithIds.put(R.id.contentWrap, 52);
        sViewsWithIds.put(R.id.contentProgressBar, 53);
        sViewsWithIds.put(R.id.contentTitle, 54);
        sViewsWithIds.put(R.id.contents_list, 55);
        sViewsWithIds.put(R.id.brandsWrap, 56);
        sViewsWithIds.put(R.id.brandsProgressBar, 57);
        sViewsWithIds.put(R.id.brandsTitle, 58);
        sViewsWithIds.put(R.id.brandsListFragment, 59);
        sViewsWithIds.put(R.id.star_button_group, 60);
        sViewsWithIds.put(R.id.star_progress, 61);
        sViewsWithIds.put(R.id.descriptionTopSpace, 62);
    }
    /**
     * Root ConstraintLayout, taken from slot 0 of the mapped bindings.
     */
    @NonNull
    private final ConstraintLayout mboundView0;
    /**
     * The six listeners each get a fixed source id in the constructor: 74 is 1 (message), 75 is 2
     * (meeting), 76 is 3 (description expand), 77 is 4 (matchmaking expand), 78 is 5 (tags expand)
     * and 79 is 6 (star).
     */
    @NonNull
    private final android.view.View.OnClickListener mCallback79;
    @NonNull
    private final android.view.View.OnClickListener mCallback74;
    @NonNull
    private final android.view.View.OnClickListener mCallback76;
    @NonNull
    private final android.view.View.OnClickListener mCallback75;
    @NonNull
    private final android.view.View.OnClickListener mCallback77;
    @NonNull
    private final android.view.View.OnClickListener mCallback78;

    /**
     * mapBindings walks the root view once and returns an array of 63 slots (indexes 0 to 62),
     * filled from the include table and the id table. The private constructor then unpacks that
     * array.
     */
    public ActivityExhibitorProfileBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 63, sIncludes, sViewsWithIds));
    }
    private ActivityExhibitorProfileBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Passes 2 as the local field count, matching the two fields handled in onFieldChange: 0
        // for the header binding and 1 for the social buttons binding. Each slot is cast to its
        // view type, so a view of another type in the layout fails here with a ClassCastException.
        super(bindingComponent, root, 2
            , (com.google.android.material.appbar.AppBarLayout) bindings[11]
            , (android.widget.FrameLayout) bindings[59]
            , (android.widget.ProgressBar) bindings[57]
            , (com.teldelor.demo.ui.views.DefiniteTextView) bindings[58]
            , (android.widget.LinearLayout) bindings[56]
            , (android.widget.LinearLayout) bindings[20]
            , (com.google.android.flexbox.FlexboxLayout) bindings[42]
            , (com.teldelor.demo.ui.views.CategoriesExpandedFrameLayout) bindings[41]
            , (com.teldelor.demo.ui.views.DefiniteTextView) bindings[40]
            , (android.widget.LinearLayout) bindings[39]
            , (android.widget.ProgressBar) bindings[53]
            , (com.teldelor.demo.ui.views.DefiniteTextView) bindings[54]
            , (android.widget.LinearLayout) bindings[52]
            , (android.widget.FrameLayout) bindings[55]
            , (androidx.recyclerview.widget.RecyclerView) bindings[31]
            , (com.teldelor.demo.ui.widget.ExpandableTextView) bindings[28]
            , (com.teldelor.demo.ui.views.DefiniteTextView) bindings[27]
            , (android.view.View) bindings[62]
            , (android.widget.LinearLayout) bindings[26]
            , (com.teldelor.demo.ui.views.CacheableExternalImage) bindings[16]
            , (com.teldelor.demo.ui.views.DefiniteTextView) bindings[17]
            , (com.teldelor.demo.ui.views.MaterialIconTextView) bindings[5]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[6]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[44]
            , (com.teldelor.demo.databinding.FragmentExhibitorHeaderBinding) bindings[9]
            , (android.widget.LinearLayout) bindings[14]
            , (com.google.android.material.card.MaterialCardView) bindings[15]
            , (com.teldelor.demo.ui.views.DefiniteTextView) bindings[18]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[29]
            , (com.teldelor.demo.ui.views.DefiniteTextView) bindings[30]
            , (com.google.android.material.card.MaterialCardView) bindings[3]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[22]
            , (com.google.android.material.card.MaterialCardView) bindings[2]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[21]
            , (android.widget.FrameLayout) bindings[43]
            , (android.widget.FrameLayout) bindings[51]
            , (android.widget.ProgressBar) bindings[49]
            , (com.teldelor.demo.ui.views.DefiniteTextView) bindings[50]
            , (android.widget.LinearLayout) bindings[48]
            , (androidx.core.widget.NestedScrollView) bindings[13]
            , (com.teldelor.demo.databinding.SocialButtonsBinding) bindings[10]
            , (android.widget.LinearLayout) bindings[4]
            , (com.google.android.flexbox.FlexboxLayout) bindings[19]
            , (com.teldelor.demo.ui.views.StateIconButton) bindings[8]
            , (com.teldelor.demo.ui.widget.StarProgressGroup) bindings[60]
            , (android.widget.ProgressBar) bindings[61]
            , (com.teldelor.demo.ui.views.MaterialIconTextView) bindings[7]
            , (com.google.android.flexbox.FlexboxLayout) bindings[47]
            , (com.teldelor.demo.ui.views.DefiniteTextView) bindings[46]
            , (android.widget.LinearLayout) bindings[45]
            , (android.widget.FrameLayout) bindings[38]
            , (android.widget.ProgressBar) bindings[36]
            , (com.teldelor.demo.ui.views.DefiniteTextView) bindings[37]
            , (android.widget.LinearLayout) bindings[35]
            , (androidx.appcompat.widget.Toolbar) bindings[12]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[32]
            , (android.widget.FrameLayout) bindings[34]
            , (com.teldelor.demo.ui.views.DefiniteTextView) bindings[33]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[23]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[24]
            , (com.teldelor.demo.ui.views.DefiniteTextView) bindings[25]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
            );
        // Views that were located through their binding tag have that tag reset to null once they
        // are captured.
        this.expandBtn.setTag(null);
        this.expandMatchmakingBtn.setTag(null);
        setContainedBinding(this.header);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.meetingBtnContainer.setTag(null);
        this.messageBtnContainer.setTag(null);
        setContainedBinding(this.socialButtonsContainer);
        this.socialContainer.setTag(null);
        this.starButton.setTag(null);
        this.tagsExpandBtn.setTag(null);
        this.wrapper.setTag(null);
        // setRootTag ties the root view to this binding, so DataBindingUtil.getBinding on the root
        // can return it.
        setRootTag(root);
        // Listeners are built after the views are in place. The integer is the source id that
        // _internalCallbackOnClick switches on.
        mCallback79 = new com.teldelor.demo.generated.callback.OnClickListener(this, 6);
        mCallback74 = new com.teldelor.demo.generated.callback.OnClickListener(this, 1);
        mCallback76 = new com.teldelor.demo.generated.callback.OnClickListener(this, 3);
        mCallback75 = new com.teldelor.demo.generated.callback.OnClickListener(this, 2);
        mCallback77 = new com.teldelor.demo.generated.callback.OnClickListener(this, 4);
        mCallback78 = new com.teldelor.demo.generated.callback.OnClickListener(this, 5);
        // Starts with a full refresh, so the first executeBindings pass attaches the listeners.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x10L;
        }
        header.invalidateAll();
        socialButtonsContainer.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (header.hasPendingBindings()) {
            return true;
        }
        if (socialButtonsContainer.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (9 == variableId) {
            setModel((com.teldelor.demo.exhibitor.profile.ExhibitorProfileViewModel) variable);
        }
        else if (5 == variableId) {
            setHandler((com.teldelor.demo.exhibitor.profile.ExhibitorProfileHandler) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        header.setLifecycleOwner(lifecycleOwner);
        socialButtonsContainer.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeHeader((com.teldelor.demo.databinding.FragmentExhibitorHeaderBinding) object, fieldId);
            case 1 :
                return onChangeSocialButtonsContainer((com.teldelor.demo.databinding.SocialButtonsBinding) object, fieldId);
        }
        return false;
    }
    /**
     * Only field id 0 counts as a change; it sets bit 0x1. Other field ids return false and leave
     * the mask alone.
     */
    private boolean onChangeHeader(com.teldelor.demo.databinding.FragmentExhibitorHeaderBinding Header, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * Same rule as onChangeHeader, but for the social buttons binding and bit 0x2.
     */
    private boolean onChangeSocialButtonsContainer(com.teldelor.demo.databinding.SocialButtonsBinding SocialButtonsContainer, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }


    @Override
    public void setModel(@Nullable com.teldelor.demo.exhibitor.profile.ExhibitorProfileViewModel Model) {
        this.mModel = Model;
    }
    @Override
    public void setHandler(@Nullable com.teldelor.demo.exhibitor.profile.ExhibitorProfileHandler Handler) {
        this.mHandler = Handler;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(5);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Listeners are attached only on a full refresh (bit 0x10), and they are final objects, so
        // attaching them once is enough. Example: after setHandler alone the mask is 0x8 and this
        // block is skipped.
        if ((dirtyFlags & 0x10L) != 0) {

            com.teldelor.libraries.utils.extension.View_extKt.setOnSingleClickListener(this.expandBtn, mCallback76);
            com.teldelor.libraries.utils.extension.View_extKt.setOnSingleClickListener(this.expandMatchmakingBtn, mCallback77);
            com.teldelor.libraries.utils.extension.View_extKt.setOnSingleClickListener(this.meetingBtnContainer, mCallback75);
            com.teldelor.libraries.utils.extension.View_extKt.setOnSingleClickListener(this.messageBtnContainer, mCallback74);
            com.teldelor.libraries.utils.extension.View_extKt.setOnSingleClickListener(this.starButton, mCallback79);
            com.teldelor.libraries.utils.extension.View_extKt.setOnSingleClickListener(this.tagsExpandBtn, mCallback78);
        }
        // The included bindings run after this binding's own work, each driven by its own dirty
        // state.
        executeBindingsOn(header);
        executeBindingsOn(socialButtonsContainer);
    }

    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        switch(sourceId) {
            case 1: {
                boolean handlerJavaLangObjectNull = false;
                com.teldelor.demo.exhibitor.profile.ExhibitorProfileHandler handler = mHandler;


                handlerJavaLangObjectNull = (handler) != (null);
                if (handlerJavaLangObjectNull) {

                    handler.onMessage(callbackArg_0);
                }
                break;
            }
            case 2: {
                boolean handlerJavaLangObjectNull = false;
                com.teldelor.demo.exhibitor.profile.ExhibitorProfileHandler handler = mHandler;


                handlerJavaLangObjectNull = (handler) != (null);
                if (handlerJavaLangObjectNull) {

                    handler.onMeeting(callbackArg_0);
                }
                break;
            }
            case 3: {
                boolean handlerJavaLangObjectNull = false;
                com.teldelor.demo.exhibitor.profile.ExhibitorProfileHandler handler = mHandler;


                handlerJavaLangObjectNull = (handler) != (null);
                if (handlerJavaLangObjectNull) {

                    handler.onDescriptionExpand(callbackArg_0);
                }
                break;
            }
            case 4: {
                boolean handlerJavaLangObjectNull = false;
                com.teldelor.demo.exhibitor.profile.ExhibitorProfileHandler handler = mHandler;


                handlerJavaLangObjectNull = (handler) != (null);
                if (handlerJavaLangObjectNull) {

                    handler.onMatchmakingExpand(callbackArg_0);
                }
                break;
            }
            case 5: {
                boolean handlerJavaLangObjectNull = false;
                com.teldelor.demo.exhibitor.profile.ExhibitorProfileHandler handler = mHandler;


                handlerJavaLangObjectNull = (handler) != (null);
                if (handlerJavaLangObjectNull) {

                    handler.onTagsExpand(callbackArg_0);
                }
                break;
            }
            case 6: {
                // Star taps read the same mHandler through its OnStarClickInterface type and call
                // onStar.
                com.teldelor.demo.filterable.OnStarClickInterface handlerObject = mHandler;
                boolean handlerObjectJavaLangObjectNull = false;



                handlerObjectJavaLangObjectNull = (handlerObject) != (null);
                if (handlerObjectJavaLangObjectNull) {


                    handlerObject.onStar(callbackArg_0);
                }
                break;
            }
        }
    }
    /**
     * Starts with every bit set. The constructor's invalidateAll runs after this initializer and
     * narrows the mask to 0x10. Bits: 0x1 header changed, 0x2 social buttons changed, 0x8 handler
     * set, 0x10 full refresh.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
