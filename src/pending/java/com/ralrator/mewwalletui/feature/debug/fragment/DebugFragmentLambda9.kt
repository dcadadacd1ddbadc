/*
 * Sends a click to DebugFragment or WCSignMessageBottomSheet, depending on kind, and passes the
 * clicked view through unchanged.
 */
package com.ralrator.mewwalletui.feature.debug.fragment

import android.view.View
import androidx.fragment.app.Fragment
import com.ralrator.mewwalletui.feature.wallet_connect.WCSignMessageBottomSheet

class DebugFragmentLambda9(private val kind: Int, private val target: Fragment) : View.OnClickListener {
    override fun onClick(view: View): Unit = when (kind) {
        // Only kind 0 reaches DebugFragment. Every other value casts target to
        // WCSignMessageBottomSheet.
        0 -> DebugFragment.lambda23(target as DebugFragment, view)
        else -> WCSignMessageBottomSheet.lambda1(target as WCSignMessageBottomSheet, view)
    }
}
