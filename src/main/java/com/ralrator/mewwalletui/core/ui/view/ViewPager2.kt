/*
 * Looks up the fragment shown by a ViewPager2 page through its fragment-manager tag, either for a
 * given position or for the current item.
 */
package com.ralrator.mewwalletui.core.ui.view

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.viewpager2.widget.ViewPager2

fun ViewPager2.getCurrentFragment(fragmentManager: FragmentManager): Fragment? {
    return getFragmentByPosition(fragmentManager, this.currentItem)
}

fun ViewPager2.getFragmentByPosition(fragmentManager: FragmentManager, position: Int): Fragment? {
    // The "f" prefix matches FragmentStateAdapter's "f" plus item id tag only while item ids equal
    // positions, as with the default getItemId.
    return fragmentManager.findFragmentByTag("f$position")
}
