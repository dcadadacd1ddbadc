/*
 * Reports whether a node's m() result exists, has c true, and has SemanticsKeys.TEXT in a.
 */
package app.ui.support

import androidx.compose.ui.node.e_2
import semantics.SemanticsKeys

object SemanticsCheckLambda : (Any) -> Boolean {
    override fun invoke(node: Any): Boolean {
        val configuration = (node as e_2).m()
        return configuration != null && configuration.c && configuration.a.contains(SemanticsKeys.TEXT)
    }
}
