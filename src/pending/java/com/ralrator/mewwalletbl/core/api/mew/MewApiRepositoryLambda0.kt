/*
 * Adapts a MewApiRepository static method taking a SpindlResponse into an untyped one-argument
 * Function1.
 */
package com.ralrator.mewwalletbl.core.api.mew

import com.ralrator.mewwalletbl.data.spindl.SpindlResponse

class MewApiRepositoryLambda0 : Function1<Any?, Any?> {
    override fun invoke(value: Any?): Any? {
        return MewApiRepository.`$r8$lambda$wamWmf3hbGW7UQc9ErNF1vfZkqU`(value as SpindlResponse)
    }
}
