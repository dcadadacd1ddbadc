package com.ralrator.mewwalletui.feature.energy.presentation.bottomsheet;

import com.ralrator.mewwalletui.feature.wallet.presentation.section.CollectiblesSectionKt;

// Routes to one of two composables, selected by kind, passing the captured label and action.
public final class EnergyInfoSheetLambda
implements Re.p_2 {
    /**
     * The constructor order is label, flags, action, kind, which differs from the field order
     * here.
     */
    public final String label;
    public final Re.a_2 action;
    public final int flags;
    public final int kind;

    public EnergyInfoSheetLambda(String label, int flags, Re.a_2 action, int kind) {
        this.kind = kind;
        this.label = label;
        this.action = action;
        this.flags = flags;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        // Only kind 0 opens the energy info sheet. Every other value, not just 1, draws the
        // collectibles chip with the same label and action.
        switch (this.kind) {
            default: {
                U0.l_2 composer = (U0.l_2)composerArg;
                int changed = (Integer)changedArg;
                return CollectiblesSectionKt.drawCollectiblesChip(this.label, this.action, this.flags, composer, changed);
            }
            case 0: 
        }
        U0.l_2 composer = (U0.l_2)composerArg;
        int changed = (Integer)changedArg;
        return EnergyInfoBottomSheetKt.invokeEnergyInfoBottomSheet(this.label, this.action, this.flags, composer, changed);
    }
}
