package com.ralrator.mewwalletui.feature.send.fragment

import android.os.Bundle
import java.io.Serializable
import java.math.BigInteger

object BaseSendFragmentApiModelOutline0 {
    @JvmStatic
    fun m(bundle: Bundle): Serializable? {
        // Typed lookup needs API 33; returns null if "amount" is absent.
        return bundle.getSerializable("amount", BigInteger::class.java)
    }
}
