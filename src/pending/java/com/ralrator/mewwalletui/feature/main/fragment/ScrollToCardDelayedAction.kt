/*
 * Captures a card position at construction and calls scrollToCard with it when invoked.
 */
package com.ralrator.mewwalletui.feature.main.fragment

class ScrollToCardDelayedAction(private val fragment: MainWalletFragment, private val position: Int): () -> Unit {
    override fun invoke() {
        fragment.scrollToCard(position)
    }
}
