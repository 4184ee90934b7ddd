/*
 * Renders a notification row whose text carries a message, a user login and badge code image tags.
 * bind runs the raw text through getBodyMap, which cuts it at fixed markers into keyed strings.
 * The message and the login go into HTML text views. Each of the three code images is loaded with
 * Glide or hidden. Time, colors, the read icon and the menu then follow the same payload path as a
 * partial update through handlePayloads.
 */
package com.teldelor.demo.notification.list

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.teldelor.demo.app.AppDelegate
import com.teldelor.demo.databinding.NotificationWithBarCodeListItemBinding
import com.teldelor.demo.tools.ColorManager
import com.teldelor.demo.tools.db.entity.helpers.NotificationContainer
import com.teldelor.demo.tools.db.entity.helpers.NotificationNone
import com.teldelor.demo.tools.extension.setHtml
import com.teldelor.demo.tools.extension.setHtmlExtended
import com.teldelor.libraries.utils.extension.gone
import com.teldelor.libraries.utils.extension.setHidden
import com.teldelor.libraries.utils.extension.setOnSingleClickListener
import java.time.format.DateTimeFormatter
import java.time.format.FormatStyle

class NotificationMessageWithBarCodeViewHolder(
    private val binding: NotificationWithBarCodeListItemBinding,
    onClickAction: (position: Int) -> Unit,
    action: (view: View, position: Int) -> Unit
) : RecyclerView.ViewHolder(binding.root) {
    companion object {
        private val TAG = NotificationMessageWithBarCodeViewHolder::class.java.simpleName
        private const val HTTPS_PREF = "https:"
        private const val MESSAGE_KEY = "message"
        private const val USER_LOGIN_KEY = "userLogin"
        private const val BAR_CODE_KEY = "barCode"
        private const val QR_CODE_KEY = "qrCode"
        private const val PRINT_QR_CODE_KEY = "printQrCode"
    }

    private val timeFormatter = AppDelegate.getInstance().formatterMap.getOrPut(TAG + ".time") {
        DateTimeFormatter.ofLocalizedTime(FormatStyle.SHORT)
    }

    // Splits the notification text into the message, the user login and the code image URLs
    private fun getBodyMap(message: String?): Map<String, String?> {
        // messageList is only used for the per-line code search. The message and login keys are
        // cut from the full text.
        val messageList = message?.split("\n")
        return mutableMapOf<String, String?>().apply {
            // With no marker, split returns the whole text as one element, so the message is the
            // entire notification. The call after it is a plain let rather than ?.let, so a null
            // text still stores MESSAGE_KEY with a null value.
            message?.split("Badge Bar Code")
                ?.first()
                .let { body -> put(MESSAGE_KEY, body) }
            // This is the text after the last "User Login:". If that marker is missing, the whole
            // text is stored as the login. A null text stores null.
            message?.split("User Login:")
                ?.last()
                .let { user -> put(USER_LOGIN_KEY, user) }
            // Code keys are only put when some line contains its marker. A later matching line
            // overwrites an earlier one.
            messageList?.forEach { messageElement ->
                if (messageElement.contains("Badge Bar Code")) {
                    put(
                        BAR_CODE_KEY,
                        HTTPS_PREF + messageElement.split(":")
                            .last().trim()
                            .replace("<img src='", "")
                            .replace("'>", "")
                    )
                }
                if (messageElement.contains("Badge QR Code")) {
                    val qrCode = messageElement.split(":")
                    var qrCodeValue = HTTPS_PREF
                    // With only two parts, the loop from 2 does not run and the value stays
                    // "https:", which bind treats as no image.
                    qrCode
                        .takeIf { it.size >= 2 }
                        ?.let { qrCodeSplit ->
                            for (i in 2 until qrCodeSplit.size) {
                                qrCodeValue += qrCodeSplit[i]
                            }
                        }
                    put(QR_CODE_KEY, qrCodeValue.replace("'>", ""))
                }
                // This is the same computation as the QR block above. Whenever a line has the QR
                // marker, PRINT_QR_CODE_KEY holds the same URL as QR_CODE_KEY.
                if (messageElement.contains("Badge QR Code")) {
                    val qrCode = messageElement.split(":")
                    var qrCodeValue = HTTPS_PREF
                    qrCode
                        .takeIf { it.size >= 2 }
                        ?.let { qrCodeSplit ->
                            for (i in 2 until qrCodeSplit.size) {
                                qrCodeValue += qrCodeSplit[i]
                            }
                        }
                    put(PRINT_QR_CODE_KEY, qrCodeValue.replace("'>", ""))
                }
            }
        }
    }


    private fun updateColors() {
        binding.apply {
            iconReadStatus.setTextColor(ColorManager.color1)
            messageText.setTextColor(ColorManager.color5)
            codeTitle.setTextColor(ColorManager.color5)
            barCodeTitle.setTextColor(ColorManager.color5)
            barPrintCodeTitle.setTextColor(ColorManager.color5)
            loginTitle.setTextColor(ColorManager.color5)
            loginText.setTextColor(ColorManager.color5)
            menuAction.setTextColor(ColorManager.color5)
        }
    }

    init {
        binding.apply {
            // Clicks are dropped while the position is NO_POSITION. `it` passed to action is the
            // clicked view.
            menuAction.setOnSingleClickListener {
                absoluteAdapterPosition
                    .takeIf { it != RecyclerView.NO_POSITION }
                    ?.let { index -> action(it, index) }
            }
            root.setOnSingleClickListener {
                absoluteAdapterPosition
                    .takeIf { it != RecyclerView.NO_POSITION }
                    ?.let { index -> onClickAction(index) }
            }
        }
        // Colors are applied at creation and afterwards only through an updateColor payload.
        updateColors()
    }

    fun bind(item: NotificationContainer) {
        // Parsing runs on every bind. The result depends only on the notification text.
        val bodyMap = getBodyMap(item.notification.text)
        bodyMap[MESSAGE_KEY]
            ?.let { message ->
                binding.messageText.visibility = View.VISIBLE
                // Visibility is set explicitly because a recycled holder may have had this view
                // hidden by an earlier bind.
                binding.messageText.setHtmlExtended(message)
            }
            ?: binding.messageText.gone()

        // A value of just the "https:" prefix means no image URL was found
        if (bodyMap[BAR_CODE_KEY]?.length == 6) {
            binding.codeTitle.gone()
            binding.codeImg.gone()
        } else {
            binding.codeTitle.visibility = View.VISIBLE
            binding.codeImg.visibility = View.VISIBLE
            Glide.with(binding.root.context)
                .load(bodyMap[BAR_CODE_KEY])
                .into(binding.codeImg)
        }

        // The QR image goes into barCodeImg, under barCodeTitle, and is hidden when only the
        // prefix was found.
        if (bodyMap[QR_CODE_KEY]?.length == 6) {
            binding.barCodeImg.gone()
            binding.barCodeTitle.gone()
        } else {
            binding.barCodeImg.visibility = View.VISIBLE
            binding.barCodeTitle.visibility = View.VISIBLE
            Glide.with(binding.root.context)
                .load(bodyMap[QR_CODE_KEY])
                .into(binding.barCodeImg)
        }

        // The print copy is hidden or loaded under the same prefix-length rule as the other two
        // images.
        if (bodyMap[PRINT_QR_CODE_KEY]?.length == 6) {
            binding.barPrintCodeImg.gone()
            binding.barPrintCodeTitle.gone()
        } else {
            binding.barPrintCodeImg.visibility = View.VISIBLE
            binding.barPrintCodeTitle.visibility = View.VISIBLE
            Glide.with(binding.root.context)
                .load(bodyMap[PRINT_QR_CODE_KEY])
                .into(binding.barPrintCodeImg)
        }

        // When the login is null, only loginTitle is hidden. loginText keeps whatever it showed
        // before.
        bodyMap[USER_LOGIN_KEY]
            ?.let { userLogin ->
                binding.loginTitle.visibility = View.VISIBLE
                binding.loginText.setHtml(userLogin)
            }
            ?: binding.loginTitle.gone()


        binding.apply {
            // The time view is hidden when the time is null, and its text is then set to null.
            timeView.setHidden(item.notification.time == null)
            timeView.text = item.notification.time?.let { timeFormatter.format(it) }
        }
        // This passes a complete payload, as on a partial update. hideMenu is true only for a read
        // NotificationNone.
        handlePayloads(listOf(NotificationListAdapter.Payload(updateColor = 0L, isRead = item.notification.isRead, hideMenu = item is NotificationNone && item.notification.isRead)))
    }

    /**
     * Non-Payload entries are skipped and null fields leave their part as it is. Several payloads
     * apply in order.
     */
    fun handlePayloads(payloads: List<Any>) {
        payloads.forEach { payload ->
            (payload as? NotificationListAdapter.Payload)?.let { data ->
                data.updateColor?.let { updateColors() }
                data.isRead?.let { isRead ->
                    binding.iconReadStatus.setHidden(isRead, false)
                }
                data.hideMenu?.let { hideMenu ->
                    binding.menuAction.setHidden(hideMenu, false)
                }
            }
        }
    }
}
