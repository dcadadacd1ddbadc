/*
 * Turns one hardware key event into either typed text or a named editing command, applies it to an
 * editor, and returns true when the event was consumed. Printable characters are resolved first,
 * including dead-key accents carried between events in the receiver's dead-key state. Only when no
 * text results is the event mapped to a command, through ordered stages keyed by a modifier mask.
 * A chosen command runs against a scope built from the current value, layout and composing state.
 * A new value is pushed through onValueChange only if the text or selection actually changed.
 * Commands that edit text are refused when the editor is not editable.
 */
package app.dispatch

import android.view.KeyCharacterMap
import android.view.KeyEvent
import app.analytics.storage.KeyCodeMapper
import app.analytics.storage.LetterSpacing
import app.input.CounterValue
import app.input.TextCommand
import app.key.KeyCodes
import app.key.KeyEventWrapper
import app.di.definitions.LongValueWrapper
import app.support.ui.EditorScope
import app.support.ui.EditorScopeImpl
import app.util.ViewFinder
import kotlin.jvm.internal.FunctionReferenceImpl
import kotlin.jvm.internal.Ref

class KeyEventHandler(
    arity: Int,
    receiver: Any?,
    owner: Class<*>?,
    name: String?,
    signature: String?,
    flags: Int,
) : FunctionReferenceImpl(arity, receiver, owner, name, signature, flags), (Any?) -> Any? {
    /**
     * The receiver captured by the function reference must be an EditorKeyHandler and the argument
     * a KeyEventWrapper, otherwise the casts throw; the result is always a Boolean.
     */
    override fun invoke(p1: Any?): Any? {
        val receiver = this.receiver as EditorKeyHandler
        val event = (p1 as KeyEventWrapper).event
        // Only ACTION_DOWN events yield text. A unicodeChar of 0 is dropped because
        // isISOControl(0) is true, so such keys go on to command mapping.
        val action = event.unicodeChar.takeIf { event.action == KeyEvent.ACTION_DOWN && !Character.isISOControl(it) }
            ?.let { keyCode ->
                val deadKey = receiver.deadKey
                val pending = deadKey.pendingDeadKey
                // A code with the COMBINING_ACCENT bit is a dead key. Its accent is stored for the
                // next key and null is returned, so nothing is typed and the event falls through
                // to command mapping, where it is matched like any non-text key.
                if ((keyCode and KeyCharacterMap.COMBINING_ACCENT) != 0) {
                    deadKey.pendingDeadKey = keyCode and KeyCharacterMap.COMBINING_ACCENT_MASK
                    null
                } else if (pending != null) {
                    deadKey.pendingDeadKey = null
                    (KeyCharacterMap.getDeadChar(pending, keyCode)
                        .takeIf { it != 0 } ?: keyCode)
                } else {
                    keyCode
                }
            }?.let { { String(Character.toChars(it)) } }
            ?.let { TextCommand(it(), 1) }

        val composing = receiver.composing
        val editable = receiver.isEditable
        var result =
            if (action != null) {
                // Typed text on a non-editable editor returns false and is not tried as a command.
                if (editable) {
                    receiver.dispatchInput(ViewFinder.toInputAction(action))
                    // The composing pending value is cleared only after the input has been
                    // dispatched.
                    composing.pending = null
                    true
                } else {
                    false
                }
            } else {
                // Events whose keyEventType is anything other than 2 are never mapped to a command
                // and return false.
                if (LetterSpacing.keyEventType(event) == 2) {
                    // Each stage matches an exact modifier combination; later stages run only when nothing matched.
                    var command: KeyCommand? = when (KeyModifiers.mask(event)) {
                        // Mask 9 is tested before the general stages, so its arrows select to line
                        // edges and to home or end. With other keys it yields null; later stages
                        // are still consulted but list no mask 9 entries.
                        9 -> {
                            val key = KeyCodeMapper.toKey(event.keyCode)
                            when {
                                KeyCodes.same(key, KeyCodes.DirectionLeft) -> KeyCommand.SELECT_LINE_LEFT
                                KeyCodes.same(key, KeyCodes.DirectionRight) -> KeyCommand.SELECT_LINE_RIGHT
                                KeyCodes.same(key, KeyCodes.DirectionUp) -> KeyCommand.SELECT_HOME
                                KeyCodes.same(key, KeyCodes.DirectionDown) -> KeyCommand.SELECT_END
                                else -> null
                            }
                        }
                        // Mask 1 with Backspace resolves here to DELETE_FROM_LINE_START, so the
                        // later Backspace stage never sees mask 1.
                        1 -> {
                            val key = KeyCodeMapper.toKey(event.keyCode)
                            when {
                                KeyCodes.same(key, KeyCodes.DirectionLeft) -> KeyCommand.LINE_LEFT
                                KeyCodes.same(key, KeyCodes.DirectionRight) -> KeyCommand.LINE_RIGHT
                                KeyCodes.same(key, KeyCodes.DirectionUp) -> KeyCommand.HOME
                                KeyCodes.same(key, KeyCodes.DirectionDown) -> KeyCommand.END
                                KeyCodes.same(key, KeyCodes.Backspace) -> KeyCommand.DELETE_FROM_LINE_START
                                else -> null
                            }
                        }
                        else -> null
                    }
                    // Backspace and Enter are resolved before the word and clipboard stages.
                    // Example: Backspace with mask 12 gives DELETE_PREV_CHAR. With mask 9 it gives
                    // null here and every later stage also returns null, so the event is not
                    // consumed.
                    if (command == null) {
                        val modifiers = KeyModifiers.mask(event)
                        // The key is mapped again here; each stage recomputes it from
                        // event.keyCode rather than reusing an earlier value.
                        val key = KeyCodeMapper.toKey(event.keyCode)
                        command = if (KeyCodes.same(key, KeyCodes.Backspace)) {
                            when (modifiers) {
                                0, 8, 12 -> KeyCommand.DELETE_PREV_CHAR
                                2, 10 -> KeyCommand.DELETE_PREV_WORD
                                else -> null
                            }
                        } else if ((KeyCodes.same(key, KeyCodes.Enter) || KeyCodes.same(key, KeyCodes.NumPadEnter)) &&
                            (modifiers == 0 || modifiers == 8 || modifiers == 2 || modifiers == 10)
                        ) {
                            // Enter and NumPadEnter give NEW_LINE for masks 0, 8, 2 and 10; other
                            // masks fall through to later stages.
                            KeyCommand.NEW_LINE
                        } else {
                            null
                        }
                        // Third stage: word and paragraph movement and selection, line start and
                        // end selection, and a few deletions, each tied to one mask value.
                        if (command == null) {
                            command = when (KeyModifiers.mask(event)) {
                                10 -> {
                                    val key1 = KeyCodeMapper.toKey(event.keyCode)
                                    when {
                                        KeyCodes.same(key1, KeyCodes.DirectionLeft) || KeyCodes.same(key1, KeyCodes.NumPadLeft) -> KeyCommand.SELECT_LEFT_WORD
                                        KeyCodes.same(key1, KeyCodes.DirectionRight) || KeyCodes.same(key1, KeyCodes.NumPadRight) -> KeyCommand.SELECT_RIGHT_WORD
                                        KeyCodes.same(key1, KeyCodes.DirectionUp) || KeyCodes.same(key1, KeyCodes.NumPadUp) -> KeyCommand.SELECT_PREV_PARAGRAPH
                                        KeyCodes.same(key1, KeyCodes.DirectionDown) || KeyCodes.same(key1, KeyCodes.NumPadDown) -> KeyCommand.SELECT_NEXT_PARAGRAPH
                                        else -> null
                                    }
                                }
                                2 -> {
                                    val key1 = KeyCodeMapper.toKey(event.keyCode)
                                    when {
                                        KeyCodes.same(key1, KeyCodes.DirectionLeft) || KeyCodes.same(key1, KeyCodes.NumPadLeft) -> KeyCommand.LEFT_WORD
                                        KeyCodes.same(key1, KeyCodes.DirectionRight) || KeyCodes.same(key1, KeyCodes.NumPadRight) -> KeyCommand.RIGHT_WORD
                                        KeyCodes.same(key1, KeyCodes.DirectionUp) || KeyCodes.same(key1, KeyCodes.NumPadUp) -> KeyCommand.PREV_PARAGRAPH
                                        KeyCodes.same(key1, KeyCodes.DirectionDown) || KeyCodes.same(key1, KeyCodes.NumPadDown) -> KeyCommand.NEXT_PARAGRAPH
                                        // Mask 2 maps H to the same DELETE_PREV_CHAR that
                                        // Backspace gives, and maps Backslash to DESELECT.
                                        KeyCodes.same(key1, KeyCodes.H) -> KeyCommand.DELETE_PREV_CHAR
                                        KeyCodes.same(key1, KeyCodes.Delete) -> KeyCommand.DELETE_NEXT_WORD
                                        KeyCodes.same(key1, KeyCodes.Backslash) -> KeyCommand.DESELECT
                                        else -> null
                                    }
                                }
                                8 -> {
                                    val key1 = KeyCodeMapper.toKey(event.keyCode)
                                    when {
                                        KeyCodes.same(key1, KeyCodes.MoveHome) || KeyCodes.same(key1, KeyCodes.NumPadHome) -> KeyCommand.SELECT_LINE_START
                                        KeyCodes.same(key1, KeyCodes.MoveEnd) || KeyCodes.same(key1, KeyCodes.NumPadEnd) -> KeyCommand.SELECT_LINE_END
                                        else -> null
                                    }
                                }
                                // Delete under mask 1 reaches this point because the first stage
                                // lists only arrows and Backspace for that mask.
                                1 -> if (KeyCodes.same(KeyCodeMapper.toKey(event.keyCode), KeyCodes.Delete)) {
                                    KeyCommand.DELETE_TO_LINE_END
                                } else {
                                    null
                                }
                                else -> null
                            }
                            // Last stage: clipboard, undo and redo, and unmodified or mask 8
                            // navigation. Z means REDO under mask 10 but UNDO under mask 2. Insert
                            // means COPY under mask 2 but PASTE under mask 8.
                            if (command == null) {
                                command = when (KeyModifiers.mask(event)) {
                                    10 -> if (KeyCodes.same(KeyCodeMapper.toKey(event.keyCode), KeyCodes.Z)) {
                                        KeyCommand.REDO
                                    } else {
                                        null
                                    }
                                    2 -> {
                                        val key1 = KeyCodeMapper.toKey(event.keyCode)
                                        when {
                                            KeyCodes.same(key1, KeyCodes.C) || KeyCodes.same(key1, KeyCodes.Insert) || KeyCodes.same(key1, KeyCodes.NumPadInsert) -> KeyCommand.COPY
                                            KeyCodes.same(key1, KeyCodes.V) -> KeyCommand.PASTE
                                            KeyCodes.same(key1, KeyCodes.X) -> KeyCommand.CUT
                                            KeyCodes.same(key1, KeyCodes.A) -> KeyCommand.SELECT_ALL
                                            KeyCodes.same(key1, KeyCodes.Y) -> KeyCommand.REDO
                                            KeyCodes.same(key1, KeyCodes.Z) -> KeyCommand.UNDO
                                            else -> null
                                        }
                                    }
                                    8 -> {
                                        val key1 = KeyCodeMapper.toKey(event.keyCode)
                                        when {
                                            KeyCodes.same(key1, KeyCodes.DirectionLeft) || KeyCodes.same(key1, KeyCodes.NumPadLeft) -> KeyCommand.SELECT_LEFT_CHAR
                                            KeyCodes.same(key1, KeyCodes.DirectionRight) || KeyCodes.same(key1, KeyCodes.NumPadRight) -> KeyCommand.SELECT_RIGHT_CHAR
                                            KeyCodes.same(key1, KeyCodes.DirectionUp) || KeyCodes.same(key1, KeyCodes.NumPadUp) -> KeyCommand.SELECT_UP
                                            KeyCodes.same(key1, KeyCodes.DirectionDown) || KeyCodes.same(key1, KeyCodes.NumPadDown) -> KeyCommand.SELECT_DOWN
                                            KeyCodes.same(key1, KeyCodes.PageUp) || KeyCodes.same(key1, KeyCodes.NumPadPageUp) -> KeyCommand.SELECT_PAGE_UP
                                            KeyCodes.same(key1, KeyCodes.PageDown) || KeyCodes.same(key1, KeyCodes.NumPadPageDown) -> KeyCommand.SELECT_PAGE_DOWN
                                            KeyCodes.same(key1, KeyCodes.MoveHome) || KeyCodes.same(key1, KeyCodes.NumPadHome) -> KeyCommand.SELECT_LINE_START
                                            KeyCodes.same(key1, KeyCodes.MoveEnd) || KeyCodes.same(key1, KeyCodes.NumPadEnd) -> KeyCommand.SELECT_LINE_END
                                            KeyCodes.same(key1, KeyCodes.Insert) || KeyCodes.same(key1, KeyCodes.NumPadInsert) -> KeyCommand.PASTE
                                            else -> null
                                        }
                                    }
                                    // Mask 0 is the only stage that maps Tab, DirectionCenter and
                                    // the dedicated Paste, Cut and Copy keys.
                                    0 -> {
                                        val key1 = KeyCodeMapper.toKey(event.keyCode)
                                        when {
                                            KeyCodes.same(key1, KeyCodes.DirectionLeft) || KeyCodes.same(key1, KeyCodes.NumPadLeft) -> KeyCommand.LEFT_CHAR
                                            KeyCodes.same(key1, KeyCodes.DirectionRight) || KeyCodes.same(key1, KeyCodes.NumPadRight) -> KeyCommand.RIGHT_CHAR
                                            KeyCodes.same(key1, KeyCodes.DirectionUp) || KeyCodes.same(key1, KeyCodes.NumPadUp) -> KeyCommand.UP
                                            KeyCodes.same(key1, KeyCodes.DirectionDown) || KeyCodes.same(key1, KeyCodes.NumPadDown) -> KeyCommand.DOWN
                                            KeyCodes.same(key1, KeyCodes.DirectionCenter) -> KeyCommand.CENTER
                                            KeyCodes.same(key1, KeyCodes.PageUp) || KeyCodes.same(key1, KeyCodes.NumPadPageUp) -> KeyCommand.PAGE_UP
                                            KeyCodes.same(key1, KeyCodes.PageDown) || KeyCodes.same(key1, KeyCodes.NumPadPageDown) -> KeyCommand.PAGE_DOWN
                                            KeyCodes.same(key1, KeyCodes.MoveHome) || KeyCodes.same(key1, KeyCodes.NumPadHome) -> KeyCommand.LINE_START
                                            KeyCodes.same(key1, KeyCodes.MoveEnd) || KeyCodes.same(key1, KeyCodes.NumPadEnd) -> KeyCommand.LINE_END
                                            KeyCodes.same(key1, KeyCodes.Enter) || KeyCodes.same(key1, KeyCodes.NumPadEnter) -> KeyCommand.NEW_LINE
                                            KeyCodes.same(key1, KeyCodes.Backspace) -> KeyCommand.DELETE_PREV_CHAR
                                            KeyCodes.same(key1, KeyCodes.Delete) -> KeyCommand.DELETE_NEXT_CHAR
                                            KeyCodes.same(key1, KeyCodes.Paste) -> KeyCommand.PASTE
                                            KeyCodes.same(key1, KeyCodes.Cut) -> KeyCommand.CUT
                                            KeyCodes.same(key1, KeyCodes.Copy) -> KeyCommand.COPY
                                            KeyCodes.same(key1, KeyCodes.Tab) -> KeyCommand.TAB
                                            else -> null
                                        }
                                    }
                                    else -> null
                                }
                            }
                        }
                    }
                    // Commands whose editsText is false still run on a non-editable editor;
                    // text-editing ones there are refused with false.
                    if (command != null && (!command.editsText || editable)) {
                        // The flag starts true and is shared with the handler, which may change
                        // it; its final value is what invoke returns.
                        val updated = Ref.BooleanRef().apply { element = true }
                        val handler = EditorActionHandler(command, receiver, updated, 0)
                        // Layout result, value and offset mapping are read right before building
                        // the scope, so the command sees the editor's current state.
                        val layoutResult = receiver.state.layoutResult
                        val value = receiver.value
                        val offsetMapping = receiver.offsetMapping
                        // The handler works on this scope rather than on receiver.value directly,
                        // so all changes are collected and compared before anything is published.
                        val scope: EditorScope = EditorScopeImpl(value, offsetMapping, layoutResult, composing)
                        handler.invoke(scope)
                        // A new value is built and sent to onValueChange only when the selection
                        // or text differs from the value the scope started from; a command that
                        // changes nothing triggers no callback.
                        if (!LongValueWrapper.same(scope.selection, value.selection) || scope.text != value.text) {
                            val selection = scope.selection
                            val newValue = CounterValue.copyWith(value, scope.text, selection, 4)
                            receiver.onValueChange.invoke(newValue)
                        }
                        // History, when present, is marked as merging after every executed
                        // command, whether or not the value changed.
                        val history = receiver.history
                        if (history != null) {
                            history.merging = true
                        }
                        updated.element
                    } else {
                        // Either no command matched, or an editing command hit a non-editable
                        // editor.
                        false
                    }
                } else {
                    false
                }
            }
        return result
    }
}
