/*
 * Wraps a WalletFragment as a function of ComicsFragment.Result, forwarding each result it is
 * invoked with to onComicsResult; it keeps no state of its own.
 */
package com.ralrator.mewwalletui.feature.wallet.presentation

import com.ralrator.mewwalletui.feature.comics.fragment.ComicsFragment

@Suppress("unused")
internal class WalletFragmentComicsListener(
    private val receiver: WalletFragment
) : kotlin.Function1<ComicsFragment.Result, kotlin.Unit> {
    override fun invoke(result: ComicsFragment.Result) = receiver.onComicsResult(result)
}
