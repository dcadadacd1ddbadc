/*
 * Packs the arguments of one of two composable calls into shared fields and replays that call when
 * invoked. The tag set by the chosen constructor decides how the fields are cast back and which
 * function receives them.
 */
package app.ui.compose;

import D0.I0_2;

import Q0.p8_2;
import Q0.u8_2;

import Re.Function0;
import Re.Function2;

import com.ralrator.mewwalletui.feature.energy.presentation.BoostState;
import com.ralrator.mewwalletui.feature.energy.presentation.DarkEnergyScreenKt;

public final class DarkEnergyContentLambda implements Function2 {
    /**
     * The description constructor sets this to 1 and the token constructor sets it to 0; invoke
     * relies on it to cast the shared fields to the right types.
     */
    public final int tag;

    public final Object text;

    public final Object boostState;

    public final Object third;

    public final Ce.Function fourth;

    public final int flags;

    public DarkEnergyContentLambda(String description, BoostState boostState, Function0 onEarnButtonClick, k1.i_2 modifier, int flags) {
        tag = 1;

        this.text = description;
        this.boostState = boostState;
        this.fourth = onEarnButtonClick;
        // In this constructor third holds the modifier and fourth holds the click callback; the
        // default branch of invoke reads them back in that arrangement.
        this.third = modifier;
        this.flags = flags;
    }

    public DarkEnergyContentLambda(p8_2 token, e1.f_2 amount, u8_2 receivedAmount, e1.f_2 content, int flags) {
        tag = 0;
        this.text = token;
        this.boostState = amount;
        this.third = receivedAmount;
        this.fourth = content;
        this.flags = flags;
    }

    @Override
    public final Object invoke(Object composerObj, Object changedObj) {
        switch (this.tag) {
            default: {
                U0.l_2 composer = (U0.l_2) composerObj;
                // Unlike tag 0, this branch passes the changed value on and returns whatever
                // composeBoostEarningRow returns.
                int i = (Integer) changedObj;
                k1.i_2 modifier = (k1.i_2) third;
                int flags = this.flags;

                String description = (String) text;
                BoostState boostState = (BoostState) this.boostState;
                Function0 onClick = (Function0) fourth;

                return DarkEnergyScreenKt.composeBoostEarningRow(description, boostState, onClick, modifier, flags, composer, i);
            }
            case 0: {
                U0.l_2 composer1 = (U0.l_2) composerObj;
                ((Integer) changedObj).intValue();


                // Flags gets bit 0 set before I0_2.V; e.g. flags 6 becomes 7.
                int j = I0_2.V(this.flags | 1);
                e1.f_2 composableLambda = (e1.f_2) this.boostState;
                e1.f_2 composableLambda1 = (e1.f_2) fourth;
                R0.P_2.a((p8_2) text, composableLambda, (u8_2) third, composableLambda1, composer1, j);

                return Ce.Unit.INSTANCE;
            }
        }
    }
}
