package com.teldelor.demo.participant

/**
 * The profile screen's buttons bound in fragment_my_profile: edit the profile, open the favourites
 * and the schedule.
 */
interface UserProfileSwipeHandler {
    fun editProfile()

    fun openFavorites()

    fun openSchedule()
}
