/*
 * Navigation target value whose equality and hash follow destination, fragment class and bundle
 * content.
 */
package com.teldelor.demo.main

import android.os.Bundle
import androidx.fragment.app.Fragment
import com.teldelor.libraries.utils.extension.equalBundle
import com.teldelor.libraries.utils.extension.getHash

class NavigateData(
    val destination: Int?,
    val actionFragment: Class<out Fragment>?,
    val bundle: Bundle
) {
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is NavigateData) return false

        if (destination != other.destination) return false
        if (actionFragment != other.actionFragment) return false
        // Bundles are compared with equalBundle rather than by reference, so two separately built
        // bundles can be equal.
        if (!equalBundle(bundle, other.bundle)) return false

        return true
    }

    override fun hashCode(): Int {
        // Hashing starts from the destination, with null counting as 0. It then mixes in the
        // bundle hash and the fragment class hash with the multiplier 31.
        var result = destination ?: 0
        result = 31 * result + bundle.getHash()
        result = 31 * result + (actionFragment?.hashCode() ?: 0)
        return result
    }
}
