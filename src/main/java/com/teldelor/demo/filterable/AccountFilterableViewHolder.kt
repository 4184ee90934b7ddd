/*
 * Base view holder for list rows that show accounts, with a payload type that carries a row's
 * favorite, progress, action, messaging, meeting and image state.
 */
package com.teldelor.demo.filterable

import android.view.View
import com.teldelor.demo.tools.db.entity.helpers.Account
import com.teldelor.demo.tools.db.entity.helpers.Favorite
import com.teldelor.demo.tools.db.entity.helpers.FavoriteInterface
import com.teldelor.demo.tools.db.entity.helpers.Imaginable

abstract class AccountFilterableViewHolder<T: Favorite>(
    view: View,
    onDetail: (Int, List<View?>?) -> Any?,
    onFavoriteChange: (Int) -> Unit = {},
): FilterableViewHolder<T>(view, onDetail, onFavoriteChange) {
    open class AccountPayload : Payload {
        constructor(
            favorite: Boolean?,
            favoriteProgress: Boolean?,
            updateColors: Boolean,
            userActionVisible: Boolean?,
            enableMessaging: Boolean? = null,
            enableMeeting: Boolean? = null,
            imageInfo: ImageInfoHelper?,
        ): super(
            favorite,
            favoriteProgress,
            updateColors,
            userActionVisible,
            enableMessaging,
            enableMeeting,
            imageInfo,
        )

        /**
         * Derives every flag from the wrapper, and updateColors is always true. User actions show
         * only for an Account item whose account id differs from the wrapper's user account and
         * whose exhibitor differs, or when the user has no exhibitor. For example, user exhibitor
         * 5 with item exhibitor 5 gives false, and user exhibitor 0 gives true. Messaging and
         * meeting need both the wrapper switch and the account's own flag, so non-Account items
         * get false.
         */
        constructor(
            wrapper: FilterItemWrapper<out FavoriteInterface>
        ): this(
            wrapper.item.isFavorite,
            wrapper.item.progressUpdate,
            true,
            wrapper.userAccount?.let {
                (wrapper.item is Account) && (it.id != wrapper.item.account.id) && ((it.exhibitor ?: 0L) <= 0L || it.exhibitor != wrapper.item.account.exhibitor)
            } ?: false,
            wrapper.enableMessage && ((wrapper.item as? Account)?.account?.messageEnable ?: false),
            wrapper.enableMeeting && ((wrapper.item as? Account)?.account?.meetingEnable ?: false),
            (wrapper.item as? Imaginable)?.let {
                ImageInfoHelper(it, wrapper.showPlaceholder)
            },
        )
    }
}
