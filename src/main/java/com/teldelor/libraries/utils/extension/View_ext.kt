package com.teldelor.libraries.utils.extension

import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import android.annotation.SuppressLint
import android.app.Activity
import android.content.Context
import android.graphics.Typeface
import android.graphics.drawable.Drawable
import android.text.Editable
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.TextWatcher
import android.text.style.TypefaceSpan
import android.view.KeyEvent
import android.view.MotionEvent
import android.view.View
import android.view.inputmethod.EditorInfo
import android.view.inputmethod.InputMethodManager
import android.widget.EditText
import android.widget.TextView
import androidx.annotation.ColorInt
import androidx.core.content.ContextCompat
import androidx.core.text.HtmlCompat
import androidx.core.view.ViewCompat
import androidx.core.view.WindowInsetsCompat
import androidx.fragment.app.Fragment
import com.google.android.material.snackbar.Snackbar

/**
 * Clicks closer together than [OnSingleClickListener.interval] run the listener once; null clears it.
 */
fun View.setOnSingleClickListener(listener: View.OnClickListener?) {
    setOnClickListener(listener?.let { OnSingleClickListener(it) })
}

/**
 * Hidden is GONE, or INVISIBLE (the view keeps its place) when [gone] is false.
 */
fun View.setHidden(hidden: Boolean, gone: Boolean = true) {
    visibility = when {
        !hidden -> View.VISIBLE
        gone -> View.GONE
        else -> View.INVISIBLE
    }
}

fun View.visible() {
    visibility = View.VISIBLE
}

fun View.gone() {
    visibility = View.GONE
}

fun View.invisible() {
    visibility = View.INVISIBLE
}

/**
 * True shows the view, false or null removes it from the layout.
 */
fun View.setVisibility(visible: Boolean?) {
    visibility = if (visible == true) View.VISIBLE else View.GONE
}

/**
 * The enter key, or the keyboard's done/go/send/search/next action, runs [action] with the view.
 */
fun EditText.onEditorEnterAction(action: ((View) -> Unit)?) {
    if (action == null) {
        setOnEditorActionListener(null)
        return
    }
    setOnEditorActionListener { view, actionId, event ->
        val enter = event?.keyCode == KeyEvent.KEYCODE_ENTER && event.action == KeyEvent.ACTION_DOWN
        val imeAction = actionId == EditorInfo.IME_ACTION_DONE || actionId == EditorInfo.IME_ACTION_GO ||
            actionId == EditorInfo.IME_ACTION_SEND || actionId == EditorInfo.IME_ACTION_SEARCH ||
            actionId == EditorInfo.IME_ACTION_NEXT
        if (enter || imeAction) {
            action(view)
            true
        } else {
            false
        }
    }
}

/**
 * A multi-line field that still shows [imeAction] on the keyboard; the action runs [block].
 */
fun EditText.multilineAction(imeAction: Int, block: () -> Unit) {
    imeOptions = imeAction
    setRawInputType(EditorInfo.TYPE_CLASS_TEXT or EditorInfo.TYPE_TEXT_FLAG_MULTI_LINE or EditorInfo.TYPE_TEXT_FLAG_CAP_SENTENCES)
    setOnEditorActionListener { _, actionId, _ ->
        if (actionId == imeAction) {
            block()
            true
        } else {
            false
        }
    }
}

fun View.hideKeyboard() {
    (context.getSystemService(Context.INPUT_METHOD_SERVICE) as? InputMethodManager)
        ?.hideSoftInputFromWindow(windowToken, 0)
}

/**
 * Hides the keyboard shown for the focused view of the activity, or for [view].
 */
fun Activity.hideKeyboard(view: View? = currentFocus) {
    (view ?: window?.decorView)?.hideKeyboard()
}

/**
 * Hides the keyboard of the fragment's view; [context] is the fragment's when it may be detached.
 */
fun Fragment.hideKeyboard(context: Context?) {
    val target = view?.findFocus() ?: view ?: (context as? Activity)?.currentFocus ?: return
    (context?.getSystemService(Context.INPUT_METHOD_SERVICE) as? InputMethodManager)
        ?.hideSoftInputFromWindow(target.windowToken, 0)
}

