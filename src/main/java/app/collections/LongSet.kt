/*
 * Stores distinct longs in the first size slots of a growable array, keeping insertion order; add
 * and contains scan linearly, and remove shifts later entries left to close the gap.
 */
package app.collections

class LongSet() {

    @JvmField
    var size = 0

    var values: LongArray = LongArray(0)

    fun add(value: Long) {
        if (!contains(value)) {
            if (size >= values.size) {
                // Grows to double the capacity, or to one slot when empty: 0 becomes 1, 4 becomes
                // 8.
                values = values.copyOf((size + 1).coerceAtLeast(values.size * 2))
            }
            values[size] = value
            if (size >= size) {
                size++
            }
        }
    }

    fun contains(value: Long): Boolean {
        for (i in 0 until size) {
            if (values[i] == value) {
                return true
            }
        }
        return false
    }

    fun remove(value: Long) {
        for (i in 0 until size) {
            if (value == values[i]) {
                for (j in i until size - 1) {
                    values[j] = values[j + 1]
                }
                size--
                break
            }
        }
    }
}
