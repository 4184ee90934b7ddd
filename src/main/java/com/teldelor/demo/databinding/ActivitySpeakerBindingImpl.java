/*
 * Binds the speaker profile layout, wires four click targets to a handler and accepts a view model
 * and that handler as variables. The constructor resolves thirty-six slots, partly by id and
 * partly by tag, creates four click listeners that call back into _internalCallbackOnClick with
 * source ids 1 to 4, and schedules a full pass. That first pass attaches the listeners. Later
 * setModel and setHandler calls only raise their flag bits and request a rebind, because the pass
 * reacts to the full-invalidation bit alone. A click reads the current handler from mHandler at
 * that moment, so a handler set after the listeners were attached still receives the events.
 */
package com.teldelor.demo.databinding;
import com.teldelor.demo.R;
import com.teldelor.demo.BR;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import android.view.View;
@SuppressWarnings("unchecked")
public class ActivitySpeakerBindingImpl extends ActivitySpeakerBinding implements com.teldelor.demo.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Slots 0, 11, 13, 23 and 31 have no entry here. mapBindings fills them from view tags
        // instead, and five tags are cleared in the constructor to match.
        sViewsWithIds.put(R.id.appBar, 1);
        sViewsWithIds.put(R.id.buttonsWrap, 2);
        sViewsWithIds.put(R.id.customFieldsList, 3);
        sViewsWithIds.put(R.id.expandMatchmakingBtn, 4);
        sViewsWithIds.put(R.id.headerWrap, 5);
        sViewsWithIds.put(R.id.imageWrap, 6);
        sViewsWithIds.put(R.id.logoContainer, 7);
        sViewsWithIds.put(R.id.matchmakingContainer, 8);
        sViewsWithIds.put(R.id.matchmakingTitle, 9);
        sViewsWithIds.put(R.id.meetingIcon, 10);
        sViewsWithIds.put(R.id.messageIcon, 12);
        sViewsWithIds.put(R.id.microphoneIcon, 14);
        sViewsWithIds.put(R.id.scrollView, 15);
        sViewsWithIds.put(R.id.sessionsContent, 16);
        sViewsWithIds.put(R.id.sessionsProgressBar, 17);
        sViewsWithIds.put(R.id.sessionsTitle, 18);
        sViewsWithIds.put(R.id.sessionsTitleWrap, 19);
        sViewsWithIds.put(R.id.sessionsWrap, 20);
        sViewsWithIds.put(R.id.speakerCompany, 21);
        sViewsWithIds.put(R.id.speakerContentContainer, 22);
        sViewsWithIds.put(R.id.speakerInfoText, 24);
        sViewsWithIds.put(R.id.speakerInfoTitle, 25);
        sViewsWithIds.put(R.id.speakerInfoWrap, 26);
        sViewsWithIds.put(R.id.speakerLocation, 27);
        sViewsWithIds.put(R.id.speakerPosition, 28);
        sViewsWithIds.put(R.id.speakerProfileImage, 29);
        sViewsWithIds.put(R.id.speakerTitle, 30);
        sViewsWithIds.put(R.id.starButtonGroup, 32);
        sViewsWithIds.put(R.id.starProgress, 33);
        sViewsWithIds.put(R.id.titleWrap, 34);
        sViewsWithIds.put(R.id.toolbar, 35);
    }
    // views
    // variables
    // values
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback1;
    /**
     * Each callback is created once in the constructor and reused across passes. Its number is the
     * source id that _internalCallbackOnClick switches on.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback2;
    @Nullable
    private final android.view.View.OnClickListener mCallback3;
    @Nullable
    private final android.view.View.OnClickListener mCallback4;
    // Inverse Binding Event Handlers

    public ActivitySpeakerBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 36 slots cover indexes 0 to 35.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 36, sIncludes, sViewsWithIds));
    }
    private ActivitySpeakerBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // bindings[0], the root CoordinatorLayout, is passed third rather than first because the
        // arguments follow the parent constructor's order, not slot order.
        super(bindingComponent, root, 0
            , (com.google.android.material.appbar.AppBarLayout) bindings[1]
            , (android.widget.LinearLayout) bindings[2]
            , (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[0]
            , (androidx.recyclerview.widget.RecyclerView) bindings[3]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[4]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[5]
            , (com.google.android.material.card.MaterialCardView) bindings[6]
            , (android.widget.FrameLayout) bindings[7]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[8]
            , (com.teldelor.demo.ui.views.DefiniteTextView) bindings[9]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[10]
            , (com.google.android.material.card.MaterialCardView) bindings[11]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[12]
            , (com.google.android.material.card.MaterialCardView) bindings[13]
            , (com.google.android.material.button.MaterialButton) bindings[14]
            , (androidx.core.widget.NestedScrollView) bindings[15]
            , (android.widget.FrameLayout) bindings[16]
            , (android.widget.ProgressBar) bindings[17]
            , (com.teldelor.demo.ui.views.DefiniteTextView) bindings[18]
            , (android.widget.RelativeLayout) bindings[19]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[20]
            , (com.teldelor.demo.ui.views.DefiniteTextView) bindings[21]
            , (android.widget.LinearLayout) bindings[22]
            , (com.teldelor.demo.ui.views.MaterialIconTextView) bindings[23]
            , (com.teldelor.demo.ui.widget.ExpandableTextView) bindings[24]
            , (com.teldelor.demo.ui.views.DefiniteTextView) bindings[25]
            , (android.widget.LinearLayout) bindings[26]
            , (com.teldelor.demo.ui.views.DefiniteTextView) bindings[27]
            , (com.teldelor.demo.ui.views.DefiniteTextView) bindings[28]
            , (com.teldelor.demo.ui.views.CacheableExternalImage) bindings[29]
            , (com.teldelor.demo.ui.views.DefiniteTextView) bindings[30]
            , (com.teldelor.demo.ui.views.StateIconButton) bindings[31]
            , (com.teldelor.demo.ui.widget.StarProgressGroup) bindings[32]
            , (android.widget.ProgressBar) bindings[33]
            , (android.widget.LinearLayout) bindings[34]
            , (androidx.appcompat.widget.Toolbar) bindings[35]
            );
        // Clears the marker tags of the five tag-located views; setRootTag then stores this
        // binding on the root.
        this.container.setTag(null);
        this.meetingIconView.setTag(null);
        this.messageIconView.setTag(null);
        this.speakerInfoExpand.setTag(null);
        this.starButton.setTag(null);
        setRootTag(root);
        // listeners
        mCallback1 = new com.teldelor.demo.generated.callback.OnClickListener(this, 1);
        mCallback2 = new com.teldelor.demo.generated.callback.OnClickListener(this, 2);
        mCallback3 = new com.teldelor.demo.generated.callback.OnClickListener(this, 3);
        mCallback4 = new com.teldelor.demo.generated.callback.OnClickListener(this, 4);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 is the full-invalidation bit. It leaves the model bit (0x1) and handler bit
                // (0x2) unset, and it is the only bit that executeBindings tests.
                mDirtyFlags = 0x4L;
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
        // Id 9 goes to setModel and id 5 to setHandler, the same ids each setter passes to
        // notifyPropertyChanged. Any other id returns false so the caller learns the variable does
        // not belong to this layout.
        if (9 == variableId) {
            // The cast throws ClassCastException if the value is not a SpeakerProfileViewModel.
            setModel((com.teldelor.demo.session.viewmodel.SpeakerProfileViewModel) variable);
        }
        else if (5 == variableId) {
            setHandler((com.teldelor.demo.session.SpeakerProfileInteraction) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setModel(@Nullable com.teldelor.demo.session.viewmodel.SpeakerProfileViewModel model) {
        this.mModel = model;
        synchronized(this) {
            // Raising 0x1 marks the model as changed. Because executeBindings acts only on 0x4, a
            // model change on its own leaves the views as they are.
            mDirtyFlags |= 0x1L;
        }
        // Notifies observers of this binding that property 9 changed, then requests a rebind.
        notifyPropertyChanged(9);
        super.requestRebind();
    }

    public void setHandler(@Nullable com.teldelor.demo.session.SpeakerProfileInteraction handler) {
        // The new handler takes effect without a rebind, because _internalCallbackOnClick reads
        // mHandler on every click.
        this.mHandler = handler;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(5);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No local fields were declared, so no observable is registered and this always returns
        // false.
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Example: after the constructor the flags are 0x4, so the first pass attaches all
            // four listeners. A later setHandler leaves 0x2, and since 0x2 & 0x4 is 0, nothing is
            // reattached.
            mDirtyFlags = 0;
        }
        // batch finished
        if ((dirtyFlags & 0x4L) != 0) {
            // api target 1

            this.speakerInfoExpand.setOnClickListener(mCallback1);
            // The meeting icon gets callback 2, the message icon 3 and the star button 4, matching
            // the cases in _internalCallbackOnClick.
            this.meetingIconView.setOnClickListener(mCallback2);
            this.messageIconView.setOnClickListener(mCallback3);
            this.starButton.setOnClickListener(mCallback4);
        }
    }
    // Listener Stub Implementations
    // callback impls
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // sourceId is the number each callback was built with; any id outside 1 to 4 matches no
        // case and the click does nothing.
        switch(sourceId) {
            // Callback 1 is attached to speakerInfoExpand.
            case 1: {
                // localize variables for thread safety
                // handler != null
                boolean handlerJavaLangObjectNull = false;
                // handler
                com.teldelor.demo.session.SpeakerProfileInteraction handler = mHandler;

                // Copying mHandler into a local first means a concurrent setHandler(null) between
                // the check and the call cannot cause a NullPointerException. With no handler set,
                // the click is ignored.
                handlerJavaLangObjectNull = (handler) != (null);
                if (handlerJavaLangObjectNull) {

                    // The clicked view is passed through unchanged as the argument.
                    handler.onInfoExpand(callbackArg_0);
                }
                break;
            }
            case 2: {
                // localize variables for thread safety
                // handler != null
                boolean handlerJavaLangObjectNull = false;
                // handler
                com.teldelor.demo.session.SpeakerProfileInteraction handler = mHandler;

                handlerJavaLangObjectNull = (handler) != (null);
                if (handlerJavaLangObjectNull) {

                    // Reached from the meeting icon's callback 2.
                    handler.onMeeting(callbackArg_0);
                }
                break;
            }
            case 3: {
                // localize variables for thread safety
                // handler != null
                boolean handlerJavaLangObjectNull = false;
                // handler
                com.teldelor.demo.session.SpeakerProfileInteraction handler = mHandler;

                handlerJavaLangObjectNull = (handler) != (null);
                if (handlerJavaLangObjectNull) {

                    // Reached from the message icon's callback 3.
                    handler.onMessage(callbackArg_0);
                }
                break;
            }
            case 4: {
                // localize variables for thread safety
                // handler != null
                boolean handlerJavaLangObjectNull = false;
                // handler
                com.teldelor.demo.session.SpeakerProfileInteraction handler = mHandler;

                handlerJavaLangObjectNull = (handler) != (null);
                if (handlerJavaLangObjectNull) {

                    // Reached from the star button's callback 4; the handler gets the same null
                    // guard as the other cases.
                    handler.onStar(callbackArg_0);
                }
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): model
        flag 1 (0x2L): handler
        flag 2 (0x4L): null
    flag mapping end*/
    //end
}
