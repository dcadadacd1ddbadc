/*
 * Stateless callback whose invoke returns the result of
 * ComposableSingletons$WhatBringsScreenKt$2.onConfirmed().
 */
package com.ralrator.mewwalletui.feature.survey;

import Re.a_2;

public final class WhatBringsEmptyFactory implements a_2 {
    @Override
    public final Object invoke() {
        return ComposableSingletons$WhatBringsScreenKt$2.onConfirmed();
    }
}
