/*
 * Shows a bottom sheet where the user picks an Ethereum fee tier and sees what each tier costs
 * compared with the current one. FeeTypeBottomSheet gets a view model built from the given type
 * and gas, collects its state and hands FeeTypeContent a click callback that returns the picked
 * EthFeeType as the sheet navigator's result. FeeTypeContent works out the total fee for the
 * state's type, shows it as a currency amount and a token amount with an estimated wait, and then
 * lists the tiers. FeeTypeItem draws one tier row with a border when selected and a signed cost
 * difference drawn by DeltaFeeText.
 */
package com.ralrator.mewwalletui.feature.energy.presentation.bottomsheet.fee

import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ExperimentalLayoutApi
import androidx.compose.foundation.layout.FlowRow
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import com.ralrator.mewwalletui.R
import com.ralrator.mewwalletui.core.data.EthFeeType
import com.ralrator.mewwalletui.core.extension.formatMoney
import com.ralrator.mewwalletui.core.extension.withSuffix
import com.ralrator.mewwalletui.core.navigation.sheet.LocalSheetNavigator
import com.ralrator.mewwalletui.core.ui.theme.MewTheme
import java.math.BigDecimal
import java.math.BigInteger

/**
 * The key joins the type name and gas, so ECONOMY with gas 21000 gets the key "ECONOMY_21000" and
 * its own view model instance, while the assisted factory receives the same two values.
 */
@Composable
fun FeeTypeBottomSheet(
    type: EthFeeType,
    gas: BigInteger,
    model: EthFeeTypeViewModel = hiltViewModel(
        key = "${type.name}_$gas",
        creationCallback = { factory: EthFeeTypeViewModel.MyFactory ->
            factory.create(type, gas)
        }
    ),
) {
    // Collection pauses while the lifecycle is below STARTED, and each new state value recomposes
    // the content.
    val state by model.stateFlow.collectAsStateWithLifecycle()
    val navigator = LocalSheetNavigator.current

    // remember(navigator) keeps one callback instance across recompositions until the navigator
    // changes, so the content is not handed a new lambda each time.
    FeeTypeContent(
        state = state,
        type = type,
        onClick = remember(navigator) { { feeType: EthFeeType -> navigator.setResult(feeType) } },
    )
}

@OptIn(ExperimentalLayoutApi::class)
@Composable
internal fun FeeTypeContent(
    state: EthFeeTypeState,
    type: EthFeeType,
    onClick: (EthFeeType) -> Unit,
) {
    val context = LocalContext.current
    // The header uses state.type, not the type parameter, so the shown fee follows the view
    // model's state.
    val maxFeePerGas = state.type.calculateMaxFee(
        state.blockchain,
        state.baseFeePerGas,
        state.tip,
    )
    // Example: a max fee of 0.00000003 per gas with gas 21000 gives a fee of 0.00063, and a price
    // of 2000 turns that into an ethFee of 1.26 for the currency text.
    val fee = maxFeePerGas * BigDecimal(state.gas)
    val ethFee = fee * state.price

    Column(
        modifier = Modifier
            .fillMaxWidth()
    ) {
        Text(
            text = stringResource(R.string.mainnet_tx_fee_title),
            modifier = Modifier
                .fillMaxWidth()
                .padding(horizontal = 20.dp)
                .padding(top = 20.dp),
            color = MewTheme.colors.primaryLabel,
            style = MewTheme.typography.title3Bold,
        )
        // SpaceBetween puts the amount row and the time row at opposite edges, and FlowRow moves
        // the time row to a new line when both do not fit.
        FlowRow(
            modifier = Modifier
                .fillMaxWidth()
                .padding(start = 20.dp, top = 16.dp, end = 20.dp),
            horizontalArrangement = Arrangement.SpaceBetween,
            verticalArrangement = Arrangement.Top,
        ) {
            Row(verticalAlignment = Alignment.Bottom) {
                Text(
                    text = ethFee.withSuffix(context, state.currency, state.exchangeRate, true),
                    color = MewTheme.colors.primaryLabel,
                    maxLines = 1,
                    style = MewTheme.typography.title3Regular,
                )
                // formatMoney may return null, and then this text is empty.
                Text(
                    text = fee.formatMoney() ?: "",
                    modifier = Modifier.padding(start = 8.dp),
                    color = MewTheme.colors.secondaryLabel,
                    maxLines = 1,
                    style = MewTheme.typography.bodyRegular,
                )
                Text(
                    text = state.blockchain.token.lowercase(),
                    modifier = Modifier.padding(start = 4.dp, end = 8.dp),
                    color = MewTheme.colors.secondaryLabel,
                    maxLines = 1,
                    style = MewTheme.typography.bodyRegular,
                )
            }
            Row(
                modifier = Modifier.padding(top = 4.dp),
                verticalAlignment = Alignment.CenterVertically,
            ) {
                Icon(
                    painter = painterResource(R.drawable.ic_time),
                    contentDescription = null,
                    modifier = Modifier.padding(top = 2.dp, end = 4.dp),
                )
                // The wait estimate comes from the minutes of state.type.
                Text(
                    text = stringResource(R.string.transition_fee_minutes, state.type.minutes),
                    color = MewTheme.colors.primaryLabel,
                    maxLines = 1,
                    style = MewTheme.typography.bodyRegular,
                )
            }
        }
        Text(
            text = stringResource(R.string.mainnet_tx_fee_text_dynamic, state.blockchain.title),
            modifier = Modifier
                .fillMaxWidth()
                .padding(horizontal = 20.dp)
                .padding(top = 8.dp),
            color = MewTheme.colors.secondaryLabel,
            style = MewTheme.typography.subheadRegular,
        )
        LazyColumn(
            modifier = Modifier
                .fillMaxWidth()
                .padding(start = 0.dp, end = 0.dp, top = 16.dp, bottom = 8.dp),
        ) {
            // The economy option is only offered when the state allows it
            val feeTypes = if (state.isEconomy) {
                // The order of EthFeeType.entries sets the order of the rows.
                EthFeeType.entries
            } else {
                EthFeeType.entries.filter { it != EthFeeType.ECONOMY }
            }
            // Each row works out its own total with the same blockchain, base fee and tip, so only
            // the tier differs between rows.
            items(feeTypes) { feeType ->
                val maxValue = feeType.calculateMaxFee(
                    state.blockchain,
                    state.baseFeePerGas,
                    state.tip,
                )
                // Delta is this tier's total minus the header fee. If the header fee is 0.00063
                // and this tier's total is 0.00084, the delta is 0.00021. The text is built from
                // the absolute value times price, so FeeTypeItem adds the sign.
                val delta = (maxValue * BigDecimal(state.gas)) - fee
                val deltaText = (delta.abs() * state.price)
                    .withSuffix(context, state.currency, state.exchangeRate, true)

                // The highlight compares against the type parameter, while the deltas are measured
                // against state.type.
                FeeTypeItem(feeType, feeType == type, delta, deltaText) {
                    onClick(feeType)
                }
            }
        }
    }
}

