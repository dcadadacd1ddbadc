/*
 * Renders the wallet's collectibles block: a header whose chevron button calls onExpandItems, an
 * optional energy banner, and, only while expandedItems is true, either an empty-state card or a
 * fixed grid of NFT thumbnails, followed by optional navigation chips. All state arrives as
 * parameters and every user action is reported through callbacks, so the caller owns the
 * expansion, banner and chip flags and must recompose with new values. CollectiblesSection picks
 * which pieces to show, CollectiblesGrid lays out up to MAX_ITEMS assets, and each NftCell shows a
 * loaded preview image, an ENS gradient placeholder or a blank tile.
 */
package com.ralrator.mewwalletui.feature.wallet.presentation.section

import android.widget.ImageView
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.offset
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.draw.rotate
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.viewinterop.AndroidView
import com.ralrator.mewwalletui.R
import com.ralrator.mewwalletui.core.extension.toInt
import com.ralrator.mewwalletui.core.ui.theme.MewTheme
import com.ralrator.mewwalletui.core.util.ImageUtils
import com.ralrator.mewwalletui.feature.account.data.nft.CachedNftAsset

/**
 * The grid has GRID_COLUMNS * GRID_ROWS slots, 4 * 2 = 8, which matches MAX_ITEMS; if MAX_ITEMS
 * were raised without growing the grid, the extra items taken would be passed in but never drawn.
 */
private const val GRID_COLUMNS = 4
private const val GRID_ROWS = 2
private const val MAX_ITEMS = 8

@Composable
fun CollectiblesSection(
    items: List<CachedNftAsset>,
    showEnergyBanner: Boolean,
    expandedItems: Boolean,
    showChips: Boolean,
    showOtherCollectibles: Boolean,
    onItemClick: (CachedNftAsset) -> Unit,
    onExpandItems: () -> Unit,
    onMewUniverseClick: () -> Unit,
    onOtherCollectiblesClick: () -> Unit,
    onStartCollectionClick: () -> Unit,
    onEnergyBannerClick: () -> Unit,
    onEnergyBannerDismiss: () -> Unit,
    modifier: Modifier = Modifier
) {
    Column(
        modifier = modifier
            .fillMaxWidth()
            .padding(start = 24.dp, top = 16.dp, end = 24.dp, bottom = 16.dp),
        horizontalAlignment = Alignment.Start
    ) {
        Row(
            modifier = Modifier.fillMaxWidth(),
            verticalAlignment = Alignment.CenterVertically
        ) {
            Text(
                text = "Collectibles",
                style = MewTheme.typography.title3Bold,
                color = MewTheme.colors.primaryLabel
            )
            Spacer(Modifier.weight(1f))
            // The 16dp x offset moves the button into the Column's 24dp end padding.
            IconButton(
                onClick = onExpandItems,
                modifier = Modifier.offset(x = 16.dp)
            ) {
                // Chevron points down while the items are expanded
                Icon(
                    painter = painterResource(R.drawable.ic_chevron_right_tertiary),
                    contentDescription = "",
                    modifier = Modifier.rotate(expandedItems.toInt() * 90f),
                    tint = Color.Unspecified
                )
            }
        }
        // The banner's spacer is added only with the banner, so hiding the banner leaves no extra
        // gap.
        if (showEnergyBanner) {
            CollectiblesEnergyBanner(
                onEnergyBannerClick,
                onEnergyBannerDismiss
            )
            Spacer(Modifier.height(8.dp))
        }
        // When collapsed, neither the grid nor the empty card is shown, so an empty list produces
        // nothing here unless expandedItems is true.
        if (expandedItems) {
            Spacer(Modifier.height(16.dp))
            if (items.isEmpty()) {
                CollectiblesEmptyContent(onStartCollectionClick = onStartCollectionClick)
            } else {
                // take(MAX_ITEMS) caps the grid at eight assets; a longer list is cut without
                // notice, and a shorter list is passed whole.
                CollectiblesGrid(
                    items = items.take(MAX_ITEMS),
                    onItemClick = onItemClick
                )
            }
        }
        // Together with the Row's 8dp top padding, this spacer gives a 16dp gap above the chips.
        if (showChips) {
            Spacer(Modifier.height(8.dp))
            Row(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(top = 8.dp),
                horizontalArrangement = Arrangement.SpaceBetween,
                verticalAlignment = Alignment.CenterVertically
            ) {
                // With SpaceBetween, this chip sits at the start when it is alone, and the two
                // chips go to opposite edges when both are shown.
                CollectiblesChip(
                    label = "MEW Universe",
                    onClick = onMewUniverseClick
                )
                if (showOtherCollectibles) {
                    CollectiblesChip(
                        label = "Other collectibles",
                        onClick = onOtherCollectiblesClick
                    )
                }
            }
        }
    }
}

@Composable
private fun CollectiblesEmptyContent(onStartCollectionClick: () -> Unit) {
    // Clip before background gives the card rounded corners, and the padding applies inside them.
    Column(
        modifier = Modifier
            .fillMaxWidth()
            .clip(RoundedCornerShape(16.dp))
            .background(MewTheme.colors.surfaceSecondary)
            .padding(PaddingValues(top = 24.dp, bottom = 24.dp, start = 16.dp, end = 16.dp)),
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        Text(
            text = stringResource(R.string.main_wallet_section_empty_collectibles),
            style = MewTheme.typography.subheadRegular,
            color = MewTheme.colors.primaryLabel,
            textAlign = TextAlign.Center
        )
        Spacer(Modifier.height(16.dp))
        Image(
            painter = painterResource(R.drawable.empty_collectibles_section),
            contentDescription = null,
            modifier = Modifier
                .fillMaxWidth()
                .height(50.dp),
            contentScale = ContentScale.Fit
        )
        Spacer(Modifier.height(16.dp))
        StartCollectionLink(onClick = onStartCollectionClick)
    }
}

