package com.ralrator.mewwalletui.feature.wallet_connect

import com.valtatix.android.Core

/**
 * Нуллабельный extension, внутри берёт первое значение из icons с расширением png/ico.
 */
fun Core.Model.AppMetaData?.icon(): String = this?.icons
    ?.firstOrNull { it.endsWith("png", true) || it.endsWith("ico", true) }
    ?: ""
