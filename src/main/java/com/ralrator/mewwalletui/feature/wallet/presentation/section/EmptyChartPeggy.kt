/*
 * Draws the empty-wallet chart area: an animated character sits on a baseline, with speech bubbles
 * beside it that appear and disappear as its animation plays. EmptyChartContent plays an intro
 * Lottie composition once and then loops an idle one, both through one shared animatable. Derived
 * states read the animatable's progress to fade in a welcome bubble during part of the intro. They
 * fade in an invest bubble with a fund button later in the intro and keep it shown for the whole
 * idle loop. Bubbles use a path traced from SVG coordinates, so the body stretches to its content
 * while the tail keeps its size.
 */
package com.ralrator.mewwalletui.feature.wallet.presentation.section

import androidx.compose.animation.AnimatedVisibility
import androidx.compose.animation.fadeIn
import androidx.compose.animation.fadeOut
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.BoxWithConstraints
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.GenericShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.derivedStateOf
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.airbnb.lottie.compose.LottieAnimation
import com.airbnb.lottie.compose.LottieCompositionSpec
import com.airbnb.lottie.compose.LottieConstants
import com.airbnb.lottie.compose.rememberLottieAnimatable
import com.airbnb.lottie.compose.rememberLottieComposition
import com.ralrator.mewwalletui.R
import com.ralrator.mewwalletui.core.ui.theme.MewTheme

/**
 * Character box width in dp; in wide layouts it is also the width of the spacer that keeps the
 * bubble clear of the character.
 */
private const val PeggyWidth = 152f

private const val PeggyHeight = PeggyWidth

/**
 * Added to BaselineBottomOffset in the character's bottom padding, lifting it slightly above the
 * baseline.
 */
private const val PeggyBaselineLift = 1.5f

private const val BubblePeggyGap = 2f

/**
 * Bottom padding on the bubble area, so bubbles sit this many dp above the row's bottom edge.
 */
private const val BubbleBottomOffset = 44f

private const val BubbleMinHeight = 48f

/**
 * SVG x at which the bubble body's left edge starts, to the right of the tail; it is added to the
 * start padding so text never overlaps the tail.
 */
private const val BubbleTailProtrusion = 15.8647f

/**
 * SVG viewbox size; tailX and tailY measure right and bottom points back from these edges.
 */
private const val BubbleSvgWidth = 206.865f

private const val BubbleSvgHeight = 108f

/**
 * The welcome bubble shows while intro progress is in [0.06, 0.24); for example it shows at 0.10
 * and is hidden at 0.24.
 */
private const val WelcomeBubbleStartProgress = 0.06f

private const val WelcomeBubbleEndProgress = 0.24f

/**
 * From this intro progress onward the invest bubble shows, and it stays shown after the intro ends
 * because isIntroFinished then holds it on.
 */
private const val InvestBubbleStartProgress = 0.55f

@Composable
private fun EmptyChartBubble(
    text: String?,
    showFundButton: Boolean,
    onFundClick: () -> Unit,
    modifier: Modifier = Modifier,
) {
    val density = LocalDensity.current.density
    // The shape converts SVG units to pixels with the current density, so it is rebuilt only when
    // density changes.
    val bubbleTailShape = remember(density) { bubbleTailShape(density) }

    // The background comes before the padding, so the shape fills the whole column, padding
    // included.
    Column(
        modifier = modifier
            .heightIn(min = BubbleMinHeight.dp)
            .background(color = MewTheme.colors.fillsSecondary, shape = bubbleTailShape)
            .padding(
                start = (BubbleTailProtrusion + BubbleContentHorizontalPadding).dp,
                top = BubbleContentVerticalPadding.dp,
                end = BubbleContentHorizontalPadding.dp,
                bottom = BubbleContentVerticalPadding.dp,
            ),
        verticalArrangement = androidx.compose.foundation.layout.Arrangement.spacedBy(BubbleTextSpacing.dp, Alignment.CenterVertically),
    ) {
        // A null text leaves only the fund button inside the bubble.
        if (text != null) {
            Text(
                text = text,
                style = MewTheme.typography.footnoteRegular.copy(
                    fontWeight = FontWeight.Normal,
                    letterSpacing = MewTheme.typography.footnoteRegular.letterSpacing,
                    lineHeight = 19.sp,
                ),
                color = MewTheme.colors.primaryLabel,
            )
        }
        if (showFundButton) {
            FundAccountButton(onFundClick = onFundClick)
        }
    }
}

@Composable
private fun EmptyChartBubbleArea(
    showWelcome: Boolean,
    showInvest: Boolean,
    onFundClick: () -> Unit,
    modifier: Modifier = Modifier,
) {
    // Both bubbles share one bottom-start anchor; their progress windows do not overlap, so they
    // swap in place through fades.
    Box(modifier = modifier, contentAlignment = Alignment.BottomStart) {
        AnimatedVisibility(visible = showWelcome, enter = fadeIn(), exit = fadeOut()) {
            EmptyChartBubble(
                text = stringResource(R.string.main_wallet_empty_chart_welcome),
                showFundButton = false,
                onFundClick = onFundClick,
            )
        }
        AnimatedVisibility(visible = showInvest, enter = fadeIn(), exit = fadeOut()) {
            EmptyChartBubble(
                text = stringResource(R.string.main_wallet_empty_chart_invest),
                showFundButton = true,
                onFundClick = onFundClick,
            )
        }
    }
}