@Composable
private fun CollectiblesGrid(
    items: List<CachedNftAsset>,
    onItemClick: (CachedNftAsset) -> Unit
) {
    Column(
        modifier = Modifier.fillMaxWidth(),
        verticalArrangement = Arrangement.spacedBy(12.dp)
    ) {
        // Slots are filled row by row: row 1, column 2 gives index 1 * 4 + 2 = 6, the seventh
        // asset.
        for (row in 0 until GRID_ROWS) {
            Row(
                modifier = Modifier.fillMaxWidth(),
                horizontalArrangement = Arrangement.spacedBy(12.dp)
            ) {
                for (column in 0 until GRID_COLUMNS) {
                    val index = row * GRID_COLUMNS + column
                    // Every slot gets an equal-weight Box even when it is empty, so a row with
                    // three items still has four equal columns (the row width minus 3 * 12dp
                    // spacing, split by four) and the filled cells keep a constant size.
                    Box(
                        modifier = Modifier.weight(1f)
                    ) {
                        // getOrNull returns null past the end of the list, which leaves that Box
                        // empty instead of throwing.
                        val item = items.getOrNull(index)
                        if (item != null) {
                            NftCell(
                                asset = item,
                                onClick = { onItemClick(item) }
                            )
                        }
                    }
                }
            }
        }
    }
}

@Composable
private fun CollectiblesChip(
    label: String,
    onClick: () -> Unit
) {
    // Builds a pill-shaped chip holding the label text followed by a 16dp chevron, both in the
    // primaryLabel color.
    MewChip(
        containerColor = MewTheme.colors.fillsSecondary,
        onClick = onClick,
        shape = RoundedCornerShape(28.dp),
        contentPadding = PaddingValues(
            start = 12.dp,
            top = 8.dp,
            end = 12.dp,
            bottom = 8.dp
        ),
        content = {
            Text(
                text = label,
                style = MewTheme.typography.subheadSemibold,
                color = MewTheme.colors.primaryLabel
            )
            Icon(
                painter = painterResource(R.drawable.ic_chevron_right_tertiary),
                contentDescription = null,
                modifier = Modifier.size(16.dp),
                tint = MewTheme.colors.primaryLabel
            )
        }
    )
}

@Composable
private fun NftCell(
    asset: CachedNftAsset,
    onClick: () -> Unit
) {
    val preview = asset.preview
    // This is a case-insensitive match on the collection's contract symbol, and it only changes
    // the result when the preview is empty.
    val isEns = asset.collection.contractSymbol.equals("ENS", ignoreCase = true)
    // The background is transparent only for an ENS asset without a preview, where EnsPlaceholder
    // paints its own gradient; a non-ENS asset without a preview shows just this fill as a blank
    // tile. Clip comes before background and clickable so both follow the rounded corners.
    Box(
        modifier = Modifier
            .fillMaxWidth()
            .aspectRatio(1f)
            .clip(RoundedCornerShape(12.dp))
            .background(
                if (preview.isEmpty() && isEns) Color.Transparent else MewTheme.colors.fillsSecondary
            )
            .clickable(onClick = onClick)
    ) {
        when {
            preview.isNotEmpty() -> {
                // The factory builds the ImageView once; update runs after creation and again on
                // each recomposition, so a changed preview is loaded into the same view through
                // ImageUtils.
                AndroidView(
                    factory = { context ->
                        ImageView(context).apply {
                            scaleType = ImageView.ScaleType.CENTER_CROP
                        }
                    },
                    modifier = Modifier
                        .fillMaxWidth()
                        .aspectRatio(1f),
                    update = { view ->
                        ImageUtils.setSquareImage(view.context, view, preview)
                    }
                )
            }

            // This branch is reached only when the preview is empty, because when takes the first
            // matching branch.
            isEns -> {
                EnsPlaceholder(asset.name)
            }
        }
    }
}

@Composable
private fun EnsPlaceholder(label: String) {
    // Background comes before padding, so the gradient covers the whole cell while the text is
    // inset by 8dp.
    Box(
        modifier = Modifier
            .fillMaxWidth()
            .aspectRatio(1f)
            .background(
                brush = Brush.linearGradient(MewTheme.colors.ensGradient)
            )
            .padding(8.dp)
    ) {
        // The asset name is pinned to the bottom-left corner and cut after two lines.
        Text(
            text = label,
            modifier = Modifier.align(Alignment.BottomStart),
            color = MewTheme.colors.onColor,
            style = MewTheme.typography.caption1Semibold,
            maxLines = 2
        )
    }
}

@Composable
private fun StartCollectionLink(onClick: () -> Unit) {
    // Clip before clickable keeps the press ripple inside the rounded shape, and padding after
    // clickable makes the padded area part of the touch target.
    Row(
        modifier = Modifier
            .clip(RoundedCornerShape(8.dp))
            .clickable(onClick = onClick)
            .padding(horizontal = 8.dp, vertical = 4.dp),
        horizontalArrangement = Arrangement.spacedBy(6.dp),
        verticalAlignment = Alignment.CenterVertically
    ) {
        Text(
            text = stringResource(R.string.main_wallet_section_start_collection),
            color = MewTheme.colors.primaryLabel,
            style = MewTheme.typography.subheadSemibold
        )
        Icon(
            painter = painterResource(R.drawable.ic_chevron_tiny),
            contentDescription = null,
            modifier = Modifier.size(10.dp),
            tint = MewTheme.colors.primaryLabel
        )
    }
}
