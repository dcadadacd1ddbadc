/*
 * Packs the arguments for one of five calls into a single p_2 object whose invoke(p1, p2) forwards
 * them. $selector picks the target: 0 the app update pill host, 1 the reward screen, 2 the backup
 * banner section, 3 the crypto empty content, and any other value PreviewUriKt.a. Each target gets
 * $viewModel and $modifier cast to its own types, both flag ints, p1 cast to l_2 and p2 unboxed.
 * Fields are final and set only in the constructors, so one instance always repeats the same call.
 */
package com.ralrator.mewwalletui.feature.appupdate.presentation.pill;

import Re.p_2;

import U0.l_2;

import android.net.Uri;

import com.ralrator.mewwalletui.feature.energy.presentation.RewardScreenKt;
import com.ralrator.mewwalletui.feature.energy.presentation.RewardScreenViewModel;
import com.ralrator.mewwalletui.feature.energy.presentation.model.RewardScreenMode;
import com.ralrator.mewwalletui.feature.wallet.presentation.section.BackupBannerSectionKt;
import com.ralrator.mewwalletui.feature.wallet.presentation.section.TokensEmptySectionKt;

import io.intercom.android.sdk.ui.preview.ui.PreviewUriKt;

import k1.i_2;

public final class AppUpdatePillContentLambda implements p_2 {
    public final int $flags;
    public final int $flags2;
    public final Object $modifier;
    // Picks which composable this lambda recomposes
    public final int $selector;
    public final Object $viewModel;

    /**
     * General form: the caller picks $selector and must pass objects that match that case's casts.
     * For example, selector 1 needs a RewardScreenMode as viewModel and a RewardScreenViewModel as
     * modifier. A mismatch shows up as ClassCastException only when invoke runs.
     */
    public AppUpdatePillContentLambda(Object viewModel, Object modifier, int flags, int flags2, int selector) {
        this.$selector = selector;
        this.$viewModel = viewModel;
        this.$modifier = modifier;
        this.$flags = flags;
        this.$flags2 = flags2;
    }

    /**
     * Fixed to selector 4. No case 4 exists, so it falls to the default branch, with the Uri
     * stored in $viewModel and the i_2 in $modifier.
     */
    public AppUpdatePillContentLambda(i_2 modifier, Uri uri, int flags, int flags2) {
        this.$selector = 4;
        this.$modifier = modifier;
        this.$viewModel = uri;
        this.$flags = flags;
        this.$flags2 = flags2;
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        // In every branch p2 must be a non-null Integer; a null throws NullPointerException when
        // unboxed.
        switch (this.$selector) {
            case 0:
                return AppUpdatePillKt.invokeAppUpdatePillHost(
                        (AppUpdatePillViewModel) this.$viewModel,
                        (i_2) this.$modifier,
                        this.$flags,
                        this.$flags2,
                        (l_2) p1,
                        ((Integer) p2).intValue());
            case 1:
                return RewardScreenKt.invokeRewardScreen(
                        (RewardScreenMode) this.$viewModel,
                        (RewardScreenViewModel) this.$modifier,
                        this.$flags,
                        this.$flags2,
                        (l_2) p1,
                        ((Integer) p2).intValue());
            case 2:
                return BackupBannerSectionKt.updateBackupBannerSection(
                        (Re.l_2) this.$viewModel,
                        (i_2) this.$modifier,
                        this.$flags,
                        this.$flags2,
                        (l_2) p1,
                        ((Integer) p2).intValue());
            case 3:
                return TokensEmptySectionKt.invokeCryptoEmptyContent(
                        (Re.a_2) this.$viewModel,
                        (i_2) this.$modifier,
                        this.$flags,
                        this.$flags2,
                        (l_2) p1,
                        ((Integer) p2).intValue());
            default:
                return PreviewUriKt.a(
                        (i_2) this.$modifier,
                        (Uri) this.$viewModel,
                        this.$flags,
                        this.$flags2,
                        (l_2) p1,
                        ((Integer) p2).intValue());
        }
    }
}
