/*
 * Accepts only names that contain the manager's fileKey and end with .tmp. The checks are
 * case-sensitive, so a name ending in .TMP is rejected.
 */
package app.analytics.storage

import java.io.File
import java.io.FilenameFilter

class TmpFileFilter(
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
            name.endsWith(
                ".tmp",
                false,
            )
    }
}
