// Backend stand-in (test scope, not part of the app): the websocket side of the stand-in server.
// It keeps the chats of each event (one-to-one and group), hands a message sent by one participant
// to the sessions of the others and answers the socket actions of the app's WSSocketApiService
// (chatsList, getChatMessages, message, read, remove_*, group chat actions, ping).
package com.teldelor.backend

import com.google.gson.JsonArray
import com.google.gson.JsonElement
import com.google.gson.JsonObject
import com.google.gson.JsonParser
import okhttp3.Response
import okhttp3.WebSocket
import okhttp3.WebSocketListener
import java.util.UUID

class ChatHub(private val server: EventServer) {

    /** One stored message; direction and correspondent are worked out for each reader. */
    class Message(
        val uuid: String,
        val chat: String,
        val from: Long,
        val text: String?,
        val time: Long,
        val readBy: MutableSet<Long> = HashSet(),
    )

    /** A chat: for one-to-one chats the id is "<low id>_<high id>", for groups "g<n>". */
    class Chat(
        val id: String,
        val isGroup: Boolean,
        var name: String?,
        val members: MutableMap<Long, String>,
        val owner: Long,
        val messages: MutableList<Message> = ArrayList(),
        val removedFor: MutableSet<Long> = HashSet(),
    )

    private val chats = HashMap<Long, LinkedHashMap<String, Chat>>()
    private val sessions = HashMap<Long, MutableList<Pair<Long, WebSocket>>>()
    private var groupSeq = 0

    private fun chatsOf(event: Long) = chats.getOrPut(event) { LinkedHashMap() }

    fun privateChatId(a: Long, b: Long) = "${minOf(a, b)}_${maxOf(a, b)}"

    /** A listener for one socket connection of [user] (null: the token was not valid, or a [guest]'s without one) to [event]. */
    fun listener(event: Long, user: Long?, guest: Boolean = false): WebSocketListener = object : WebSocketListener() {
        override fun onOpen(webSocket: WebSocket, response: Response) {
            if (user == null) {
                // a guest's socket (no token) stays open without chats; a refused token is signed out
                if (guest) return
                webSocket.send(JsonObject().apply { addProperty("action", "signout") }.toString())
                webSocket.close(1000, "Invalid token")
                return
            }
            synchronized(this@ChatHub) { sessions.getOrPut(event) { ArrayList() }.add(user to webSocket) }
        }

        override fun onMessage(webSocket: WebSocket, text: String) {
            if (user == null) return
            val request = try {
                JsonParser.parseString(text).asJsonObject
            } catch (e: Exception) {
                webSocket.send(error(null, "Bad request").toString()); return
            }
            val data = request.getAsJsonObject("data") ?: request
            synchronized(this@ChatHub) { handle(event, user, webSocket, data) }
        }

        override fun onClosed(webSocket: WebSocket, code: Int, reason: String) { drop(webSocket) }
        override fun onClosing(webSocket: WebSocket, code: Int, reason: String) {
            drop(webSocket)
            webSocket.close(1000, null)
        }
        override fun onFailure(webSocket: WebSocket, t: Throwable, response: Response?) { drop(webSocket) }

        private fun drop(webSocket: WebSocket) {
            synchronized(this@ChatHub) { sessions[event]?.removeAll { it.second === webSocket } }
        }
    }

    /** Closes the sockets of [user] at [event], as a server going away does (a test's outage; with `down` set they stay closed). */
    fun dropSessions(event: Long, user: Long) =
        synchronized(this) { sessions[event]?.filter { it.first == user } }?.forEach { it.second.close(1001, "Going away") }

    private fun sendTo(event: Long, user: Long, message: JsonObject) {
        sessions[event]?.filter { it.first == user }?.forEach { it.second.send(message.toString()) }
    }

    private fun error(action: String?, text: String) = JsonObject().apply {
        action?.let { addProperty("action", it) }
        addProperty("status", "error")
        addProperty("err", text)
    }

    private fun JsonObject.str(key: String): String? = get(key)?.takeIf { !it.isJsonNull }?.asString

