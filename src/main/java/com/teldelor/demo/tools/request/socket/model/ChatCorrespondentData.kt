package com.teldelor.demo.tools.request.socket.model

import ec.c_2

data class ChatCorrespondentData (
    @c_2("correspondent")
    val id: String? = null,
)
