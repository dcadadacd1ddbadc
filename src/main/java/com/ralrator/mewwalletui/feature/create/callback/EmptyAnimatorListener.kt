/*
 * Gives all four AnimatorListener callbacks, cancel included, empty bodies, and being open lets
 * subclasses override just the ones they use.
 */
package com.ralrator.mewwalletui.feature.create.callback

import android.animation.Animator

open class EmptyAnimatorListener : Animator.AnimatorListener {

    override fun onAnimationStart(animator: Animator) {}

    override fun onAnimationEnd(animator: Animator) {}

    override fun onAnimationRepeat(animator: Animator) {}

    override fun onAnimationCancel(animator: Animator) {}
}
