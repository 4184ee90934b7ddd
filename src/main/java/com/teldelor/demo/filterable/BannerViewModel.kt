/*
 * Holds a banner sponsor id. clearSponsor saves the current id before nulling it so that
 * restoreSponsor can bring it back; calling clearSponsor twice in a row saves null.
 */
package com.teldelor.demo.filterable

import androidx.lifecycle.ViewModel

class BannerViewModel : ViewModel() {

    internal var bannerSponsorId: Long? = null
    private var bannerSponsorIdCached: Long? = null

    fun getBannerSponsorId(): Long? = bannerSponsorId
    fun setBannerSponsorId(bannerSponsorId: Long?) {
        this.bannerSponsorId = bannerSponsorId
    }

    fun clearSponsor() {
        bannerSponsorIdCached = bannerSponsorId
        bannerSponsorId = null
    }

    fun restoreSponsor() {
        bannerSponsorId = bannerSponsorIdCached
    }

}
