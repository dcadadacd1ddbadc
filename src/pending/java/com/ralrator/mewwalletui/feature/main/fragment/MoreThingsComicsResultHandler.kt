/*
 * Forwards a comics result to onComicsResult, the same fragment method that ComicsResultHandler
 * calls.
 */
package com.ralrator.mewwalletui.feature.main.fragment

import com.ralrator.mewwalletui.feature.comics.fragment.ComicsFragment

class MoreThingsComicsResultHandler(private val receiver: MainWalletFragment): (ComicsFragment.Result) -> Unit {
    override fun invoke(data: ComicsFragment.Result) {
        receiver.onComicsResult(data)
    }
}
