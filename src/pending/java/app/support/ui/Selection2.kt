/*
 * Pairs a start and end anchor, each holding a direction, an offset and a selectable id, with a
 * flag for crossed handles.
 */
package app.support.ui

data class Selection2(val start: AnchorInfo, val end: AnchorInfo, val handlesCrossed: Boolean) {
    override fun toString(): String =
        "Selection(start=$start, end=$end, handlesCrossed=$handlesCrossed)"

    data class AnchorInfo(
        val direction: f2.g_2,
        val offset: Int,
        val selectableId: Long,
    )
}
