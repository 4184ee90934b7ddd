/*
 * The shared base for chat list holders. Each holder binds one item and reacts to colour changes
 * and partial payloads.
 */
package com.teldelor.demo.messages.list.holder

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.teldelor.demo.messages.list.MessageGroupWrapper

abstract class MessageGroupViewHolder(view: View) : RecyclerView.ViewHolder(view) {

    abstract fun bind(item: MessageGroupWrapper)

    abstract fun updateColors()

    abstract fun updatePayloads(payloads: List<Any>)

}
