package com.ralrator.mewwalletui.feature.appupdate.domain

/**
 * Overrides the evaluated verdict. NONE differs from OFF because it forces NOT_REQUIRED instead of
 * passing the real verdict through.
 */
enum class AppUpdateDebugVerdict {
    /** No override — the real evaluated verdict is used. */
    OFF,

    /** Force "no update" (baseline). */
    NONE,

    /** Force an optional update. */
    OPTIONAL,

    /** Force a mandatory update. */
    REQUIRED,
    ;

    /**
     * Applies the override to the real [verdict]: [OFF] yields the evaluated verdict untouched,
     * every other case substitutes its own verdict for it.
     */
    fun applyTo(verdict: AppUpdateVerdict): AppUpdateVerdict = when (this) {
        OFF -> verdict
        NONE -> AppUpdateVerdict.NOT_REQUIRED
        OPTIONAL -> AppUpdateVerdict.OPTIONAL
        REQUIRED -> AppUpdateVerdict.REQUIRED
    }
}
