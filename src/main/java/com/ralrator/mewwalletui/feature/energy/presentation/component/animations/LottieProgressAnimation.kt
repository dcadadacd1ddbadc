/*
 * Plays a clip of a Lottie composition chosen by a progress state, and DarkEnergyProgressAnimation
 * only swaps in a different raw resource. The state picks a frame range, an iteration count and
 * whether playback runs. These feed animateLottieCompositionAsState, whose progress value drives
 * LottieAnimation at 128 dp.
 */
package com.ralrator.mewwalletui.feature.energy.presentation.component.animations

import com.airbnb.lottie.compose.LottieAnimation
import com.airbnb.lottie.compose.LottieClipSpec
import com.airbnb.lottie.compose.LottieCompositionSpec
import com.airbnb.lottie.compose.rememberLottieComposition

import com.ralrator.mewwalletui.R

import com.airbnb.lottie.compose.animateLottieCompositionAsState

import androidx.annotation.RawRes
import androidx.compose.foundation.layout.size
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

/**
 * Анимация прогресса тёмной энергии.
 *
 * @param state     Состояние: DEFAULT / PROGRESS / SUCCESS / FAIL.
 * @param modifier  Модификатор Compose.
 */
@Composable
fun DarkEnergyProgressAnimation(
    state: LottieProgressState,
    modifier: Modifier = Modifier,
) = LottieProgressAnimation(state, modifier, R.raw.lottie_darkenergy_progress)

@Composable
fun LottieProgressAnimation(
    state: LottieProgressState,
    modifier: Modifier = Modifier,
    @RawRes lottieRes: Int = R.raw.lottie_loading_done_fail,
) {
    // Parsing is asynchronous, so composition stays null until the resource is loaded, and nothing
    // is drawn meanwhile.
    val composition by rememberLottieComposition(LottieCompositionSpec.RawRes(lottieRes))

    val progressAnim = when (state) {
        // DEFAULT is a single-frame clip at frame 0, and because isPlaying is false for it, the
        // progress never advances.
        LottieProgressState.DEFAULT -> LottieClipSpec.Frame(0, 0)
        LottieProgressState.PROGRESS -> LottieClipSpec.Frame(0, 105)
        LottieProgressState.SUCCESS -> LottieClipSpec.Frame(106, 120)
        LottieProgressState.FAIL -> LottieClipSpec.Frame(121, 134)
    }

    // Only PROGRESS repeats its 0..105 range indefinitely, while SUCCESS and FAIL play their
    // ranges once.
    val iterations = if (state == LottieProgressState.PROGRESS) Int.MAX_VALUE else 1

    val progress by animateLottieCompositionAsState(
        composition,
        isPlaying = state != LottieProgressState.DEFAULT,
        clipSpec = progressAnim,
        iterations = iterations,
    )

    LottieAnimation(
        composition = composition,
        progress = { progress },
        modifier = modifier.size(128.dp),
    )
}
