/*
 * Builds a scrollable Compose screen for editing mock energy data held in MockEnergyStore. Each
 * section editor reads its current value from the store when composed and writes edits back
 * through callbacks, so the store is the shared state behind every field. Most sections pair an
 * enabled toggle with a state object. Two callbacks reach beyond their own field: enabling the
 * intro clears a flag in Preferences, and disabling the current season switches on the last and
 * next seasons.
 */
package com.ralrator.mewwalletui.feature.energy.presentation.mock

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.Card
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.Scaffold
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.input.KeyboardType
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import com.ralrator.mewwalletbl.preference.Preferences
import com.ralrator.mewwalletui.core.navigation.LocalNavigator
import com.ralrator.mewwalletui.core.ui.theme.MewTheme
import androidx.activity.compose.BackHandler

@Composable
fun MockEnergyEditor() {
    val navigator = LocalNavigator.current
    // Back is always intercepted because the handler is enabled with a constant true, and every
    // back press pops the navigator with true.
    BackHandler(true) { navigator.pop(true) }
    val scrollState = rememberScrollState()
    Scaffold(
        topBar = {
            Text(text = "Mock Energy", modifier = Modifier.padding(16.dp))
        }
    ) { padding ->
        Column(
            modifier = Modifier
                .padding(padding)
                .padding(horizontal = 16.dp, vertical = 20.dp)
                .verticalScroll(scrollState),
            verticalArrangement = Arrangement.spacedBy(20.dp)
        ) {
            // The card groups a heading with OriginalMockDataCard so the read-only data sits above
            // the editable fields.
            Card(modifier = Modifier.fillMaxWidth()) {
                Text(text = "Mock energy data", modifier = Modifier.padding(16.dp))
                OriginalMockDataCard()
            }
            // The field's text comes from the store, so a rejected edit redraws the old number.
            // For example, deleting the only digit of "7" gives "", which fails to parse, so the
            // field shows "7" again and cannot be left empty.
            OutlinedTextField(
                value = MockEnergyStore.balance.toString(),
                onValueChange = { value: String ->
                    // Input that is not a whole number is ignored
                    value.toIntOrNull()?.let { MockEnergyStore.balance = it }
                },
                modifier = Modifier.fillMaxWidth(),
                label = { Text("Balance") },
                keyboardOptions = KeyboardOptions(keyboardType = KeyboardType.Number),
            )
            // Arguments are passed by position: the enabled flag, its toggle callback, the intro
            // state, and then that state's setter.
            IntroEditor(
                MockEnergyStore.introEnabled,
                { enabled: Boolean ->
                    MockEnergyStore.introEnabled = enabled
                    // Re-enabling the intro lets it be shown again
                    if (enabled) {
                        // Only switching the intro on resets this preference. Switching it off
                        // leaves whatever value Preferences already holds.
                        Preferences.main.setDarkEnergyIntroShown(false)
                    }
                },
                MockEnergyStore.introState,
                { intro: MockIntro -> MockEnergyStore.introState = intro }
            )
            // Follows the same order as IntroEditor: flag, toggle, claim, then setter.
            DailyClaimEditor(
                MockEnergyStore.dailyClaimEnabled,
                { enabled: Boolean -> MockEnergyStore.dailyClaimEnabled = enabled },
                MockEnergyStore.dailyClaim,
                { claim: MockDailyClaim -> MockEnergyStore.dailyClaim = claim }
            )
            // The argument order here differs from the other editors: the boost state comes before
            // the enabled callback. Reordering these lambdas would hand the wrong type to each
            // parameter.
            BoostEditor(
                MockEnergyStore.boostEnabled,
                MockEnergyStore.boostState,
                { enabled: Boolean -> MockEnergyStore.boostEnabled = enabled },
                { boost: MockBoost -> MockEnergyStore.boostState = boost }
            )
            // Only a toggle is edited here, because no mock state object is passed for meta.
            MetaEditor(
                MockEnergyStore.metaEnabled,
                { enabled: Boolean -> MockEnergyStore.metaEnabled = enabled }
            )
            SectionTitle("Seasons")
            // Disabling the current season forces both neighbours on, while enabling it leaves
            // them as they were.
            SeasonEditor(
                "Current Season",
                MockEnergyStore.seasonEnabled,
                { enabled: Boolean ->
                    MockEnergyStore.seasonEnabled = enabled
                    // Without a current season the last and next seasons are switched on
                    if (!enabled) {
                        MockEnergyStore.lastSeasonEnabled = true
                        MockEnergyStore.nextSeasonEnabled = true
                    }
                },
                MockEnergyStore.season,
                { mockSeason: MockSeason -> MockEnergyStore.season = mockSeason }
            )
            // The last season can still be switched off afterwards, even while the current season
            // is off, because this callback sets only its own flag.
            SeasonEditor(
                "Last Season",
                MockEnergyStore.lastSeasonEnabled,
                { enabled: Boolean -> MockEnergyStore.lastSeasonEnabled = enabled },
                MockEnergyStore.lastSeason,
                { mockSeason: MockSeason -> MockEnergyStore.lastSeason = mockSeason }
            )
            SeasonEditor(
                "Next Season",
                MockEnergyStore.nextSeasonEnabled,
                { enabled: Boolean -> MockEnergyStore.nextSeasonEnabled = enabled },
                MockEnergyStore.nextSeason,
                { mockSeason: MockSeason -> MockEnergyStore.nextSeason = mockSeason }
            )
            // This spacer adds to the column's 20 dp spacing, so the gap before each titled
            // section is 32 dp.
            Spacer(modifier = Modifier.height(12.dp))
            SectionTitle("Reactor")
            ReactorEditor(
                MockEnergyStore.reactorEnabled,
                { enabled: Boolean -> MockEnergyStore.reactorEnabled = enabled },
                MockEnergyStore.reactor,
                { reactor: MockReactor -> MockEnergyStore.reactor = reactor }
            )
            Spacer(modifier = Modifier.height(12.dp))
            SectionTitle("User rewards")
            UserRewardsEditor(
                MockEnergyStore.userRewardsEnabled,
                { enabled: Boolean -> MockEnergyStore.userRewardsEnabled = enabled },
                MockEnergyStore.userRewards,
                { rewards: MockUserRewards -> MockEnergyStore.userRewards = rewards }
            )
            Spacer(modifier = Modifier.height(12.dp))
            SectionTitle("Market Status")
            MarketStatusEditor(
                MockEnergyStore.marketStatusEnabled,
                { enabled: Boolean -> MockEnergyStore.marketStatusEnabled = enabled },
                MockEnergyStore.marketStatus,
                { status: MockMarketStatus -> MockEnergyStore.marketStatus = status }
            )
            Spacer(modifier = Modifier.height(24.dp))
        }
    }
}

/**
 * The preview renders the full editor inside MewTheme, so it reads the same MockEnergyStore values
 * as the running screen.
 */
@Preview
@Composable
private fun Preview() {
    MewTheme {
        MockEnergyEditor()
    }
}

/**
 * Uses the theme's titleMedium style so every section heading looks the same.
 */
@Composable
private fun SectionTitle(title: String) {
    Text(text = title, style = MaterialTheme.typography.titleMedium)
}
