/*
 * Implements every AnimationListener callback as a no-op and stays open, so subclasses override
 * only the callbacks they need.
 */
package com.ralrator.mewwalletui.feature.create.callback

import android.view.animation.Animation

open class EmptyAnimationListener : Animation.AnimationListener {

    override fun onAnimationStart(animation: Animation) {}

    override fun onAnimationEnd(animation: Animation) {}

    override fun onAnimationRepeat(animation: Animation) {}
}
