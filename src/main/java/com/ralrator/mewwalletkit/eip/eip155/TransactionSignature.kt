package com.ralrator.mewwalletkit.eip.eip155

import java.math.BigInteger

/** An ECDSA transaction signature; [v] is the value written into the encoded transaction. */
class TransactionSignature(val r: BigInteger, val s: BigInteger, val v: BigInteger)
