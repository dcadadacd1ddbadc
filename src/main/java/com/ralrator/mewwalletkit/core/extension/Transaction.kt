package com.ralrator.mewwalletkit.core.extension

import com.ralrator.mewwalletkit.bip.bip44.PrivateKey
import com.ralrator.mewwalletkit.eip.eip155.Transaction

/** Signs the transaction with [privateKey]; set nonce and chain id first, as both are signed. */
fun Transaction.sign(privateKey: PrivateKey) = signWith(privateKey)
