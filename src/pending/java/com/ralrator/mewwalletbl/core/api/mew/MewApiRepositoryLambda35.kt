/*
 * Adapts a MewApiRepository static method into an untyped Function1; the argument must be a
 * LidoTransactionResult.
 */
package com.ralrator.mewwalletbl.core.api.mew

import com.ralrator.mewwalletbl.data.api.lido.LidoTransactionResult

class MewApiRepositoryLambda35 : Function1<Any?, Any?> {
    override fun invoke(value: Any?): Any? {
        return MewApiRepository.`$r8$lambda$1lZYqReXCptpcHzWenPcTvBrrqc`(value as LidoTransactionResult)
    }
}
