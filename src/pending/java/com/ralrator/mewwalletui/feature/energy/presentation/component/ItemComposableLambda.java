/*
 * Pairs one payload object with an int and, on invoke, hands both plus the Composer and $changed
 * to a composable chosen by kind. The payload is typed Object, and each branch casts it to the
 * type its target expects. The caller must therefore pass a payload that matches the kind it
 * chose.
 */
package com.ralrator.mewwalletui.feature.energy.presentation.component;

import io.intercom.android.sdk.helpcenter.articles.ArticleViewState;
import io.intercom.android.sdk.m5.helpcenter.ui.components.TeamPresenceComponentKt;
import io.intercom.android.sdk.survey.ui.models.Answer;
import io.intercom.android.sdk.survey.ui.questiontype.files.FileActionSheetKt;

import androidx.compose.runtime.Composer;

import kotlin.jvm.functions.Function2;

public final class ItemComposableLambda implements Function2 {
    public final Object payload;
    public final int index;
    public final int kind;

    /**
     * The arguments are ordered (index, kind, payload). For example, (3, 0, "label") later calls
     * UserRewardListItemKt.invokeDefaultText("label", 3, composer, $changed).
     */
    public ItemComposableLambda(int index, int kind, Object payload) {
        this.kind = kind;
        this.payload = payload;
        this.index = index;
    }

    @Override
    public Object invoke(Object $anim$param1, Object $anim$param2) {
        switch (kind) {
            case 1: {
                Composer $composer = (Composer) $anim$param1;
                int $changed = (int) (Integer) $anim$param2;
                // kind 1 requires payload to be an ArticleViewState.TeamPresenceState. Any other
                // type throws ClassCastException here.
                return TeamPresenceComponentKt.g(
                        (ArticleViewState.TeamPresenceState) payload,
                        index,
                        $composer,
                        $changed);
            }
            case 0: {
                Composer $composer = (Composer) $anim$param1;
                int $changed = (int) (Integer) $anim$param2;
                return UserRewardListItemKt.invokeDefaultText(
                        (String) payload,
                        index,
                        $composer,
                        $changed);
            }
            // Any kind other than 0 or 1 treats payload as an Answer.MediaAnswer.FileUploadStatus,
            // so a wrong kind value appears as a cast failure, not a missing case.
            default: {
                Composer $composer = (Composer) $anim$param1;
                int $changed = (int) (Integer) $anim$param2;
                return FileActionSheetKt.f(
                        (Answer.MediaAnswer.FileUploadStatus) payload,
                        index,
                        $composer,
                        $changed);
            }
        }
    }
}
