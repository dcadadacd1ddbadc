/*
 * Walks the pager's addresses from a starting index, skips cards whose image already exists, and
 * starts the rendering service for the first missing one once the fragment is resumed. Shortly
 * afterwards it binds to the service, optionally scrolls to that card and hooks the pager to it.
 * When rendering finishes, onCardRendered waits RENDER_START_DELAY and checks again from index 0
 * without scrolling, so cards are rendered one at a time. unbind releases the service binding.
 */
package com.ralrator.mewwalletui.feature.main.util

import android.os.Handler
import android.os.Looper
import com.ralrator.mewwalletbl.connection.BinderWrapper
import com.ralrator.mewwalletkit.bip.bip44.Address
import com.ralrator.mewwalletui.core.ui.fragment.BaseFragment
import com.ralrator.mewwalletui.feature.main.service.CardRendererService
import com.ralrator.mewwalletui.feature.main.util.pattern.CardRenderer
import com.ralrator.mewwalletui.feature.main.view.wallet.WalletPagerView

class CardRenderHelper(val fragment: BaseFragment, val cardPager: WalletPagerView? = null) {

    private val handler = Handler(Looper.getMainLooper())
    private val binderWrapper = BinderWrapper<CardRendererService>(
            fragment.requireContext(),
            CardRendererService.getIntent(fragment.requireContext())
    )

    private fun bindImageUpdateCallback(index: Int) {
        cardPager
                ?.bindToRendererService(index)
    }

    private fun bindRenderFinishCallback() {
        binderWrapper.bind(::setRenderFinishCallback)
    }

    internal fun onCardRendered() {
        // The isAdded check skips the follow-up check if the fragment was detached during the
        // delay.
        handler.postDelayed({ if (fragment.isAdded) check(scroll = false) }, RENDER_START_DELAY)
    }

    private fun scrollToCard(index: Int) {
        cardPager
                ?.setCurrentItem(index)
    }

    internal fun setRenderFinishCallback() {
        // If the binding is not connected yet, service is null and no listener is set.
        binderWrapper.service?.onFinishedListener = { onCardRendered() }
    }

    private fun startRendering(address: Address) {
        CardRendererService.start(fragment.requireContext(), address)
    }

    /**
     * Returns at once while the service runs. Rendered cards are skipped recursively: if cards 0
     * and 1 exist, rendering starts at index 2. The walk ends once index passes the last address.
     */
    fun check(index: Int = 0, scroll: Boolean = true) {
        if (CardRendererService.isRunning) {
            return
        }

        val address = cardPager
                ?.getAddresses()
                ?.getOrNull(index)
                ?: return

        if (CardRenderer.isExists(fragment.requireContext(), address)) {
            check(index + 1, scroll)
            return
        }

        fragment.addOnResumeListener { startRendering(address) }

        // Binding, scrolling and the pager hookup are queued BIND_DELAY ms after the start request
        // and also wait for the fragment to be resumed.
        handler.postDelayed({
            fragment.addOnResumeListener {
                bindRenderFinishCallback()
                if (scroll) {
                    scrollToCard(index)
                }

                bindImageUpdateCallback(index)
            }
        }, BIND_DELAY)
    }

    fun unbind() {
        binderWrapper.unbind()
    }
}
