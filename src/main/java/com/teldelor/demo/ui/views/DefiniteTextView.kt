/*
 * Text view that takes its typeface from app-wide typefaces held by AppDelegate, choosing one by
 * an integer contentType read from XML. Construction reads the attribute, then either applies the
 * chosen typeface from a coroutine in the context's lifecycle owner or, with no owner, sets the
 * text typeface once. Detaching cancels that coroutine and a later attach restarts it.
 */
package com.teldelor.demo.ui.views

import android.content.Context
import android.graphics.Typeface
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatTextView
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.lifecycleScope
import com.teldelor.demo.R
import com.teldelor.demo.app.AppDelegate
import com.teldelor.libraries.utils.extension.getLifecycleOwner
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.launch

open class DefiniteTextView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0): AppCompatTextView(context, attrs, defStyleAttr) {

    companion object {
        const val TYPE_TEXT = "definite_text_view_type_text"
        const val TYPE_TITLE = "definite_text_view_type_title"
        const val STANDARD_TEXT_STYLE = "pt_sans"
        const val STANDARD_TITLE_STYLE = "ptsans_bold"

        /**
         * ExpandableTextView.collapseMode values.
         */
        const val COLLAPSED = 0
        const val EXPANDED = 1
    }

    /**
     * Picks the branch in launchTypeface: 0 and 1 follow a flow, 2 and 3 set a fixed typeface
     * once, and any other value changes nothing.
     */
    private var contentType = 0

    private var typefaceJob: Job? = null

    init {
        if(!isInEditMode) {
            applyAttributes(attrs)
            // Without a lifecycle owner, contentType is ignored and the current text typeface
            // value is applied once, with no later updates.
            context.getLifecycleOwner()?.let {
                    // lifecycle owner is present - we can fetch dynamic types
                    typefaceJob = launchTypeface(it)
            } ?: run {
                // else - just show as text datatype
                typeface = AppDelegate.getInstance().textTypeFace.value
            }
        }
    }

    /**
     * Returns the launched parent job; the flows started with launchIn(this) run as its children,
     * so cancelling the returned job also stops their collection.
     */
    private fun launchTypeface(owner: LifecycleOwner): Job =
        owner.lifecycleScope.launch {
            // Flow collection is launched in the owner's lifecycleScope, so it ends
            // when that scope is cancelled or the view is detached.
            when(contentType) {
                0 -> {
                    AppDelegate.getInstance().titleTypeFace
                        .onEach {
                            // Null emissions are skipped, so the view keeps its previous typeface.
                            it?.let { t ->
                                typeface = t
                            }
                        }
                        .launchIn(this)
                }
                1 -> {
                    AppDelegate.getInstance().textTypeFace
                        .onEach {
                            it?.let { t ->
                                typeface = t
                            }
                        }
                        .launchIn(this)
                }
                2 -> {
                    typeface = AppDelegate.getInstance().standardTitleTypeFace
                }
                3 -> {
                    typeface = AppDelegate.getInstance().standardTextTypeFace
                }
            }

        }

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        // Only a job cancelled by onDetachedFromWindow is relaunched. A job that is still running,
        // or one that finished normally as after branches 2 and 3, is kept, so the first attach
        // launches nothing new.
        if (typefaceJob?.isCancelled == true) {
            context.getLifecycleOwner()?.let { typefaceJob = launchTypeface(it) }
        }
    }

    override fun onDetachedFromWindow() {
        typefaceJob?.cancel()
        super.onDetachedFromWindow()
    }

    private fun applyAttributes(attributeSet: AttributeSet?) {
        val array = context.obtainStyledAttributes(attributeSet, R.styleable.DefiniteTextView)
        contentType = array.getInteger(R.styleable.DefiniteTextView_contentType, resources.getInteger(R.integer.definite_text_view_default_contentType))
        array.recycle()
    }
}
