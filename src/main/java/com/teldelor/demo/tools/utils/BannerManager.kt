/*
 * Keeps a rotating queue of sponsor banners for each list type and warms Glide's cache for their
 * images. On construction a coroutine collects the sponsor rows from the database, and each
 * emission goes through update. Update groups the rows by list type and sponsor off the main
 * thread, then on Main replaces the queues with shuffled containers and starts their preloads.
 * Callers use getNext to keep showing the current banner or getNextAndRotate to move on. Both
 * request the images again for any container whose imageReady flag is still false.
 */
package com.teldelor.demo.tools.utils

import android.content.Context
import android.graphics.drawable.Drawable
import com.bumptech.glide.Glide
import com.bumptech.glide.load.DataSource
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.bumptech.glide.load.engine.GlideException
import com.bumptech.glide.request.RequestListener
import com.bumptech.glide.request.target.Target
import com.teldelor.demo.tools.db.AppDatabase
import com.teldelor.demo.tools.db.entity.helpers.SponsorInfo
import com.teldelor.demo.tools.db.pojo.Sponsorship
import com.teldelor.demo.tools.db.repository.DbRepositoryRoom
import com.teldelor.libraries.utils.SingleRunner
import com.teldelor.libraries.utils.extension.weak
import java.util.LinkedList
import java.util.Queue
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/**
 * The SupervisorJob keeps one failed child coroutine, such as a preload, from cancelling the
 * database collector or other preloads; children run on Main unless they switch dispatcher.
 */
class BannerManager(private val db: AppDatabase, private val context: Context) : CoroutineScope by CoroutineScope(SupervisorJob() + Dispatchers.Main) {

    companion object {
        private val TAG: String = BannerManager::class.java.simpleName
    }

    /**
     * The head of each queue is shown next, and a shown container is put back at the tail, so the
     * queue cycles instead of draining.
     */
    private val banners: HashMap<Sponsorship.ListType, Queue<SponsorImageContainer>> = HashMap()
    /**
     * Holds the container last handed out for each list type; update never clears it.
     */
    private val bannersCurrent: HashMap<Sponsorship.ListType, SponsorImageContainer> = HashMap()

    private val controlledRunner = SingleRunner()

    init {
        launch {
            DbRepositoryRoom(db).sponsorShips().onEach { list: List<SponsorInfo> ->
                update(list)
            }.launchIn(this)
        }
    }

    @Suppress("unused")
    fun getNext(listType: Sponsorship.ListType): SponsorImageContainer? {
        // Returns the current banner without rotating, and rotates only when nothing has been
        // shown for this type yet. For example, with queue [A, B] the first call returns A and
        // leaves [B, A], and later calls keep returning A.
        val info = bannersCurrent[listType]
        if (info != null) {
            if (!info.imageReady) {
                for (image in info.images) {
                    preloadImage(info, image.imageLink)
                }
            }
        } else {
            return getNextAndRotate(listType)
        }
        return info
    }

    fun getNextAndRotate(listType: Sponsorship.ListType): SponsorImageContainer? {
        // This is null when the type has no queue or an empty one; then neither map changes and
        // null is returned.
        val info = banners[listType]?.poll()
        if (info != null) {
            bannersCurrent[listType] = info
            // move the shown banner to the end of the queue
            banners[listType]?.add(info)
            if (!info.imageReady) {
                for (image in info.images) {
                    preloadImage(info, image.imageLink)
                }
            }
        }
        return info
    }

    private fun preloadImage(container: SponsorImageContainer, imageLink: String) {
        launch(Dispatchers.IO) {
            // Ref can be null, and the listener then skips setting the flag.
            val ref by weak(container)
            context.let {
                Glide.with(it)
                    .load(imageLink)
                    .diskCacheStrategy(DiskCacheStrategy.ALL)
                    .listener(object: RequestListener<Drawable> {
                        override fun onResourceReady(
                            resource: Drawable?,
                            model: Any?,
                            target: Target<Drawable>?,
                            dataSource: DataSource?,
                            isFirstResource: Boolean
                        ): Boolean {
                            // One successful image marks the whole container ready, even if it has
                            // several images. Returning true tells Glide the event is handled.
                            ref?.imageReady = true
                            return true
                        }

                        override fun onLoadFailed(
                            e: GlideException?,
                            model: Any?,
                            target: Target<Drawable>?,
                            isFirstResource: Boolean
                        ): Boolean {
                            // The flag stays false, so the next getNext or getNextAndRotate on
                            // this container retries its images.
                            return true
                        }

                    })
                    .preload()
            }
        }
    }

    private suspend fun update(list: List<SponsorInfo>) {
        controlledRunner.afterPrevious {
            withContext(Dispatchers.Default) {
                // Rows are matched by sponsor only within one list type. Rows (type X, 7, imgA),
                // (X, 7, imgB) and (Y, 7, imgC) give a container for sponsor 7 under X with two
                // images and a separate one under Y with one. The link comes from the first row
                // seen.
                val holderInfoList = HashMap<Sponsorship.ListType, ArrayList<SponsorImageContainer>>()
                list.forEach { info ->
                    val infoArray = holderInfoList.getOrPut(info.listType) { ArrayList() }
                    val item = infoArray.find { it.sponsor == info.sponsor }
                    (item ?: SponsorImageContainer(info.sponsor, info.sponsorLink).also {
                        infoArray.add(it)
                    }).images.add(SponsorImage(info.imageType, info.imageLink))
                }
                withContext(Dispatchers.Main) {
                    // The maps are cleared and refilled on Main, the thread getNext callers use.
                    // Types missing from the new list lose their queue, and each emission gets a
                    // fresh random order.
                    banners.clear()
                    holderInfoList.keys.forEach { key ->
                        val info = banners.getOrPut(key) { LinkedList() }
                        holderInfoList[key]?.shuffled()?.forEach { image ->
                            info.add(image)
                            for (img in image.images) {
                                preloadImage(image, img.imageLink)
                            }
                        }
                    }
                }
            }
        }
    }

    data class SponsorImage(
        val imageType: Sponsorship.ImageType,
        val imageLink: String
    )

    data class SponsorImageContainer(
        val sponsor: Long,
        val link: String?,
        val images: ArrayList<SponsorImage> = ArrayList()
    ) {
        /**
         * Declared outside the constructor, so the flag is not part of equals, hashCode or copy.
         */
        var imageReady = false
    }
}
