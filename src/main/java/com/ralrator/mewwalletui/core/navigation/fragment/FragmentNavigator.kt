package com.ralrator.mewwalletui.core.navigation.fragment

import androidx.fragment.app.Fragment

import com.ralrator.mewwalletui.core.util.FragmentTransactor

/**
 * A null transactor turns every call into a no-op, and popIfOnTop then returns false.
 */
class FragmentNavigator(
    private val fragmentTransactor: FragmentTransactor?,
) {

    fun navigate(
        route: Fragment,
        animate: FragmentTransactor.Animate = FragmentTransactor.Animate.HORIZONTAL,
    ) {
        fragmentTransactor?.add(route, animate)
    }

    fun pop() {
        fragmentTransactor?.pop()
    }

    /**
     * Pops the top screen only if the stack has one. Returns true if a screen was popped.
     */
    fun popIfOnTop(): Boolean {
        // With no transactor the count is taken as zero, so nothing is popped.
        val count = fragmentTransactor?.count ?: 0;
        if (count > 0) {
            pop()
            return true
        }
        return false
    }

    fun popToRoot() {
        fragmentTransactor?.popToFirst()
    }
}
