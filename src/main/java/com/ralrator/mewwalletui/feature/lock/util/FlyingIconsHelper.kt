/*
 * Animates a fixed list of circular icons into a FrameLayout. Each icon flies in from off screen
 * along a direction set by its angle, overshoots its target, settles back, then hovers until its
 * card is detached. startAnimation builds one elevated card per image and adds it to the
 * container. It then chains three animations through end actions, the last being a repeating
 * ValueAnimator that drives both shadow and position. Every call adds seventeen more cards to the
 * container.
 */
package com.ralrator.mewwalletui.feature.lock.util

import android.animation.ValueAnimator
import android.graphics.Outline
import android.graphics.PointF
import android.view.View
import android.view.ViewOutlineProvider
import android.view.animation.AccelerateDecelerateInterpolator
import android.view.animation.DecelerateInterpolator
import android.widget.FrameLayout
import android.widget.ImageView
import androidx.core.view.doOnDetach
import com.google.android.material.card.MaterialCardView
import com.ralrator.mewwalletui.R
import com.ralrator.mewwalletui.core.util.DisplaySizeHelper
import com.ralrator.mewwalletui.core.util.SizingUtils
import kotlin.math.PI
import kotlin.math.cos
import kotlin.math.sin

private const val UNDERSHOOT_DURATION = 800L
private const val OVERSHOOT_DURATION = 1200L
private const val TARGET_DURATION = 300L
private const val LANDING_DURATION = 1400L

class FlyingIconsHelper(private val container: FrameLayout) {

    /**
     * rotation is the travel angle in degrees, and targetPosition is the resting spot in dp from
     * the container's top left corner.
     */
    data class FlyingImage(val drawableRes: Int, val rotation: Float, val targetPosition: PointF)

    private val images = listOf(
        FlyingImage(R.drawable.ic_anim_fresh_bsc, 33f, PointF(42f, 56f)),
        FlyingImage(R.drawable.ic_anim_fresh_op, 25f, PointF(140f, 15f)),
        FlyingImage(R.drawable.ic_anim_fresh_mkr, 0f, PointF(258f, 24f)),
        FlyingImage(R.drawable.ic_anim_fresh_aave, -26f, PointF(358f, 21f)),
        FlyingImage(R.drawable.ic_anim_fresh_pol, 30f, PointF(56f, 162f)),
        FlyingImage(R.drawable.ic_anim_fresh_intel, 17f, PointF(118f, 102f)),
        FlyingImage(R.drawable.ic_anim_fresh_base, -5f, PointF(208f, 89f)),
        FlyingImage(R.drawable.ic_anim_fresh_nvidia, -7f, PointF(302f, 99f)),
        FlyingImage(R.drawable.ic_anim_fresh_synthetix, -45f, PointF(363f, 161f)),
        FlyingImage(R.drawable.ic_anim_fresh_usdc, 61f, PointF(68f, 328f)),
        FlyingImage(R.drawable.ic_anim_fresh_tesla, 25f, PointF(95f, 240f)),
        FlyingImage(R.drawable.ic_anim_fresh_eth, 12f, PointF(162f, 176f)),
        FlyingImage(R.drawable.ic_anim_fresh_btc, -4f, PointF(253f, 173f)),
        FlyingImage(R.drawable.ic_anim_fresh_mcd, -44f, PointF(317f, 238f)),
        FlyingImage(R.drawable.ic_anim_fresh_nike, -15f, PointF(345f, 320f)),
        FlyingImage(R.drawable.ic_anim_fresh_uniswap, 50f, PointF(19f, 271f)),
        FlyingImage(R.drawable.ic_anim_fresh_chinlink, -60f, PointF(390f, 250f)),
    )
    private val context = container.context
    private val imageSize = context.resources.getDimensionPixelSize(R.dimen.dimen_52dp)
    private val imageElevation = context.resources.getDimension(R.dimen.dimen_8dp)
    /**
     * Distance in px that a card flies past its target before settling back.
     */
    private val overshoot = context.resources.getDimension(R.dimen.dimen_8dp)