    private fun handle(event: Long, user: Long, socket: WebSocket, data: JsonObject) {
        val state = server.event(event)
        when (val action = data.str("action")) {
            "ping" -> socket.send(JsonObject().apply { addProperty("action", "pong") }.toString())
            "userInfo" -> socket.send(JsonObject().apply {
                addProperty("action", "userInfo")
                addProperty("status", "success")
                add("user_info", userInfo(state, user))
            }.toString())
            "chatsList" -> socket.send(JsonObject().apply {
                addProperty("action", "chatsList")
                addProperty("status", "success")
                add("chats", JsonArray().apply { chatList(event, user).forEach { add(it) } })
                addProperty("isLastPage", true)
            }.toString())
            "getChatMessages" -> {
                val to = data.str("to") ?: ""
                val chat = findChat(event, user, to)
                val limit = data.get("limit")?.asInt ?: 100
                val list = chat?.messages?.takeLast(limit)?.map { messageFor(it, chat, user) } ?: emptyList()
                socket.send(JsonObject().apply {
                    addProperty("action", "getChatMessages")
                    addProperty("status", "success")
                    add("messages", JsonArray().apply { list.forEach { add(it) } })
                    addProperty("isGroup", chat?.isGroup ?: false)
                    addProperty("correspondent", to)
                }.toString())
            }
            "message" -> {
                val to = data.str("to")
                val isGroup = data.get("isGroup")?.asBoolean ?: false
                val chat = if (isGroup) chatsOf(event)[to]
                else to?.toLongOrNull()?.takeIf { state.account(it) != null }?.let { other ->
                    chatsOf(event).getOrPut(privateChatId(user, other)) {
                        Chat(privateChatId(user, other), false, null, hashMapOf(user to "user", other to "user"), user)
                    }
                }
                if (chat == null || user !in chat.members) {
                    socket.send(error("message", "Unknown chat").toString()); return
                }
                val message = Message(
                    uuid = data.str("uuid") ?: UUID.randomUUID().toString(),
                    chat = chat.id,
                    from = user,
                    text = data.str("message"),
                    time = data.get("create")?.takeIf { !it.isJsonNull }?.asLong ?: (System.currentTimeMillis() / 1000L),
                )
                message.readBy.add(user)
                chat.messages.add(message)
                chat.removedFor.clear()
                chat.members.keys.forEach { member ->
                    val data = messageFor(message, chat, member)
                    sendTo(event, member, JsonObject().apply {
                        addProperty("action", "message")
                        addProperty("status", if (member == user) "success" else "new")
                        add("data", data)
                    })
                    // a member with no open socket gets it as a push message
                    if (member != user && sessions[event]?.none { it.first == member } != false) {
                        state.push(member, data.deepCopy().apply { addProperty("type", "message"); addProperty("chat_id", correspondentFor(chat, member)) })
                    }
                }
            }
            "read" -> {
                val correspondent = data.str("correspondent") ?: return
                val chat = findChat(event, user, correspondent) ?: return
                chat.messages.forEach { it.readBy.add(user) }
                val now = System.currentTimeMillis() / 1000L
                chat.members.keys.forEach { member ->
                    sendTo(event, member, JsonObject().apply {
                        addProperty("action", "read")
                        addProperty("status", "success")
                        add("data", JsonObject().apply {
                            addProperty("uuid", chat.messages.lastOrNull()?.uuid)
                            addProperty("correspondent", correspondentFor(chat, member))
                            addProperty("update_timestamp", now)
                        })
                    })
                }
            }
            "remove_chat" -> {
                val correspondent = data.str("correspondent_id") ?: return
                removeChatFor(event, user, correspondent)
                socket.send(JsonObject().apply {
                    addProperty("action", "remove_chat")
                    addProperty("status", "success")
                    add("data", JsonObject().apply {
                        addProperty("chat", data.str("chat"))
                        addProperty("correspondent_id", correspondent)
                    })
                }.toString())
            }
            "remove_chat_message" -> {
                val correspondent = data.str("correspondent") ?: return
                val messageId = data.str("correspondent_id")
                val chat = findChat(event, user, correspondent) ?: return
                val message = chat.messages.firstOrNull { it.uuid == messageId || it.uuid == correspondent }
                if (message == null || message.from != user) {
                    socket.send(error("remove_message", "Message not found").toString()); return
                }
                chat.messages.remove(message)
                chat.members.keys.forEach { member ->
                    sendTo(event, member, JsonObject().apply {
                        addProperty("action", "remove_message")
                        addProperty("status", "success")
                        add("data", JsonObject().apply {
                            addProperty("correspondent_id", correspondentFor(chat, member))
                            addProperty("correspondent", message.uuid)
                        })
                    })
                }
            }
            "createGroupChat" -> {
                val members = linkedMapOf(user to "admin")
                (data.get("users") as? JsonArray)?.forEach { u ->
                    val id = u.asJsonObject.get("id").asLong
                    if (id != user && state.account(id) != null) members[id] = u.asJsonObject.str("role") ?: "user"
                }
                val chat = Chat("g${++groupSeq}", true, data.str("name"), members, user)
                chatsOf(event)[chat.id] = chat
                notifyChat(event, chat, "new")
            }
            "setGroupChatName" -> groupAction(event, user, socket, data, adminOnly = true) { chat ->
                chat.name = data.str("name"); notifyChat(event, chat, "success")
            }
            "setGroupChatRole" -> groupAction(event, user, socket, data, adminOnly = true) { chat ->
                val member = data.get("user")?.asLong
                if (member != null && member in chat.members) chat.members[member] = data.str("role") ?: "user"
                notifyChat(event, chat, "success")
            }
            "addChatUsers" -> groupAction(event, user, socket, data, adminOnly = false) { chat ->
                (data.get("users") as? JsonArray)?.forEach { u ->
                    val id = u.asJsonObject.get("id").asLong
                    if (state.account(id) != null) chat.members.putIfAbsent(id, u.asJsonObject.str("role") ?: "user")
                }
                notifyChat(event, chat, "success")
            }
            "leaveChat" -> groupAction(event, user, socket, data, adminOnly = false) { chat ->
                sendTo(event, user, chatMessage(event, chat, user, "delete"))
                chat.members.remove(user)
                if (chat.members.isEmpty()) chatsOf(event).remove(chat.id) else notifyChat(event, chat, "success")
            }
            "disbandChat" -> groupAction(event, user, socket, data, adminOnly = true) { chat ->
                notifyChat(event, chat, "delete")
                chatsOf(event).remove(chat.id)
            }
            "setOnlineStat", "setNotificationStat" -> {
                state.analytics.add(data.deepCopy().apply { addProperty("account_id", user) })
                socket.send(JsonObject().apply {
                    addProperty("action", action)
                    addProperty("status", "success")
                    addProperty("uuid", data.str("uuid"))
                }.toString())
            }
            else -> socket.send(error(action, "Unknown action").toString())
        }
    }

