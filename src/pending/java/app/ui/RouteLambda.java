/*
 * Dispatches on `kind` to one of three composable functions, reusing the same six object fields
 * with different types for each kind. The eight-argument constructor fixes kind 1 for
 * RewardEnergyContentKt.invokeRewardEnergyContent. The generic constructor takes kind as its last
 * argument and stores its first argument in `modifier`. Kind 0 goes to o0_2.b and returns
 * Ce.H_2.a, while kind 1 and any other kind return the callee's result and pass the incoming int
 * on.
 */
package app.ui;

import com.ralrator.mewwalletui.feature.energy.presentation.BoostState;
import com.ralrator.mewwalletui.feature.energy.presentation.RewardEnergyUiState;
import com.ralrator.mewwalletui.feature.energy.presentation.component.reward.RewardEnergyContentKt;

import io.intercom.android.sdk.m5.conversation.states.TopAppBarUiState;
import io.intercom.android.sdk.m5.conversation.ui.components.ConversationTopAppBarKt;

import Q0.g0_2;
import Q0.k0_2;
import Q0.o0_2;

public final class RouteLambda implements Re.p_2 {
    public final Object uiState;
    public final Object boostState;
    public final Object onPrimary;
    public final Object onSecondary;
    /**
     * Typed Ce.f_2 and cast to Re.q_2, Re.a_2 or Re.l_2 depending on the kind.
     */
    public final Ce.f_2 extras;
    public final Object modifier;
    public final int changedFlags;
    public final int changedFlags2;

    public RouteLambda(RewardEnergyUiState rewardEnergyUiState, BoostState boostState, Re.a_2 onPrimaryClick, Re.a_2 onSecondaryClick, Re.a_2 onExtraClick, k1.i_2 modifier, int i, int i2) {
        this.kind = 1;
        this.uiState = rewardEnergyUiState;
        this.boostState = boostState;
        this.onPrimary = onPrimaryClick;
        this.onSecondary = onSecondaryClick;
        this.extras = onExtraClick;
        this.modifier = modifier;
        this.changedFlags = i;
        this.changedFlags2 = i2;
    }

    @Override // Re.p_2
    public final Object invoke(Object obj, Object obj2) {
        U0.l_2 composer = (U0.l_2) obj;
        int intValue = (Integer) obj2;
        Object obj3 = this.boostState;
        Object obj4 = this.modifier;
        switch (this.kind) {
            case 0:
                // Only this case ORs 1 into changedFlags and maps the result through D0.I0_2.V.
                // changedFlags2 goes through raw, and the incoming int is dropped.
                int flags = D0.I0_2.V(this.changedFlags | 1);
                Re.q_2 function3 = (Re.q_2) this.extras;
                int i = this.changedFlags2;
                o0_2.b((k1.i_2) obj4, (r1.e0_2) this.uiState, (g0_2) obj3, (k0_2) this.onPrimary, (m0.v_2) this.onSecondary, function3, composer, flags, i);
                return Ce.H_2.a;
            case 1:
                RewardEnergyUiState rewardEnergyUiState = (RewardEnergyUiState) this.uiState;
                Re.a_2 function0 = (Re.a_2) this.onPrimary;
                Re.a_2 function02 = (Re.a_2) this.onSecondary;
                Re.a_2 function03 = (Re.a_2) this.extras;
                int i2 = this.changedFlags;
                int i3 = this.changedFlags2;
                return RewardEnergyContentKt.invokeRewardEnergyContent(rewardEnergyUiState, (BoostState) obj3, function0, function02, function03, (k1.i_2) obj4, i2, i3, composer, intValue);
            // Here `modifier` holds the TopAppBarUiState, and `uiState` through `extras` hold the
            // five callbacks in the order of the generic constructor's second to sixth arguments.
            default:
                int i4 = this.changedFlags;
                int i5 = this.changedFlags2;
                return ConversationTopAppBarKt.a((TopAppBarUiState) obj4, (Re.a_2) this.uiState, (Re.a_2) boostState, (Re.a_2) this.onPrimary, (Re.l_2) this.onSecondary, (Re.l_2) this.extras, i4, i5, composer, intValue);
        }
    }

    /**
     * Stores obj in `modifier` and obj2 to obj5 in uiState, boostState, onPrimary and onSecondary.
     * A mismatch with the casts for the chosen kind throws ClassCastException on invoke.
     */
    public RouteLambda(Object obj, Object obj2, Object obj3, Object obj4, Object obj5, Ce.f_2 extras, int i, int i2, int i3) {
        this.kind = i3;
        this.modifier = obj;
        this.uiState = obj2;
        this.boostState = obj3;
        this.onPrimary = obj4;
        this.onSecondary = obj5;
        this.extras = extras;
        this.changedFlags = i;
        this.changedFlags2 = i2;
    }
    public final int kind;
}