@Composable
internal fun FeeTypeItem(
    type: EthFeeType,
    selected: Boolean,
    decimal: BigDecimal,
    s: String,
    onClick: () -> Unit
) {
    // The order of modifiers matters here: clip comes before background and clickable so the
    // ripple stays inside the rounded shape. The border is added only when selected, and the inner
    // padding comes after clickable so the whole padded area takes taps.
    Row(
        modifier = Modifier
            .fillMaxWidth()
            .padding(horizontal = 8.dp, vertical = 4.dp)
            .clip(RoundedCornerShape(8.dp))
            .background(color = MewTheme.colors.surfaceElevatedPrimary, shape = RoundedCornerShape(8.dp))
            .then(
                if (selected) {
                    Modifier.border(2.dp, MewTheme.colors.brand, RoundedCornerShape(8.dp))
                } else {
                    Modifier
                }
            )
            .clickable(onClick = onClick)
            .padding(horizontal = 12.dp, vertical = 12.dp),
        verticalAlignment = Alignment.Top,
    ) {
        Icon(
            painter = painterResource(type.icon),
            contentDescription = null,
            modifier = Modifier.size(24.dp),
            tint = MewTheme.colors.primaryLabel,
        )
        Column(
            modifier = Modifier
                .weight(1f)
                .padding(start = 16.dp, end = 12.dp)
        ) {
            Text(
                text = stringResource(type.title),
                color = MewTheme.colors.primaryLabel,
                style = MewTheme.typography.bodyRegular,
            )
            Text(
                text = stringResource(type.text),
                modifier = Modifier.padding(top = 2.dp),
                color = MewTheme.colors.secondaryLabel,
                style = MewTheme.typography.caption1Regular,
            )
        }
        // When the delta is exactly zero no difference is shown, which is the case for any tier
        // whose total matches the header fee.
        if (decimal > BigDecimal.ZERO) {
            DeltaFeeText("+$s", true)
        } else if (decimal < BigDecimal.ZERO) {
            DeltaFeeText("-$s", false)
        }
    }
}

@Composable
private fun DeltaFeeText(text: String, positive: Boolean) {
    Text(
        text = text,
        color = if (positive) MewTheme.colors.brand else MewTheme.colors.secondaryLabel,
        maxLines = 1,
        style = MewTheme.typography.bodyRegular,
    )
}

@Preview()
@Composable
private fun Preview() {
    // The preview draws only a placeholder label inside the theme, so it needs no view model or
    // state.
    MewTheme {
        Row(
            modifier = Modifier
                .fillMaxWidth()
                .background(color = MewTheme.colors.surfaceBackgroundPrimary)
                .padding(16.dp),
            horizontalArrangement = Arrangement.Center,
            verticalAlignment = Alignment.CenterVertically,
        ) {
            Text(
                text = "EthFeeTypeBottomSheetPreview",
                color = MewTheme.colors.primaryLabel,
                style = MewTheme.typography.bodyRegular,
            )
        }
    }
}
