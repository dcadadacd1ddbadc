/*
 * Fixes a label, an action and flags at construction, and invoke supplies only the Composer and an
 * Integer. Kind 0 calls invokeEnergyInfoBottomSheet and every other kind calls
 * drawCollectiblesChip, with the same three captured values passed in the same order to both.
 */
package com.ralrator.mewwalletui.feature.energy.presentation.bottomsheet;

import androidx.compose.runtime.Composer;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import com.ralrator.mewwalletui.feature.wallet.presentation.section.CollectiblesSectionKt;

// Routes to one of two composables, selected by kind, passing the captured label and action.
public final class EnergyInfoSheetLambda
implements Function2 {
    public final String label;
    public final Function0 action;
    public final int flags;
    public final int kind;

    /**
     * The constructor takes label, flags, action, kind, while both targets take label, action,
     * flags. Action and flags differ in type, so mixing them up will not compile, but flags and
     * kind are both ints and can be swapped silently.
     */
    public EnergyInfoSheetLambda(String label, int flags, Function0 action, int kind) {
        this.kind = kind;
        this.label = label;
        this.action = action;
        this.flags = flags;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        switch (this.kind) {
            default: {
                Composer composer = (Composer)composerArg;
                int changed = (Integer)changedArg;
                return CollectiblesSectionKt.drawCollectiblesChip(this.label, this.action, this.flags, composer, changed);
            }
            // Empty case 0 exits the switch to the call below; any non-zero kind returns from the
            // default branch first.
            case 0: 
        }
        Composer composer = (Composer)composerArg;
        int changed = (Integer)changedArg;
        return EnergyInfoBottomSheetKt.invokeEnergyInfoBottomSheet(this.label, this.action, this.flags, composer, changed);
    }
}
