package com.teldelor.demo.tools.db.dao.common

import androidx.room.Dao
import androidx.room.Query
import com.teldelor.demo.tools.db.dao.BaseDAOInterface
import com.teldelor.demo.tools.db.entity.common.SponsorshipEntity
import com.teldelor.demo.tools.db.entity.helpers.SponsorInfo
import kotlinx.coroutines.flow.Flow

/**
 * Sponsor banners: one row per sponsor, list and image type, pointing at the banner image.
 */
@Dao
abstract class SponsorshipDAO : BaseDAOInterface<SponsorshipEntity>() {
    @Query("SELECT * FROM sponsorship")
    abstract override fun getAll(): Flow<List<SponsorshipEntity>>

    @Query("DELETE FROM sponsorship WHERE sponsor_id = :sponsor")
    abstract fun deleteBySponsor(sponsor: Long)

    /**
     * Banners of enabled sponsors, heaviest sponsor first; the sponsor's website is the link.
     */
    @Query("SELECT sponsorship.sponsor_id AS sponsor, sponsor.website AS sponsorLink, sponsorship.list_type AS listType, sponsorship.link_type AS imageType, sponsorship.link AS imageLink FROM sponsorship INNER JOIN sponsor ON sponsor.id = sponsorship.sponsor_id WHERE sponsor.enabled = 1 ORDER BY sponsor.weight DESC")
    abstract fun sponsorShips(): Flow<List<SponsorInfo>>
}
