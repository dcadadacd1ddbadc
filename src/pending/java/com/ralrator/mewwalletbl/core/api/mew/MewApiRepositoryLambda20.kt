/*
 * Adapts a MewApiRepository static method into an untyped Function1; the argument must be a
 * YearnDepositResult.
 */
package com.ralrator.mewwalletbl.core.api.mew

import com.ralrator.mewwalletbl.data.api.yearn.YearnDepositResult

class MewApiRepositoryLambda20 : Function1<Any?, Any?> {
    override fun invoke(value: Any?): Any? {
        return MewApiRepository.`$r8$lambda$y_8qSpQOBnHxAvyx_dYihRzRuWY`(value as YearnDepositResult)
    }
}
