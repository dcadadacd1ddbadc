/*
 * Forwards one argument plus a stored boolean to a callback on a stored target whose type depends
 * on classId. 0 targets MainWalletViewModel with an Either, 1 a GroupViewHolder with an Integer, 2
 * an AccountAssetsViewModel with a Failure, and any other value a TransactionViewModel with an
 * Either.
 */
package com.ralrator.mewwalletui.feature.main.viewmodel;

import com.ralrator.mewwalletbl.core.api.Either;
import com.ralrator.mewwalletbl.core.api.Failure;
import com.ralrator.mewwalletui.feature.account.viewmodel.AccountAssetsViewModel;
import com.ralrator.mewwalletui.feature.account.viewmodel.TransactionViewModel;
import com.ralrator.mewwalletui.feature.market.adapter.holder.GroupViewHolder;

import Re.l_2;

public final class ViewModelDelegateHandler implements l_2 {
    public final int classId;
    /**
     * Held as Object and cast inside each branch, so its real type must match the classId, or
     * ClassCastException is thrown.
     */
    public final Object target;
    public final boolean flag;

    /**
     * The parameter order differs from the field order: the boolean comes first and the target
     * last.
     */
    public ViewModelDelegateHandler(boolean z, int i, Object obj) {
        this.classId = i;
        this.target = obj;
        this.flag = z;
    }

    @Override
    public final Object invoke(Object obj) {
        switch (this.classId) {
            case 0:
                return MainWalletViewModel.onAccountsResult((MainWalletViewModel) this.target, this.flag, (Either) obj);
            case 1:
                // The argument is unboxed from Integer, so a null argument throws
                // NullPointerException here.
                return GroupViewHolder.selectChip((GroupViewHolder) this.target, this.flag, ((Integer) obj).intValue());
            case 2:
                return AccountAssetsViewModel.onCachedTokensBalanceFailed((AccountAssetsViewModel) this.target, this.flag, (Failure) obj);
            // Every classId above 2, and any negative one, treats the target as a
            // TransactionViewModel.
            default:
                return TransactionViewModel.getCachedHistoryOnEither((TransactionViewModel) this.target, this.flag, (Either) obj);
        }
    }
}
