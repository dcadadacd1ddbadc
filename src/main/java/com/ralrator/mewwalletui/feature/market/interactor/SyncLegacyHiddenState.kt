/*
 * Sets the hidden flag on stored tokens matched from crypto ids, skipping any id it cannot parse
 * or resolve.
 */
package com.ralrator.mewwalletui.feature.market.interactor

import com.ralrator.mewwalletbl.core.persist.database.Database
import com.ralrator.mewwalletbl.data.Blockchain
import com.ralrator.mewwalletkit.bip.bip44.Address

// Crypto ids have the form "<blockchainId>:<contract>"
fun syncLegacyHiddenState(cryptoIds: List<String>, isHidden: Boolean) {
    val db = Database.instance

    cryptoIds.forEach { cryptoId ->
        val separatorIndex = cryptoId.indexOf(':')
        if (separatorIndex < 0) return@forEach

        // The split uses the first colon, so for "1:0xabc" blockchainId is 1 and contract is
        // "0xabc", while a non-numeric prefix skips the entry.
        val blockchainId = cryptoId.substring(0, separatorIndex).toIntOrNull() ?: return@forEach
        val contract = cryptoId.substring(separatorIndex + 1).ifBlank { return@forEach }
        val blockchain = Blockchain.getBlockchainOrNull(blockchainId) ?: return@forEach
        // Ids with no matching token description are skipped silently, and the remaining ids are
        // still processed.
        val tokenDescription =
            db.tokenDescriptionDao.get(Address.createRaw(contract), blockchain) ?: return@forEach

        db.tokensDao.updateHidden(tokenDescription.id, isHidden)
    }
}
