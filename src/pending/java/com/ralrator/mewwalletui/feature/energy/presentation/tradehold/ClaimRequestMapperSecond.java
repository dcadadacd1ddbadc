package com.ralrator.mewwalletui.feature.energy.presentation.tradehold;

import kotlin.jvm.functions.Function1;

/**
 * Casts the argument to ClaimTradeHoldState and returns what withClaimUnavailableFailure produces
 * for it; any other type throws ClassCastException.
 */
public final class ClaimRequestMapperSecond implements Function1 { @Override public final Object invoke(Object obj) { return ClaimTradeHoldViewModel$request$2.withClaimUnavailableFailure((ClaimTradeHoldState) obj);} }
