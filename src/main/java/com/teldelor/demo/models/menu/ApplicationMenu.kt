package com.teldelor.demo.models.menu

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

/**
 * Top menu model
 */
data class ApplicationMenu (
    @Expose
    @SerializedName("section")
    val _sections: List<Section>? = null
) {
    /** List of application menu sections */
    val sections: List<Section>
        get() = _sections ?: emptyList()
}
