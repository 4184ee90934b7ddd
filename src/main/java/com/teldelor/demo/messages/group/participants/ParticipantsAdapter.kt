/*
 * Shows a group chat's participants in a RecyclerView, mixing role header rows with participant
 * rows. The list lives in an AsyncDiffUtil that is fed through update and diffed with
 * itemsCallback, and every position lookup reads items.current. When a row changes,
 * getChangePayload builds a Payload that holds only the fields that differ, and onBindViewHolder
 * passes it to the holder's handlePayload, so a partial update touches only those views. A full
 * bind builds a Payload with every field set and sends it through the same handlePayload, so both
 * paths draw a row the same way. Taps on a participant's settings button go back through the
 * adapter to actionListener with the participant and the tapped view.
 */
package com.teldelor.demo.messages.group.participants

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.RecyclerView
import com.teldelor.demo.R
import com.teldelor.demo.databinding.GroupChatParticipantItemBinding
import com.teldelor.demo.databinding.GroupChatParticipantsHeaderItemBinding
import com.teldelor.demo.filterable.FilterItemWrapper
import com.teldelor.demo.tools.ColorManager
import com.teldelor.demo.tools.db.ChatAccountRole
import com.teldelor.demo.tools.db.ExhibitorRole
import com.teldelor.demo.tools.db.entity.helpers.ChatGroupParticipant
import com.teldelor.demo.tools.db.entity.helpers.ChatParticipant
import com.teldelor.demo.tools.db.entity.helpers.ChatRoleHeader
import com.teldelor.demo.tools.extension.setHtml
import com.teldelor.libraries.utils.AsyncDiffUtil
import com.teldelor.libraries.utils.extension.fromHtml
import com.teldelor.libraries.utils.extension.setHidden
import com.teldelor.libraries.utils.extension.setOnSingleClickListener
import com.teldelor.libraries.utils.extension.visible

/**
 * actionListener is reached only from participant rows, never from headers; see the lookup in
 * onCreateViewHolder.
 */
