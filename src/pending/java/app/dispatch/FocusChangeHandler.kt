/*
 * Reacts to a focus event only when its focus flag differs from the stored one. It writes the new
 * flag, then starts or ends an input session. On gaining focus it launches a coroutine to bring
 * the cursor into view, and on losing focus it clears the controller's owner. The session check
 * reads hasFocus() after the write, so it sees the new value.
 */
package app.dispatch

import app.content.LaunchContext
import app.focus.FocusInfo
import app.input.EditSelection
import app.input.FocusBinding
import app.input.InputState
import app.input.PendingInput
import app.text.FieldController

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

class FocusChangeHandler(
	val textField: StateHolder,
	val singleLine: Boolean,
	val readOnly: Boolean,
	val pendingState: PendingInput,
	val selection: EditSelection,
	val focusState: FocusBinding,
	val inputState: InputState,
	val focusController: FieldController,
	val scope: CoroutineScope,
	val launchContext: LaunchContext
) : (Any?) -> Any? {
	override fun invoke(it: Any?): Any? {
		val focusState = it as FocusInfo
		val textField = textField
		// Nothing to do when the stored focus already matches
		if (textField.hasFocus() != focusState.isFocused) {
			textField.focusedState.setValue(focusState.isFocused)

			// Only a focused, single-line, editable field starts a session; losing focus or any
			// other setup ends it.
			if (textField.hasFocus() && singleLine && !readOnly) {
				FieldActions.beginSession(pendingState, textField, selection, this.focusState, inputState)
			} else {
				FieldActions.endSession(textField)
			}

			if (focusState.isFocused) {
				textField.layoutHolder()?.let { layoutHolder ->
					scope.launch(
						block = BringCursorIntoViewCoroutine(
							launchContext,
							selection,
							textField,
							layoutHolder,
							inputState
						)
					)
				}
			}

			if (!focusState.isFocused) {
				focusController.setOwner(null)
			}
		}
		return Unit
	}
}
