/*
 * Switches the launcher icon by enabling one activity-alias component and disabling the rest, and
 * keeps the choice in persistent preferences.
 */
package com.ralrator.mewwalletui.core.util

import android.content.ComponentName
import android.content.Context
import android.content.pm.PackageManager
import com.ralrator.mewwalletbl.data.ActivityAlias
import com.ralrator.mewwalletbl.preference.Preferences

class ChangeAppIconUtils(private val context: Context) {

    private val packageManager = context.packageManager

    private fun setAliasEnabled(newAlias: ActivityAlias) {
        // Under the descending sort true comes before false, so the chosen alias is enabled before
        // the others are disabled and at no step are all aliases off.
        val sortedAliases = ActivityAlias.values()
            .sortedByDescending { it == newAlias }

        sortedAliases.forEach {
            val newState = if (it == newAlias) {
                PackageManager.COMPONENT_ENABLED_STATE_ENABLED
            } else {
                PackageManager.COMPONENT_ENABLED_STATE_DISABLED
            }

            packageManager.setComponentEnabledSetting(
                ComponentName(context, "com.ralrator.mewwallet" + it.aliasName),
                newState,
                PackageManager.DONT_KILL_APP
            )
        }
    }

    private fun isAliasEnabled(alias: ActivityAlias): Boolean {
        return packageManager.getComponentEnabledSetting(
            ComponentName(context, "com.ralrator.mewwallet" + alias.aliasName)
        ) == PackageManager.COMPONENT_ENABLED_STATE_ENABLED
    }

    fun changeAppIcon(alias: ActivityAlias) {
        Preferences.persistent.activityAlias = alias
        // The choice is saved even when the alias is already enabled; the components are rewritten
        // only when it is not.
        if (!isAliasEnabled(alias)) setAliasEnabled(alias)
    }

    companion object {
        fun isAliasContains(name: String): Boolean {
            // Matches enum constant names, not aliasName.
            val aliases = ActivityAlias.values().map { it.name }
            return aliases.contains(name)
        }
    }
}
