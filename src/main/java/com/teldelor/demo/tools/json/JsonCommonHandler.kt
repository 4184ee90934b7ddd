/*
 * Turns the common sync payload into Room rows by streaming it with the base JsonHandler, which
 * uses gson, bufferedReader and progressListener and dispatches on keys. jsonMapTopLevel routes
 * the top-level keys, and the three helper maps give, for each table name, a function that
 * consumes that table's JSON value. readArray parses and saves created or updated rows in batches,
 * readIds parses id arrays and deletes in chunks, and hall rows also start background downloads of
 * their plan images. Each map getter builds a new HashMap with new lambdas every time it is read.
 */
package com.teldelor.demo.tools.json

import com.teldelor.demo.tools.db.AppDatabase
import com.teldelor.demo.tools.db.entity.common.BrandEntity
import com.teldelor.demo.tools.db.entity.common.CategoryEntity
import com.teldelor.demo.tools.db.entity.common.ContactCategoryEntity
import com.teldelor.demo.tools.db.entity.common.ContentEntity
import com.teldelor.demo.tools.db.entity.common.CustomFieldProductEntity
import com.teldelor.demo.tools.db.entity.common.ExhibitorCategoryEntity
import com.teldelor.demo.tools.db.entity.common.ExhibitorEntity
import com.teldelor.demo.tools.db.entity.common.HallEntity
import com.teldelor.demo.tools.db.entity.common.MeetingTableEntity
import com.teldelor.demo.tools.db.entity.common.MeetingZoneEntity
import com.teldelor.demo.tools.db.entity.common.ProductEntity
import com.teldelor.demo.tools.db.entity.common.RelationBrandCategoryEntity
import com.teldelor.demo.tools.db.entity.common.RelationBrandExhibitorEntity
import com.teldelor.demo.tools.db.entity.common.RelationBrandProductEntity
import com.teldelor.demo.tools.db.entity.common.RelationExhibitorCategoryActivityEntity
import com.teldelor.demo.tools.db.entity.common.RelationExhibitorCategoryEntity
import com.teldelor.demo.tools.db.entity.common.RelationExhibitorCategoryInterestEntity
import com.teldelor.demo.tools.db.entity.common.RelationExhibitorImageEntity
import com.teldelor.demo.tools.db.entity.common.RelationExhibitorMediaEntity
import com.teldelor.demo.tools.db.entity.common.RelationExhibitorTagEntity
import com.teldelor.demo.tools.db.entity.common.RelationProductCategoryEntity
import com.teldelor.demo.tools.db.entity.common.RelationProductImageEntity
import com.teldelor.demo.tools.db.entity.common.RelationProductMediaEntity
import com.teldelor.demo.tools.db.entity.common.RelationRoundtableSpeakerEntity
import com.teldelor.demo.tools.db.entity.common.RelationSessionModeratorEntity
import com.teldelor.demo.tools.db.entity.common.RelationSpeakerSessionEntity
import com.teldelor.demo.tools.db.entity.common.RelationSponsorSessionEntity
import com.teldelor.demo.tools.db.entity.common.RoundTableEntity
import com.teldelor.demo.tools.db.entity.common.SectorEntity
import com.teldelor.demo.tools.db.entity.common.SessionCategoryEntity
import com.teldelor.demo.tools.db.entity.common.SessionEntity
import com.teldelor.demo.tools.db.entity.common.SessionVisibleRelationEntity
import com.teldelor.demo.tools.db.entity.common.SponsorEntity
import com.teldelor.demo.tools.db.entity.common.SponsorshipEntity
import com.teldelor.demo.tools.db.entity.common.StandEntity
import com.teldelor.demo.tools.db.entity.common.TagEntity
import com.teldelor.demo.tools.db.entity.common.VisitorCategoryEntity
import com.teldelor.demo.tools.extension.extendedLog
import com.google.gson.JsonIOException
import com.google.gson.JsonSyntaxException
import com.google.gson.reflect.TypeToken
import com.google.gson.stream.JsonReader
import com.google.gson.stream.JsonToken
import java.lang.reflect.Type
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

/**
 * Reads the common part of a sync payload (exhibitors, products, sessions, halls and their
 * relations) into the Room database. Each section of "created", "updated" and "deleted" is named
 * for the table it fills; created and updated sections hold arrays of rows, deleted sections hold
 * arrays of ids. Every handler consumes exactly one JSON value, so the reader stays aligned for the
 * next key.
 */
