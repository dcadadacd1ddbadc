package com.ralrator.mewwalletui.feature.energy.presentation.tradehold;

import kotlin.jvm.functions.Function0;

/**
 * Stateless zero-argument function that returns the result of noOpCallbackOne, so a single
 * instance can serve every call.
 */
public final class ClaimSheetContentFirst implements Function0 { @Override public final Object invoke() { return ComposableSingletons$ClaimTradeHoldBottomSheetKt$2.noOpCallbackOne();} }
