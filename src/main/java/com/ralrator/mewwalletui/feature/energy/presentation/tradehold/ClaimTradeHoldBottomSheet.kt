/*
 * Renders a claim confirmation sheet and its result screens. The sheet lists the asset, network
 * and wallet, with decline and confirm buttons, then switches to an animated progress, success or
 * failure panel. ClaimTradeHoldBottomSheet gets a view model keyed by the wallet address and
 * renders from its stateFlow. While the screen is at least STARTED, it routes events the model
 * emits back into the model's own handlers. The state's lottieState chooses the layout: DEFAULT
 * shows the form and every other value shows the animation panel. LottieStateAnimation plays one
 * segment of a shared animation file for each state.
 */
package com.ralrator.mewwalletui.feature.energy.presentation.tradehold

import android.widget.ImageView
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Close
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalLifecycleOwner
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.TextLinkStyles
import androidx.compose.ui.text.fromHtml
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextDecoration
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import androidx.compose.ui.viewinterop.AndroidView
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.repeatOnLifecycle
import com.airbnb.lottie.compose.LottieAnimation
import com.airbnb.lottie.compose.LottieClipSpec
import com.airbnb.lottie.compose.LottieCompositionSpec
import com.airbnb.lottie.compose.LottieConstants
import com.airbnb.lottie.compose.animateLottieCompositionAsState
import com.airbnb.lottie.compose.rememberLottieComposition
import com.ralrator.mewwalletkit.bip.bip44.Address
import com.ralrator.mewwalletui.R
import com.ralrator.mewwalletui.core.extension.getBlockchainIcon
import com.ralrator.mewwalletui.core.ui.theme.MewTheme
import com.ralrator.mewwalletui.core.ui.view.TokenLogoView
import com.ralrator.mewwalletui.feature.energy.presentation.event.EnergyEvent
import com.ralrator.mewwalletui.feature.main.mvi.presentation.common.MewButtonGray
import com.ralrator.mewwalletui.feature.main.mvi.presentation.common.MewButtonGreen
import com.ralrator.mewwalletui.feature.main.util.pattern.CardRenderer

/**
 * Wraps one info line of the form in a fixed-height, rounded, filled card so that the asset,
 * network and wallet rows look alike.
 */
@Composable
private fun ClaimRow(
    content: @Composable RowScope.() -> Unit
) {
    // The padding before background insets the card 16dp from the sheet's edges. The padding after
    // it insets the content inside the fill. Swapping their order would stretch the fill to the
    // sheet's edges.
    Row(
        modifier = Modifier
            .padding(horizontal = 16.dp)
            .fillMaxWidth()
            .height(64.dp)
            .background(
                color = MewTheme.colors.fillsSecondary,
                shape = RoundedCornerShape(16.dp)
            )
            .padding(horizontal = 16.dp, vertical = 10.dp),
        horizontalArrangement = Arrangement.spacedBy(12.dp),
        verticalAlignment = Alignment.CenterVertically
    ) {
        content()
    }
}

/**
 * Header of the form. The title takes weight 1f, so the close button is pushed to the trailing
 * edge whatever the title's length.
 */
@Composable
private fun ClaimTopBar(onClose: () -> Unit) {
    Row(
        modifier = Modifier
            .fillMaxWidth()
            .background(Color.Transparent)
            .padding(start = 20.dp, top = 12.dp, end = 8.dp, bottom = 0.dp),
        verticalAlignment = Alignment.CenterVertically,
    ) {
        Text(
            text = stringResource(R.string.trade_and_hold_claim_title),
            style = MewTheme.typography.title2Bold,
            color = MewTheme.colors.primaryLabel,
            modifier = Modifier.weight(1f)
        )
        IconButton(onClick = onClose) {
            Icon(imageVector = Icons.Default.Close, contentDescription = null)
        }
    }
}

/**
 * The default model comes from Hilt through an assisted factory and is keyed by address.address,
 * so each address gets its own view model instance. The icon, symbol, amount and decimals reach
 * the factory only when that instance is first created. A later call with the same address and
 * different values reuses the existing model.
 */
