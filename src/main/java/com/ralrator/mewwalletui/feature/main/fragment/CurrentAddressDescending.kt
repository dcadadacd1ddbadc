package com.ralrator.mewwalletui.feature.main.fragment

import com.ralrator.mewwalletkit.bip.bip44.Address
import java.util.Comparator

// Sorts the current address ahead of all others
class CurrentAddressDescending(private val currentAddress: Address) : Comparator<Address?> {
    /**
     * Arguments are swapped, so true comes first: compare(current, other) is -1. Ties return 0;
     * nulls count as non-current.
     */
    override fun compare(o: Address?, o1: Address?): Int = compareValuesBy(o1, o) {
        it == currentAddress
    }
}
