/*
 * Captures one untyped item, a no-argument action and an int mask. On invoke it passes them, with
 * the Composer and the caller's Integer, to one of three render functions picked by branch. The
 * item's expected type differs per branch: ConnectAssetUi for 0, DarkEnergyConvertError for 1, and
 * CachedNftAsset otherwise.
 */
package com.ralrator.mewwalletui.feature.energy.presentation.bottomsheet;

import androidx.compose.runtime.Composer;

import com.ralrator.mewwalletui.feature.account.data.nft.CachedNftAsset;
import com.ralrator.mewwalletui.feature.energy.presentation.intro.DarkEnergyConvertError;
import com.ralrator.mewwalletui.feature.energy.presentation.intro.ErrorConvertDarkEnergyDialogKt;
import com.ralrator.mewwalletui.feature.energy.presentation.model.ConnectAssetUi;
import com.ralrator.mewwalletui.feature.wallet.presentation.section.CollectiblesSectionKt;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class ConnectAssetLambda implements Function2 {
    public final int branch;
    /**
     * Cast only inside invoke, so an item of the wrong type for the branch throws
     * ClassCastException when the callback runs, not at construction.
     */
    public final Object item;
    /**
     * Passed without a cast to every target, so all three accept the same Function0.
     */
    public final Function0 action;
    public final int changedBits;

    public ConnectAssetLambda(Object any, Function0 function0, int intValue, int branch) {
        this.branch = branch;
        this.item = any;
        this.action = function0;
        this.changedBits = intValue;
    }

    @Override
    public final Object invoke(Object object, Object object2) {
        // Any branch other than 0 or 1, including negatives, draws an NFT cell.
        switch (this.branch) {
            case 0:
                Composer composer = (Composer) object;
                int changed = ((Integer) object2).intValue();
                return ConfirmClaimBottomSheetKt.failContentEntry((ConnectAssetUi) this.item, this.action, this.changedBits, composer, changed);
            case 1:
                Composer composer2 = (Composer) object;
                int changed2 = ((Integer) object2).intValue();
                return ErrorConvertDarkEnergyDialogKt.showErrorDialogContent((DarkEnergyConvertError) this.item, this.action, this.changedBits, composer2, changed2);
            default:
                Composer composer3 = (Composer) object;
                int changed3 = ((Integer) object2).intValue();
                return CollectiblesSectionKt.drawNftCell((CachedNftAsset) this.item, this.action, this.changedBits, composer3, changed3);
        }
    }
}
