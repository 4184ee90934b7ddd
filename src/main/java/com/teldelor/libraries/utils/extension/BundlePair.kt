package com.teldelor.libraries.utils.extension

import android.os.Bundle

/**
 * apply runs the block on the given bundle, changing it in place. It can be applied to any number
 * of bundles.
 */
class BundlePair(private val block: Bundle.() -> Unit) {

    fun apply(bundle: Bundle) {
        block.invoke(bundle)
    }
}
