/*
 * Returns the fragment it was built with each time it is invoked, acting as a Function0 producer.
 */
package com.ralrator.mewwalletui.feature.wallet.presentation

import androidx.fragment.app.Fragment

@Suppress("unused")
internal class WalletFragmentFragmentProvider(
    private val thisViewModels: Fragment
) : kotlin.Function0<Fragment> {
    override fun invoke(): Fragment = thisViewModels
}
