/*
 * Holds shader parameters in a process-wide StateFlow that starts as null. load fills it once from
 * stored preferences, and save both stores new JSON and replaces the value.
 */
package com.ralrator.mewwalletui.feature.energy.presentation.component.animations.shader

import com.ralrator.mewwalletbl.preference.Preferences

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.withContext

/**
 * Общее состояние параметров шейдера тёмной энергии
 */
object DarkEnergyShaderLook {
    private val state = MutableStateFlow<DarkEnergyShaderParams?>(null)
    val params: StateFlow<DarkEnergyShaderParams?> = state.asStateFlow()

    /** Подгружает сохранённые параметры из настроек, если они ещё не заданы. */
    suspend fun load() {
        // The early return avoids a disk read once any value exists. compareAndSet keeps a save
        // made during the read from being overwritten by older stored data.
        if (state.value != null) return
        val loaded = withContext(Dispatchers.IO) { (Preferences.main.darkEnergyShaderLab) };
        state.compareAndSet(null, DarkEnergyShaderParams.fromLab(loaded))
    }

    fun save(json: String) {
        Preferences.main.darkEnergyShaderLab = json
        state.value = DarkEnergyShaderParams.fromLab(json)
    }
}
