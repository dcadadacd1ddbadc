/*
 * Casts p1 to PurchaseHistory, forwards it to MewApiRepository and returns that call's result;
 * null or other types throw.
 */
package com.ralrator.mewwalletbl.core.api.mew

import com.ralrator.mewwalletbl.data.PurchaseHistory

class MewApiRepositoryLambda40 : Function1<Any?, Any?> {
    override fun invoke(p1: Any?): Any? = MewApiRepository.`$r8$lambda$W1_CD2_oRuJjj3_64lCBlgH8Gso`(p1 as PurchaseHistory)
}
