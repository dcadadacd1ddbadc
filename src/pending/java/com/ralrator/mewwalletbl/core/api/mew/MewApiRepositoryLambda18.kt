/*
 * Routes its argument by classId: 0 passes a YearnDepositResult to MewApiRepository, and any other
 * classId passes an EntityAccount to a static method on DebugFragment, returning that method's
 * result.
 */
package com.ralrator.mewwalletbl.core.api.mew

import com.ralrator.mewwalletbl.data.api.yearn.YearnDepositResult
import com.ralrator.mewwalletbl.data.database.EntityAccount
import com.ralrator.mewwalletui.feature.debug.fragment.DebugFragment

// classId selects which target this shared lambda forwards to
class MewApiRepositoryLambda18(val classId: Int) : Function1<Any?, Any?> {
    override fun invoke(value: Any?): Any? {
        return when (classId) {
            0 -> MewApiRepository.`$r8$lambda$MyVqutDzgz3M_dHVrIYFDDcUH_s`(value as YearnDepositResult)
            else -> DebugFragment.`$r8$lambda$p15jnDatbs8lY4QZXvU61MFn7Y8`(value as EntityAccount)
        }
    }
}
