package com.ralrator.mewwalletui.feature.create.data

import com.ralrator.mewwalletkit.bip.bip44.Address

/**
 * Posted as the GENERATING app event and copied into AddAccountFragment.Result before the screen
 * closes.
 */
class GenerateResult(
    val address: Address,
    //не создавали в этот раз, но добавили, так как уже был
    val wasInWallet: Boolean
)
