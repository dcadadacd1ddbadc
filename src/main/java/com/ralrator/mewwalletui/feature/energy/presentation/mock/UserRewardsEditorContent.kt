/*
 * Draws debug controls for the mocked user rewards: three groups of switches, one per type in
 * availableUserRewardTypes, followed by three date fields. The class holds an immutable snapshot
 * and reports each edit by passing a modified copy to onUserRewardsChange. It never changes the
 * snapshot itself, so the switches and dates only move once the caller stores the copy and
 * rebuilds the editor with it. Content is a ColumnScope extension, so it must be called from
 * inside a Column, and its children stack vertically.
 */
package com.ralrator.mewwalletui.feature.energy.presentation.mock

import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.width
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Switch
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

class UserRewardsEditorContent(
    private val userRewards: MockUserRewards,
    private val onUserRewardsChange: (MockUserRewards) -> Unit
) {
    /**
     * Needs a ColumnScope receiver, e.g. Column { with(editor) { Content() } }.
     */
    @Composable
    fun ColumnScope.Content() {
        val typography = MaterialTheme.typography
        Text(
            text = "Reward type",
            style = typography.labelMedium
        )
        Spacer(modifier = Modifier.height(4.dp))
        // rewardTypes is the set toUserRewards filters by, so switching a type off here drops that
        // reward from its list.
        availableUserRewardTypes.forEach { type ->
            val checked = userRewards.rewardTypes.contains(type)
            Row(
                modifier = Modifier.fillMaxWidth(),
                verticalAlignment = Alignment.CenterVertically
            ) {
                // Set plus and minus make the toggle idempotent: adding a type already present or
                // removing an absent one leaves the set equal.
                Switch(checked = checked, onCheckedChange = {
                    onUserRewardsChange(
                        userRewards.copy(
                            rewardTypes = if (it) {
                                userRewards.rewardTypes + type
                            } else {
                                userRewards.rewardTypes - type
                            }
                        )
                    )
                })
                Spacer(modifier = Modifier.width(8.dp))
                Text(
                    text = type.name,
                    style = typography.bodyMedium
                )
            }
        }
        Spacer(modifier = Modifier.height(12.dp))
        Text(
            text = "Spent",
            style = typography.labelMedium
        )
        Spacer(modifier = Modifier.height(4.dp))
        // spentTypes marks rewards as spent in toUserRewards; it is independent of rewardTypes, so
        // a type can be spent while hidden.
        availableUserRewardTypes.forEach { type ->
            val checked = userRewards.spentTypes.contains(type)
            Row(
                modifier = Modifier.fillMaxWidth(),
                verticalAlignment = Alignment.CenterVertically
            ) {
                Switch(checked = checked, onCheckedChange = {
                    onUserRewardsChange(
                        userRewards.copy(
                            spentTypes = if (it) {
                                userRewards.spentTypes + type
                            } else {
                                userRewards.spentTypes - type
                            }
                        )
                    )
                })
                Spacer(modifier = Modifier.width(8.dp))
                Text(
                    text = type.name,
                    style = typography.bodyMedium
                )
            }
        }
        Spacer(modifier = Modifier.height(12.dp))
        Text(
            text = "Under review",
            style = typography.labelMedium
        )
        Spacer(modifier = Modifier.height(4.dp))
        // underReviewTypes turns into review = true in toUserRewards; an unchecked type yields
        // null rather than false.
        availableUserRewardTypes.forEach { type ->
            val checked = userRewards.underReviewTypes.contains(type)
            Row(
                modifier = Modifier.fillMaxWidth(),
                verticalAlignment = Alignment.CenterVertically
            ) {
                Switch(checked = checked, onCheckedChange = {
                    onUserRewardsChange(
                        userRewards.copy(
                            underReviewTypes = if (it) {
                                userRewards.underReviewTypes + type
                            } else {
                                userRewards.underReviewTypes - type
                            }
                        )
                    )
                })
                Spacer(modifier = Modifier.width(8.dp))
                Text(
                    text = type.name,
                    style = typography.bodyMedium
                )
            }
        }
        Spacer(modifier = Modifier.height(12.dp))
        // Only this field gets an onClear handler, which sets reviewEnds to null; the expiry
        // fields below can be changed but not cleared here.
        DateTimeField(
            label = "Review ends",
            value = userRewards.reviewEnds,
            onValueChange = { onUserRewardsChange(userRewards.copy(reviewEnds = it)) },
            onClear = { onUserRewardsChange(userRewards.copy(reviewEnds = null)) }
        )
        Spacer(modifier = Modifier.height(12.dp))
        // nftExpires and rwaExpires replace the static expiry of NFT and RWA rewards respectively.
        DateTimeField(
            label = "Expires NFT",
            value = userRewards.nftExpires,
            onValueChange = { onUserRewardsChange(userRewards.copy(nftExpires = it)) }
        )
        Spacer(modifier = Modifier.height(8.dp))
        DateTimeField(
            label = "Expires RWA",
            value = userRewards.rwaExpires,
            onValueChange = { onUserRewardsChange(userRewards.copy(rwaExpires = it)) }
        )
    }
}
