/*
 * Gson model of a hashed link record whose vars field holds URL-encoded JSON; list lazily decodes
 * it into filter entries.
 */
package com.teldelor.demo.tools.utils.links

import android.net.Uri
import com.google.gson.Gson
import com.google.gson.annotations.SerializedName
import com.google.gson.reflect.TypeToken

class LinkHashData(
    @SerializedName("id")
    val id: Int = 0,
    @SerializedName("hash_str")
    val hash: String? = null,
    @SerializedName("vars")
    val vars: String? = null
) {
    /**
     * Computed once, on first access. Yields null when vars is null or when decoding or parsing
     * throws, for example on malformed JSON, so callers must handle null.
     */
    val list: List<LinkHashVar>? by lazy {
        var slist: List<LinkHashVar>? = null
        if (vars != null) {
            try {
                val vlist = Uri.decode(vars)
                slist = Gson().fromJson<LinksVars>(
                    vlist,
                    object : TypeToken<LinksVars>() {}.type
                ).selectedFilters
            } catch (e: Exception) {
                // do nothing
            }
        }
        return@lazy slist
    }
}
