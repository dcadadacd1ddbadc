/*
 * Sealed set of snackbar destinations for the main feature, each identified by a fixed string key.
 * Swapping and EnergyCollect also declare a Boolean result through ResultSnackbarRoute, and
 * Transaction declares a TxnInfo result. Toast carries only its message and declares no result
 * type.
 */
package com.ralrator.mewwalletui.feature.main.mvi.navigation.snackbar

import com.ralrator.mewwalletbl.data.database.Swap
import com.ralrator.mewwalletui.core.navigation.snackbar.ResultSnackbarRoute
import com.ralrator.mewwalletui.core.navigation.snackbar.SnackbarRoute
import com.ralrator.mewwalletui.feature.account.data.TxnInfo

sealed interface MainSnackbarRoute : SnackbarRoute {
    data class Swapping(val swap: Swap) : MainSnackbarRoute,
        ResultSnackbarRoute<Boolean> {
        /**
         * Returns the companion constant, so the same key can also be read without an instance.
         */
        override val key: String get() = Companion.key

        companion object {
            const val key = "swapping"
        }
    }

    data class Transaction(val transactions: List<TxnInfo>) : MainSnackbarRoute,
        ResultSnackbarRoute<TxnInfo> {
        override val key: String get() = Companion.key

        companion object {
            const val key = "transaction"
        }
    }

    data object EnergyCollect : MainSnackbarRoute, ResultSnackbarRoute<Boolean> {
        override val key = "energy_collect"
    }

    data class Toast(val message: String) : MainSnackbarRoute {
        override val key = "toast"
    }
}
