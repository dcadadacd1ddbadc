/*
 * Selected blockchain and wallet address behind the deposit sheet; Ethereum and a default address
 * until set.
 */
package com.ralrator.mewwalletui.feature.energy.presentation.bottomsheet

import com.ralrator.mewwalletbl.data.Blockchain
import com.ralrator.mewwalletkit.bip.bip44.Address

data class EnergyDepositDomainData(
    val blockchain: Blockchain = Blockchain.ETHEREUM,
    val address: Address = Address.createDefault(),
)
