package com.teldelor.demo.matching

/**
 * Clicks of the matching cards screen (fragment_tinder_swipe), routed by its binding.
 */
interface TinderSwipeHandler {
    fun tinderConfirm()
    fun tinderReject()
    fun tinderMeeting()
    fun tinderMessage()
    fun showMyMatchers()
    fun onErrorClick()
}