@Composable
fun ClaimTradeHoldBottomSheet(
    address: Address,
    icon: String,
    symbol: String,
    amount: String,
    decimals: Int,
    model: ClaimTradeHoldViewModel = hiltViewModel<ClaimTradeHoldViewModel, ClaimTradeHoldViewModel.MyFactory>(
        key = address.address
    ) { factory ->
        factory.create(address, icon, symbol, amount, decimals)
    },
) {
    // Reading value from collectAsState makes this composable recompose on every new state the
    // view model emits.
    val state = model.stateFlow.collectAsState().value
    val lifecycle = LocalLifecycleOwner.current
    val events = model.events

    // The effect restarts only if the events flow or the lifecycle owner changes.
    // repeatOnLifecycle cancels collection when the lifecycle drops below STARTED and starts it
    // again when the lifecycle returns.
    LaunchedEffect(events, lifecycle) {
        lifecycle.repeatOnLifecycle(Lifecycle.State.STARTED) {
            // Events the model emits are handed straight back to it. A Claim event passes its body
            // to request, the two status events call their handlers, and every other EnergyEvent
            // is ignored here.
            model.events.collect { event ->
                when (event) {
                    is EnergyEvent.Claim -> {
                        model.request(event.body)
                    }

                    EnergyEvent.ClaimProgress -> {
                        model.onClaimProgress()
                    }

                    EnergyEvent.ClaimTemporarilyUnavailable -> {
                        model.onClaimTemporarilyUnavailable()
                    }

                    else -> Unit
                }
            }
        }
    }

    // DEFAULT is the only state that shows the form. PROGRESS, SUCCESS and FAIL all render the
    // centered animation column instead.
    if (state.lottieState == LottieState.DEFAULT) {
        ClaimTradeHoldContent(
            state = state,
            onClose = { model.onClose() },
            onClaimClick = { model.onClaimClick() },
            onDeclineClick = { model.onDeclineClick() },
        )
    } else {
        Column(
            modifier = Modifier
                .fillMaxWidth()
                .background(color = MewTheme.colors.surfaceElevatedPrimary)
                .padding(horizontal = 20.dp, vertical = 24.dp),
            horizontalAlignment = Alignment.CenterHorizontally,
        ) {
            // The animation sits above any text in each non-default state, so the same spinner
            // area becomes the done or fail mark.
            LottieStateAnimation(state.lottieState)
            when (state.lottieState) {
                LottieState.SUCCESS -> {
                    Text(
                        text = stringResource(R.string.trade_and_hold_claim_success_title),
                        style = MewTheme.typography.title1Bold,
                        color = MewTheme.colors.primaryLabel,
                        textAlign = TextAlign.Center
                    )
                    Spacer(Modifier.height(8.dp))
                    // The success text is a string resource parsed as HTML. Any links in it are
                    // drawn underlined in the secondary label colour to match the surrounding
                    // text.
                    Text(
                        text = AnnotatedString.fromHtml(
                            stringResource(R.string.trade_and_hold_claim_success_text),
                            linkStyles = TextLinkStyles(
                                style = SpanStyle(
                                    color = MewTheme.colors.secondaryLabel,
                                    textDecoration = TextDecoration.Underline
                                )
                            )
                        ),
                        style = MewTheme.typography.bodyRegular,
                        color = MewTheme.colors.secondaryLabel,
                        textAlign = TextAlign.Center
                    )
                    Spacer(Modifier.height(16.dp))
                    // Both success buttons only report to the model. Closing and sharing are
                    // handled by onClose and onShareClick, not in this composable.
                    MewButtonGray(
                        text = stringResource(R.string.trade_and_hold_claim_success_button),
                        onClick = { model.onClose() }
                    )
                    Spacer(Modifier.height(16.dp))
                    MewButtonGreen(
                        text = stringResource(R.string.trade_and_hold_claim_success_share),
                        onClick = { model.onShareClick() }
                    )
                }

                LottieState.FAIL -> {
                    // On failure, the title and body are resource ids held in state.claimError, so
                    // the model decides which error message is shown.
                    Text(
                        text = stringResource(state.claimError.title),
                        style = MewTheme.typography.title1Bold,
                        color = MewTheme.colors.primaryLabel,
                        textAlign = TextAlign.Center
                    )
                    Spacer(Modifier.height(8.dp))
                    // Like the success text, the error body is parsed as HTML so that links inside
                    // it are styled and underlined.
                    Text(
                        text = AnnotatedString.fromHtml(
                            stringResource(state.claimError.text),
                            linkStyles = TextLinkStyles(
                                style = SpanStyle(
                                    color = MewTheme.colors.secondaryLabel,
                                    textDecoration = TextDecoration.Underline
                                )
                            )
                        ),
                        style = MewTheme.typography.subheadRegular,
                        color = MewTheme.colors.secondaryLabel,
                        textAlign = TextAlign.Center
                    )
                    Spacer(Modifier.height(16.dp))
                    MewButtonGray(
                        text = stringResource(R.string.error_got_it),
                        onClick = { model.onClose() }
                    )
                }

                else -> {
                    // Only PROGRESS reaches this branch, because DEFAULT is handled above. Instead
                    // of text, it leaves 40dp of space under the looping animation.
                    Spacer(Modifier.height(40.dp))
                }
            }
        }
    }
}

/**
 * Holds no state of its own: it draws the given state and passes the three button callbacks up
 * unchanged.
 */
