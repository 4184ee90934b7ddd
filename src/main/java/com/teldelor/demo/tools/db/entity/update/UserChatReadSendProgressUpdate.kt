/*
 * Holds the send progress and read state for a chat entry keyed by uuid, and only uuid has a
 * default.
 */
package com.teldelor.demo.tools.db.entity.update

import androidx.annotation.Keep

@Keep
class UserChatReadSendProgressUpdate(
	val uuid: String = "",
	val progress: Boolean,
	val isRead: Boolean,
)