    private fun groupAction(event: Long, user: Long, socket: WebSocket, data: JsonObject, adminOnly: Boolean, block: (Chat) -> Unit) {
        val chat = data.str("correspondent")?.let { chatsOf(event)[it] }
        when {
            chat == null || !chat.isGroup || user !in chat.members -> socket.send(error("chat", "Unknown chat").toString())
            adminOnly && chat.members[user] != "admin" -> socket.send(error("chat", "Not allowed").toString())
            else -> block(chat)
        }
    }

    private fun notifyChat(event: Long, chat: Chat, status: String) =
        chat.members.keys.forEach { member -> sendTo(event, member, chatMessage(event, chat, member, status)) }

    private fun chatMessage(event: Long, chat: Chat, member: Long, status: String) = JsonObject().apply {
        addProperty("action", "chat")
        addProperty("status", status)
        add("data", card(event, chat, member))
    }

    /** Finds the chat [user] has with [correspondent] (an account id or a group chat id). */
    fun findChat(event: Long, user: Long, correspondent: String): Chat? {
        val map = chatsOf(event)
        return map[correspondent]?.takeIf { it.isGroup && user in it.members }
            ?: correspondent.toLongOrNull()?.let { map[privateChatId(user, it)] }
    }

    /** Removes the one-to-one chat with [correspondent] from [user]'s list; true when there was one. */
    fun removeChatFor(event: Long, user: Long, correspondent: String): Boolean = synchronized(this) {
        val chat = findChat(event, user, correspondent) ?: return false
        chat.removedFor.add(user)
        true
    }

