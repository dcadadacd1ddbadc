/*
 * Builds a deposit bottom sheet in Compose. The entry composable gets its view model from Hilt and
 * collects its state flow. It calls onShown once and passes the model's events to ObserveUiEvents,
 * then gives the UI data and the model, acting as the actions interface, to the content. The
 * content keeps its height below the status bar and pins a close button above a scrolling body.
 * That body shows a shimmer while loading, otherwise blockchain and account rows, a card-styled QR
 * box and a copy button. Card backgrounds arrive as GlideUrl values and are drawn by a classic
 * ImageView that ImageUtils loads.
 */
package com.ralrator.mewwalletui.feature.energy.presentation.bottomsheet

import android.widget.ImageView
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.WindowInsets
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.statusBars
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.verticalScroll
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
import androidx.compose.ui.graphics.asImageBitmap
import androidx.compose.ui.layout.layout
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import androidx.compose.ui.viewinterop.AndroidView
import androidx.hilt.navigation.compose.hiltViewModel
import com.ralrator.mewwalletui.R
import com.ralrator.mewwalletui.core.navigation.LocalNavigator
import com.ralrator.mewwalletui.core.navigation.sheet.LocalSheetNavigator
import com.ralrator.mewwalletui.core.presentation.event.ObserveUiEvents
import com.ralrator.mewwalletui.core.ui.theme.MewTheme
import com.ralrator.mewwalletui.core.util.ImageUtils
import com.ralrator.mewwalletui.feature.energy.presentation.action.EnergyDepositBottomSheetActions
import com.ralrator.mewwalletui.feature.energy.presentation.bottomsheet.component.ConnectRow
import com.ralrator.mewwalletui.feature.energy.presentation.bottomsheet.component.ConnectRowSelectable
import com.ralrator.mewwalletui.feature.energy.presentation.bottomsheet.component.ConnectRowSubtitle
import com.ralrator.mewwalletui.feature.energy.presentation.bottomsheet.component.EnergyDepositShimmer
import com.ralrator.mewwalletui.feature.energy.presentation.component.DarkEnergyButton
import com.bumptech.glide.load.model.GlideUrl

@Composable
fun EnergyDepositBottomSheet(model: EnergyDepositViewModel = hiltViewModel()) {
    // Each new value from the flow triggers recomposition. Only uiData is read from it.
    val uiState by model.stateFlow.collectAsState()

    // With the Unit key this runs once when the sheet enters composition, not on every
    // recomposition. It runs again only if the sheet leaves composition and comes back.
    LaunchedEffect(Unit) {
        model.onShown()
    }

    // The screen and sheet navigators are read from composition locals here, so this call has to
    // stay inside the matching providers.
    ObserveUiEvents(
        model.events,
        LocalNavigator.current,
        LocalSheetNavigator.current
    )

    // The view model itself is passed as the actions, so every click callback in the content calls
    // straight into the model.
    EnergyDepositContent(uiState.uiData, model)
}

@Composable
private fun EnergyDepositContent(
    state: EnergyDepositUiData,
    actions: EnergyDepositBottomSheetActions
) {
    // This is read outside the layout lambda so the measure pass can subtract the top inset in
    // pixels through the Density receiver.
    val statusBars = WindowInsets.statusBars
    Column(
        modifier = Modifier
            .fillMaxWidth()
            .layout { measurable, constraints ->
                // Keep the sheet from growing under the status bar
                val maxHeight = if (constraints.hasBoundedHeight) {
                    (constraints.maxHeight - statusBars.getTop(this)).coerceAtLeast(constraints.minHeight)
                } else {
                    // With unbounded height the infinite max is passed through unchanged, so
                    // nothing is capped.
                    constraints.maxHeight
                }
                // Example: max 800px, status bar 48px and min 0 measure the child with at most
                // 752px. coerceAtLeast stops the max dropping below minHeight, which would make
                // the constraints invalid.
                val placeable = measurable.measure(constraints.copy(maxHeight = maxHeight))
                // The wrapper takes the child's measured size and places it at the top-left, so
                // the sheet is never taller than the capped height.
                layout(placeable.width, placeable.height) {
                    placeable.place(0, 0)
                }
            }
            .background(MewTheme.colors.surfacePrimary),
        verticalArrangement = Arrangement.spacedBy(12.dp)
    ) {
        // The close button sits outside the scrolling column, so it stays visible while the body
        // scrolls.
        IconButton(
            onClick = actions::onClose,
            modifier = Modifier
                .padding(top = 12.dp, end = 8.dp)
                .align(Alignment.End)
        ) {
            Icon(
                imageVector = Icons.Default.Close,
                contentDescription = null
            )
        }
        // weight with fill = false lets this column shrink to the height left under the capped
        // parent and scroll inside it. It does not stretch when the content is short.
        Column(
            modifier = Modifier
                .fillMaxWidth()
                .weight(1f, fill = false)
                .padding(horizontal = 20.dp)
                .verticalScroll(rememberScrollState())
        ) {
            Column(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(bottom = 16.dp),
                verticalArrangement = Arrangement.spacedBy(8.dp)
            ) {
                Text(
                    text = stringResource(R.string.dark_energy_deposit_title),
                    color = MewTheme.colors.primaryLabel,
                    style = MewTheme.typography.title2Bold
                )

                Text(
                    text = stringResource(R.string.dark_energy_deposit_description),
                    color = MewTheme.colors.secondaryLabel,
                    style = MewTheme.typography.bodyRegular
                )
            }
            when {
                // While loading, only the shimmer appears under the title and description. The
                // blockchain, account and QR fields of the state are not read.
                state.isLoading -> EnergyDepositShimmer()
                else -> {
                    Column(
                        modifier = Modifier.fillMaxWidth(),
                        verticalArrangement = Arrangement.spacedBy(16.dp)
                    ) {
                        Text(
                            text = stringResource(R.string.dark_energy_deposit_subtitle),
                            color = MewTheme.colors.primaryLabel,
                            style = MewTheme.typography.title3Bold
                        )

                        // Both rows are always built as selectable, and their taps go to the
                        // model's click handlers.
                        ConnectRow(
                            leading = { BlockchainIcon(state.blockchain.iconRes) },
                            title = state.blockchain.title,
                            selectable = ConnectRowSelectable(
                                true,
                                actions::onBlockchainClick
                            )
                        )

                        ConnectRow(
                            leading = { AccountIcon(state.account.background) },
                            title = state.account.title,
                            subtitle = ConnectRowSubtitle(state.account.subtitle),
                            selectable = ConnectRowSelectable(
                                true,
                                actions::onAccountClick
                            )
                        )
                        QrCodeBox(state.qrCode)
                        DarkEnergyButton(
                            text = stringResource(R.string.dark_energy_deposit_button_copy),
                            onClick = actions::onCopyClick
                        )
                        // Trailing space so the copy button does not sit flush against the bottom
                        // of the scroll area.
                        Spacer(modifier = Modifier.height(20.dp))
                    }
                }
            }
        }
    }
}

