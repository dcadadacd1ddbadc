/*
 * Closed set of UiEvent types, in which the singleton Close is the only member.
 */
package com.ralrator.mewwalletui.feature.survey

import com.ralrator.mewwalletui.core.presentation.event.UiEvent

sealed interface WhatBringsEvent : UiEvent {

    data object Close : WhatBringsEvent

}
