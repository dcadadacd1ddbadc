/*
 * Lays out a teammate sheet as a column aligned to the top and start edges. It holds a fixed gap
 * followed by team presence avatars built from the given state.
 */
package unnamed

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

import io.intercom.android.sdk.views.holder.TeamPresenceAvatars
import io.intercom.android.sdk.views.holder.TeamPresenceState

@Composable
fun TeammateSheetContent(
    modifier: Modifier,
    teamPresenceState: TeamPresenceState
) {
    Column(
        modifier = modifier,
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        // The 36 dp spacer pushes the avatars down from the column's top edge; the caller's
        // modifier applies to the column, not to this spacer.
        Spacer(modifier = Modifier.height(36.dp))

        TeamPresenceAvatars(
            teamPresenceState
        )
    }
}
