/*
 * Wraps a MainWalletFragment as a callback that hands an optional settings response to its
 * onSettingsLoaded.
 */
package com.ralrator.mewwalletui.feature.main.fragment

import com.ralrator.mewwalletbl.data.api.SettingsResponse
import kotlin.jvm.internal.AdaptedFunctionReference

/**
 * The recorded signature gives kotlin.Unit as the target's return type, and invoke discards that
 * value.
 */
private class SettingsLoadedReference(receiver: Any?) : AdaptedFunctionReference(1, receiver, MainWalletFragment::class.java, "onSettingsLoaded", "onSettingsLoaded(Lcom/ralrator/mewwalletbl/data/api/SettingsResponse;)Lkotlin/Unit;", 8), (SettingsResponse?) -> Unit {
    override fun invoke(p1: SettingsResponse?) {
        (receiver as MainWalletFragment).onSettingsLoaded(p1)
    }
}