class JsonCommonHandler(
    private val dbRoom: AppDatabase,
    val apiUrl: String,
) : JsonHandler() {

    /**
     * Rows are written in batches of at most 100, and progress is reported after each batch.
     */
    private inline fun <reified T> readList(name: String, noinline save: (List<T>) -> Unit): Pair<String, (JsonReader) -> Unit> =
        name to readArray(name, object : TypeToken<T>() {}.type, save)

    /**
     * Builds a reader function for one section: it parses the array one element at a time, so no
     * more than 100 rows are held in memory. The type comes from readList, which captures T
     * through a TypeToken.
     */
    private fun <T> readArray(name: String, type: Type, save: (List<T>) -> Unit): (JsonReader) -> Unit = {
        if (it.peek() == JsonToken.BEGIN_ARRAY) {
            // Values that are not arrays, such as null, go to the else branch and are skipped, so
            // the key that follows is still read correctly.
            it.beginArray()
            val batch = ArrayList<T>()
            while (it.hasNext()) {
                try {
                    // Parses one element straight from the stream; a JSON null gives null and is
                    // dropped rather than saved.
                    gson.fromJson<T>(it, type)?.let { item -> batch.add(item) }
                } catch (e: JsonIOException) {
                    // A failure is logged under the section name and skipValue is called before
                    // the loop tries the next element.
                    e.extendedLog(tag = TAG, methodName = name)
                    it.skipValue()
                } catch (e: JsonSyntaxException) {
                    e.extendedLog(tag = TAG, methodName = name)
                    it.skipValue()
                }
                // Worked case: 250 rows give saves of 100 and 100 inside the loop and 50 after it,
                // with progress reported three times.
                if (batch.size >= 100) {
                    // A copy is handed to save because batch is cleared right after and filled
                    // again.
                    save(batch.toList())
                    batch.clear()
                    progressListener(bufferedReader.getTotalReaded().toInt())
                }
            }
            // Consuming the closing bracket leaves the reader at the next key of the enclosing
            // object.
            it.endArray()
            // Writes the last partial batch; an empty array saves nothing but still reports
            // progress.
            if (batch.isNotEmpty()) save(batch.toList())
            progressListener(bufferedReader.getTotalReaded().toInt())
        } else {
            it.skipValue()
        }
    }

    /**
     * Deletes run in batches of at most 100 ids.
     */
    private fun readIds(name: String, delete: (List<Long>) -> Unit): Pair<String, (JsonReader) -> Unit> = name to {
        // The whole id array is parsed into memory at once, then deleted in chunks, e.g. 250 ids
        // become calls with 100, 100 and 50 ids.
        if (it.peek() == JsonToken.BEGIN_ARRAY) {
            try {
                gson.fromJson<List<Long>>(it, object : TypeToken<List<Long>>() {}.type)?.let { list ->
                    list.chunked(100).forEach { listLimit -> delete(listLimit) }
                }
            } catch (e: JsonIOException) {
                // A parse failure abandons the whole section: no delete runs for it, because the
                // list is only used after parsing succeeds.
                e.extendedLog(tag = TAG, methodName = name)
                it.skipValue()
            } catch (e: JsonSyntaxException) {
                e.extendedLog(tag = TAG, methodName = name)
                it.skipValue()
            }
            // Progress is reported once per section, whether or not parsing succeeded.
            progressListener(bufferedReader.getTotalReaded().toInt())
        } else {
            it.skipValue()
        }
    }

    /**
     * Hall plans are images fetched next to the database; the downloads run after the rows are
     * written and are not awaited.
     */
    private fun downloadFloorImages(halls: List<HallEntity>) {
        // Null or empty URLs are dropped; if none are left, no coroutine is launched.
        val urls = halls.mapNotNull { hall -> hall.url?.takeIf { it.isNotEmpty() } }
        if (urls.isNotEmpty()) {
            // Each call starts a new scope on the IO dispatcher and nothing waits for it, so
            // downloads can still be running after the read returns, and their failures do not
            // reach the sync. As save runs per batch, 250 halls start three separate download
            // jobs.
            CoroutineScope(Dispatchers.IO).launch {
                urls.forEach { url -> downloadFloorImage(url) }
            }
        }
    }

    /**
     * nextLong throws when the value can't be read as a long, so unlike the table sections, a bad
     * timestamp is not skipped.
     */
    private val readCommonTimestamp: (JsonReader) -> Unit = {
        dbRoom.putCommonTime(it.nextLong())
    }

    /**
     * Only these keys have handlers in this class; the created, updated and deleted handlers come
     * from the base class.
     */
    override val jsonMapTopLevel: Map<String, (JsonReader) -> Unit> get() {
        return hashMapOf(
            JSON_CREATED to readCreate,
            JSON_UPDATED to readUpdate,
            JSON_DELETED to readDelete,
            JSON_TIME_STAMP to readCommonTimestamp
        )
    }

    override val jsonMapHelperCreated: Map<String, (JsonReader) -> Unit> get() {
        // Keys are table names, so two entries with the same name would leave only the later one
        // in the map.
        return hashMapOf(
            readList<ExhibitorEntity>(ExhibitorEntity.TableName) { dbRoom.exhibitorDAO().upsert(it) },
            readList<BrandEntity>(BrandEntity.TableName) { dbRoom.brandDAO().upsert(it) },
            readList<CategoryEntity>(CategoryEntity.TableName) { dbRoom.categoryDAO().upsert(it) },
            readList<VisitorCategoryEntity>(VisitorCategoryEntity.TableName) { dbRoom.categoryVisitorDAO().upsert(it) },
            readList<ContactCategoryEntity>(ContactCategoryEntity.TableName) { dbRoom.contactCategoryDAO().upsert(it) },
            readList<ExhibitorCategoryEntity>(ExhibitorCategoryEntity.Table) { dbRoom.exhibitorCategoryDAO().upsert(it) },
            readList<ContentEntity.ContentImageEntity>(ContentEntity.ContentImageEntity.TableName) { dbRoom.contentImageDAO().upsert(it) },
            readList<ContentEntity.ContentMediaEntity>(ContentEntity.ContentMediaEntity.TableName) { dbRoom.contentMediaDAO().upsert(it) },
            readList<HallEntity>(HallEntity.TableName) { list -> dbRoom.hallDAO().upsert(list); downloadFloorImages(list) },
            readList<StandEntity>(StandEntity.TableName) { dbRoom.standDAO().upsert(it) },
            readList<MeetingZoneEntity>(MeetingZoneEntity.TableName) { dbRoom.meetingZoneDAO().upsert(it) },
            readList<MeetingTableEntity>(MeetingTableEntity.TableName) { dbRoom.meetingTableDAO().upsert(it) },
            readList<ProductEntity>(ProductEntity.TableName) { list ->
                dbRoom.productDAO().upsert(list)
                // a product's custom_info becomes its product_custom_field rows
                list.forEach { product ->
                    product.customInfo?.let { info ->
                        dbRoom.productCustomFieldDao().deleteAll(product.id)
                        // Deleting first replaces the product's whole field set, so fields dropped
                        // on the server disappear too; a product whose customInfo is null keeps
                        // its existing field rows.
                        dbRoom.productCustomFieldDao().upsert(info.data.flatMap { it.convertProduct(product.id) })
                    }
                }
            },
            readList<SectorEntity>(SectorEntity.TableName) { dbRoom.sectorDAO().upsert(it) },
            readList<SessionEntity>(SessionEntity.TableName) { dbRoom.sessionDAO().upsert(it) },
            readList<SessionCategoryEntity>(SessionCategoryEntity.TableName) { dbRoom.sessionCategoryDAO().upsert(it) },
            readList<RoundTableEntity>(RoundTableEntity.TableName) { dbRoom.roundTableDAO().upsert(it) },
            readList<SponsorEntity>(SponsorEntity.TableName) { dbRoom.sponsorDAO().upsert(it) },
            readList<TagEntity>(TagEntity.TableName) { dbRoom.tagDAO().upsert(it) },
            readList<RelationExhibitorCategoryEntity>(RelationExhibitorCategoryEntity.TableName) { dbRoom.relationExhibitorCategoryDAO().upsert(it) },
            readList<RelationProductCategoryEntity>(RelationProductCategoryEntity.TableName) { dbRoom.relationProductCategoryDAO().upsert(it) },
            readList<RelationSpeakerSessionEntity>(RelationSpeakerSessionEntity.TableName) { dbRoom.relationSpeakerSessionDAO().upsert(it) },
            readList<RelationRoundtableSpeakerEntity>(RelationRoundtableSpeakerEntity.TableName) { dbRoom.relationRoundtableSpeakerDAO().upsert(it) },
            readList<SponsorshipEntity>(SponsorshipEntity.Table) { dbRoom.sponsorshipDAO().upsert(it) },
            readList<SessionVisibleRelationEntity>(SessionVisibleRelationEntity.TableName) { dbRoom.sessionVisibleDAO().upsert(it) },
            readList<CustomFieldProductEntity>(CustomFieldProductEntity.TableName) { dbRoom.productCustomFieldDao().upsert(it) },
            readList<RelationBrandCategoryEntity>(RelationBrandCategoryEntity.TableName) { dbRoom.relationBrandCategoryDAO().upsert(it) },
            readList<RelationBrandExhibitorEntity>(RelationBrandExhibitorEntity.TableName) { dbRoom.relationBrandExhibitorDAO().upsert(it) },
            readList<RelationBrandProductEntity>(RelationBrandProductEntity.TableName) { dbRoom.relationBrandProductDAO().upsert(it) },
            readList<RelationExhibitorCategoryActivityEntity>(RelationExhibitorCategoryActivityEntity.TableName) { dbRoom.relationExhibitorCategoryActivityDAO().upsert(it) },
            readList<RelationExhibitorCategoryInterestEntity>(RelationExhibitorCategoryInterestEntity.TableName) { dbRoom.relationExhibitorCategoryInterestDAO().upsert(it) },
            readList<RelationExhibitorImageEntity>(RelationExhibitorImageEntity.TableName) { dbRoom.relationExhibitorImageDAO().upsert(it) },
            readList<RelationExhibitorMediaEntity>(RelationExhibitorMediaEntity.TableName) { dbRoom.relationExhibitorMediaDAO().upsert(it) },
            readList<RelationExhibitorTagEntity>(RelationExhibitorTagEntity.TableName) { dbRoom.relationExhibitorTagDAO().upsert(it) },
            readList<RelationProductImageEntity>(RelationProductImageEntity.TableName) { dbRoom.relationProductImageDAO().upsert(it) },
            readList<RelationProductMediaEntity>(RelationProductMediaEntity.TableName) { dbRoom.relationProductMediaDAO().upsert(it) },
            readList<RelationSessionModeratorEntity>(RelationSessionModeratorEntity.TableName) { dbRoom.relationSessionModeratorDAO().upsert(it) },
            readList<RelationSponsorSessionEntity>(RelationSponsorSessionEntity.TableName) { dbRoom.relationSessionSponsorDAO().upsert(it) }
        )
    }

    /**
     * Updated rows are written the same way as new ones.
     */
    override val jsonMapHelperUpdated: Map<String, (JsonReader) -> Unit> get() = jsonMapHelperCreated

    /**
     * Only these tables have delete handlers; several tables filled by the created map, such as
     * sponsorship, custom product fields and brand relations, have no entry here.
     */
    override val jsonMapHelperDeleted: Map<String, (JsonReader) -> Unit> get() {
        return hashMapOf(
            readIds(ExhibitorEntity.TableName) { dbRoom.exhibitorDAO().deleteById(it) },
            readIds(BrandEntity.TableName) { dbRoom.brandDAO().deleteById(it) },
            readIds(CategoryEntity.TableName) { dbRoom.categoryDAO().deleteById(it) },
            readIds(VisitorCategoryEntity.TableName) { dbRoom.categoryVisitorDAO().deleteById(it) },
            readIds(ContactCategoryEntity.TableName) { dbRoom.contactCategoryDAO().deleteById(it) },
            readIds(ExhibitorCategoryEntity.Table) { dbRoom.exhibitorCategoryDAO().deleteById(it) },
            readIds(ContentEntity.ContentImageEntity.TableName) { dbRoom.contentImageDAO().deleteById(it) },
            readIds(ContentEntity.ContentMediaEntity.TableName) { dbRoom.contentMediaDAO().deleteById(it) },
            readIds(HallEntity.TableName) { dbRoom.hallDAO().deleteById(it) },
            readIds(StandEntity.TableName) { dbRoom.standDAO().deleteById(it) },
            readIds(MeetingZoneEntity.TableName) { dbRoom.meetingZoneDAO().deleteById(it) },
            readIds(MeetingTableEntity.TableName) { dbRoom.meetingTableDAO().deleteById(it) },
            readIds(ProductEntity.TableName) { dbRoom.productDAO().deleteById(it) },
            readIds(SectorEntity.TableName) { dbRoom.sectorDAO().deleteById(it) },
            readIds(SessionEntity.TableName) { dbRoom.sessionDAO().deleteById(it) },
            readIds(SessionCategoryEntity.TableName) { dbRoom.sessionCategoryDAO().deleteById(it) },
            readIds(RoundTableEntity.TableName) { dbRoom.roundTableDAO().deleteById(it) },
            readIds(SponsorEntity.TableName) { dbRoom.sponsorDAO().deleteById(it) },
            readIds(TagEntity.TableName) { dbRoom.tagDAO().deleteById(it) },
            readIds(RelationExhibitorCategoryEntity.TableName) { dbRoom.relationExhibitorCategoryDAO().deleteById(it) },
            readIds(RelationProductCategoryEntity.TableName) { dbRoom.relationProductCategoryDAO().deleteById(it) },
            readIds(RelationSpeakerSessionEntity.TableName) { dbRoom.relationSpeakerSessionDAO().deleteById(it) },
            readIds(RelationRoundtableSpeakerEntity.TableName) { dbRoom.relationRoundtableSpeakerDAO().deleteById(it) }
        )
    }

    companion object {
        /**
         * Used as the log tag in every error logged by this class.
         */
        val TAG: String = JsonCommonHandler::class.java.simpleName
    }
}