@Composable
public fun EmptyChartContent(onFundClick: () -> Unit, animate: Boolean = true) {
    val introComposition by rememberLottieComposition(LottieCompositionSpec.RawRes(R.raw.balance_zero_1))
    val idleComposition by rememberLottieComposition(LottieCompositionSpec.RawRes(R.raw.balance_zero_3))
    val peggyAnimatable = rememberLottieAnimatable()
    // The value is saveable, so the intro is not replayed after the state is restored; the first
    // effect checks this flag.
    val isIntroFinished = rememberSaveable { mutableStateOf(false) }

    // Plays the intro once, then hands over to the looping idle animation below.
    LaunchedEffect(introComposition, animate) {
        if (!animate) return@LaunchedEffect
        if (isIntroFinished.value) return@LaunchedEffect
        // While the composition is still loading this returns early; introComposition is a key, so
        // the effect runs again once it loads.
        val composition = introComposition ?: return@LaunchedEffect
        // This call suspends until the single pass ends. If the keys change first, the coroutine
        // is cancelled, the flag below is never set, and the intro plays again on the next launch.
        peggyAnimatable.animate(composition = composition, iterations = 1)
        isIntroFinished.value = true
    }
    // This effect is keyed on the flag, so setting it to true starts the idle loop. IterateForever
    // never returns, so the loop runs until a key changes or the content leaves composition.
    LaunchedEffect(isIntroFinished.value, idleComposition, animate) {
        if (!animate) return@LaunchedEffect
        if (!isIntroFinished.value) return@LaunchedEffect
        val composition = idleComposition ?: return@LaunchedEffect
        peggyAnimatable.animate(composition = composition, iterations = LottieConstants.IterateForever)
    }

    // derivedStateOf inside remember recomputes whenever the progress or the flag changes, but
    // recomposes readers only when the boolean result flips, not on every frame.
    val showWelcome by remember {
        derivedStateOf {
            !isIntroFinished.value &&
                peggyAnimatable.progress >= WelcomeBubbleStartProgress &&
                peggyAnimatable.progress < WelcomeBubbleEndProgress
        }
    }
    val showInvest by remember {
        derivedStateOf {
            // With intro progress 0.30 neither bubble shows; at 0.60 invest shows. During the idle
            // loop, progress restarts from the beginning, but isIntroFinished keeps invest on.
            isIntroFinished.value || peggyAnimatable.progress >= InvestBubbleStartProgress
        }
    }

    BoxWithConstraints(modifier = Modifier.fillMaxWidth(fraction = 1f)) {
        // A 360dp width is compact: the spacer becomes 122dp and the character starts 10dp in, so
        // the bubble begins inside the 152dp character box.
        val compactContent = maxWidth < 380.dp
        val bubbleWidth = if (compactContent) 122.dp else PeggyWidth.dp
        val peggyStart = if (compactContent) 10.dp else HorizontalPadding.dp

        // Sized to the whole box and inset by the horizontal padding; it is declared first, so it
        // draws beneath the row and the character.
        BaselineDecoration(modifier = Modifier.matchParentSize().padding(horizontal = HorizontalPadding.dp))

        Row(
            modifier = Modifier
                .fillMaxWidth(fraction = 1f)
                .padding(horizontal = HorizontalPadding.dp),
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.Bottom,
        ) {
            // Reserves horizontal space only; the character itself is laid out separately below,
            // aligned to the box's bottom start.
            Spacer(modifier = Modifier.width(bubbleWidth))
            EmptyChartBubbleArea(
                showWelcome = showWelcome,
                showInvest = showInvest,
                onFundClick = onFundClick,
                modifier = Modifier
                    .weight(1f, fill = false)
                    .padding(start = BubblePeggyGap.dp, bottom = BubbleBottomOffset.dp),
            )
        }

        LottieAnimation(
            composition = if (isIntroFinished.value) idleComposition else introComposition,
            progress = { peggyAnimatable.progress },
            modifier = Modifier
                .align(Alignment.BottomStart)
                .padding(start = peggyStart, bottom = PeggyBaselineLift.dp + BaselineBottomOffset.dp)
                .size(width = PeggyWidth.dp, height = PeggyHeight.dp),
        )
    }
}

@Composable
private fun FundAccountButton(onFundClick: () -> Unit) {
    Box(
        modifier = Modifier
            .clip(RoundedCornerShape(FundButtonCornerRadius.dp))
            .background(color = MewTheme.colors.primaryLabel)
            .clickable(onClick = onFundClick)
            .padding(horizontal = FundButtonHorizontalPadding.dp, vertical = FundButtonVerticalPadding.dp),
    ) {
        Text(
            text = stringResource(R.string.main_wallet_empty_chart_fund_account),
            style = MewTheme.typography.buttonMedium,
            color = MewTheme.colors.surfaceElevatedPrimary,
        )
    }
}

