package com.ralrator.mewwalletui.feature.energy.presentation.component.animations

/**
 * Состояния анимации прогресса.
 */
enum class LottieProgressState {
    /** Анимация не воспроизводится */
    DEFAULT,

    /** Обработка: петля между 0.. 105 кадрами */
    PROGRESS,

    /** Успех */
    SUCCESS,

    /** Ошибка */
    FAIL,
}
