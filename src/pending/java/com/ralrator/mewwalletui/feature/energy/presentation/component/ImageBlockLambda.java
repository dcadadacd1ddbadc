/*
 * Captures the arguments for either a button composable or an image block composable and replays
 * them on invoke with the supplied Composer and $changed. The constructor that is used fixes kind
 * and fills shared fields: data, action, flag and extra change meaning between the two kinds. The
 * casts in invoke depend on kind and those fields staying consistent. The Modifier and the two int
 * values are shared by both kinds and are forwarded unchanged.
 */
package com.ralrator.mewwalletui.feature.energy.presentation.component;

import io.intercom.android.sdk.blocks.lib.models.Block;
import io.intercom.android.sdk.survey.block.ImageBlockKt;
import io.intercom.android.sdk.survey.block.ImageRenderType;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

import kotlin.Function;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class ImageBlockLambda implements Function2 {
    /**
     * Holds the button text (String) for kind 0 or the Block for kind 1.
     */
    public final Object data;
    public final Modifier modifier;

    /**
     * Holds a Function0 click handler for kind 0 or a Function1 click handler for kind 1. The two
     * kinds use different arities, so the casts are not interchangeable.
     */
    public final Function action;
    /**
     * Holds enabled for kind 0 and unmute for kind 1.
     */
    public final boolean flag;

    /**
     * Holds the Function2 content slot for kind 0 or the ImageRenderType for kind 1.
     */
    public final Object extra;

    public final int changed;

    public final int changed1;
    public final int kind;

    public ImageBlockLambda(String text, Function0 onClick, Modifier modifier, boolean enabled, Function2 content, int changed, int changed1) {
        kind = 0;
        this.data = text;
        this.action = onClick;
        this.modifier = modifier;
        this.flag = enabled;
        this.extra = content;
        this.changed = changed;
        this.changed1 = changed1;
    }

    /**
     * Sets kind to 1, which makes invoke call ImageBlockKt.a with the Block first and the Modifier
     * second.
     */
    public ImageBlockLambda(Block block, Modifier modifier, Function1 onClick, boolean unmute, ImageRenderType imageRenderType, int changed, int changed1) {
        kind = 1;
        this.data = block;
        this.modifier = modifier;
        this.action = onClick;
        this.flag = unmute;
        this.extra = imageRenderType;
        this.changed = changed;
        this.changed1 = changed1;
    }

    @Override
    public Object invoke(Object p1, Object p2) {
        switch (kind) {
            case 1: {
                Composer $composer = (Composer) p1;
                int $changed = (int) (Integer) p2;
                return ImageBlockKt.a(
                        (Block) data,
                        this.modifier,
                        (Function1) action,
                        flag,
                        (ImageRenderType) extra,
                        changed,
                        changed1,
                        $composer,
                        $changed);
            }
            // Handles kind 0, the only other value the constructors set. The text comes first and
            // the Modifier third, unlike in the kind-1 call.
            default: {
                Composer $composer = (Composer) p1;
                int $changed = (int) (Integer) p2;
                return DarkEnergyButtonKt.buttonLambda(
                        (String) data,
                        (Function0) action,
                        this.modifier,
                        flag,
                        (Function2) extra,
                        changed,
                        changed1,
                        $composer,
                        $changed);
            }
        }
    }
}