    fun correspondentFor(chat: Chat, member: Long): String =
        if (chat.isGroup) chat.id else chat.members.keys.first { it != member || chat.members.size == 1 }.toString()

    private fun messageFor(message: Message, chat: Chat, reader: Long) = JsonObject().apply {
        val correspondent = correspondentFor(chat, reader)
        addProperty("uuid", message.uuid)
        addProperty("chat_id", correspondent)
        addProperty("direction", if (message.from == reader) "2" else "1")
        addProperty("message", message.text)
        addProperty("isRead", chat.members.keys.all { it in message.readBy })
        addProperty("createtime", message.time)
        addProperty("correspondent", correspondent)
        addProperty("owner_id", message.from.toString())
        addProperty("owner_id_long", message.from)
    }

    private fun card(event: Long, chat: Chat, member: Long): JsonObject = JsonObject().apply {
        val state = server.event(event)
        val correspondent = correspondentFor(chat, member)
        val other = correspondent.toLongOrNull()?.let { state.account(it) }
        val last = chat.messages.lastOrNull()
        addProperty("id", correspondent)
        addProperty("card_name", if (chat.isGroup) chat.name else other?.let { name(it) })
        addProperty("card_time", last?.time ?: 0L)
        addProperty("userId", member.toString())
        addProperty("correspondent", correspondent)
        addProperty("type", if (other?.get("exhibitor_role")?.takeIf { !it.isJsonNull }?.asString == "owner") "Exhibitor" else "Visitor")
        addProperty("isGroup", chat.isGroup)
        addProperty("message", last?.text)
        addProperty("user_cnt", chat.members.size)
        addProperty("owner", chat.owner)
        addProperty("messages_cnt", chat.messages.count { member !in it.readBy })
        if (chat.isGroup) add("users", JsonArray().apply {
            chat.members.forEach { (id, role) ->
                val acc = state.account(id)
                add(JsonObject().apply {
                    addProperty("id", id)
                    addProperty("name", acc?.let { name(it) })
                    addProperty("position", acc?.str("jobTitle"))
                    addProperty("company", acc?.str("company"))
                    addProperty("role", role)
                    addProperty("type", "Visitor")
                })
            }
        })
    }

    /** The chat list of [user]: the chats they belong to that have messages or are groups. */
    fun chatList(event: Long, user: Long): List<JsonObject> = synchronized(this) {
        chatsOf(event).values
            .filter { user in it.members && user !in it.removedFor && (it.isGroup || it.messages.isNotEmpty()) }
            .sortedByDescending { it.messages.lastOrNull()?.time ?: 0L }
            .map { card(event, it, user) }
    }

    /** Messages of the chat between [user] and [correspondent], as [user] reads them (for tests). */
    fun messages(event: Long, user: Long, correspondent: String): List<JsonObject> = synchronized(this) {
        val chat = findChat(event, user, correspondent) ?: return emptyList()
        chat.messages.map { messageFor(it, chat, user) }
    }

    private fun userInfo(state: EventState, user: Long): JsonElement = JsonObject().apply {
        state.account(user)?.let { addProperty("name", name(it)) }
    }

    companion object {
        fun name(account: JsonObject): String = listOfNotNull(
            account.get("firstName")?.takeIf { !it.isJsonNull }?.asString,
            account.get("lastName")?.takeIf { !it.isJsonNull }?.asString
        ).joinToString(" ")
    }
}
