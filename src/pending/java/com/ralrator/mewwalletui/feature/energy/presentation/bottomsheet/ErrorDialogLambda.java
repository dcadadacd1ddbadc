/*
 * Holds one captured value typed as Object and, in invoke, casts it to the type the selected
 * target expects: ReactorNftItem for kind 0, DarkEnergyConvertError for 1, TokenPriceDisplay for 2
 * and String for any other kind. The kind and the value's type must agree. A mismatch is not
 * caught when the object is built but throws ClassCastException when invoke runs.
 */
package com.ralrator.mewwalletui.feature.energy.presentation.bottomsheet;

import androidx.compose.runtime.Composer;
import kotlin.jvm.functions.Function2;
import com.ralrator.mewwalletui.feature.energy.presentation.intro.DarkEnergyConvertError;
import com.ralrator.mewwalletui.feature.energy.presentation.intro.ErrorConvertDarkEnergyDialogKt;
import com.ralrator.mewwalletui.feature.main.mvi.presentation.sheet.DisplayDataBottomSheetKt;
import com.ralrator.mewwalletui.feature.wallet.mvi.TokenPriceDisplay;
import com.ralrator.mewwalletui.feature.wallet.presentation.section.CollectiblesSectionKt;

// Routes to one of several composables, selected by kind, passing the captured value.
public final class ErrorDialogLambda
implements Function2 {
    public final int flags;
    /**
     * Its runtime type must match the cast for the chosen kind. A null value passes every cast,
     * and what happens after that depends on the target.
     */
    public final Object value;
    public final int kind;

    public ErrorDialogLambda(int flags, int kind, Object value) {
        this.kind = kind;
        this.value = value;
        this.flags = flags;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        switch (this.kind) {
            default: {
                Composer composer = (Composer)composerArg;
                int changed = (Integer)changedArg;
                return CollectiblesSectionKt.drawEnsPlaceholder((String)this.value, this.flags, composer, changed);
            }
            case 2: {
                Composer composer = (Composer)composerArg;
                int changed = (Integer)changedArg;
                return DisplayDataBottomSheetKt.displayDataContent((TokenPriceDisplay)this.value, this.flags, composer, changed);
            }
            case 1: {
                Composer composer = (Composer)composerArg;
                int changed = (Integer)changedArg;
                return ErrorConvertDarkEnergyDialogKt.showErrorConvertDialog((DarkEnergyConvertError)this.value, this.flags, composer, changed);
            }
            // Falls out of the switch to the ReactorNftItem call below. Without this label, kind 0
            // would cast the value to String instead.
            case 0: 
        }
        Composer composer = (Composer)composerArg;
        int changed = (Integer)changedArg;
        return ReactorBottomSheetKt.renderNftItem((ReactorNftItem)this.value, this.flags, composer, changed);
    }
}
