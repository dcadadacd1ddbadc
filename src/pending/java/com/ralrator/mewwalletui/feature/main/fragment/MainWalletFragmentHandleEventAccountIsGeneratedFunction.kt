/*
 * Callback that, when invoked, sets the fragment's justGenerated to the address of the
 * GenerateResult captured at construction.
 */
package com.ralrator.mewwalletui.feature.main.fragment

import com.ralrator.mewwalletui.feature.create.data.GenerateResult

internal class MainWalletFragmentHandleEventAccountIsGeneratedFunction (
    private val fragment: MainWalletFragment,
    private val result: GenerateResult
):  Function1<Boolean, Unit> {
    override operator fun invoke(it: Boolean) {
        with(fragment) {
            justGenerated = result.address
        }
    }
}
