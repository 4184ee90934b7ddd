/*
 * Builds partial-update payloads for list rows that hold products, brands or accounts, on top of
 * FilterableAdapter. changePayload compares an old and a new FilterItemWrapper and picks a branch
 * by the new item's type. Most fields in the payload carry the new value only when it differs from
 * the old one, and null otherwise. Other item types fall back to the base class. onBindViewHolder
 * binds the item and then hands the holder a payload filled with current values, so a full bind
 * and a later partial update both reach the view through handlePayload.
 */
package com.teldelor.demo.filterable

import com.bumptech.glide.RequestBuilder
import com.teldelor.demo.products.ProductPayload
import com.teldelor.demo.tools.db.entity.helpers.Account
import com.teldelor.demo.tools.db.entity.helpers.BrandDbModel
import com.teldelor.demo.tools.db.entity.helpers.Favorite
import com.teldelor.demo.tools.db.entity.helpers.Imaginable
import com.teldelor.demo.tools.db.entity.helpers.ProductDbModel

abstract class AccountListAdapter<T : Favorite>(glideRequest: (Imaginable) -> RequestBuilder<*>?) :
    FilterableAdapter<T>(glideRequest) {

    override fun changePayload(
        oldItem: FilterItemWrapper<out T>,
        newItem: FilterItemWrapper<out T>
    ): FilterableViewHolder.Payload = when(newItem.item) {
        is ProductDbModel -> ProductPayload(
            if (newItem.item.isFavorite != oldItem.item.isFavorite) newItem.item.isFavorite else null,
            if (newItem.item.progressUpdate != oldItem.item.progressUpdate) newItem.item.progressUpdate else null,
            oldItem.colorLastTime != newItem.colorLastTime,
            if (oldItem.userAccount != newItem.userAccount) newItem.userAccount?.let { user ->
                val isOwn = newItem.item.exhibitor?.exhibitor?.let {
                    // A product counts as the user's own when the user's id equals the exhibitor's
                    // account, or the user's exhibitor number equals the exhibitor's id. This
                    // check runs only when userAccount changed, and a null user gives false.
                    user.id == it.account || user.exhibitor?.toLong() == it.id
                }
                // isOwn is null when the product has no exhibitor, so the flag is true for a
                // foreign exhibitor and also for no exhibitor, and false only for the user's own
                // product.
                isOwn != true
            } ?: false else null,
            imageInfo = (if (newItem.showPlaceholder != oldItem.showPlaceholder ||
                (newItem.item as? Imaginable)?.signature != (oldItem.item as? Imaginable)?.signature) newItem else null).let {
                // Image info is built only when the placeholder setting or the image signature
                // changed; otherwise null is sent.
                if (it != null) ImageInfoHelper(it.item as Imaginable, it.showPlaceholder) else null
            },
            weight = if (newItem.order != oldItem.order) newItem.order else null,
        )
        is BrandDbModel -> AccountFilterableViewHolder.AccountPayload(
            if (oldItem.item.isFavorite != newItem.item.isFavorite) newItem.item.isFavorite else null,
            if (oldItem.item.progressUpdate != newItem.item.progressUpdate) newItem.item.progressUpdate else null,
            oldItem.colorLastTime != newItem.colorLastTime,
            newItem.userAccount?.let { user ->
                val isOwn = newItem.item.exhibitor?.let {
                    // Unlike the product and account branches, this flag is computed on every
                    // change, not only when userAccount differs. The non-null guard matters:
                    // without it, a user with no exhibitor would match a brand whose exhibitor id
                    // is null.
                    it.accountId == user.id ||
                        (user.exhibitor != null && user.exhibitor?.toLong() == it.exhibitor?.id)
                }
                isOwn != true
            } ?: false,
            null,
            null,
            imageInfo = (if (newItem.showPlaceholder != oldItem.showPlaceholder ||
                (newItem.item as? Imaginable)?.signature != (oldItem.item as? Imaginable)?.signature) newItem else null).let {
                if (it != null) ImageInfoHelper(it.item as Imaginable, it.showPlaceholder) else null
            },
        )
        is Account -> AccountFilterableViewHolder.AccountPayload(
            if (newItem.item.isFavorite != oldItem.item.isFavorite) newItem.item.isFavorite else null,
            if (newItem.item.progressUpdate != oldItem.item.progressUpdate) newItem.item.progressUpdate else null,
            oldItem.colorLastTime != newItem.colorLastTime,
            if (oldItem.userAccount != newItem.userAccount) newItem.userAccount?.let { user ->
                val isOwn = user.id != newItem.item.account.id && (user.exhibitor?.toLong() ?: 0L).let {
                    // A null exhibitor number becomes 0, and any value of 0 or below never
                    // matches. Example: user id 5 with no exhibitor viewing account 7 gives 5 != 7
                    // and 0 <= 0, so the flag is true; viewing account 5 gives false.
                    it <= 0 || it != newItem.item.account.exhibitor
                }
                // Here isOwn is true for someone else's account, so the flag equals isOwn. The
                // message and meeting flags below are sent only when the wrapper setting changed,
                // and then only as true if the account also allows it.
                isOwn != false
            } ?: false else null,
            if (newItem.enableMessage != oldItem.enableMessage) newItem.enableMessage && newItem.item.account.messageEnable else null,
            if (newItem.enableMeeting != oldItem.enableMeeting) newItem.enableMeeting && newItem.item.account.meetingEnable else null,
            (if (newItem.showPlaceholder != oldItem.showPlaceholder ||
                (newItem.item as? Imaginable)?.signature != (oldItem.item as? Imaginable)?.signature) newItem else null).let {
                if (it != null) ImageInfoHelper(it.item as Imaginable, it.showPlaceholder) else null
            }
        )
        else -> super.changePayload(oldItem, newItem)
    }

    /**
     * Bind ignores diff payloads. It binds the item, then sends one payload built from current
     * values.
     */
    override fun onBindViewHolder(holder: FilterableViewHolder<in T>, position: Int) {
        val wrapper = itemsHolder.current[position]
        val className = javaClass.simpleName
        val objectId = wrapper.item.id
        // debug message, built but not output
        "AccountListAdapter#$className# onBindViewHolder: $objectId"
        holder.bind(wrapper.item)
        // The brand payload repeats the ownership rule of changePayload's brand branch. It forces
        // the colour flag to true and passes favourite and progress as plain values, not as
        // changes.
        val payload = when(wrapper.item) {
            is ProductDbModel -> ProductPayload(wrapper, false)
            is BrandDbModel -> AccountFilterableViewHolder.AccountPayload(
                wrapper.item.isFavorite,
                wrapper.item.progressUpdate,
                true,
                wrapper.userAccount?.let { user ->
                    val isOwn = wrapper.item.exhibitor?.let {
                        it.accountId == user.id ||
                            (user.exhibitor != null && user.exhibitor?.toLong() == it.exhibitor?.id)
                    }
                    isOwn != true
                } ?: false,
                null,
                null,
                imageInfo = wrapper.item.let { if (it is Imaginable) ImageInfoHelper(it, wrapper.showPlaceholder) else null }
            )
            else -> AccountFilterableViewHolder.AccountPayload(wrapper)
        }
        holder.handlePayload(payload)
    }
}
