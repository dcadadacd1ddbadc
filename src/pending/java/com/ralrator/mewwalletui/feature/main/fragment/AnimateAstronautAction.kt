/*
 * A no-argument callback that calls the fragment's animateAstronaut each time it is invoked.
 */
package com.ralrator.mewwalletui.feature.main.fragment

class AnimateAstronautAction(private val receiver: MainWalletFragment): () -> Unit {
    override fun invoke() {
        receiver.animateAstronaut()
    }
}
