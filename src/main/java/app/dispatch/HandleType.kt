/*
 * Enumerates three handle kinds: the cursor and the two selection ends.
 */
package app.dispatch

enum class HandleType { Cursor, SelectionStart, SelectionEnd }
