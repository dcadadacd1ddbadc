/*
 * Renders a bottom sheet that confirms claiming an asset, which is either an RWA or an NFT, for
 * one address. It reads its state from ConfirmClaimViewModel and forwards each user action to a
 * method on that view model. The state's lottieState picks what is shown: DEFAULT shows the
 * confirmation form, and any other value shows a progress animation followed by a success or
 * failure result. Pressing claim first calls onClaimClick and then opens an authentication dialog,
 * whose success callback is onAuthSuccess. Result texts are chosen by asset subtype, and the
 * success share action sends a fixed plain-text message through the system chooser.
 */
package com.ralrator.mewwalletui.feature.energy.presentation.bottomsheet

import android.content.Intent
import android.widget.ImageView
import androidx.activity.compose.BackHandler
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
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
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.TextLinkStyles
import androidx.compose.ui.text.fromHtml
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextDecoration
import androidx.compose.ui.unit.dp
import androidx.compose.ui.viewinterop.AndroidView
import androidx.hilt.navigation.compose.hiltViewModel
import com.ralrator.mewwalletkit.bip.bip44.Address
import com.ralrator.mewwalletui.R
import com.ralrator.mewwalletui.core.navigation.LocalNavigator
import com.ralrator.mewwalletui.core.navigation.sheet.LocalSheetNavigator
import com.ralrator.mewwalletui.core.navigation.sheet.LockSheetDismiss
import com.ralrator.mewwalletui.core.presentation.authentication.rememberAuthenticationDialogLauncher
import com.ralrator.mewwalletui.core.presentation.event.ObserveUiEvents
import com.ralrator.mewwalletui.core.ui.theme.MewTheme
import com.ralrator.mewwalletui.core.ui.view.TokenLogoView
import com.ralrator.mewwalletui.core.util.ImageUtils
import com.ralrator.mewwalletui.feature.energy.presentation.bottomsheet.component.ClaimFailedContent
import com.ralrator.mewwalletui.feature.energy.presentation.bottomsheet.component.ConnectRow
import com.ralrator.mewwalletui.feature.energy.presentation.bottomsheet.component.ConnectRowSelectable
import com.ralrator.mewwalletui.feature.energy.presentation.bottomsheet.component.ConnectRowSubtitle
import com.ralrator.mewwalletui.feature.energy.presentation.bottomsheet.fee.FeeRow
import com.ralrator.mewwalletui.feature.energy.presentation.component.DarkEnergyButton
import com.ralrator.mewwalletui.feature.energy.presentation.component.DarkEnergyTonalButton
import com.ralrator.mewwalletui.feature.energy.presentation.component.animations.DarkEnergyProgressAnimation
import com.ralrator.mewwalletui.feature.energy.presentation.component.animations.LottieProgressState
import com.ralrator.mewwalletui.feature.energy.presentation.model.ConnectAssetUi
import com.ralrator.mewwalletui.feature.exchange.util.SwapProviderHelper
import com.bumptech.glide.load.model.GlideUrl

/**
 * The view model key joins address, uuid and claimId into one string, so each combination gets its
 * own view model instance. A null claimId is written as the text "null", so address "0xA", uuid
 * "u1" and no claimId give the key "0xAu1null".
 */
