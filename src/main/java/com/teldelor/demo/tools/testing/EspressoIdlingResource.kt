package com.teldelor.demo.tools.testing

import androidx.test.espresso.idling.CountingIdlingResource

/**
 * Counts the background jobs in flight, so UI tests wait until the count is back at 0.
 */
object EspressoIdlingResource {
    private const val RESOURCE = "GLOBAL"

    @JvmField
    val countingIdlingResource = CountingIdlingResource(RESOURCE)

    fun increment() {
        countingIdlingResource.increment()
    }

    fun decrement() {
        // A decrement below 0 throws in CountingIdlingResource, so an unmatched call is skipped.
        if (!countingIdlingResource.isIdleNow) {
            countingIdlingResource.decrement()
        }
    }
}
