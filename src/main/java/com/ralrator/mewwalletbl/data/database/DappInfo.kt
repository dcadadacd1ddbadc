package com.ralrator.mewwalletbl.data.database

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import java.util.Date

/** A dapp of the browser; imgResource is the drawable of a featured dapp (null for stored rows). */
@Parcelize
data class DappInfo(
    val url: String,
    val title: String? = null,
    val desc: String? = null,
    val img: String? = null,
    val imgResource: Int? = null,
    val category: String? = null,
    val timestamp: Date = Date(),
    val id: Long = 0
) : Parcelable