@Composable
fun ConfirmClaimBottomSheet(
    address: Address,
    uuid: String,
    claimId: String?,
    model: ConfirmClaimViewModel = hiltViewModel<ConfirmClaimViewModel, ConfirmClaimViewModel.MyFactory>(
        key = address.address + uuid + claimId,
    ) { factory ->
        factory.create(address, uuid, claimId)
    },
) {
    val state by model.stateFlow.collectAsState()
    val navigator = LocalSheetNavigator.current
    // ObserveUiEvents is told not to enable its own back handling. The BackHandler on the next
    // line sends system back presses to onClose instead.
    ObserveUiEvents(model.events, LocalNavigator.current, navigator, backHandlerEnabled = false)
    BackHandler(enabled = true, onBack = model::onClose)
    // The sheet must not be dismissed while the claim is in progress
    LockSheetDismiss(state.lottieState == LottieProgressState.PROGRESS)
    // The launcher is remembered across recompositions and receives model.onAuthSuccess as its
    // success callback. It is launched from the claim button below.
    val authLauncher = rememberAuthenticationDialogLauncher(navigator, model::onAuthSuccess)

    // Only DEFAULT shows the interactive form. PROGRESS, SUCCESS, FAIL and any other value switch
    // to the animation column, so the form disappears as soon as the state leaves DEFAULT.
    if (state.lottieState == LottieProgressState.DEFAULT) {
        // onClaim calls model.onClaimClick before launching authentication, so the view model is
        // notified of the click before the dialog opens.
        ConfirmClaimContent(
            state = state,
            onClose = model::onClose,
            onDecline = model::onDeclineClick,
            onSelectAccount = model::onSelectAccountClick,
            onFee = model::onFeeClick,
            onClaim = {
                model.onClaimClick()
                authLauncher.launch()
            },
        )
    } else {
        Column(
            Modifier
                .fillMaxWidth()
                .background(MewTheme.colors.surfaceElevatedPrimary)
                .padding(vertical = 32.dp)
                .padding(horizontal = 32.dp),
            horizontalAlignment = Alignment.CenterHorizontally,
        ) {
            DarkEnergyProgressAnimation(state.lottieState)
            // SUCCESS and FAIL get result content under the animation. Every other state, such as
            // PROGRESS, only adds a 32dp spacer.
            when (state.lottieState) {
                LottieProgressState.SUCCESS -> {
                    // The context and strings are read here, outside the onShare lambda, because
                    // LocalContext and stringResource can only be called during composition, not
                    // from a click handler.
                    val context = LocalContext.current
                    val shareString = stringResource(R.string.dark_energy_claim_success_share_text)
                    val shareTitle = stringResource(R.string.receive_funds_address_share)
                    // On share, the model is notified first, then a chooser starts with the fixed
                    // success text, which does not depend on the claimed asset.
                    SuccessContent(
                        ui = state.asset,
                        onClose = model::onClose,
                        onShare = {
                            model.onShareClick()
                            val sendIntent = Intent(Intent.ACTION_SEND)
                            sendIntent.type = "text/plain"
                            sendIntent.putExtra(Intent.EXTRA_TEXT, shareString)
                            context.startActivity(Intent.createChooser(sendIntent, shareTitle))
                        },
                    )
                }

                LottieProgressState.FAIL -> {
                    FailContent(
                        ui = state.asset,
                        onClose = model::onClose,
                    )
                }

                else -> Spacer(Modifier.height(32.dp))
            }
        }
    }
}

/**
 * Stateless form that draws the asset, network and account rows, an optional fee row, the provider
 * credit and the decline and confirm buttons, all from one ConfirmClaimState snapshot.
 */
