package com.teldelor.demo.tools.request.socket.model

/**
 * Keep-alive request; it carries only the ping action.
 */
internal class Ping : RequestData(WsActionRequest.Ping)
