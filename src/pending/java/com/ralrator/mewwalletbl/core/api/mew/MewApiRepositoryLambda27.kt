/*
 * Adapts a MewApiRepository static method taking an okhttp3 ResponseBody into an untyped
 * Function1.
 */
package com.ralrator.mewwalletbl.core.api.mew

import okhttp3.ResponseBody

class MewApiRepositoryLambda27 : Function1<Any?, Any?> {
    override fun invoke(value: Any?): Any? {
        return MewApiRepository.`$r8$lambda$XguVeIIkJqsZfERXLAeR1IGu3WU`(value as ResponseBody)
    }
}
