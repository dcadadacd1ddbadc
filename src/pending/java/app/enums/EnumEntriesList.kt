/*
 * Presents an enum's entries array as a read-only list whose index for each constant is its
 * ordinal, so membership and index lookups take one array read instead of a scan.
 */
package app.enums

import java.io.Serializable

public class EnumEntriesList<T : Enum<T>>(@JvmField val entries: Array<T>) : AbstractList<T>(), EnumEntries<T>, Serializable {

    override val size: Int get() = entries.size

    /**
     * A constant counts only if the slot at its ordinal holds that very constant; an ordinal
     * outside the array gives false rather than throwing.
     */
    override fun contains(element: T): Boolean =
            (element.ordinal in entries.indices) && (entries[element.ordinal] == element)

    override fun get(index: Int): T {
        val length = entries.size
        if (index < 0 || index >= length) {
            throw IndexOutOfBoundsException("index: $index, size: $length")
        }
        return entries[index]
    }

    override fun indexOf(element: T): Int {
        val ordinal = element.ordinal
        return if (entries.getOrNull(ordinal) == element) ordinal else -1
    }

    override fun lastIndexOf(element: T): Int {
        val ordinal = element.ordinal
        return if (entries.getOrNull(ordinal) == element) ordinal else -1
    }
}
