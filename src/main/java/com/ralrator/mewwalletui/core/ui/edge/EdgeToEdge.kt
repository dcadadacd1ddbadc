/*
 * Groups per-layout recipes that pass a screen's views to the inset extension helpers. Each recipe
 * decides which view gets top or bottom spacing, and whether that spacing is padding or margin.
 * Every method only configures the views it is given and keeps no state.
 */
package com.ralrator.mewwalletui.core.ui.edge

import android.view.View
import android.view.ViewGroup
import com.ralrator.mewwalletui.core.extension.applyImeOrNavigationBarsBottomPadding
import com.ralrator.mewwalletui.core.extension.applyNavigationBarsBottomMargin
import com.ralrator.mewwalletui.core.extension.applyNavigationBarsBottomPadding
import com.ralrator.mewwalletui.core.extension.applyStatusBarsTopMargin
import com.ralrator.mewwalletui.core.extension.applyStatusBarsTopPadding
import com.ralrator.mewwalletui.core.extension.applySystemBarsVerticalPadding

object EdgeToEdge {

    fun bottomSheet(root: View) {
        root.applyNavigationBarsBottomPadding()
    }

    fun scrollableScreen(
        toolbar: View,
        scroll: ViewGroup
    ) {
        toolbar.applyStatusBarsTopPadding()
        // Turning off clipToPadding lets the scroll's children draw into its bottom padding.
        // Content then scrolls under the navigation area instead of being cut off at the padding
        // edge.
        scroll.clipToPadding = false
        scroll.applyNavigationBarsBottomPadding()
    }

    fun bottomAnchoredScrollableScreen(
        root: View,
        scroll: ViewGroup,
    ) {
        root.applyStatusBarsTopPadding()
        scroll.clipToPadding = false
        scroll.applyNavigationBarsBottomPadding()
    }

    fun fixedBottomActionScreen(
        toolbar: View,
        content: ViewGroup,
        bottomAction: View,
        imeAware: Boolean = false,
        contentBehindBottomAction: Boolean = false,
        toolbarHasFixedHeight: Boolean = false,
    ) {
        // A fixed-height toolbar gets a margin instead of padding, because padding inside a fixed
        // height would shrink the space left for its contents.
        if (toolbarHasFixedHeight) {
            toolbar.applyStatusBarsTopMargin()
        } else {
            toolbar.applyStatusBarsTopPadding()
        }
        content.clipToPadding = false

        // Content gets bottom padding only when it extends behind the bottom action; otherwise
        // only the bottom action is offset.
        if (contentBehindBottomAction) {
            content.applyNavigationBarsBottomPadding()
        }
        if (imeAware) {
            bottomAction.applyImeOrNavigationBarsBottomPadding()
        } else {
            bottomAction.applyNavigationBarsBottomPadding()
        }
    }

    fun fullscreenControls(
        topControl: View? = null,
        bottomControl: View? = null,
    ) {
        // Either control may be null; each non-null one is offset with a margin, so its own
        // padding stays untouched.
        topControl?.applyStatusBarsTopMargin()
        bottomControl?.applyNavigationBarsBottomMargin()
    }

    fun regularScreen(root: View) {
        root.applySystemBarsVerticalPadding()
    }

}
