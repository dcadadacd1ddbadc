package com.ralrator.mewwalletbl.data.database

import java.util.Date

data class DappInfo(
    val url: String,
    val title: String?,
    val desc: String?,
    val img: String?,
    val logo: ByteArray?,
    val category: String?,
    val timestamp: Date,
    val id: Long
)
