/*
 * Orders event files by the segment that follows the key prefix. The code strips the extension and
 * every "fileKey-" occurrence from each name, left-pads the text before the first dash to ten
 * zeros, and compares the results as strings.
 */
package app.analytics.storage

import java.io.File
import java.util.Comparator

class FileNameComparator<T>(
    @JvmField val manager: EventsFileManager,
) : Comparator<T> {
    override fun compare(
        first: T,
        second: T,
    ): Int {
        // Drop the key prefix and zero-pad the leading number so names sort numerically.
        val s1 = (first as File).nameWithoutExtension.replace(
            "${manager.fileKey}-",
            "",
            false,
        )
        // Example: with fileKey "ev", "ev-7-a.log" becomes "7-a" and then "0000000007-a". That
        // string sorts before "0000000012-a", which comes from "ev-12-a.log".
        val dashIndex = s1.indexOf('-')
        val fileName1 = if (dashIndex >= 0) {
            val substring = s1.substring(
                0,
                dashIndex,
            )
            substring.padStart(
                10,
                '0',
            ) +
                s1.substring(dashIndex)
        } else {
            // With no dash, the whole remainder is padded. padStart never truncates, so a segment
            // longer than ten characters stays as it is.
            s1.padStart(
                10,
                '0',
            )
        }
        val s2 = (second as File).nameWithoutExtension.replace(
            "${manager.fileKey}-",
            "",
            false,
        )
        val dashIndex1 = s2.indexOf('-')
        val fileName2 = if (dashIndex1 >= 0) {
            val substring = s2.substring(
                0,
                dashIndex1,
            )
            substring.padStart(
                10,
                '0',
            ) +
                s2.substring(dashIndex1)
        } else {
            s2.padStart(
                10,
                '0',
            )
        }
        return compareValues(
            fileName1,
            fileName2,
        )
    }
}
