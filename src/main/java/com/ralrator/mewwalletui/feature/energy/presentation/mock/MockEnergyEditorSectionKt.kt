/*
 * Composable editors for a mock energy screen, each wrapping a ToggleCard whose on/off switch and
 * body are driven by state the caller holds. Every editor is stateless. It reads an immutable mock
 * value and reports each edit by passing a modified copy to its change callback, so the caller
 * must store that copy and pass it back before the edit shows. The sections differ in title,
 * disabled label, placeholder, default expansion and body content. Market Status edits its fields
 * inline, converting between epoch seconds and Date, and the two closing functions fix which
 * EnergyItemType values the reward pickers offer.
 */
package com.ralrator.mewwalletui.feature.energy.presentation.mock

import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import com.ralrator.mewwalletbl.data.api.energy.EnergyItemType
import java.util.Date

/**
 * Reactor section, whose disabled value is labelled "empty" rather than "null". Field edits are
 * delegated to ReactorEditorToggleContent, which reports a whole new MockReactor through
 * onReactorChange.
 */
@Composable
internal fun ReactorEditor(
    enabled: Boolean,
    onEnabledChange: (Boolean) -> Unit,
    reactor: MockReactor,
    onReactorChange: (MockReactor) -> Unit,
    modifier: Modifier = Modifier,
) {
    ToggleCard(
        title = "Reactor",
        enabled = enabled,
        onEnabledChange = onEnabledChange,
        modifier = modifier,
        disabledValueLabel = "empty",
        emptyValuesPlaceholder = "The reactor is shut down",
    ) {
        ReactorEditorToggleContent(
            reactor = reactor,
            onReactorChange = onReactorChange,
        )
    }
}

/**
 * Meta has no editable fields, so only the enabled flag reaches the caller. The card body is just
 * a note saying so.
 */
@Composable
internal fun MetaEditor(
    enabled: Boolean,
    onEnabledChange: (Boolean) -> Unit,
    modifier: Modifier = Modifier,
) {
    ToggleCard(
        title = "Meta",
        enabled = enabled,
        onEnabledChange = onEnabledChange,
        modifier = modifier,
        disabledValueLabel = "null",
        emptyValuesPlaceholder = "Meta disabled",
    ) {
        Text(
            text = "Meta is built-in client only with no configurable fields",
            modifier = Modifier.fillMaxWidth(),
            style = MaterialTheme.typography.bodySmall,
            color = MaterialTheme.colorScheme.onSurfaceVariant,
        )
    }
}

@Composable
internal fun IntroEditor(
    enabled: Boolean,
    onEnabledChange: (Boolean) -> Unit,
    intro: MockIntro,
    onIntroChange: (MockIntro) -> Unit,
    modifier: Modifier = Modifier,
) {
    ToggleCard(
        title = "Intro",
        enabled = enabled,
        onEnabledChange = onEnabledChange,
        modifier = modifier,
        disabledValueLabel = "null",
        emptyValuesPlaceholder = "Intro disabled",
    ) {
        IntroEditorToggleContent(
            intro = intro,
            onIntroChange = onIntroChange,
        )
    }
}

/**
 * The title comes from the caller, so one editor can serve differently named season slots. No
 * disabledValueLabel is passed, so ToggleCard's default applies here.
 */
@Composable
internal fun SeasonEditor(
    title: String,
    enabled: Boolean,
    onEnabledChange: (Boolean) -> Unit,
    season: MockSeason,
    onSeasonChange: (MockSeason) -> Unit,
    modifier: Modifier = Modifier,
) {
    ToggleCard(
        title = title,
        enabled = enabled,
        onEnabledChange = onEnabledChange,
        modifier = modifier,
        emptyValuesPlaceholder = "Season disabled (will be null)",
    ) {
        SeasonEditorToggleContent(
            season = season,
            onSeasonChange = onSeasonChange,
        )
    }
}

@Composable
internal fun UserRewardsEditor(
    enabled: Boolean,
    onEnabledChange: (Boolean) -> Unit,
    userRewards: MockUserRewards,
    onUserRewardsChange: (MockUserRewards) -> Unit,
    modifier: Modifier = Modifier,
) {
    ToggleCard(
        title = "User rewards",
        enabled = enabled,
        onEnabledChange = onEnabledChange,
        modifier = modifier,
        disabledValueLabel = "null",
        emptyValuesPlaceholder = "User rewards disabled",
    ) {
        // UserRewardsEditorContent is built as an object, and its Content is then called inside
        // the card's content scope through run.
        UserRewardsEditorContent(
            userRewards = userRewards,
            onUserRewardsChange = onUserRewardsChange,
        ).run { Content() }
    }
}

