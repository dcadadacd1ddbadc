/*
 * Accepts names that contain the manager's fileKey, excluding names ending in .tmp or .properties.
 * It passes the same names as EventFileFilter, minus the temporary files.
 */
package app.analytics.storage

import java.io.File
import java.io.FilenameFilter

class RolloverFileFilter(
    @JvmField val manager: EventsFileManager,
) : FilenameFilter {
    override fun accept(dir: File?, name: String): Boolean {
        val eventsFileManager = manager
        return name.contains(
            eventsFileManager.fileKey,
            false,
        ) &&
            !name.endsWith(
                ".tmp",
                false,
            ) &&
            !name.endsWith(
                ".properties",
                false,
            )
    }
}
