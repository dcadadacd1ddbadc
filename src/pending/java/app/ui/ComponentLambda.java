/*
 * Dispatches on `kind` to one of six composable functions, passing the captured `data` and `extra`
 * as their first two arguments. Kinds 1 to 5 return the callee's result and pass `flags` and the
 * incoming int on unchanged. Kind 0 calls K1_2.l and returns Ce.H_2.a. The casts in each case fix
 * which types `data` and `extra` must hold for that kind, and a mismatch throws
 * ClassCastException.
 */
package app.ui;

import com.ralrator.mewwalletui.feature.energy.presentation.UserRewardUiState;
import com.ralrator.mewwalletui.feature.energy.presentation.action.EnergyDepositBottomSheetActions;
import com.ralrator.mewwalletui.feature.energy.presentation.bottomsheet.EnergyDepositBottomSheetKt;
import com.ralrator.mewwalletui.feature.energy.presentation.bottomsheet.EnergyDepositUiData;
import com.ralrator.mewwalletui.feature.energy.presentation.component.UserRewardListItemKt;
import com.ralrator.mewwalletui.feature.energy.presentation.component.reward.RewardEnergyContentKt;
import com.ralrator.mewwalletui.feature.wallet.presentation.section.CollectiblesSectionKt;

import io.intercom.android.sdk.identity.AppConfig;
import io.intercom.android.sdk.m5.ConfigurableIntercomThemeKt;

import java.util.List;

import Q0.K1_2;
import Q0.X0_2;

public final class ComponentLambda implements Re.p_2 {
    public final int kind;
    public final int flags;
    public final Object data;
    public final Object extra;

    /**
     * Arguments come in the order flags, kind, data, extra. For example, new ComponentLambda(0, 4,
     * list, f) runs drawCollectiblesGrid(list, f, 0, composer, n).
     */
    public ComponentLambda(int i, int i2, Object obj, Object obj2) {
        this.kind = i2;
        this.data = obj;
        this.extra = obj2;
        this.flags = i;
    }

    @Override // Re.p_2
    public final Object invoke(Object obj, Object obj2) {
        U0.l_2 composer = (U0.l_2) obj;
        int intValue = (Integer) obj2;
        int i = this.flags;
        int i2 = this.kind;
        Object obj3 = this.data;
        switch (i2) {
            case 0:
                // Only this case ORs 1 into flags and maps the result through D0.I0_2.V; the
                // incoming int is not passed on.
                K1_2.l((X0_2) obj3, (R0.S_2) this.extra, composer, D0.I0_2.V(i | 1));
                return Ce.H_2.a;
            case 1:
                Object obj4 = this.extra;
                return EnergyDepositBottomSheetKt.renderEnergyDepositContent((EnergyDepositUiData) obj3, (EnergyDepositBottomSheetActions) obj4, i, composer, intValue);
            case 2:
                Re.a_2 function0 = (Re.a_2) this.extra;
                return UserRewardListItemKt.invokeUserRewardListItem((UserRewardUiState) obj3, function0, i, composer, intValue);
            case 3:
                Re.a_2 function02 = (Re.a_2) this.extra;
                return RewardEnergyContentKt.invokeBoostActive((String) obj3, function02, i, composer, intValue);
            case 4:
                Re.l_2 function1 = (Re.l_2) this.extra;
                return CollectiblesSectionKt.drawCollectiblesGrid((List) obj3, function1, i, composer, intValue);
            // Reached by kind 5 and by any kind outside 0 to 4.
            default:
                Re.p_2 function2 = (Re.p_2) this.extra;
                return ConfigurableIntercomThemeKt.a((AppConfig) obj3, function2, i, composer, intValue);
        }
    }
}
