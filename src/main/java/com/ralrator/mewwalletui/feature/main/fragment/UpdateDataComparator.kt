/*
 * Sorts addresses so that the current address comes first; every other address ties with the
 * others.
 */
package com.ralrator.mewwalletui.feature.main.fragment

import com.ralrator.mewwalletkit.bip.bip44.Address
import java.util.Comparator

private class UpdateDataComparator(private val currentAddress: Address) : Comparator<Address> {
    /**
     * Booleans order false before true, so the arguments are swapped to put a match first. With
     * current A, sorting [B, A, C] stably gives [A, B, C].
     */
    override fun compare(o1: Address?, o2: Address?) = compareValues(o2 == currentAddress, o1 == currentAddress)
}
