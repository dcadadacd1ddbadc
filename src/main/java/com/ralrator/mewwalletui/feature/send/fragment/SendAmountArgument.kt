/*
 * Reads the "amount" bundle entry as a BigInteger and picks the bundle API by Android version.
 */
package com.ralrator.mewwalletui.feature.send.fragment

import android.os.Build
import android.os.Bundle
import java.io.Serializable
import java.math.BigInteger

object SendAmountArgument {
    @JvmStatic
    fun read(bundle: Bundle): Serializable? {
        // Typed lookup needs API 33; returns null if "amount" is absent.
        return if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            bundle.getSerializable("amount", BigInteger::class.java)
        } else {
            // A stored value of another type yields null through the safe cast instead of
            // throwing.
            @Suppress("DEPRECATION")
            bundle.getSerializable("amount") as? BigInteger
        }
    }
}
