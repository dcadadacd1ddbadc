/*
 * Finds the fragments a ViewPager2 shows by looking them up through the FragmentManager.
 */
@file:JvmName("ViewPager2Kt")

package com.ralrator.mewwalletui.core.ui.view

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.viewpager2.widget.ViewPager2

fun ViewPager2.getCurrentFragment(fragmentManager: FragmentManager): Fragment? {
    // Relies on FragmentStateAdapter's "f" plus item id tag, which matches the position only when
    // default ids are used.
    return fragmentManager.findFragmentByTag("f$currentItem")
}

fun ViewPager2.getFragmentByPosition(fragmentManager: FragmentManager, position: Int): Fragment? {
    return fragmentManager.findFragmentByTag("f$position")
}
