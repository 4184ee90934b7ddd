package com.teldelor.demo.tools.request.socket.model

/**
 * Asks for the user's chat list; it carries only the chatsList action.
 */
internal class ChatsList : RequestData(WsActionRequest.ChatsList)
