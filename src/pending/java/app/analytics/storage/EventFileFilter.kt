/*
 * Accepts directory entries whose names contain the manager's fileKey, except names ending in
 * .properties. Both checks are case-sensitive, because ignoreCase is false.
 */
package app.analytics.storage

import java.io.File
import java.io.FilenameFilter

class EventFileFilter(
    @JvmField val manager: EventsFileManager,
) : FilenameFilter {
    override fun accept(
        dir: File?,
        name: String,
    ): Boolean {
        val eventsFileManager = manager
        return name.contains(
            eventsFileManager.fileKey,
            false,
        ) &&
            !name.endsWith(
                ".properties",
                false,
            )
    }
}
