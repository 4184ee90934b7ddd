/*
 * Concrete binding for pdf_preview_dialog_layout. It maps the inflated tree into an eleven-slot
 * array, hands the views to its parent class, and wires the left and right buttons to the handler.
 * The constructor's invalidateAll sets dirty bit 0x2, so the first executeBindings installs both
 * click listeners. setHandler only sets bit 0x1, which executeBindings ignores. Clicks fetch the
 * handler when they fire, so a new handler works without rebinding.
 */
package com.teldelor.demo.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.teldelor.demo.R;
import com.teldelor.demo.content.pdf.PdfPreviewDialogViewHandler;
import com.teldelor.demo.generated.callback.OnClickListener;
import com.teldelor.libraries.utils.extension.View_extKt;

public class PdfPreviewDialogLayoutBindingImpl extends PdfPreviewDialogLayoutBinding implements OnClickListener.Listener {
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  /**
   * Assigns slots 3 to 10 by view id. Slots 0, 1 and 2 (root, leftButton, rightButton) are found
   * by their tags, which the constructor then clears.
   */
  private static final SparseIntArray sViewsWithIds = new SparseIntArray();

  static {
    sViewsWithIds.put(R.id.container, 3);
    sViewsWithIds.put(R.id.title_container, 4);
    sViewsWithIds.put(R.id.title, 5);
    sViewsWithIds.put(R.id.closeButton, 6);
    sViewsWithIds.put(R.id.full_image_pager, 7);
    sViewsWithIds.put(R.id.page_counter, 8);
    sViewsWithIds.put(R.id.preview_list, 9);
    sViewsWithIds.put(R.id.progressBar, 10);
  }

  // views
  @NonNull
  private final FrameLayout mboundView0;
  // listeners
  private final View.OnClickListener mCallback28;

  private final View.OnClickListener mCallback29;

  public PdfPreviewDialogLayoutBindingImpl(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
    // mapBindings walks the tree once and returns 11 views indexed by those slots.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
  }
  private PdfPreviewDialogLayoutBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
        , (com.google.android.material.button.MaterialButton) bindings[6]
        , (androidx.constraintlayout.widget.ConstraintLayout) bindings[3]
        , (androidx.viewpager2.widget.ViewPager2) bindings[7]
        , (com.google.android.material.button.MaterialButton) bindings[1]
        , (com.teldelor.demo.ui.views.DefiniteTextView) bindings[8]
        , (androidx.recyclerview.widget.RecyclerView) bindings[9]
        , (android.widget.ProgressBar) bindings[10]
        , (com.google.android.material.button.MaterialButton) bindings[2]
        , (com.teldelor.demo.ui.views.DefiniteTextView) bindings[5]
        , (android.widget.LinearLayout) bindings[4]
        );
    this.leftButton.setTag(null);
    this.mboundView0 = (android.widget.FrameLayout) bindings[0];
    this.mboundView0.setTag(null);
    this.rightButton.setTag(null);
    setRootTag(root);
    // listeners
    mCallback28 = new OnClickListener(this, 1);
    mCallback29 = new OnClickListener(this, 2);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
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
    // Accepts only id 5, the id setHandler reports to notifyPropertyChanged. Any other id returns
    // false and changes nothing.
    if (5 == variableId) {
      setHandler((PdfPreviewDialogViewHandler) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setHandler(@Nullable PdfPreviewDialogViewHandler Handler) {
    this.mHandler = Handler;
    synchronized(this) {
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(5);
    // Bit 0x1 changes no view, so unless 0x2 is also set this rebind just clears the flags.
    super.requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // No observable fields are tracked (the count passed to the parent constructor is 0), so this
    // never asks for a rebind.
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      // Copying and clearing under the lock means a setHandler during this pass sets a bit for the
      // next pass rather than being lost.
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    if ((dirtyFlags & 0x2L) != 0) {

        View_extKt.setOnSingleClickListener(this.leftButton, mCallback28);
        View_extKt.setOnSingleClickListener(this.rightButton, mCallback29);
    }
  }

  // Listener Stub Implementations
  @Override
  public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
    // handler, read once
    final PdfPreviewDialogViewHandler handler = mHandler;
    // Both checks test the one value read above, so a handler set mid-click is not half-used. With
    // no handler, a click does nothing.
    final boolean handlerJavaLangObjectNull;
    // handler != null
    handlerJavaLangObjectNull = (handler) != (null);
    // handler != null
    final boolean handlerJavaLangObjectNull1;
    // handler != null
    handlerJavaLangObjectNull1 = (handler) != (null);

    switch(sourceId) {
      case 1: {
        // handler != null
        if (handlerJavaLangObjectNull) {

          handler.onLeft();
        }
        break;
      }
      case 2: {
        // handler != null
        if (handlerJavaLangObjectNull1) {

          handler.onRight();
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
