package com.ralrator.mewwalletbl.data.api.swap

import ia.c_2

data class SwapFusionOrderRequest(
    @c_2("messages")
    val messages: List<String>,
    @c_2("nonce")
    val nonce: String,
    @c_2("deadline")
    val deadline: Int
)