@Composable
private fun BlockchainIcon(
    iconRes: Int
) {
    Box(
        modifier = Modifier
            .padding(vertical = 4.dp)
            .size(32.dp)
            .clip(CircleShape)
            .background(color = MewTheme.colors.secondaryLabel),
        contentAlignment = Alignment.Center
    ) {
        // An iconRes of 0 or below draws no image, leaving only the grey circle.
        if (iconRes > 0) {
            Image(
                painterResource(iconRes),
                contentDescription = null,
                modifier = Modifier,
                alignment = Alignment.Center
            )
        }
    }
}

@Composable
private fun AccountIcon(
    background: GlideUrl?
) {
    Box(
        modifier = Modifier
            .padding(vertical = 8.dp)
            .size(width = 32.dp, height = 24.dp)
            .clip(RoundedCornerShape(6.dp))
            .background(color = MewTheme.colors.cardPlaceholder)
    ) {
        // With a null URL the box keeps its placeholder colour and no ImageView is created.
        if (background != null) {
            CardBackgroundImage(background)
        }
    }
}

@Composable
private fun QrCodeBox(
    ui: QrCodeUi
) {
    // The height comes from the width through the 1.54 ratio. For example, a 300dp-wide card is
    // about 195dp tall.
    Box(
        modifier = Modifier
            .fillMaxWidth()
            .aspectRatio(1.54f)
            .clip(RoundedCornerShape(20.dp))
            .background(MewTheme.colors.cardPlaceholder)
    ) {
        // The background is emitted first, so in the Box stacking order the QR row is drawn on top
        // of it.
        if (ui.cardBackground != null) {
            CardBackgroundImage(ui.cardBackground)
        }
        Row(
            modifier = Modifier
                .padding(8.dp)
                .fillMaxWidth(),
            horizontalArrangement = Arrangement.spacedBy(8.dp),
            verticalAlignment = Alignment.CenterVertically
        ) {
            // fillMaxHeight together with aspectRatio(1f) makes a white square as tall as the row
            // allows. With a 195dp card and 8dp padding on each side, the side is about 179dp.
            Box(
                modifier = Modifier
                    .fillMaxHeight()
                    .aspectRatio(1f)
                    .clip(RoundedCornerShape(8.dp))
                    .background(Color.White)
            ) {
                // The bitmap is inset 20dp inside the square, so the white border frames the code.
                if (ui.qrBitmap != null) {
                    Image(
                        bitmap = ui.qrBitmap.asImageBitmap(),
                        contentDescription = null,
                        modifier = Modifier
                            .padding(20.dp)
                            .fillMaxSize()
                            .align(Alignment.Center)
                    )
                }
                // The icon comes after the bitmap, so it is drawn over the centre of the code at
                // 32% of the square's size. A value of 0 or below skips it.
                if (ui.qrIcon > 0) {
                    Image(
                        painterResource(ui.qrIcon),
                        contentDescription = null,
                        modifier = Modifier
                            .fillMaxSize(0.32f)
                            .align(Alignment.Center)
                    )
                }
            }
            // The text takes whatever width is left after the square and the 8dp gap. The
            // monospace font keeps its characters evenly spaced.
            Text(
                text = ui.text,
                color = Color.White,
                style = MewTheme.typography.bodyRegular.copy(fontFamily = FontFamily.Monospace)
            )
        }
    }
}

@Composable
private fun CardBackgroundImage(
    cardBackground: GlideUrl
) {
    // factory runs once to create the ImageView with centre crop. update runs after creation and
    // again on later recompositions of this call, each time asking ImageUtils.setSquareImage to
    // load cardBackground into the same view.
    AndroidView(
        factory = {
            ImageView(it).apply {
                scaleType = ImageView.ScaleType.CENTER_CROP
            }
        },
        modifier = Modifier.fillMaxSize(),
        update = {
            ImageUtils.setSquareImage(
                it.context,
                it,
                cardBackground
            )
        }
    )
}


@Preview(showBackground = true)
@Composable
private fun Preview() {
    MewTheme {
    }
}