@Composable
private fun ClaimTradeHoldContent(
    state: ClaimTradeHoldState,
    onClose: () -> Unit,
    onClaimClick: () -> Unit,
    onDeclineClick: () -> Unit
) {
    Column(
        modifier = Modifier
            .fillMaxWidth()
            .background(color = MewTheme.colors.surfaceElevatedPrimary),
        verticalArrangement = Arrangement.spacedBy(8.dp)
    ) {
        ClaimTopBar(onClose)
        Spacer(Modifier.height(4.dp))

        ClaimRow {
            // TokenLogoView is a classic Android view, so it is hosted through AndroidView. The
            // logo is set inside factory, which runs when the view is first created.
            AndroidView(
                factory = { context ->
                    TokenLogoView(context).apply {
                        setLogo(state.assetSymbol, state.assetIcon)
                    }
                },
                modifier = Modifier.size(32.dp)
            )
            Text(
                text = state.assetSymbol,
                style = MewTheme.typography.bodyRegular,
                color = MewTheme.colors.primaryLabel,
            )
        }
        ClaimRow {
            Image(
                painter = painterResource(state.blockchain.getBlockchainIcon()),
                contentDescription = "",
            )
            // The network name is inserted into a localized template from the blockchain's title.
            Text(
                text = stringResource(
                    R.string.energy_confirm_claim_network,
                    state.blockchain.title
                ),
                style = MewTheme.typography.bodyRegular,
                color = MewTheme.colors.primaryLabel,
            )
        }
        ClaimRow {
            // The Box clips the hosted ImageView to a 32 by 24 dp card shape with 6dp corners,
            // because the hosted view is not clipped by the Compose modifiers inside it.
            Box(
                modifier = Modifier
                    .size(32.dp, 24.dp)
                    .clip(RoundedCornerShape(6.dp))
            ) {
                AndroidView(
                    factory = { context ->
                        ImageView(context).apply {
                            // CardRenderer draws the wallet's card image into the ImageView from
                            // the wallet address.
                            CardRenderer.setImage(this, state.walletAddress)
                        }
                    },
                    modifier = Modifier.fillMaxSize()
                )
            }
            Column(verticalArrangement = Arrangement.spacedBy(4.dp)) {
                Text(
                    text = state.walletName,
                    style = MewTheme.typography.bodyRegular,
                    color = MewTheme.colors.primaryLabel
                )
                // The address is shortened to its first 6 and last 4 characters before formatting.
                // For example, "0xAbCd…9876" gives "0xAbCd" and "9876". If an address is shorter
                // than those lengths, take and takeLast return the whole string.
                Text(
                    text = stringResource(
                        R.string.address_format,
                        state.walletAddress.address.take(6),
                        state.walletAddress.address.takeLast(4)
                    ),
                    style = MewTheme.typography.caption1Regular,
                    color = MewTheme.colors.secondaryLabel
                )
            }
        }
        Spacer(Modifier.height(4.dp))
        Row(
            modifier = Modifier
                .padding(horizontal = 16.dp)
                .fillMaxWidth(),
            horizontalArrangement = Arrangement.spacedBy(16.dp)
        ) {
            // With a 16dp gap between them, the buttons share the remaining width in a 0.4 to 0.6
            // ratio, so confirm is one and a half times as wide as decline.
            MewButtonGray(
                text = stringResource(R.string.trade_and_hold_claim_decline),
                modifier = Modifier.weight(0.4f),
                onClick = onDeclineClick
            )
            MewButtonGreen(
                text = stringResource(R.string.trade_and_hold_claim_confirm),
                modifier = Modifier.weight(0.6f),
                onClick = onClaimClick
            )
        }
        Spacer(Modifier.height(8.dp))
    }
}

/**
 * Picks a frame range of one animation resource for the given state and plays it at a fixed 128dp
 * size.
 */
@Composable
fun LottieStateAnimation(
    state: LottieState,
    modifier: Modifier = Modifier,
) {
    val composition by rememberLottieComposition(
        spec = LottieCompositionSpec.RawRes(R.raw.lottie_loading_done_fail)
    )
    // Frame segments of the shared loading / done / fail animation
    val frameRange = when (state) {
        LottieState.SUCCESS -> 106 to 120
        LottieState.FAIL -> 121 to 134
        LottieState.DEFAULT -> 0 to 0
        LottieState.PROGRESS -> 0 to 105
    }
    // Only the loading segment repeats. The done and fail segments stop on their last frame after
    // one pass.
    val iteration = if (state == LottieState.PROGRESS) LottieConstants.IterateForever else 1
    // Playback is off for DEFAULT, so progress is not advanced in that state. When the state
    // changes, the new clip range and iteration count are applied.
    val progress by animateLottieCompositionAsState(
        composition = composition,
        isPlaying = state != LottieState.DEFAULT,
        iterations = iteration,
        clipSpec = LottieClipSpec.Frame(
            min = frameRange.first,
            max = frameRange.second
        )
    )
    // The 128dp size is appended to whatever modifier the caller passes in.
    LottieAnimation(
        composition = composition,
        progress = { progress },
        modifier = modifier.size(128.dp)
    )
}

/**
 * Shows the looping progress segment under MewTheme in the IDE preview.
 */
@Preview(showBackground = true)
@Composable
private fun Preview() {
    MewTheme {
        LottieStateAnimation(LottieState.PROGRESS)
    }
}
