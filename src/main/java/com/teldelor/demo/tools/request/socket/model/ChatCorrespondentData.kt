package com.teldelor.demo.tools.request.socket.model

import com.google.gson.annotations.SerializedName as c_2

data class ChatCorrespondentData (
    @c_2("correspondent")
    val id: String? = null,
)
