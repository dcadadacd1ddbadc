package com.ralrator.mewwalletui.feature.main.util;

import Re.q_2;

import v6.a_2;

public final class AmplitudeAnalyticsLambda implements q_2 {
    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        return AmplitudeAnalytics.logEventError((a_2) obj, (Integer) obj2, (String) obj3);
    }
}
