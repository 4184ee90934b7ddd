package com.teldelor.demo.exhibitor.profile

import android.view.View
import com.teldelor.demo.filterable.OnStarClickInterface

/**
 * Click handler of the exhibitor profile's data binding: the star, message and meeting buttons
 * and the tags, matchmaking and description expand buttons.
 */
interface ExhibitorProfileHandler : OnStarClickInterface {
    fun onTagsExpand(view: View)
    fun onMatchmakingExpand(view: View)
    fun onDescriptionExpand(view: View)
    fun onMessage(view: View)
    fun onMeeting(view: View)
}
