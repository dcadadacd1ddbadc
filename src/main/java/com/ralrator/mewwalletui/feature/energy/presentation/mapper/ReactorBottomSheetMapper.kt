/*
 * Turns an energy balance into the reactor bottom sheet state. map picks the first BOX reward and
 * drops its zero-chance items. It passes the remaining items to createConvertState, mapStocks and
 * mapNfts, and each of these builds one part of the state. The context is used only to resolve the
 * button strings.
 */
package com.ralrator.mewwalletui.feature.energy.presentation.mapper

import android.content.Context
import com.ralrator.mewwalletbl.data.api.energy.EnergyBalance
import com.ralrator.mewwalletbl.data.api.energy.EnergyItem
import com.ralrator.mewwalletbl.data.api.energy.EnergyItemType
import com.ralrator.mewwalletbl.data.api.energy.EnergyRewardType
import com.ralrator.mewwalletbl.data.api.market.MarketCollectionMeta
import com.ralrator.mewwalletui.R
import com.ralrator.mewwalletui.core.extension.isZero
import com.ralrator.mewwalletui.core.extension.nullToFalse
import com.ralrator.mewwalletui.feature.energy.presentation.bottomsheet.ReactorBottomSheetState
import com.ralrator.mewwalletui.feature.energy.presentation.bottomsheet.ReactorConvertState
import com.ralrator.mewwalletui.feature.energy.presentation.bottomsheet.ReactorNftItem
import com.ralrator.mewwalletui.feature.energy.presentation.bottomsheet.ReactorStockItem

class ReactorBottomSheetMapper(private val context: Context) {

    /**
     * Returns the default state when data, its season, the season's rewards or a BOX reward is
     * missing. Only the first BOX reward is used, even when several exist.
     */
    fun map(data: EnergyBalance?): ReactorBottomSheetState {
        val result = data
            ?.season
            ?.rewards
            ?.firstOrNull { it.type == EnergyRewardType.BOX }
            ?.let { reward ->
                val items = reward
                    .items
                    .filterNot { it.chance.isZero() }
                // Items are filtered before any sub-mapping, so a BOX whose items all have zero
                // chance yields a disabled convert button and empty stock and NFT lists.
                ReactorBottomSheetState(
                    isCooling = reward.cooldown.nullToFalse(),
                    false,
                    convert = createConvertState(
                        balance = data.balance,
                        price = reward.price,
                        isReactorAvailable = items.isNotEmpty(),
                    ),
                    stocks = mapStocks(items, data.meta.orEmpty()),
                    nfts = mapNfts(items)
                )
            }
        return result ?: ReactorBottomSheetState()
    }

    private fun createConvertState(
        balance: Int,
        price: String,
        isReactorAvailable: Boolean
    ): ReactorConvertState {
        // A price that does not parse as an Int counts as 0, so the energy check then passes for
        // any non-negative balance.
        val priceInt = price.toIntOrNull() ?: 0
        val isEnoughEnergy = balance >= priceInt
        // Example: balance 30 and price "50" mean not enough energy, and the label is formatted
        // with 20. The label ignores item availability, which affects only isEnabled.
        val isButtonEnabled = isEnoughEnergy && isReactorAvailable
        val buttonText = if (isEnoughEnergy) {
            context.getString(R.string.energy_reactor_convert_button)
        } else {
            context.getString(R.string.energy_special_not_enough, priceInt - balance)
        }
        // The price is passed on as the original string, not the parsed number.
        return ReactorConvertState(
            isEnabled = isButtonEnabled,
            text = buttonText,
            price = price,
        )
    }

    fun mapStocks(
        items: List<EnergyItem>,
        meta: List<MarketCollectionMeta>,
    ): List<ReactorStockItem> {
        // Only the first RWA item's tokens are used. The result follows the order of meta, not of
        // tokens, and a meta entry whose id appears twice is emitted twice. With no RWA item the
        // result is an empty list.
        return items
            .find { it.type == EnergyItemType.RWA }
            ?.payload
            ?.tokens
            .orEmpty()
            .let { listed ->
                meta
                    .asSequence()
                    .filter { listed.contains(it.id) }
                    .map {
                        ReactorStockItem(
                            id = it.id,
                            imageUrl = it.icon.orEmpty(),
                            name = it.symbol.orEmpty(),
                        )
                    }
                    .toList()
            }
    }

    /**
     * NFT items whose payload url is null are skipped, and the output keeps the input order.
     */
    private fun mapNfts(items: List<EnergyItem>): List<ReactorNftItem> {
        return items
            .asSequence()
            .filter { it.type == EnergyItemType.NFT }
            .mapNotNull { it.payload.url }
            .map(::ReactorNftItem)
            .toList()
    }
}
