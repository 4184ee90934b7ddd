/*
 * Labels notification-list date headers: bind shows a localized word for today or yesterday and a
 * medium-style formatted date for any other day, using one formatter shared through the app-wide
 * map.
 */
package com.teldelor.demo.notification.list

import androidx.recyclerview.widget.RecyclerView
import com.teldelor.demo.R
import com.teldelor.demo.app.AppDelegate
import com.teldelor.demo.databinding.NotificationListHeaderBinding
import com.teldelor.demo.tools.db.entity.helpers.NotificationHeader
import java.time.LocalDate
import java.time.format.DateTimeFormatter
import java.time.format.FormatStyle

class NotificationHeaderViewHolder(private val binding: NotificationListHeaderBinding)
    : RecyclerView.ViewHolder(binding.root) {
    companion object {
        private val TAG = NotificationHeaderViewHolder::class.java.simpleName
    }

    /**
     * The formatter is stored once in the app-wide map under "TAG.day", so every header holder
     * reuses one instance.
     */
    private val dayFormatter: DateTimeFormatter = AppDelegate.instance.formatterMap.run {
        val key = "$TAG.day"
        this.getOrPut(key) {
            // Medium localized style takes the default locale when the formatter is first built,
            // so the cached instance keeps that locale for all later headers.
            DateTimeFormatter.ofLocalizedDate(FormatStyle.MEDIUM)
        }
    }

    fun bind(item: NotificationHeader) {
        binding.titleView.text = when {
            // Each comparison reads the clock at bind time, so a header keeps its label until
            // rebound; a future day falls through to the formatted date.
            item.day == LocalDate.now() ->
                binding.titleView.context.getString(R.string.today)
            item.day == LocalDate.now().minusDays(1) ->
                binding.titleView.context.getString(R.string.notification_day_yesterday)
            else -> dayFormatter.format(item.day)
        }
    }
}