    fun startAnimation() {
        val displayWidth = DisplaySizeHelper.width
        // Only half the screen height is used, so vertical start offsets are shorter than
        // horizontal ones.
        val displayHeight = DisplaySizeHelper.height / 2

        // Params
        val lp = FrameLayout.LayoutParams(imageSize, imageSize)

        images.forEachIndexed { index, flyingImage ->
            val card = MaterialCardView(container.context).apply {
                layoutParams = lp
                cardElevation = imageElevation
                // A corner radius of half the side turns the square card into a circle.
                radius = imageSize / 2f
                outlineProvider = object : ViewOutlineProvider() {
                    override fun getOutline(view: View, outline: Outline) {
                        // Extending the outline by half the elevation below the view stretches the
                        // shadow downward; with clipToOutline off, the outline shapes only the
                        // shadow and not the content.
                        val offset = (cardElevation / 2).toInt()
                        outline.setRoundRect(
                            0,
                            0,
                            view.width,
                            view.height + offset,
                            imageSize / 2f,
                        )
                    }
                }
                clipToOutline = false
            }

            val imageView = ImageView(container.context).apply {
                setImageResource(flyingImage.drawableRes)
                layoutParams = lp
                // The icon is turned opposite to the card's travel angle.
                rotation = -flyingImage.rotation
            }
            card.addView(imageView)
            container.addView(card)

            val rotationRad = flyingImage.rotation.toRadians()
            val targetPosX = SizingUtils.dpToPx(flyingImage.targetPosition.x)
            val targetPosY = SizingUtils.dpToPx(flyingImage.targetPosition.y)

            // The start point is pushed back from the target along the travel direction, far
            // enough to begin off screen. Example: rotation 0 gives sin 0 and cos 1, so startX
            // equals targetPosX and startY lies imageSize plus half the screen height above the
            // target, a straight drop; positive angles start further left, negative ones further
            // right.
            val startX = targetPosX - sin(rotationRad) * (displayWidth + imageSize)
            val startY = targetPosY - cos(rotationRad) * (imageSize + displayHeight)

            // The overshoot continues in the same direction, so a card at 0 degrees ends 8dp below
            // its target.
            val overshootX = sin(rotationRad) * overshoot + targetPosX
            val overshootY = cos(rotationRad) * overshoot + targetPosY

            val origX = targetPosX
            // The card rests half the elevation above the target. The hover adds up to that much
            // back, so at its lowest point the card sits exactly on targetPosY.
            val origY = targetPosY - imageElevation / 2

            card.x = startX
            card.y = startY
            // Cards start 50 ms apart by list index, so the seventeenth begins 800 ms after the
            // first; each card's flight and settle take 1200 plus 800 ms before hovering starts.
            card.animate()
                .x(overshootX)
                .y(overshootY)
                .setDuration(OVERSHOOT_DURATION)
                .setStartDelay(index * 50L)
                .setInterpolator(AccelerateDecelerateInterpolator())
                .withEndAction {
                    card.animate()
                        .x(origX)
                        .y(origY)
                        .setDuration(UNDERSHOOT_DURATION)
                        .setInterpolator(AccelerateDecelerateInterpolator())
                        .withEndAction {
                            // Loops with reversal until the card leaves the window. Elevation goes
                            // from 8dp down to 0 while the card drops 4dp, then both go back.
                            ValueAnimator.ofFloat(0f, imageElevation).apply {
                                // Each half cycle lasts 1400 ms and decelerates, so the card slows
                                // as it nears either end of the hover.
                                duration = LANDING_DURATION
                                interpolator = DecelerateInterpolator()
                                repeatMode = ValueAnimator.REVERSE
                                repeatCount = ValueAnimator.INFINITE
                                // Hovering: shadow shrinks while the card sinks a little
                                addUpdateListener { va ->
                                    val animValue = (va.animatedValue as Float)
                                    card.cardElevation =
                                        (imageElevation - animValue)
                                    card.y =
                                        animValue / 2 + origY
                                }
                                start()
                                card.doOnDetach { cancel() }
                            }
                        }
                        .start()
                }
                .start()
        }
    }

    /**
     * Converts degrees to radians as a Float, e.g. 180 gives PI and -45 gives about -0.785.
     */
    fun Float.toRadians(): Float {
        val degrees = this
        return (degrees / 180.0 * PI).toFloat()
    }
}
