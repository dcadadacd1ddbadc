/*
 * Draws the wallet screen's top bar from a HeaderState: an account row on the left and one or two
 * icon buttons on the right. WalletHeader passes state.account to AccountRow, which hands the
 * address to AccountAvatar. Clicks leave through callbacks: the account row calls onAccountClick,
 * and the icon buttons send WalletAction values to onAction. The history button is shown only when
 * state.hasHistory is true; the scan button is always shown.
 */
package com.ralrator.mewwalletui.feature.wallet.presentation.section

import android.widget.ImageView
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.draw.rotate
import androidx.compose.ui.draw.shadow
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import androidx.compose.ui.viewinterop.AndroidView
import com.ralrator.mewwalletbl.data.database.ExtBalanceInfo
import com.ralrator.mewwalletkit.bip.bip44.Address
import com.ralrator.mewwalletui.R
import com.ralrator.mewwalletui.core.ui.theme.MewTheme
import com.ralrator.mewwalletui.feature.main.util.pattern.CardRenderer
import com.ralrator.mewwalletui.feature.wallet.mvi.HeaderState
import com.ralrator.mewwalletui.feature.wallet.mvi.WalletAction

/**
 * Used for the avatar's shadow and background shape and, converted to pixels, for the image
 * corners, so the image and placeholder outlines line up.
 */
private val AvatarCornerRadius = 8.dp
private val AccountAvatarWidth = 56.dp
private val AccountAvatarHeight = 36.dp

@Composable
private fun AccountAvatar(
    address: Address?,
    addressText: String,
    modifier: Modifier = Modifier,
) {
    // With clip = false the content is not cut to the rounded shape, so the image's rounded
    // corners depend on the radius passed to CardRenderer.
    Box(
        modifier =
            modifier
                .shadow(2.dp, RoundedCornerShape(AvatarCornerRadius), clip = false)
                .background(MewTheme.colors.cardPlaceholder, RoundedCornerShape(AvatarCornerRadius)),
        contentAlignment = Alignment.Center,
    ) {
        // A null address skips the image, leaving only the placeholder background and the text.
        if (address != null) {
            // factory builds the ImageView once; update runs after that and again when values it
            // reads change, such as a new address. For example, 8 dp at density 2.75 gives 22.0,
            // and toInt keeps 22 px.
            AndroidView(
                factory = { ctx ->
                    ImageView(ctx).apply {
                        // CENTER_CROP fills the whole 56 by 36 dp area and crops any overflow
                        // instead of leaving empty bands.
                        scaleType = ImageView.ScaleType.CENTER_CROP
                    }
                },
                modifier = Modifier.size(AccountAvatarWidth, AccountAvatarHeight),
                update = { imageView ->
                    // Corner radius converted from dp to pixels
                    val cornerRadius =
                        (AvatarCornerRadius.value * imageView.resources.displayMetrics.density).toInt()
                    CardRenderer.setImageFromApi(imageView, address, cornerRadius)
                },
            )
        }
        // Declared after the image, so it is drawn on top of it, in the bottom-right corner.
        Text(
            text = addressText,
            modifier = Modifier.align(Alignment.BottomEnd).padding(end = 4.dp, bottom = 2.dp),
            color = MewTheme.colors.onColor,
            style = MewTheme.typography.caption1Regular,
        )
    }
}

@Composable
private fun AccountRow(
    balanceInfo: ExtBalanceInfo?,
    onClick: () -> Unit,
    modifier: Modifier = Modifier,
) {
    Row(
        modifier =
            modifier
                .heightIn(min = 44.dp)
                .clip(RoundedCornerShape(12.dp))
                .clickable(onClick = onClick),
        verticalAlignment = Alignment.CenterVertically,
        horizontalArrangement = Arrangement.Start,
    ) {
        // The label is the first four characters of the address string, for example "0x12" from
        // "0x12abcd". A null account gives an empty label.
        AccountAvatar(
            address = balanceInfo?.address,
            addressText = balanceInfo?.address?.address?.take(4) ?: "",
            modifier = Modifier.size(AccountAvatarWidth, AccountAvatarHeight),
        )
        Spacer(modifier = Modifier.width(12.dp))
        val accountName = balanceInfo?.accountName ?: ""
        // weight with fill = false lets a long name shrink and end in an ellipsis without
        // stretching a short one, so the chevron stays right after the name.
        Text(
            text = accountName,
            modifier = Modifier.weight(1f, fill = false),
            color = MewTheme.colors.primaryLabel,
            maxLines = 1,
            overflow = TextOverflow.Ellipsis,
            style = MewTheme.typography.subheadSemibold,
        )
        Spacer(modifier = Modifier.width(4.dp))
        // The 90 degree rotation turns the chevron drawable a quarter turn. It has no description
        // because the row's click covers it.
        Icon(
            painter = painterResource(R.drawable.ic_chevron_tiny),
            contentDescription = null,
            modifier = Modifier.size(12.dp).rotate(90f),
            tint = MewTheme.colors.primaryLabel,
        )
    }
}

@Composable
private fun HeaderIconButton(
    iconRes: Int,
    contentDescription: String,
    onClick: () -> Unit,
) {
    Box(
        modifier = Modifier.size(28.dp).clickable(onClick = onClick),
        contentAlignment = Alignment.Center,
    ) {
        Icon(
            painter = painterResource(iconRes),
            contentDescription = contentDescription,
            modifier = Modifier.size(28.dp),
            tint = MewTheme.colors.primaryLabel,
        )
    }
}

@Composable
fun WalletHeader(
    state: HeaderState,
    onAccountClick: () -> Unit,
    onAction: (WalletAction) -> Unit,
    modifier: Modifier = Modifier,
) {
    Row(
        modifier =
            modifier.fillMaxWidth().padding(
                horizontal = 16.dp,
                vertical = 12.dp,
            ),
        verticalAlignment = Alignment.CenterVertically,
    ) {
        // weight(1f) gives the account area all width the buttons leave free, so the buttons keep
        // their fixed 28 dp size at the end of the row.
        Box(
            modifier = Modifier.weight(1f),
        ) {
            AccountRow(
                balanceInfo = state.account,
                onClick = { onAccountClick() },
            )
        }
        Spacer(modifier = Modifier.width(8.dp))
        if (state.hasHistory) {
            HeaderIconButton(
                iconRes = R.drawable.buy_history,
                contentDescription = "Recent transactions",
                onClick = { onAction(WalletAction.HistoryClicked) },
            )
            // This gap sits inside the condition, so no extra space is left when the history
            // button is hidden.
            Spacer(modifier = Modifier.width(16.dp))
        }
        HeaderIconButton(
            iconRes = R.drawable.scanqr,
            contentDescription = "Scan QR",
            onClick = { onAction(WalletAction.QrScanClicked) },
        )
    }
}