fun View.focusAndShowKeyboard() {
    requestFocus()
    post {
        (context.getSystemService(Context.INPUT_METHOD_SERVICE) as? InputMethodManager)
            ?.showSoftInput(this, InputMethodManager.SHOW_IMPLICIT)
    }
}

/**
 * Fades the view in (shown) or out (then GONE); [onEnd] runs when the fade is over.
 */
fun View.crossFade(show: Boolean, duration: Long = 200, onEnd: (() -> Unit)? = null) {
    animate().cancel()
    if (show) {
        alpha = 0f
        visibility = View.VISIBLE
    }
    animate()
        .alpha(if (show) 1f else 0f)
        .setDuration(duration)
        .setListener(object : AnimatorListenerAdapter() {
            override fun onAnimationEnd(animation: Animator) {
                if (!show) visibility = View.GONE
                onEnd?.invoke()
            }
        })
}

/**
 * The padding a view had before window insets were applied to it.
 */
data class InitialPadding(val left: Int, val top: Int, val right: Int, val bottom: Int)

/**
 * Calls [block] with each new set of window insets and the view's padding from before any insets,
 * so padding is never added twice; the insets are requested at once if the view is attached.
 */
fun View.doOnApplyWindowInsets(block: (View, WindowInsetsCompat, InitialPadding) -> WindowInsetsCompat) {
    val initialPadding = InitialPadding(paddingLeft, paddingTop, paddingRight, paddingBottom)
    ViewCompat.setOnApplyWindowInsetsListener(this) { v, insets -> block(v, insets, initialPadding) }
    if (isAttachedToWindow) {
        ViewCompat.requestApplyInsets(this)
    } else {
        addOnAttachStateChangeListener(object : View.OnAttachStateChangeListener {
            override fun onViewAttachedToWindow(v: View) {
                v.removeOnAttachStateChangeListener(this)
                ViewCompat.requestApplyInsets(v)
            }

            override fun onViewDetachedFromWindow(v: View) = Unit
        })
    }
}

/**
 * A short snackbar with [message] over the fragment's view; nothing when it has none.
 */
fun Fragment.showSnackMessage(message: String) {
    view?.let { Snackbar.make(it, message, Snackbar.LENGTH_SHORT).show() }
}

/**
 * Tints the text cursor; the cursor drawable can be read from Android 10 on.
 */
fun EditText.setTextCursorColor(@ColorInt color: Int) = setCursorDrawableColor(this, color)

/**
 * Shows text that carries HTML markup (bold, links...) as styled text.
 */
fun TextView.setSpannableText(text: String) {
    this.text = text.fromHtml()
}

/**
 * A hint made of an icon glyph ([emphasis], in [font]) followed by [text].
 */
fun TextView.setHintWithIcon(emphasis: String, font: Typeface?, text: String) {
    hint = SpannableStringBuilder().apply {
        append(emphasis)
        if (font != null && android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.P) {
            setSpan(TypefaceSpan(font), 0, emphasis.length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
        }
        append(" ")
        append(text)
    }
}

/**
 * Shows a clear icon ([clearable], or the platform's) at the end while there is text; a tap on it
 * empties the field and runs [block].
 */
@SuppressLint("ClickableViewAccessibility")
fun EditText.makeClearableEditText(clearable: Drawable?, block: (() -> Unit)? = null) {
    val icon = (clearable ?: ContextCompat.getDrawable(context, android.R.drawable.ic_menu_close_clear_cancel))
        ?.apply { setBounds(0, 0, intrinsicWidth, intrinsicHeight) }
    fun update() {
        val drawables = compoundDrawablesRelative
        setCompoundDrawablesRelative(drawables[0], drawables[1], if (text.isNullOrEmpty()) null else icon, drawables[3])
    }
    update()
    addTextChangedListener(object : TextWatcher {
        override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) = Unit
        override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) = Unit
        override fun afterTextChanged(s: Editable?) = update()
    })
    setOnTouchListener { _, event ->
        val end = compoundDrawablesRelative[2]
        val rtl = layoutDirection == View.LAYOUT_DIRECTION_RTL
        val onIcon = end != null && if (rtl) event.x <= paddingEnd + end.bounds.width() else event.x >= width - paddingEnd - end.bounds.width()
        if (end != null && event.action == MotionEvent.ACTION_UP && onIcon) {
            setText("")
            block?.invoke()
            true
        } else {
            false
        }
    }
}