class ParticipantsAdapter(
    private val actionListener: (ChatGroupParticipant, View) -> Unit
) : RecyclerView.Adapter<ParticipantsAdapter.ViewHolder>() {

    companion object {
        private val TAG = ParticipantsAdapter::class.java.simpleName
        /**
         * These are the values getItemViewType returns and onCreateViewHolder matches; any other
         * value makes onCreateViewHolder throw.
         */
        private const val HeaderViewType = 0
        private const val ItemViewType = 1
    }

    /**
     * Holds the text shown beside a participant's logo; isExhibitor hides position and company in
     * handlePayload even when they are set.
     */
    data class Titles(
        val title: String?,
        val position: String?,
        val company: String?,
        val isExhibitor: Boolean,
    )

    /**
     * Describes a partial update of one row: a null field means unchanged, so that view is left
     * alone, and a non-null field is applied. For example, if only the role changes from Admin to
     * another role, getChangePayload yields Payload(isAdmin = false) and handlePayload only hides
     * iconAdmin.
     */
    data class Payload(
        val updateColor: Boolean? = null,
        val isAdmin: Boolean? = null,
        val readOnly: Boolean? = null,
        val buttonSettingsHide: Boolean? = null,
        val titleList: Titles? = null,
    )

    class ParticipantViewHolder(
        private val binding: GroupChatParticipantItemBinding,
        listener: (Int, View) -> Unit,
    ): ViewHolder(binding.root) {

        /**
         * Resolved once per holder and applied to the logo outline only after an image arrives.
         */
        internal val strokeColor = ContextCompat.getColor(binding.root.context, R.color.logo_stroke)

        init {
            // The listener is attached once at creation, so it reads the position at click time
            // instead of capturing it; NO_POSITION, for example while the row is being removed,
            // drops the click.
            binding.buttonSetting.setOnSingleClickListener { view ->
                val position = absoluteAdapterPosition
                if (position != RecyclerView.NO_POSITION) listener(position, view)
            }
        }

        override fun bind(wrap: FilterItemWrapper<ChatParticipant>) {
            // A wrapper whose item is not a participant leaves the holder unchanged.
            val participant = wrap.item as? ChatGroupParticipant ?: return
            with (binding) {
                // A null account or null isSpeaker counts as not a speaker.
                microphoneIcon.visibility = if (participant.account?.isSpeaker ?: false) View.VISIBLE else View.GONE

                // Clears the outline first so a recycled holder does not keep the previous row's
                // stroke, since 0 is a fully transparent color int. The callback below restores
                // strokeColor and shows imageWrap only when it receives a non-null result.
                logoContainer.strokeColor = 0
                // imageWrap visibility follows showPlaceholder only while logoImage has no tag;
                // otherwise it is left as the last bind set it.
                if (logoImage.tag == null) {
                    imageWrap.visibility =
                        if (wrap.showPlaceholder) View.VISIBLE else View.GONE
                }
                logoImage.setImageSource(participant.account, wrap.showPlaceholder) {
                    if (it != null) {
                        imageWrap.visible()
                        logoContainer.strokeColor = strokeColor
                    }
                }

                // Accounts with ExhibitorRole.Owner get the exhibitor radius; every other row,
                // including one with no account, gets the list radius.
                logoContainer.radius = root.resources.getDimension(
                    if (participant.account?.account?.exhibitorRole == ExhibitorRole.Owner)
                        R.dimen.logo_exhibitor_radius_small
                    else R.dimen.logo_list_small_radius
                )
                // A full bind sets every Payload field so handlePayload redraws the whole row.
                // buttonSettingsHide is itemParameter > 0, so a parameter of 0 shows the settings
                // button and 2 hides it.
                handlePayload(
                    Payload(
                        updateColor = true,
                        isAdmin = participant.chatUser.role == ChatAccountRole.Admin,
                        readOnly = participant.chatUser.ro ?: false,
                        buttonSettingsHide = wrap.itemParameter > 0,
                        titleList = Titles(
                            title = participant.account?.title,
                            position = participant.account?.position,
                            company = participant.account?.account?.companyname,
                            isExhibitor = participant.account?.account?.exhibitorRole == ExhibitorRole.Owner,
                        )
                    )
                )
            }
        }

        /**
         * Applies only non-null fields, which lets the same method serve full binds and partial
         * diffs; updateColor false is treated like null.
         */
        override fun handlePayload(payload: Payload) {
            with (binding) {
                payload.updateColor?.let {
                    if (it) {
                        userTitle.setTextColor(ColorManager.color1)
                        userPosition.setTextColor(ColorManager.color1)
                        userCompany.setTextColor(ColorManager.color1)
                    }
                }
                payload.isAdmin?.let {
                    iconAdmin.setHidden(!it)
                }
                payload.readOnly?.let {
                    iconReadOnly.setHidden(!it)
                }
                payload.buttonSettingsHide?.let {
                    buttonSetting.setHidden(it)
                }
                // For example, an exhibitor with a position and a company shows only the title,
                // while a non-exhibitor with an empty company hides just the company line.
                payload.titleList?.let { titleList ->
                    userTitle.setHtml(titleList.title)
                    userPosition.text = titleList.position?.fromHtml()
                    userCompany.text = titleList.company?.fromHtml()

                    userPosition.setHidden(titleList.isExhibitor || titleList.position.isNullOrEmpty())
                    userCompany.setHidden(titleList.isExhibitor || titleList.company.isNullOrEmpty())
                }
            }
        }
    }

    class HeaderViewHolder(private val binding: GroupChatParticipantsHeaderItemBinding)
        : ViewHolder(binding.root) {

        /**
         * Only the title text and color are set; an item that is not a ChatRoleHeader keeps the
         * old text but is still recolored.
         */
        override fun bind(wrap: FilterItemWrapper<ChatParticipant>) {
            (wrap.item as? ChatRoleHeader)?.let { header ->
                binding.title.setText(header.role.titleResId)
            }
            handlePayload(Payload(updateColor = true))
        }

        override fun handlePayload(payload: Payload) {
            payload.updateColor?.let {
                if (it) {
                    updateColors()
                }
            }
        }

        private fun updateColors() {
            binding.title.setTextColor(ColorManager.color2)
        }
    }

    abstract class ViewHolder(view: View): RecyclerView.ViewHolder(view) {
        abstract fun bind(wrap: FilterItemWrapper<ChatParticipant>)
        abstract fun handlePayload(payload: Payload)
    }

    /**
     * Two wrappers are the same row when their item ids match and the wrappers are of the same
     * class.
     */
    private val itemsCallback = object : DiffUtil.ItemCallback<FilterItemWrapper<ChatParticipant>>() {
        override fun areItemsTheSame(
            oldItem: FilterItemWrapper<ChatParticipant>,
            newItem: FilterItemWrapper<ChatParticipant>
        ): Boolean =
            oldItem.item.id == newItem.item.id &&
                    newItem::class == oldItem::class

        override fun areContentsTheSame(
            oldItem: FilterItemWrapper<ChatParticipant>,
            newItem: FilterItemWrapper<ChatParticipant>
        ): Boolean {
            val colorEqual = oldItem.colorLastTime.equals(newItem.colorLastTime)
            // Participant pairs compare color, itemParameter, the read-only flag, the role and the
            // four account fields shown in the row; any other pair compares only colorLastTime.
            // getChangePayload checks the same fields, so whenever this returns false the payload
            // it builds has at least one non-null field.
            return if (oldItem.item is ChatGroupParticipant && newItem.item is ChatGroupParticipant) {
                colorEqual &&
                        oldItem.itemParameter == newItem.itemParameter &&
                        oldItem.item.chatUser.ro == newItem.item.chatUser.ro &&
                        oldItem.item.chatUser.role == newItem.item.chatUser.role &&
                        oldItem.item.account?.title == newItem.item.account?.title &&
                        oldItem.item.account?.position == newItem.item.account?.position &&
                        oldItem.item.account?.account?.companyname == newItem.item.account?.account?.companyname &&
                        oldItem.item.account?.account?.exhibitorRole == newItem.item.account?.account?.exhibitorRole
            } else {
                colorEqual
            }
        }

        override fun getChangePayload(
            oldItem: FilterItemWrapper<ChatParticipant>,
            newItem: FilterItemWrapper<ChatParticipant>
        ): Any =
            if (oldItem.item is ChatGroupParticipant && newItem.item is ChatGroupParticipant) {
                // Each field stays null when old and new values match, so the holder redraws only
                // what changed; a null ro on the new item is sent as false.
                Payload(
                    updateColor =
                        if (oldItem.colorLastTime.equals(newItem.colorLastTime)) null else true,
                    isAdmin =
                        if (oldItem.item.chatUser.role == newItem.item.chatUser.role) null
                        else newItem.item.chatUser.role == ChatAccountRole.Admin,
                    readOnly =
                        if (oldItem.item.chatUser.ro == newItem.item.chatUser.ro) null
                        else newItem.item.chatUser.ro ?: false,
                    buttonSettingsHide =
                        if (oldItem.itemParameter == newItem.itemParameter) null
                        else newItem.itemParameter > 0,
                    titleList =
                        if (oldItem.item.account?.title == newItem.item.account?.title &&
                            oldItem.item.account?.position == newItem.item.account?.position &&
                            oldItem.item.account?.account?.companyname == newItem.item.account?.account?.companyname &&
                            oldItem.item.account?.account?.exhibitorRole == newItem.item.account?.account?.exhibitorRole) null
                        else Titles(
                            title = newItem.item.account?.title,
                            position = newItem.item.account?.position,
                            company = newItem.item.account?.account?.companyname,
                            isExhibitor = newItem.item.account?.account?.exhibitorRole == ExhibitorRole.Owner
                        )
                )
            } else {
                // Header rows and mixed pairs can only differ in color here, so this payload
                // carries just updateColor.
                Payload(updateColor = if (oldItem.colorLastTime.equals(newItem.colorLastTime)) null else true)
            }
    }

    private val items = AsyncDiffUtil<FilterItemWrapper<ChatParticipant>>(this, null, itemsCallback)

    /**
     * The when has no else branch, so it compiles only while these two types cover every
     * ChatParticipant.
     */
    override fun getItemViewType(position: Int): Int = when (items.current[position].item) {
        is ChatRoleHeader -> HeaderViewType
        is ChatGroupParticipant -> ItemViewType
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder = when (viewType) {
        HeaderViewType ->
            HeaderViewHolder(GroupChatParticipantsHeaderItemBinding.inflate(LayoutInflater.from(parent.context), parent, false))
        ItemViewType ->
            ParticipantViewHolder(GroupChatParticipantItemBinding.inflate(LayoutInflater.from(parent.context), parent, false)) { position, view ->
                (items.current[position].item as? ChatGroupParticipant)?.let {
                    actionListener(it, view)
                }
            }
        else -> throw IllegalArgumentException("Wrong holder view type: $viewType")
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        holder.bind(items.current[position])
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int, payloads: MutableList<Any>) {
        // RecyclerView passes an empty list when a full bind is needed. Several Payloads can
        // arrive together when changes pile up before the row is rebound; they are applied in
        // order, so later non-null fields win, and any object that is not a Payload is skipped.
        if (payloads.isEmpty()) {
            onBindViewHolder(holder, position)
        } else {
            for(p in payloads) (p as? Payload)?.let {
                holder.handlePayload(it)
            }
        }
    }

    /**
     * The count, like every position lookup, comes from items.current, so it follows whatever list
     * AsyncDiffUtil currently holds.
     */
    override fun getItemCount(): Int = items.current.size

    /**
     * Hands the new list to AsyncDiffUtil, which compares it with itemsCallback against the list
     * it holds.
     */
    fun update(list: List<FilterItemWrapper<ChatParticipant>>) {
        items.update(list)
    }
}
