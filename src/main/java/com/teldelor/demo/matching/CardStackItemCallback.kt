/*
 * Compares proposal cards for diffing: two items match only when they are equal, and since
 * contents never count as the same, every matched item is reported as changed.
 */
package com.teldelor.demo.matching

import androidx.recyclerview.widget.DiffUtil

import com.teldelor.demo.tools.db.entity.helpers.BMAccount

class CardStackItemCallback : DiffUtil.ItemCallback<BMAccount>() {
    override fun areItemsTheSame(oldItem: BMAccount, newItem: BMAccount): Boolean {
        return oldItem == newItem
    }

    override fun areContentsTheSame(oldItem: BMAccount, newItem: BMAccount): Boolean {
        return false
    }
}
