/*
 * Adapts a list of session items to view holders, reporting only the changed parts of each item as
 * a payload. checkContentsTheSame and changePayload decide what counts as a change: schedule
 * state, access message, favorite flag and progress, colors, expansion, and the speaker and
 * moderator lists. A full bind calls holder.bind and then passes a payload with every field set,
 * so the holder draws its whole state from one path. The holder itself comes from the injected
 * createHolder factory, which gets callbacks that look up items by position in
 * itemsHolder.current.
 */
package com.teldelor.demo.session.list.viewadapter

import android.view.View
import android.view.ViewGroup

import com.teldelor.demo.filterable.FilterItemWrapper
import com.teldelor.demo.filterable.FilterableAdapter
import com.teldelor.demo.filterable.FilterableViewHolder
import com.teldelor.demo.tools.db.entity.helpers.SessionDbModel
import com.teldelor.demo.tools.db.entity.helpers.SessionSealed
import com.teldelor.demo.tools.utils.DetailAction

class SessionsListAdapter(
    list: List<FilterItemWrapper<SessionDbModel>>,
    private val createHolder: (
        viewGroup: ViewGroup,
        getItem: (position: Int) -> SessionSealed?,
        onDetail: (position: Int, elements: List<View?>) -> DetailAction<SessionSealed>,
        onFavorite: (position: Int) -> SessionSealed?
    ) -> FilterableViewHolder<SessionSealed>,
    callback: () -> Unit = {}
) : FilterableAdapter<SessionSealed>() {
    override val itemsHolder = ItemsHolder(this, list, callback = callback)

    // Items that are not SessionDbModel give null on both sides of each cast, so only the base
    // check and isCustomParameter can tell them apart.
    override fun checkContentsTheSame(
        oldItem: FilterItemWrapper<out SessionSealed>,
        newItem: FilterItemWrapper<out SessionSealed>
    ): Boolean =
        super.checkContentsTheSame(oldItem, newItem) &&
                (oldItem.item as? SessionDbModel)?.scheduleActionState == (newItem.item as? SessionDbModel)?.scheduleActionState &&
                oldItem.isCustomParameter == newItem.isCustomParameter &&
                (oldItem.item as? SessionDbModel)?.speakersWrap == (newItem.item as? SessionDbModel)?.speakersWrap &&
                (oldItem.item as? SessionDbModel)?.moderatorsWrap == (newItem.item as? SessionDbModel)?.moderatorsWrap

    // Values that did not change stay null in the payload
    override fun changePayload(
        oldItem: FilterItemWrapper<out SessionSealed>,
        newItem: FilterItemWrapper<out SessionSealed>
    ): SessionPayload {
        // Speakers and moderators form one pair, with null read as an empty list. A null list and
        // an empty list therefore never count as a change.
        val oldRequest = ((oldItem.item as? SessionDbModel)?.speakersWrap ?: emptyList()) to
                ((oldItem.item as? SessionDbModel)?.moderatorsWrap ?: emptyList())
        val newRequest = ((newItem.item as? SessionDbModel)?.speakersWrap ?: emptyList()) to
                ((newItem.item as? SessionDbModel)?.moderatorsWrap ?: emptyList())

        // Null when the new state equals the old one or is itself null. For example, a change from
        // A to B gives B, and a change from A to A gives null.
        val scheduleActionState =
            (newItem.item as? SessionDbModel)?.scheduleActionState
                ?.takeIf { (oldItem.item as? SessionDbModel)?.scheduleActionState != it }
        // True whenever the new item carries a restriction message, even when the old item had the
        // same message, so the holder sees it again on each diff.
        val messageChanges = (newItem.item as? SessionDbModel)?.accessRestrictionMessage != null
        // If the old value is false and the new one is true, the result is true. If both are true,
        // the result is null.
        val favoriteChanges = newItem.item.isFavorite.takeIf { oldItem.item.isFavorite != it }
        val progressChanges = newItem.item.progressUpdate.takeIf { oldItem.item.progressUpdate != it }
        // Not a nullable field: it is true only when colorLastTime differs between the two
        // wrappers.
        val detailsUpdate = oldItem.colorLastTime != newItem.colorLastTime
        val customParametersChanges = newItem.isCustomParameter.takeIf { it != oldItem.isCustomParameter }
        // The whole pair is sent when either list differs, and null when both lists are equal.
        val requestChanges = newRequest.takeIf { it != oldRequest }

        return SessionPayload(
            scheduleState = scheduleActionState,
            accessRestriction = messageChanges,
            isFavorite = favoriteChanges,
            favoriteProgress = progressChanges,
            updateColors = detailsUpdate,
            isExpanded = customParametersChanges,
            showChildList = requestChanges
        )
    }

    // A wrapper that is not a SessionDbModel is neither bound nor given a payload. updateColors is
    // always true here, so a fresh bind repaints colors.
    override fun onBindViewHolder(holder: FilterableViewHolder<in SessionSealed>, position: Int) {
        val element = itemsHolder.current[position]
        (element.item as? SessionDbModel)?.let {
            holder.bind(it)
            holder.handlePayload(
                SessionPayload(
                    scheduleState = it.scheduleActionState,
                    accessRestriction = it.accessRestrictionMessage != null,
                    isFavorite = element.item.isFavorite,
                    favoriteProgress = element.item.progressUpdate,
                    updateColors = true,
                    isExpanded = element.isCustomParameter,
                    showChildList = (it.speakersWrap ?: emptyList()) to (it.moderatorsWrap ?: emptyList())
                )
            )
        }
    }

    // Each lambda reads itemsHolder.current when it is called, not when the holder is created, so
    // a position resolves against the list shown at that moment. getItem and onFavorite both
    // return the same item, and onDetail drops null views before building ItemDetail.
    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ) =
        createHolder(
            parent,
            { position -> itemsHolder.current[position].item },
            { position, elements ->
                DetailAction.ItemDetail(
                    itemsHolder.current[position].item,
                    elements.filterNotNull()
                )
            },
            { position -> itemsHolder.current[position].item }
        )
}
