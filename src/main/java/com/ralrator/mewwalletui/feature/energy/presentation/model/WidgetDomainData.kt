/*
 * Domain-side widget data in which every field has a default: chainId falls back to the Ethereum
 * chain id, and address to Address.createDefault().
 */
package com.ralrator.mewwalletui.feature.energy.presentation.model

import com.ralrator.mewwalletbl.data.Blockchain
import com.ralrator.mewwalletkit.bip.bip44.Address

data class WidgetDomainData(
    val uuid: String = "",
    val address: Address = Address.createDefault(),
    val chainId: Int = Blockchain.ETHEREUM.chainId,
    val disqualifiedUuids: List<String> = emptyList(),
    val icon: String = "",
    val symbol: String = "",
    val amount: String = ""
)
