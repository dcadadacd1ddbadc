/*
 * Pairs a receiver object with an integer kind in one Function0 whose invoke casts the receiver to
 * the type that kind expects. It then returns the result of a call on that receiver, or, for some
 * kinds, the receiver itself or a value read from it. The kind must match the receiver's real
 * type, because each cast throws ClassCastException on a mismatch. Any kind other than 0 through
 * 11 treats the receiver as a list and reads its third element as an Int.
 */
package com.ralrator.mewwalletui.feature.watchonly.fragment

import J1.FocusUtils

import com.ralrator.mewwalletui.feature.dapp.dialog.TransactionProgressBottomSheet
import com.valtatix.android.pairing.client.PairingProtocol
import com.valtatix.android.pairing.handler.PairingController
import com.valtatix.android.verify.client.VerifyClient

import e2.SnapshotHolder

import f2.ResultHolder

import io.intercom.android.sdk.m5.inbox.InboxViewModel
import io.intercom.android.sdk.post.PostActivityV2

import k0.ItemSource

import o0.FocusHost

import p1.KeyRegistry

import r4.ExtraParams

// One Function0 shared by several callers; kind selects which body runs.
class DispatchingCallable(@JvmField val receiver: Any, @JvmField val kind: Int) : Function0<Any?> {
    override fun invoke(): Any? = when (kind) {
        0 -> WatchOnlyImportAccountFragment.openScanAddress(receiver as WatchOnlyImportAccountFragment)
        1 -> PairingProtocol.n(receiver as PairingProtocol)
        2 -> VerifyClient.b(receiver as VerifyClient)
        // 0x7FC00000_7FC00000 packs two NaN floats, i.e. no position set
        3 -> (receiver as SnapshotHolder).let { holder ->
            if (holder.offsetState.value.packedValue != 0x7FC00000_7FC00000L && !holder.offsetState.value.isUnspecified) holder.mapper.map(holder.offsetState.value.packedValue) else null
        }
        // Returns the receiver itself unchanged.
        4 -> receiver as ResultHolder
        5 -> PairingController.e(receiver as PairingController)
        6 -> InboxViewModel.b(receiver as InboxViewModel)
        7 -> PostActivityV2.l(receiver as PostActivityV2)
        8 -> (receiver as ItemSource).get()
        // Returns null when the node is detached or holds no focus. A node that is itself focused
        // reports its own rect, and otherwise the rect comes from the owner's active focus target,
        // measured against this node's coordinates.
        9 -> (receiver as FocusHost).focusNode.let { node ->
            if (!node.getNode().isAttached) null
            else {
                val state = node.getFocusState()
                if (!state.hasFocus) null
                else if (state.isFocused) (node as KeyRegistry).focusRect(null)
                else FocusUtils.requireOwner(node).focusOwner.activeFocusTarget()
                    ?.focusRect(FocusUtils.requireCoordinates(node))
            }
        }
        // A null pair yields null through the safe call.
        10 -> (receiver as ExtraParams).lazyPair.value?.second as String?
        11 -> TransactionProgressBottomSheet.invokeProgressAction(receiver as TransactionProgressBottomSheet)
        else -> (receiver as List<*>)[2] as Int
    }
}
