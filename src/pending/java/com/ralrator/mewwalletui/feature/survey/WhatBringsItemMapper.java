/*
 * One-argument callback that casts its input to WhatBringsItem and returns onItemToggled's result;
 * any other type throws ClassCastException.
 */
package com.ralrator.mewwalletui.feature.survey;

import Re.l_2;

public final class WhatBringsItemMapper implements l_2 {
    @Override
    public final Object invoke(Object obj) {
        return ComposableSingletons$WhatBringsScreenKt$2.onItemToggled((WhatBringsItem) obj);
    }
}
