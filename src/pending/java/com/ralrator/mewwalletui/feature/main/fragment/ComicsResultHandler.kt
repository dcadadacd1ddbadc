/*
 * Forwards a comics screen result, unchanged, to the fragment's onComicsResult, adding no handling
 * of its own.
 */
package com.ralrator.mewwalletui.feature.main.fragment

import com.ralrator.mewwalletui.feature.comics.fragment.ComicsFragment

class ComicsResultHandler(private val receiver: MainWalletFragment): (ComicsFragment.Result) -> Unit {
    override fun invoke(data: ComicsFragment.Result) {
        receiver.onComicsResult(data)
    }
}
