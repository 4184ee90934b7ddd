/*
 * A contact category keyed either by a numeric codeId or by a Long id, with a name, converted to
 * and from JSON by Gson.
 */
package com.teldelor.demo.models

import com.google.gson.Gson

class ContactCategory {
    var codeId: Int = 0
    var name: String = ""
    var id: Long = 0

    /**
     * Each constructor sets only one key, so the other stays 0.
     */
    constructor(codeId: Int, name: String) {
        this.codeId = codeId
        this.name = name
    }

    constructor(id: Long, name: String) {
        this.id = id
        this.name = name
    }

    override fun toString() = Gson().toJson(this)

    companion object {
        fun contactCategoryFromJson(json: String): ContactCategory =
            Gson().fromJson(json, ContactCategory::class.java)
    }
}
