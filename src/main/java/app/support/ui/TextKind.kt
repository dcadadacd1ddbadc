package app.support.ui

/**
 * Models the two kinds of text participating in selection: editable text fields
 * versus static (read-only) text content.
 */
enum class TextKind { EditableText, StaticText }