private const val BubbleContentHorizontalPadding = 16f

private const val BubbleContentVerticalPadding = BubbleContentHorizontalPadding

private const val BubbleTextSpacing = 4f

private const val FundButtonCornerRadius = 12f

private const val FundButtonHorizontalPadding = FundButtonCornerRadius

private const val FundButtonVerticalPadding = 7f

// Path points come from the bubble SVG: right-side points are anchored to the shape's width,
// bottom points to its height, so the bubble stretches while the tail keeps its size.
private fun bubbleTailShape(pxPerDp: Float): GenericShape =
    GenericShape { size, _ ->
        val width = size.width
        val height = size.height
        // Right-anchored x: with width 300px and density 2, tailX(174.865) = 300 − (206.865 −
        // 174.865) × 2 = 236px.
        fun tailX(svgX: Float): Float = width - (BubbleSvgWidth - svgX) * pxPerDp
        // Bottom-anchored y: with height 120px and density 2, tailY(76) = 120 − 32 × 2 = 56px.
        fun tailY(svgY: Float): Float = height - (BubbleSvgHeight - svgY) * pxPerDp
        // Left and top points are only scaled; at density 2, scaleX(15.8647) is about 31.73px from
        // the left edge.
        fun scaleX(value: Float): Float = value * pxPerDp
        fun scaleY(value: Float): Float = value * pxPerDp

        // The outline is traced clockwise from the top edge: top-right corner, right edge,
        // bottom-right corner, bottom edge, then the bottom-left corner into the tail, up the left
        // edge and round the top-left corner.
        moveTo(tailX(174.865f), scaleY(0f))
        cubicTo(tailX(186.066f), scaleY(0f), tailX(191.667f), scaleY(0f), tailX(195.945f), scaleY(2.17969f))
        cubicTo(tailX(199.708f), scaleY(4.09715f), tailX(202.768f), scaleY(7.1568f), tailX(204.685f), scaleY(10.9199f))
        cubicTo(tailX(206.865f), scaleY(15.1982f), tailX(206.865f), scaleY(20.7989f), tailX(206.865f), scaleY(32f))
        // This straight right edge, like the top and bottom edges, changes length with the shape's
        // size while the rounded corners stay fixed.
        lineTo(tailX(206.865f), tailY(76f))
        cubicTo(tailX(206.865f), tailY(87.2011f), tailX(206.865f), tailY(92.8018f), tailX(204.685f), tailY(97.0801f))
        cubicTo(tailX(202.768f), tailY(100.843f), tailX(199.708f), tailY(103.903f), tailX(195.945f), tailY(105.82f))
        cubicTo(tailX(191.667f), tailY(108f), tailX(186.066f), tailY(108f), tailX(174.865f), tailY(108f))
        // The bottom edge runs from a right-anchored x to a scaled-only x, which is where the body
        // stretches horizontally.
        lineTo(scaleX(47.8647f), tailY(108f))
        cubicTo(scaleX(36.6636f), tailY(108f), scaleX(31.0628f), tailY(108f), scaleX(26.7846f), tailY(105.82f))
        cubicTo(scaleX(23.0214f), tailY(103.903f), scaleX(19.9618f), tailY(100.843f), scaleX(18.0444f), tailY(97.0801f))
        // The tail starts here, bulging left to x ≈ 0.15 near SVG y 84 before rejoining the left
        // edge at x = 15.8647.
        cubicTo(scaleX(17.0985f), tailY(95.2238f), scaleX(15.5627f), tailY(93.6535f), scaleX(13.5644f), tailY(93.0643f))
        cubicTo(scaleX(5.22987f), tailY(90.6072f), scaleX(1.56773f), tailY(86.5566f), scaleX(0.147873f), tailY(84.4199f))
        cubicTo(scaleX(-0.264937f), tailY(83.7987f), scaleX(0.241689f), tailY(83.0814f), scaleX(0.98674f), tailY(83.1172f))
        cubicTo(scaleX(3.96296f), tailY(83.2601f), scaleX(10.3434f), tailY(83.2247f), scaleX(14.2031f), tailY(80.7076f))
        cubicTo(scaleX(15.3985f), tailY(79.9281f), scaleX(15.8655f), tailY(78.4808f), scaleX(15.8649f), tailY(77.0537f))
        cubicTo(scaleX(15.8647f), tailY(76.7081f), scaleX(15.8647f), tailY(76.3569f), scaleX(15.8647f), tailY(76f))
        // The left edge sits at the tail's protrusion x, which matches BubbleTailProtrusion.
        lineTo(scaleX(15.8647f), scaleY(32f))
        cubicTo(scaleX(15.8647f), scaleY(20.7989f), scaleX(15.8645f), scaleY(15.1982f), scaleX(18.0444f), scaleY(10.9199f))
        cubicTo(scaleX(19.9618f), scaleY(7.15678f), scaleX(23.0214f), scaleY(4.09713f), scaleX(26.7846f), scaleY(2.17969f))
        cubicTo(scaleX(31.0628f), scaleY(0f), scaleX(36.6636f), scaleY(0f), scaleX(47.8647f), scaleY(0f))
        close()
    }
