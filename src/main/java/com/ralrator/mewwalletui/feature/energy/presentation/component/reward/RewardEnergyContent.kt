/*
 * Draws a full-screen reward screen with a title, a particle animation sized by the reward amount,
 * a hint line, a reminder row, a boost control and a close button. One piece of local state,
 * progress, starts at 0 and becomes 1 when the animation reports completion. The title, the hint
 * and the bottom column are all faded by progress, so only the animation shows until it finishes.
 * Clicks are passed to the caller's lambdas, and the caller must feed back updated state and
 * boostState for anything to change.
 */
package com.ralrator.mewwalletui.feature.energy.presentation.component.reward

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.widthIn
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableFloatStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.alpha
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import com.ralrator.mewwalletui.R
import com.ralrator.mewwalletui.core.ui.theme.MewTheme
import com.ralrator.mewwalletui.feature.energy.presentation.BoostState
import com.ralrator.mewwalletui.feature.energy.presentation.RewardEnergyUiState
import com.ralrator.mewwalletui.feature.energy.presentation.component.DarkEnergyButton
import com.ralrator.mewwalletui.feature.energy.presentation.component.DarkEnergyGradient
import com.ralrator.mewwalletui.feature.energy.presentation.component.DarkEnergySwitch
import com.ralrator.mewwalletui.feature.energy.presentation.component.DarkEnergyTonalButton
import com.ralrator.mewwalletui.feature.energy.presentation.component.animations.DarkEnergyAnimation

@Composable
fun RewardEnergyContent(
  state: RewardEnergyUiState,
  boostState: BoostState?,
  onCloseClick: () -> Unit,
  onBoostClick: () -> Unit,
  onRemindClick: () -> Unit,
  modifier: Modifier = Modifier,
) {
  // Remembered, so recomposition from new state or boostState keeps the revealed content visible;
  // the value jumps from 0 to 1 with no fade between.
  var progress by remember { mutableFloatStateOf(0f) }
  val amount = state.amount
  val title = state.title

  Column(
    modifier = modifier
      .fillMaxSize()
      .background(color = MewTheme.colors.surfaceDarkEnergy),
    horizontalAlignment = Alignment.CenterHorizontally,
  ) {
    // A null title renders as an empty string, but the 50dp top padding still reserves its space.
    Text(
      modifier = Modifier
        .fillMaxWidth()
        .padding(horizontal = 20.dp)
        .padding(top = 50.dp)
        .alpha(progress),
      text = title ?: "",
      textAlign = TextAlign.Center,
      style = MewTheme.typography.largeTitleBold,
      color = MewTheme.colors.primaryLabel,
    )

    // weight(1f) gives the animation all the height left after the texts and the bottom column,
    // with its width capped at 320dp. Its onCompleted callback is the only place progress changes.
    DarkEnergyAnimation(
      modifier = Modifier
        .widthIn(max = 320.dp)
        .fillMaxWidth()
        .weight(1.0F),
      particleCount = amount,
      onCompleted = { progress = 1F },
    )

    Text(
      modifier = Modifier
        .fillMaxWidth()
        .padding(horizontal = 20.dp)
        .alpha(progress),
      text = "Come back every day to collect more energy.",
      textAlign = TextAlign.Center,
      style = MewTheme.typography.subheadRegular,
      color = MewTheme.colors.secondaryLabel,
    )

    // The single alpha here hides and reveals the reminder, the boost control and the Done button
    // together.
    Column(
      modifier = Modifier
        .fillMaxWidth()
        .background(Color.Transparent)
        .padding(32.dp)
        .alpha(progress),
      verticalArrangement = Arrangement.spacedBy(16.dp),
      horizontalAlignment = Alignment.Start,
    ) {
      // Reminder
      Reminder(
        checked = state.isNotificationChecked,
        onClick = onRemindClick,
      )

      // Default shows a full button. Activating and Active both show gradient text, differing only
      // in label, and still call onBoostClick. A null boostState renders nothing, so the gap
      // closes and Done follows the reminder at the 16dp spacing.
      when (boostState) {
        is BoostState.Default -> {
          DarkEnergyButton(
            text = stringResource(R.string.dark_energy_boost_title_default),
            onClick = onBoostClick,
          )
        }

        is BoostState.Activating -> {
          BoostActive(
            text = stringResource(R.string.dark_energy_boost_title_activating),
            onClick = onBoostClick,
          )
        }

        is BoostState.Active -> {
          BoostActive(
            text = stringResource(R.string.dark_energy_boost_title_active),
            onClick = onBoostClick,
          )
        }

        null -> Unit
      }


      DarkEnergyTonalButton(
        text = "Done",
        onClick = onCloseClick,
      )
    }
  }
}

/**
 * The whole row is the tap target. The switch only displays checked and gets no callback, so it
 * changes only after the caller handles onRemindClick and updates isNotificationChecked.
 */
@Composable
private fun Reminder(
  checked: Boolean,
  onClick: () -> Unit,
) {
  // clickable is placed before padding, so the 8dp side padding is inside the tap area. heightIn
  // keeps the row at least 50dp tall even with short text.
  Row(
    modifier = Modifier
      .fillMaxWidth()
      .heightIn(min = 50.dp)
      .clickable(onClick = onClick)
      .background(Color.Transparent, RectangleShape)
      .padding(horizontal = 8.dp),
    horizontalArrangement = Arrangement.spacedBy(8.dp),
    verticalAlignment = Alignment.CenterVertically,
  ) {
    Icon(
      painter = painterResource(R.drawable.ic_notification_bell),
      contentDescription = null,
      modifier = Modifier.size(24.dp),
    )
    Text(
      modifier = Modifier
        .weight(1.0F)
        .padding(start = 4.dp)
        .padding(vertical = 8.dp),
      text = stringResource(R.string.energy_collect_remind_tomorrow),
      color = MewTheme.colors.primaryLabel,
      style = MewTheme.typography.bodyRegular,
    )
    DarkEnergySwitch(
      checked = checked,
    )
  }
}

/**
 * height(50dp) fixes the tap area, and the following wrapContentHeight centres the single text
 * line vertically inside it. The brush paints the text with DarkEnergyGradient instead of a solid
 * colour.
 */
@Composable
private fun BoostActive(text: String, onClick: () -> Unit) {
  Text(
    modifier = Modifier
      .fillMaxWidth()
      .height(50.dp)
      .clickable(onClick = onClick)
      .wrapContentHeight(),
    text = text,
    style = MewTheme.typography.bodyMedium.copy(
      brush = DarkEnergyGradient,
      fontWeight = FontWeight.Bold,
    ),
    textAlign = TextAlign.Center,
  )
}

@Preview
@Composable
private fun Preview() {
  MewTheme {
  }
}
