package com.ralrator.mewwalletui.feature.main.util;

import Ce.H_2;

import Re.q_2;

import com.amplitude.core.events.BaseEvent;
import com.ralrator.mewwalletbl.core.MewLog;

public final class AmplitudeAnalyticsLambda implements q_2 {
    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        // The event error callback that AmplitudeAnalytics.buildClient gives debug and QA builds
        MewLog.d("Amplitude", "Event: " + ((BaseEvent) obj).getEventType() + ". Code: " + (Integer) obj2
                + ", Description: " + (String) obj3);
        return H_2.a;
    }
}
