package com.teldelor.demo.models.menu

import com.google.gson.annotations.Expose as a_2
import com.google.gson.annotations.SerializedName as c_2

/**
 * Top menu model
 */
data class ApplicationMenu (
    @a_2
    @c_2("section")
    val _sections: List<Section>? = null
) {
    /** List of application menu sections */
    val sections: List<Section>
        get() = _sections ?: emptyList()
}
