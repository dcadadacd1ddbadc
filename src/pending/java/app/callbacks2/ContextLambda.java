/*
 * Adapts several one-argument callbacks to Kotlin's Function1. The constructor stores three
 * captured values and a selector. invoke then branches on the selector and casts the captured
 * values and the incoming argument to the types that branch needs. Selector 0 logs a failed ping
 * together with its topic and passes the throwable on. Every other selector hands all four values
 * to a static helper and returns the helper's result.
 */
package app.callbacks2;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import com.ralrator.mewwalletbl.data.Blockchain;
import com.ralrator.mewwalletbl.data.api.swap.SwapTrade;
import com.ralrator.mewwalletbl.key.BaseEncryptHelper;
import com.ralrator.mewwalletkit.bip.bip44.Address;
import com.ralrator.mewwalletui.feature.energy.presentation.intro.DarkEnergyConvertUseCase;
import com.ralrator.mewwalletui.feature.exchange.fragment.BaseBestOfferFragment;
import com.ralrator.mewwalletui.feature.main.mvi.presentation.sheet.SelectWalletBottomSheetKt;
import com.ralrator.mewwalletui.feature.main.mvi.presentation.sheet.SelectWalletViewModel;
import com.ralrator.mewwalletui.feature.main.mvi.presentation.sheet.model.SelectWalletMode;

import java.util.ArrayList;
import java.util.List;

public final class ContextLambda implements Function1 {
  public final int kind;
  public final Object owner;
  public final Object topic;
  public final Object callback;

  /**
   * The selector is the last argument, while the first three arguments go to owner, topic and
   * callback in that order.
   */
  public ContextLambda(Object obj, Object obj2, Object obj3, int i) {
    this.kind = i;
    this.owner = obj;
    this.topic = obj2;
    this.callback = obj3;
  }

  @Override
  public final Object invoke(Object obj) {
    // A selector that doesn't match the types of the captured values fails with ClassCastException
    // at the cast, not at construction.
    switch (this.kind) {
      case 0:
        Throwable th = (Throwable) obj;
        ((Fc.I_2) this.owner).c.error("Ping sent error: " + th + ", topic: " + ((String) this.topic));
        ((Function1) this.callback).invoke(th);
        return Unit.INSTANCE;
      case 1:
        return DarkEnergyConvertUseCase.convertWithHelper((List) this.owner, (BaseEncryptHelper) this.topic, (DarkEnergyConvertUseCase) this.callback, (String) obj);
      case 2:
        return BaseBestOfferFragment.signSecondTransaction((BaseBestOfferFragment) this.owner, (ArrayList) this.topic, (SwapTrade) this.callback, (byte[]) obj);
      default:
        // Any selector other than 0, 1 or 2 lands here, including negative values.
        return SelectWalletBottomSheetKt.createViewModel((SelectWalletMode) this.owner, (Address) this.topic, (Blockchain) this.callback, (SelectWalletViewModel.MyFactory) obj);
    }
  }
}