@Composable
private fun ConfirmClaimContent(
    state: ConfirmClaimState,
    onClose: () -> Unit,
    onDecline: () -> Unit,
    onSelectAccount: () -> Unit,
    onFee: () -> Unit,
    onClaim: () -> Unit,
) {
    Column(
        modifier = Modifier
            .fillMaxWidth()
            .background(MewTheme.colors.surfaceElevatedPrimary)
            .padding(bottom = 20.dp),
        verticalArrangement = Arrangement.spacedBy(16.dp),
    ) {
        ClaimTopBar(onBack = onClose)

        Column(
            Modifier
                .fillMaxWidth()
                .padding(horizontal = 20.dp),
            verticalArrangement = Arrangement.spacedBy(8.dp),
        ) {
            // This branch covers both asset subtypes. RWA rows also show the asset symbol as a
            // subtitle, while NFT rows show only the name.
            when (val asset = state.asset) {
                is ConnectAssetUi.Rwa -> ConnectRow(
                    leading = { RwaIcon(asset.iconUrl) },
                    title = asset.name,
                    subtitle = ConnectRowSubtitle(asset.symbol, true),
                )

                is ConnectAssetUi.Nft -> ConnectRow(
                    leading = { NftIcon(asset.iconUrl) },
                    title = asset.name,
                )
            }
            ConnectRow(
                leading = {
                    Image(
                        painter = painterResource(state.blockchain.iconRes),
                        contentDescription = "",
                    )
                },
                title = state.blockchain.title,
            )
            // Whether the account row can be tapped comes from state.account.isSelectable, and a
            // tap calls onSelectAccount.
            ConnectRow(
                leading = { AccountIcon(state.account.background) },
                title = state.account.title,
                subtitle = ConnectRowSubtitle(state.account.subtitle),
                selectable = ConnectRowSelectable(state.account.isSelectable, onSelectAccount),
            )
            // The fee row is shown only for NFT claims, so an RWA claim shows no fee and no way to
            // open fee selection.
            if (state.asset is ConnectAssetUi.Nft) {
                FeeRow(
                    state.fee,
                    onFee,
                    Modifier.padding(top = 8.dp),
                )
            }
            // The alignment centres the provider credit inside the parent Column, whose other
            // children fill its width.
            OneInchRow(Modifier.align(Alignment.CenterHorizontally))
            // The buttons split the width left after the 16dp gap in a 0.4 to 0.6 ratio. For
            // example, a 336dp row leaves 320dp, giving decline 128dp and confirm 192dp.
            Row(
                Modifier
                    .padding(top = 8.dp)
                    .fillMaxWidth(),
                horizontalArrangement = Arrangement.spacedBy(16.dp),
            ) {
                DarkEnergyTonalButton(
                    stringResource(R.string.trade_and_hold_claim_decline),
                    onDecline,
                    Modifier.weight(0.4f),
                )
                // The confirm button also receives state.isClaimEnabled, so the view model
                // controls when claiming is allowed.
                DarkEnergyButton(
                    stringResource(R.string.trade_and_hold_claim_confirm),
                    onClaim,
                    Modifier.weight(0.6f),
                    state.isClaimEnabled,
                )
            }
            Spacer(Modifier.height(8.dp))
        }
    }
}

/**
 * Picks the failure title and message for the asset subtype and passes them, with onClose, to
 * ClaimFailedContent.
 */
@Composable
private fun FailContent(
    ui: ConnectAssetUi,
    onClose: () -> Unit,
) {
    // Both vals are declared without a value. The when below covers each subtype and sets both in
    // every branch, which lets them be assigned before use.
    val title: Int
    val text: Int
    when (ui) {
        is ConnectAssetUi.Rwa -> {
            title = R.string.dark_energy_confirm_claim_rwa_error_title
            text = R.string.dark_energy_confirm_claim_rwa_error
        }

        is ConnectAssetUi.Nft -> {
            title = R.string.energy_confirm_claim_error_title
            text = R.string.energy_confirm_claim_error
        }
    }
    ClaimFailedContent(
        title,
        text,
        onClose,
    )
}

/**
 * Emits its texts, spacers and buttons straight into the caller's Column without a wrapper, so
 * they inherit that Column's horizontal centring and padding.
 */
@Composable
private fun SuccessContent(
    ui: ConnectAssetUi,
    onClose: () -> Unit,
    onShare: () -> Unit,
) {
    val title: Int
    val text: Int
    when (ui) {
        is ConnectAssetUi.Rwa -> {
            title = R.string.energy_confirm_claim_rwa_success_title
            text = R.string.energy_confirm_claim_rwa_success
        }

        is ConnectAssetUi.Nft -> {
            title = R.string.energy_confirm_claim_success_title
            text = R.string.energy_confirm_claim_success
        }
    }

    Spacer(Modifier.height(16.dp))

    Text(
        text = stringResource(title),
        style = MewTheme.typography.title1Bold,
        color = MewTheme.colors.primaryLabel,
        textAlign = TextAlign.Center,
    )

    Spacer(Modifier.height(8.dp))

    // The message resource is parsed as HTML, so any links in it are drawn underlined in the
    // secondary label colour.
    Text(
        text = AnnotatedString.fromHtml(
            htmlString = stringResource(text),
            linkStyles = TextLinkStyles(
                style = SpanStyle(
                    color = MewTheme.colors.secondaryLabel,
                    textDecoration = TextDecoration.Underline,
                ),
            ),
        ),
        style = MewTheme.typography.bodyRegular,
        color = MewTheme.colors.secondaryLabel,
        textAlign = TextAlign.Center,
    )

    Spacer(Modifier.height(16.dp))

    DarkEnergyTonalButton(
        stringResource(R.string.trade_and_hold_claim_success_button),
        onClose,
    )

    Spacer(Modifier.height(16.dp))

    DarkEnergyButton(
        stringResource(R.string.trade_and_hold_claim_success_share),
        onShare,
    )
}

