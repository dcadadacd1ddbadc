package com.ralrator.mewwalletui.feature.create.view

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.view.ViewGroup
import android.view.animation.AlphaAnimation
import android.view.animation.Animation
import android.widget.LinearLayout
import android.widget.TextView
import com.ralrator.mewwalletui.R
import com.ralrator.mewwalletui.feature.create.callback.EmptyAnimationListener

/**
 *
 * Parent container for vertical stack of [AnimatedTextView]s with word caret behaviour.
 * Contains functionality to start animation loop for multiple text strings
 *
 */
class AnimatedLinearLayout @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0) :
    LinearLayout(context, attrs, defStyleAttr) {

    /**
     * Starts at -1 so that the first processStrings call advances to index 0.
     */
    private var currentStringId = -1
    private var preCount = 0
    private var postCount = 0

    private lateinit var strings: Array<String>

    var preCountAnimationCompleteListener : (() -> Unit)? = null
    var listener: (() -> Unit)? = null

    private var continuePressed: Boolean = false

    init {
        orientation = VERTICAL
    }

    /**
     * Inner recursive function that defines flow of animating more than 1 instance of [AnimatedTextView].
     * Index 0 types its text, indices 1 to 3 show caret and text and fade the previous line,
     * index 4 notifies [preCountAnimationCompleteListener] and plays the caret animation.
     * Once all strings are shown, the last view keeps an infinite caret animation and [listener] is called.
     */
    internal fun processStrings() {
        currentStringId++
        if (currentStringId >= strings.size) {
            // Requires a non-empty strings array, since the last child is cast to
            // AnimatedTextView.
            val view = getChildAt(childCount - 1)
            (view as AnimatedTextView).startInfiniteCaretAnimation()
            listener?.invoke()
        } else {
            val tv = AnimatedTextView(context)
            // After continue is pressed, no view is added and the existing last child is
            // re-animated below.
            if (!continuePressed) {
                addView(tv)
                val lp = tv.layoutParams as MarginLayoutParams
                lp.topMargin = resources.getDimension(R.dimen.dimen_4dp).toInt()
                tv.layoutParams = lp
            }
            // Index 4 does not chain back into processStrings, so the sequence halts there.
            // Indices above 4 add a view but start no animation.
            when (currentStringId) {
                0 -> {
                    tv.startTextAnimation(strings[currentStringId], this::processStrings)
                }

                in 1..3 -> {
                    tv.startCaretAndTextAnimation(strings[currentStringId], this::startFadeAnimation, this::processStrings)
                }

                4 -> {
                    if (!continuePressed) {
                        preCountAnimationCompleteListener?.invoke()
                        tv.playCaretAnimationWithCallbackCheck(false)
                    }
                }
            }
        }
        // Replays the current string on the last child and chains onward to the following strings.
        if (continuePressed && currentStringId < strings.size) {
            val view = getChildAt(childCount - 1)
            val tv = view as AnimatedTextView
            val lp = tv.layoutParams as MarginLayoutParams
            lp.topMargin = resources.getDimension(R.dimen.dimen_4dp).toInt()
            tv.layoutParams = lp
            tv.startCaretAndTextAnimation(strings[currentStringId], this::startFadeAnimation, this::processStrings)
        }
    }

    /**
     * Utility function that allows to fade out [TextView] to 20% alpha over given [fadeDuration].
     */
    internal fun startFadeAnimation (fadeDuration: Long) {
        // Fades the previous line. At least two children must exist.
        val view = getChildAt(childCount - 2)
        val tv = view as TextView
        val alpha = AlphaAnimation(1f, .2f)
        alpha.duration = fadeDuration
        // fillAfter holds 20% alpha until onAnimationEnd copies it onto the view.
        alpha.fillAfter = true
        alpha.setAnimationListener(object : EmptyAnimationListener() {
            override fun onAnimationEnd(animation: Animation) {
                // Setting the text's plain String form drops any spans on the faded line.
                tv.setText(tv.text.toString())
                // Setting alpha on the view keeps 20% after clearAnimation removes the animation.
                tv.alpha = 0.2f
                tv.clearAnimation()
            }
        })
        tv.startAnimation(alpha)
    }

    fun addStrings(strings: Array<String>, preCount: Int, postCount: Int) {
        this.strings = strings
        this.preCount = preCount
        this.postCount = postCount
        // Resetting restarts at index 0, but previously added children stay in place.
        currentStringId = -1
        processStrings()
    }

    fun setContinuePressed(pressed: Boolean) {
        continuePressed = pressed
        // Stepping back one lets processStrings re-enter the same index, for example 4 becomes 3
        // and then 4 again.
        currentStringId--
        processStrings()
    }
}
