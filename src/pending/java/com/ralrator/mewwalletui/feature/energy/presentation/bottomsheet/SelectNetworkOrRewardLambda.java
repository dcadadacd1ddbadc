/*
 * Holds one payload whose type depends on kind (a Blockchain, a String or a BoxScope) and forwards
 * it with changed and the caller's Composer and Integer to the matching composable.
 */
package com.ralrator.mewwalletui.feature.energy.presentation.bottomsheet;

import com.ralrator.mewwalletbl.data.Blockchain;
import com.ralrator.mewwalletui.feature.energy.presentation.component.UserRewardListItemKt;
import com.ralrator.mewwalletui.feature.energy.presentation.intro.DarkEnergyIntroBackgroundKt;

import androidx.compose.runtime.Composer;
import kotlin.jvm.functions.Function2;
import androidx.compose.foundation.layout.BoxScope;

public final class SelectNetworkOrRewardLambda implements Function2 {
    public final int kind;
    public final Object payload;
    public final int changed;

    /**
     * Argument order is changed, kind, payload. The payload is cast only inside invoke, so a wrong
     * type fails there with ClassCastException.
     */
    public SelectNetworkOrRewardLambda(int changed, int kind, Object payload) {
        this.kind = kind;
        this.payload = payload;
        this.changed = changed;
    }

    @Override
    public final Object invoke(Object param1, Object param2) {
        switch (this.kind) {
            case 0:
                return SelectNetworkBottomSheetKt.renderSelectNetworkSheet((Blockchain)this.payload, this.changed, (Composer)param1, (Integer)param2);
            case 1:
                return UserRewardListItemKt.renderRewardText((String)this.payload, this.changed, (Composer)param1, (Integer)param2);
            // Any kind that is not 0 or 1 treats the payload as a BoxScope.
            default:
                return DarkEnergyIntroBackgroundKt.recomposePlanetShader((BoxScope)this.payload, this.changed, (Composer)param1, (Integer)param2);
        }
    }
}
