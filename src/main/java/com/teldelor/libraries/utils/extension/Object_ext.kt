package com.teldelor.libraries.utils.extension

import androidx.core.text.HtmlCompat
import android.text.Spanned
import java.lang.ref.WeakReference
import kotlin.reflect.KProperty

/**
 * A name for log lines that tells instances apart: the class's simple name and the identity hash.
 */
fun Any.getObjectScopeName(): String =
    "${javaClass.simpleName}@${Integer.toHexString(System.identityHashCode(this))}"

val Any.objectScopeName: String
    @JvmName("objectScopeNameOf") get() = getObjectScopeName()

@JvmName("objectScopeNameFor")
fun getObjectScopeName(obj: Any): String = obj.getObjectScopeName()

/**
 * The text's HTML markup as styled text.
 */
fun String.fromHtml(): Spanned = HtmlCompat.fromHtml(this, HtmlCompat.FROM_HTML_MODE_LEGACY)

@JvmName("fromHtmlText")
fun fromHtml(text: String): Spanned = text.fromHtml()

/**
 * A weak reference that serves as a read-only property delegate (`val self by weak(this)`): the
 * value is null once the object is collected.
 */
class WeakRef<T>(obj: T?) {
    private val reference = WeakReference(obj)

    val get: T?
        get() = reference.get()

    operator fun getValue(thisRef: Any?, property: KProperty<*>): T? = reference.get()
}

fun <T> T.weak(): WeakRef<T> = WeakRef(this)

@JvmName("weakOf")
fun <T> weak(obj: T): WeakRef<T> = WeakRef(obj)
