/*
 * Carries the raw inputs a claim needs: chain, selected address, reward uuid, optional RWA id,
 * loaded wallet, gas data and fee tier. Mint transactions are keyed by sender address, so each
 * account keeps its own transaction when the user switches accounts.
 */
package com.ralrator.mewwalletui.feature.energy.presentation.bottomsheet

import com.ralrator.mewwalletbl.core.api.ws.node.data.GasInfo
import com.ralrator.mewwalletbl.data.Blockchain
import com.ralrator.mewwalletbl.data.api.energy.EnergyTransaction
import com.ralrator.mewwalletbl.data.database.ExtBalanceInfo
import com.ralrator.mewwalletkit.bip.bip44.Address
import com.ralrator.mewwalletui.core.data.EthFeeType

data class ClaimDomainData(
    val blockchain: Blockchain = Blockchain.ETHEREUM,
    val address: Address = Address.createDefault(),
    val uuid: String = "",
    val rwaId: String? = null,
    val nftTransactions: Map<Address, EnergyTransaction> = emptyMap(),
    val gasInfo: GasInfo? = null,
    val ethFeeType: EthFeeType = EthFeeType.RECOMMENDED,
    val wallet: ExtBalanceInfo? = null
)
