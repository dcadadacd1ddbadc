/*
 * Records new layout coordinates on the field and its layout holder. For editable fields it then
 * refreshes toolbar and handle state for the current selection mode, updates the input session and
 * forwards the new layout to the platform session. The forwarding happens only when a layout
 * holder, a session, focus, attached inner coordinates and outer coordinates are all present.
 */
package app.dispatch

import app.support.ui.ClipboardState

import app.input.EditSelection
import app.input.InputState
import app.layout.NodeCoordinates
import app.string.TextRanges
import app.text.FieldController
import app.text.HandleVisibility
import app.text.VisibleBounds

class FocusUpdateHandler(
	val textField: StateHolder,
	val allowEdit: Boolean,
	val clipboardState: ClipboardState,
	val toolbarController: FieldController,
	val selection: EditSelection,
	val inputState: InputState
) : (Any?) -> Any? {
	override fun invoke(it: Any?): Any? {
		val textToolbar = it as NodeCoordinates
		textField.coordinates = textToolbar
		val textLayoutState = textField.layoutHolder()
		textLayoutState?.innerCoordinates = textToolbar
		// Non-editable fields stop after storing the coordinates.
		if (allowEdit) {
			when {
				textField.selectionMode() == SelectionMode.Selection -> {
					val canPaste = textField.toolbarRequestedState.getValue() as Boolean

					if (canPaste && clipboardState.hasContent()) {
						toolbarController.showToolbar()
					} else {
						toolbarController.hideToolbar()
					}

					val copy = HandleVisibility.isVisible(toolbarController, true)
					textField.startHandleState.setValue(copy)

					val selectAll = HandleVisibility.isVisible(toolbarController, false)
					textField.endHandleState.setValue(selectAll)

					// In selection mode the cursor handle flag is true only for a collapsed range,
					// while the start and end flags come from the controller's visibility check
					// with true and false.
					textField.cursorHandleState.setValue(TextRanges.isCollapsed(selection.range))
				}
				textField.selectionMode() == SelectionMode.Cursor -> {
					val paste = HandleVisibility.isVisible(toolbarController, true)
					textField.cursorHandleState.setValue(paste)
				}
			}

			// Runs after the handle flags are written, whatever the selection mode is, including
			// modes matched by neither branch.
			FieldActions.updateSession(textField, selection, inputState)

			val layoutState = textField.layoutHolder()
			if (layoutState != null) {
				val session = textField.inputSession
				if (session != null && textField.hasFocus()) {
					val layoutResult = layoutState.innerCoordinates
					if (layoutResult != null && layoutResult.isAttached()) {
						val bounds = layoutState.outerCoordinates
						if (bounds != null) {
							val selectionRangeOnScreen = CoordinatesProvider(layoutResult)
							val handleReferencePoint = VisibleBounds.compute(layoutResult)
							// Measured against the inner coordinates, which were checked as
							// attached just above.
							val textFieldArea = layoutResult.localBoundsOf(bounds, false)

							// Only the session that is still active gets the new layout
							if (session.owner.activeSession.get() == session) {
								session.platformSession.notifyLayout(
									selection,
									inputState,
									layoutState.layoutResult,
									selectionRangeOnScreen,
									handleReferencePoint,
									textFieldArea
								)
							}
						}
					}
				}
			}
		}
		return Unit
	}
}
