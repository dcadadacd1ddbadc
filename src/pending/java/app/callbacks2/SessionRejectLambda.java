/*
 * Function1 adapters chosen by a selector. Selector 0 logs a failed session rejection with its
 * topic and the error, then passes the throwable to the stored callback. Selectors 1, 2 and any
 * other value pass the three captured values and the cast argument to a static helper and return
 * its result.
 */
package app.callbacks2;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import com.ralrator.mewwalletbl.core.api.Either;
import com.ralrator.mewwalletbl.data.Blockchain;
import com.ralrator.mewwalletbl.data.api.Transaction;
import com.ralrator.mewwalletkit.bip.bip44.Address;
import com.ralrator.mewwalletui.feature.earn.fragment.StakingInformationFragment;
import com.ralrator.mewwalletui.feature.earn.viewmodel.LidoBalanceViewModel;
import com.ralrator.mewwalletui.feature.main.viewmodel.MainWalletViewModel;

import java.math.BigDecimal;
import java.util.List;

public final class SessionRejectLambda implements Function1 {
  public final int kind;
  public final Object owner;
  public final Object value;
  public final Object callback;

  public SessionRejectLambda(Object owner, Object value, Object callback, int kind) {
    this.kind = kind;
    this.owner = owner;
    this.value = value;
    this.callback = callback;
  }

  @Override
  public final Object invoke(Object obj) {
    switch (kind) {
      case 0:
        Throwable th = (Throwable) obj;
        ((Fc.T_2) owner).d.error("Session rejection sent failure, topic: " + ((vc.a_2) value).b.a + ". Error: " + th);
        ((Function1) callback).invoke(th);
        return Unit.INSTANCE;
      case 1:
        // The cast to boolean unboxes a Boolean argument; a null argument throws
        // NullPointerException here.
        return StakingInformationFragment.bindWithdrawalBanner((StakingInformationFragment) owner, (BigDecimal) value, (List) callback, (boolean) obj);
      case 2:
        return LidoBalanceViewModel.onTransactionStatePosted((LidoBalanceViewModel) owner, (String) value, ((Transaction) callback), (Either) obj);
      default:
        // Any selector above 2, or below 0, reaches this branch, and the argument must be a List.
        return MainWalletViewModel.onNftCollectionsLoaded((MainWalletViewModel) owner, (Blockchain) value, (Address) callback, (List) obj);
    }
  }
}
