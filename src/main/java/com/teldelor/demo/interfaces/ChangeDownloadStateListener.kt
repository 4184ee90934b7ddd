package com.teldelor.demo.interfaces

import com.teldelor.demo.tools.db.entity.helpers.ContentDetail

/**
 * Host of a content list: starts and cancels a content download and is told how one ended.
 */
interface ChangeDownloadStateListener {
    fun startDownload(currentItem: ContentDetail)
    fun cancelDownload(currentItem: ContentDetail)
    fun afterFailDownload(model: ContentDetail)
    fun afterSuccessDownload(model: ContentDetail)
}
