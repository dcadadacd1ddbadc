/*
 * Captures a fragment, an id and an optional byte array, and when invoked with a nullable
 * byte-array result passes all four to a static DappWebViewFragment method.
 */
package com.ralrator.mewwalletui.feature.dapp.fragment

class DappWebViewFragmentExternalSyntheticLambda11(
    fragment: DappWebViewFragment,
    id: Long,
    bytes: ByteArray?
) : Function1<ByteArray?, Any?> {
    @JvmField val bytes: ByteArray? = bytes
    @JvmField val fragment: DappWebViewFragment = fragment
    @JvmField val id: Long = id

    override fun invoke(result: ByteArray?): Any? {
        // The captured bytes come first in the call, then the fragment, the id and the new result.
        return DappWebViewFragment.`$r8$lambda$8DRie3vhGwMZsGJRqu_5kSY5Frc`(bytes, fragment, id, result)
    }
}
