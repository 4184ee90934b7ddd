/*
 * Encrypts and decrypts strings with a Tink Aead, using key as the associated data and carrying
 * the ciphertext as Base64 text.
 */
package com.teldelor.libraries.utils.extension

import android.util.Base64
import android.util.Log
import com.google.crypto.tink.Aead
import com.google.crypto.tink.shaded.protobuf.ByteString

fun String.encrypt(cryptAEAD: Aead?, key: String): String? {
    val encrypted = cryptAEAD?.encrypt(ByteString.copyFrom(this.toByteArray()).toByteArray(), key.toByteArray())
    return encrypted?.let { Base64.encodeToString(it, Base64.DEFAULT) }
}

fun String.decrypt(cryptAEAD: Aead?, key: String): String? {
    // Bad Base64 or a failed decryption is logged and returns null, and a null Aead also returns
    // null.
    return try {
        val encryptedData = Base64.decode(this, Base64.DEFAULT)
        cryptAEAD?.decrypt(encryptedData, key.toByteArray())?.let { String(it) }
    } catch (e: Exception) {
        Log.e("", "text: '$this'", e)
        null
    }
}
