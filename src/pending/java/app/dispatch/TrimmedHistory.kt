package app.dispatch

import app.input.SnapshotEntry

// We set the character limit otherwise the objects would just accumulate indefinitely.
// The constructor argument is not used; the limit is fixed.
class TrimmedHistory(@Suppress("UNUSED_PARAMETER") mask: Int) {

	var top: Node? = null
	var redo: Node? = null
	var length = 0
	var lastMergeTime: Long? = null
	var merging = false
	val maxLength: Int = 100000

	constructor() : this(0)

	// Record a snapshot; an identical snapshot is ignored and one with the same text replaces the top entry.
	fun record(snapshot: SnapshotEntry) {
		merging = false
		val current = top
		// An equal snapshot changes nothing. One with the same text but otherwise different
		// replaces the top in place, keeping redo and length unchanged.
		if (snapshot == current?.snapshot) return
		if (snapshot.content.text == top?.snapshot?.content?.text) {
			top?.snapshot = snapshot
			return
		}
		top = Node(previous = top, snapshot)
		// Recording a new entry always discards the redo chain.
		redo = null
		length += snapshot.content.text.length
		// Past 100000 characters, each call cuts only the single oldest node. A history of one
		// node is never trimmed.
		if (length > maxLength) {
			// Drop the oldest node from history
			var tail = top
			if (tail?.previous != null) {
				while (tail?.previous?.previous != null) {
					tail = tail.previous
				}
				tail?.previous = null
			}
		}
	}

	class Node(var previous: Node?, var snapshot: SnapshotEntry)
}
