/*
 * Runs content with receiver when the composer decides to execute this group; otherwise it skips
 * to the group's end.
 */
package app.ui

import composition.Composer

class ScopedComposableLambda(
    @JvmField val content: (ModalDialog, Composer, Int) -> Unit,
    @JvmField val receiver: ModalDialog?,
) : Function2<Any?, Any?, Any?> {
    override operator fun invoke(p1: Any?, p2: Any?): Any? {
        val composer = p1 as Composer
        val changed = (p2 as Number).toInt()
        if (composer.shouldExecute(changed and 1, (changed and 3) != 2)) {
            // Passes 0 as changed flags; a null receiver throws here.
            content(receiver!!, composer, 0)
        } else {
            composer.skipToGroupEnd()
        }
        return Unit
    }
}
