package com.teldelor.demo.messages.list

import android.view.View

/**
 * The chat partner's header in activity_list_messages: a tap opens the person.
 */
interface ActionHandler {
    fun onPerson(view: View)
}
