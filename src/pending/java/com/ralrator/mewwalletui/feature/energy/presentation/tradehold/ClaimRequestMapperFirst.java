package com.ralrator.mewwalletui.feature.energy.presentation.tradehold;

import kotlin.jvm.functions.Function1;

/**
 * Casts the argument to ClaimTradeHoldState and returns what withClaimSuccess produces for it; any
 * other type throws ClassCastException.
 */
public final class ClaimRequestMapperFirst implements Function1 { @Override public final Object invoke(Object obj) { return ClaimTradeHoldViewModel$request$2.withClaimSuccess((ClaimTradeHoldState) obj);} }
