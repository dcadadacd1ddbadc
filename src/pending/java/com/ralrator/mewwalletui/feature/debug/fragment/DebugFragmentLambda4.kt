/*
 * A Function0 with no captured state that returns whatever DebugFragment.lambda18 returns.
 */
package com.ralrator.mewwalletui.feature.debug.fragment

class DebugFragmentLambda4 : Function0<Any> {
    override fun invoke(): Any = DebugFragment.lambda18()
}