@Composable
internal fun BoostEditor(
    enabled: Boolean,
    mockState: MockBoost,
    onEnabledChange: (Boolean) -> Unit,
    onBoostStateChange: (MockBoost) -> Unit,
    modifier: Modifier = Modifier,
) {
    ToggleCard(
        title = "Boost",
        enabled = enabled,
        onEnabledChange = onEnabledChange,
        modifier = modifier,
        disabledValueLabel = "null",
        emptyValuesPlaceholder = "Boost disabled",
    ) {
        // The value returned by BoostEditorContent is invoked with the card's content receiver as
        // its argument. The boost state travels under the name mockState, not boost.
        BoostEditorContent(
            mockState = mockState,
            onBoostStateChange = onBoostStateChange,
        )(this)
    }
}

@Composable
internal fun DailyClaimEditor(
    enabled: Boolean,
    onEnabledChange: (Boolean) -> Unit,
    dailyClaim: MockDailyClaim,
    onDailyClaimChange: (MockDailyClaim) -> Unit,
    modifier: Modifier = Modifier,
) {
    // Daily claim starts collapsed and labels its disabled value "empty".
    ToggleCard(
        title = "Daily claim",
        enabled = enabled,
        onEnabledChange = onEnabledChange,
        modifier = modifier,
        disabledValueLabel = "empty",
        initiallyExpanded = false,
        emptyValuesPlaceholder = "Daily claim disabled",
    ) {
        DailyClaimEditorContent(
            dailyClaim = dailyClaim,
            onDailyClaimChange = onDailyClaimChange,
        )(this)
    }
}

@Composable
internal fun MarketStatusEditor(
    enabled: Boolean,
    onEnabledChange: (Boolean) -> Unit,
    marketStatus: MockMarketStatus,
    onMarketStatusChange: (MockMarketStatus) -> Unit,
    modifier: Modifier = Modifier,
) {
    // Market Status starts collapsed and uses ToggleCard's default disabled label.
    ToggleCard(
        title = "Market Status",
        enabled = enabled,
        onEnabledChange = onEnabledChange,
        modifier = modifier,
        initiallyExpanded = false,
        emptyValuesPlaceholder = "Market Status is disabled",
    ) {
        SwitchRow(
            label = "isTradable",
            checked = marketStatus.isTradable,
            onCheckedChange = { checked ->
                onMarketStatusChange(marketStatus.copy(isTradable = checked))
            },
            modifier = Modifier.fillMaxWidth(),
        )
        Spacer(modifier = Modifier.height(12.dp))
        // now is nullable epoch seconds, and null shows an empty field. For example, now = 1000
        // gives Date(1_000_000). A picked date is stored back as whole seconds. timeDiff is set to
        // the picked seconds minus the current seconds, so a time one hour ahead gives 3600.
        // Clearing resets now to null and timeDiff to 0.
        DateTimeField(
            label = "now",
            value = marketStatus.now?.toLong()?.times(1000)?.let(::Date),
            onValueChange = {
                val newNow = (it.time / 1000).toInt()
                val newDelta = newNow - (System.currentTimeMillis() / 1000).toInt()
                onMarketStatusChange(
                    marketStatus.copy(
                        now = newNow,
                        timeDiff = newDelta,
                    )
                )
            },
            onClear = {
                onMarketStatusChange(marketStatus.copy(now = null, timeDiff = 0))
            },
        )
        Spacer(modifier = Modifier.height(8.dp))
        // Only one market boundary is editable at a time: closes while tradable, opens otherwise.
        // Flipping isTradable swaps which field is shown, and the hidden field keeps its last
        // value.
        if (marketStatus.isTradable) {
            DateTimeField(
                label = "closes",
                value = Date(marketStatus.closes * 1000L),
                onValueChange = {
                    onMarketStatusChange(marketStatus.copy(closes = (it.time / 1000).toInt()))
                },
            )
        } else {
            DateTimeField(
                label = "opens",
                value = Date(marketStatus.opens * 1000L),
                onValueChange = {
                    onMarketStatusChange(marketStatus.copy(opens = (it.time / 1000).toInt()))
                },
            )
        }
    }
}

/**
 * Reward types offered to pickers are NFT, RWA and ENERGY, in that order.
 */
internal fun getAvailableRewardTypes(): List<EnergyItemType> = listOf(
    EnergyItemType.NFT,
    EnergyItemType.RWA,
    EnergyItemType.ENERGY,
)

/**
 * The user reward choices are the same list without ENERGY.
 */
internal fun getAvailableUserRewardTypes(): List<EnergyItemType> = listOf(
    EnergyItemType.NFT,
    EnergyItemType.RWA,
)
