/*
 * Wraps a fixed string and a selector into a one-argument function: each call casts its argument
 * to the type its branch expects and hands it the string, either binding it at index 0 of a
 * session or applying it as text to a composer scope.
 */
package app.action

import android.widget.ImageView

import com.ralrator.mewwalletui.feature.energy.presentation.component.reward.loadSquareImage

import component.ComponentHelper
import component.ComposerScope

import session.PairingSession

/*
 * Dispatches to one of several one-argument functions, selected by [kind],
 * each bound to the [criteria] string given when created.
 */
class StringBoundDispatcher(@JvmField val criteria: String, @JvmField val kind: Int) : (Any?) -> Any? {

    override fun invoke(p1: Any?): Any? {
        return when (kind) {
            0 -> {
                (p1 as PairingSession).bindString(0, criteria)
                Unit
            }
            1 -> {
                (p1 as PairingSession).bindString(0, criteria)
                Unit
            }
            2 -> {
                ComponentHelper.applyText(criteria, p1 as ComposerScope)
                Unit
            }
            3 -> {
                ComponentHelper.applyText(criteria, p1 as ComposerScope)
                Unit
            }
            else -> {
                // Every kind above 3 or below 0 lands here, and unlike the other branches it
                // returns whatever the image loader returns.
                loadSquareImage(criteria, p1 as ImageView)
            }
        }
    }
}