/**
 * The title takes weight 1f, which pushes the close button to the end of the row.
 */
@Composable
private fun ClaimTopBar(onBack: () -> Unit) {
    Row(
        modifier = Modifier
            .fillMaxWidth()
            .background(Color.Transparent)
            .padding(start = 20.dp, top = 12.dp, end = 8.dp, bottom = 8.dp),
        verticalAlignment = Alignment.CenterVertically,
    ) {
        Text(
            text = stringResource(R.string.trade_and_hold_claim_title),
            modifier = Modifier.weight(1f),
            style = MewTheme.typography.title2Bold,
            color = MewTheme.colors.primaryLabel,
        )
        IconButton(onClick = onBack) {
            Icon(
                imageVector = Icons.Default.Close,
                contentDescription = null,
                tint = MewTheme.colors.primaryLabel,
            )
        }
    }
}

/**
 * A 32 by 24dp rounded box with a placeholder background. The picture is drawn over it only when a
 * GlideUrl is given, so a null picture leaves just the placeholder.
 */
@Composable
private fun AccountIcon(
    picture: GlideUrl?,
) {
    Box(
        Modifier
            .padding(vertical = 8.dp)
            .size(32.dp, 24.dp)
            .clip(RoundedCornerShape(6.dp))
            .background(MewTheme.colors.cardPlaceholder)
    ) {
        if (picture != null) {
            // The ImageView is created once by factory, and update loads the picture into it again
            // on recomposition, so a new GlideUrl replaces the image without recreating the view.
            AndroidView(
                factory = { ctx ->
                    ImageView(ctx).apply {
                        scaleType = ImageView.ScaleType.CENTER_CROP
                    }
                },
                modifier = Modifier.fillMaxSize(),
                update = { imageView ->
                    ImageUtils.setSquareImage(imageView.context, imageView, picture)
                },
            )
        }
    }
}

@Composable
private fun RwaIcon(url: String) {
    // Hosts a TokenLogoView at 32dp with 8dp rounded corners. The logo is set once when the view
    // is created in factory.
    AndroidView(
        factory = { ctx ->
            TokenLogoView(ctx).apply {
                setLogo(url, true)
            }
        },
        modifier = Modifier
            .size(32.dp)
            .clip(RoundedCornerShape(8.dp)),
    )
}

@Composable
private fun NftIcon(url: String) {
    // The NFT image is loaded into a plain ImageView when it is created, sized and clipped like
    // the RWA icon.
    AndroidView(
        factory = { ctx ->
            ImageView(ctx).also { imageView ->
                ImageUtils.setSquareImage(ctx, imageView, url)
            }
        },
        modifier = Modifier
            .size(32.dp)
            .clip(RoundedCornerShape(8.dp)),
    )
}

/**
 * Credit row made of a label, the provider logo tinted white at 24dp, and the ONE_INCH provider
 * title taken from SwapProviderHelper.
 */
@Composable
private fun OneInchRow(modifier: Modifier = Modifier) {
    Row(
        modifier = modifier,
        verticalAlignment = Alignment.CenterVertically,
    ) {
        Text(
            text = stringResource(R.string.swap_best_offer_provider_title),
            style = MewTheme.typography.footnoteSemibold,
            color = MewTheme.colors.primaryLabel,
        )

        Image(
            painter = painterResource(R.drawable.swap_provider_simple_1inch_fusion),
            contentDescription = "",
            modifier = Modifier.size(24.dp),
            colorFilter = ColorFilter.tint(Color.White),
        )

        Text(
            text = SwapProviderHelper.Provider.ONE_INCH.title,
            style = MewTheme.typography.footnoteSemibold,
            color = MewTheme.colors.primaryLabel,
        )
    }
}
