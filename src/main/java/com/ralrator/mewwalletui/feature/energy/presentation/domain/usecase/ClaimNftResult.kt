/*
 * Result of an NFT claim: a hash on success, or an error text otherwise.
 */
package com.ralrator.mewwalletui.feature.energy.presentation.domain.usecase

import androidx.compose.runtime.Immutable
import androidx.compose.runtime.Stable

@Stable
sealed interface ClaimNftResult {

    @Immutable
    data class Success(val hash: String) : ClaimNftResult

    @Immutable
    data class Error(val text: String) : ClaimNftResult
}
