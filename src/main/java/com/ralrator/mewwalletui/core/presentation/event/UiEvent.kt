/*
 * Marker type for the events carried by GlobalEventBus.
 */
package com.ralrator.mewwalletui.core.presentation.event

interface UiEvent
