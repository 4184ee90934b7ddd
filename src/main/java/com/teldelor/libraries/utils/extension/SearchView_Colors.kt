/*
 * Connects a SearchView's query text to a StateFlow and recolors its internal views, found by
 * their AppCompat ids, with the given color.
 */
package com.teldelor.libraries.utils.extension

import android.annotation.SuppressLint
import android.graphics.PorterDuff
import android.graphics.PorterDuffColorFilter
import android.graphics.drawable.Drawable
import android.os.Build
import android.widget.EditText
import android.widget.ImageView
import android.widget.TextView
import androidx.appcompat.widget.SearchView
import androidx.core.content.ContextCompat
import androidx.core.graphics.ColorUtils
import androidx.appcompat.R
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow

fun SearchView.getQueryTextChangeStateFlow(): StateFlow<String> {
    
    val searchText = MutableStateFlow("")
    
    // Replaces any query listener set earlier; the flow starts as an empty string and, being a
    // StateFlow, skips a value equal to the current one.
    setOnQueryTextListener(object : SearchView.OnQueryTextListener {
        
        override fun onQueryTextChange(newText: String): Boolean {
            searchText.value = newText
            return true
        }
        
        // Returning true marks submit as handled, so SearchView takes no default submit action.
        override fun onQueryTextSubmit(query: String): Boolean = true
        
    })
    
    return searchText
}

@SuppressLint("DiscouragedPrivateApi")
fun SearchView.setTintColor(colorInt: Int) {
    // Each icon has its own try, so a failure on one does not skip the rest.
    try {
        this.findViewById<ImageView>(R.id.search_mag_icon)?.let {
            // mutate() gives this view its own drawable state, so other users of the same resource
            // keep their color.
            val manageIcon = it.drawable?.mutate()
            manageIcon?.colorFilter = PorterDuffColorFilter(colorInt, PorterDuff.Mode.SRC_IN)
        }
    } catch (e: Exception) {
        // ignore exceptions at the moment
    }
    try {
        this.findViewById<ImageView>(R.id.search_voice_btn)?.let {
            val micIcon = it.drawable?.mutate()
            micIcon?.colorFilter = PorterDuffColorFilter(colorInt, PorterDuff.Mode.SRC_IN)
        }
    } catch (e: Exception) {
        // ignore exceptions at the moment
    }
    try {
        this.findViewById<ImageView>(R.id.search_close_btn)?.let {
            val closeIcon = it.drawable?.mutate()
            closeIcon?.colorFilter = PorterDuffColorFilter(colorInt, PorterDuff.Mode.SRC_IN)
        }
    } catch (e: Exception) {
        // ignore exceptions at the moment
    }
    try {
        this.findViewById<ImageView>(R.id.search_go_btn)?.let {
            val goIcon = it.drawable?.mutate()
            goIcon?.colorFilter = PorterDuffColorFilter(colorInt, PorterDuff.Mode.SRC_IN)
        }
    } catch (e: Exception) {
        // ignore exceptions at the moment
    }
    try {
        val txtEdit = this.findViewById<EditText>(R.id.search_src_text)
        txtEdit?.setTextColor(colorInt)
        // The hint uses the same color at alpha 0x40 out of 0xFF, about a quarter opacity.
        txtEdit?.setHintTextColor(ColorUtils.setAlphaComponent(colorInt, 0x40))
        txtEdit?.compoundDrawablesRelative?.filterNotNull()?.forEach { it.mutate().colorFilter = PorterDuffColorFilter(colorInt, PorterDuff.Mode.SRC_IN) }

        // From Android Q the cursor drawable has a public getter; earlier versions read the cursor
        // resource id by reflection and load the drawable from it.
        val cursorResId = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            txtEdit?.textCursorDrawable
        } else {
            TextView::class.java.getDeclaredField("mCursorDrawableRes").apply { isAccessible = true }.getInt(txtEdit).let { cursorResId ->
                ContextCompat.getDrawable(txtEdit.context, cursorResId)
            }
        }

        val mutableCursor = cursorResId?.mutate()
        mutableCursor?.colorFilter = PorterDuffColorFilter(colorInt, PorterDuff.Mode.SRC_IN)

        // Updating the cursor
        val editor = TextView::class.java.getDeclaredField("mEditor").apply { isAccessible = true }.get(txtEdit)
        // Stores the tinted cursor twice in the editor's cursor array; any reflection failure
        // lands in the catch after the text and hint colors are already set.
        val mCursorDrawableField = editor.javaClass.getDeclaredField("mCursorDrawable").apply { isAccessible = true }
        mCursorDrawableField.set(editor, arrayOf<Drawable?>(cursorResId, cursorResId))
    } catch (e: Exception) {
        // ignore exceptions at the moment
    }
}
