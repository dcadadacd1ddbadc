/*
 * Draws a clickable item that picks its container and content colors from SelectionColors based on
 * enabled. Enabled items use selectedContainer and selected, and disabled items use
 * unselectedContainer and unselected. TokenItem passes through to ItemSurface, which draws a
 * Material Surface. ItemWithThemeColors passes through to ItemContent, which draws a Box with its
 * own clip, background, ripple and size. The default colors of ItemWithThemeColors are created
 * once, stored on the theme object, and adjusted to the current content color on each use.
 */
package app.ui

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.size
import androidx.compose.material3.LocalContentColor
import androidx.compose.material3.Surface
import androidx.compose.material3.ripple
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.semantics.Role
import androidx.compose.ui.semantics.role
import androidx.compose.ui.semantics.semantics
import app.tokens.ItemTokens
import app.tokens.ShapeTokens
import app.util.wrapModifier

/**
 * This renames selectionColors to colors and parentView to content. The caller must supply
 * modifier, because it has no default.
 */
@Composable
fun TokenItem(
    onClick: () -> Unit,
    modifier: Modifier,
    enabled: Boolean = true,
    shape: Shape = shapeOf(ShapeTokens.ItemShape),
    selectionColors: SelectionColors,
    parentView: @Composable () -> Unit,
) {
    ItemSurface(
        onClick = onClick,
        modifier = modifier,
        enabled = enabled,
        shape = shape,
        colors = selectionColors,
        content = parentView,
    )
}

@Composable
fun ItemWithThemeColors(
    onClick: () -> Unit,
    modifier: Modifier = Modifier,
    enabled: Boolean = true,
    colors: SelectionColors = run {
        // This default block runs during composition, so it reads the current content color and
        // theme at the call site.
        val contentColor = LocalContentColor.current
        val themeColors: ThemeColors = LocalThemeColors.current
        // Default colors are cached on the theme and re-derived when the content color differs
        var defaultColors = themeColors.defaultSelectionColors
        // The first use creates the colors and writes them onto the theme object, and later uses
        // read that same instance.
        if (defaultColors == null) {
            defaultColors = SelectionColors(
                selectedContainer = Color.Transparent,
                selected = contentColor,
                unselectedContainer = Color.Transparent,
                unselected = contentColor.copy(alpha = ItemTokens.DisabledContentAlpha),
            )
            themeColors.defaultSelectionColors = defaultColors
        }
        // If the content color differs from the one in the stored value, a new copy is made for
        // this call and is not written back. For example, if black is stored and the current color
        // is white, the copy has selected white and unselected white at DisabledContentAlpha, with
        // both containers still Transparent.
        if (defaultColors.selected != contentColor) {
            defaultColors = defaultColors.copy(
                selectedContainer = defaultColors.selectedContainer,
                selected = contentColor,
                unselectedContainer = defaultColors.unselectedContainer,
                unselected = contentColor.copy(alpha = ItemTokens.DisabledContentAlpha),
            )
        }
        defaultColors
    },
    shape: Shape = shapeOf(ShapeTokens.ItemShape),
    content: @Composable () -> Unit,
) {
    ItemContent(
        modifier = modifier,
        onClick = onClick,
        enabled = enabled,
        shape = shape,
        colors = colors,
        content = content,
    )
}

@Composable
fun ItemContent(
    modifier: Modifier,
    onClick: () -> Unit,
    enabled: Boolean,
    shape: Shape,
    colors: SelectionColors,
    content: @Composable () -> Unit,
) {
    // The source is remembered so it survives recomposition, and it is shared with clickable so
    // the ripple follows its press states.
    val interactionSource = remember { MutableInteractionSource() }
    // The Box is given a fixed size from itemContainerSize, and the minimum touch target modifier
    // is applied before that size.
    val containerSize = itemContainerSize()
    Box(
        modifier = wrapModifier(
            modifier
                .then(minimumTouchTargetModifier)
                .size(containerSize.width, containerSize.height)
                .clip(shape)
                .background(
                    color = if (enabled) colors.selectedContainer else colors.unselectedContainer,
                    shape = shape,
                )
                .clickable(
                    interactionSource = interactionSource,
                    indication = ripple(),
                    enabled = enabled,
                    role = Role.Button,
                    onClick = onClick,
                )
        ),
        contentAlignment = Alignment.Center,
    ) {
        // Children read this color through LocalContentColor, so they switch between selected and
        // unselected together with the container.
        val contentColor = if (enabled) colors.selected else colors.unselected
        CompositionLocalProvider(
            LocalContentColor provides contentColor,
            content = content
        )
    }
}

@Composable
fun ItemSurface(
    onClick: () -> Unit,
    modifier: Modifier,
    enabled: Boolean,
    shape: Shape,
    colors: SelectionColors,
    content: @Composable () -> Unit,
) {
    // Semantics give the Surface the Button role. Border and interactionSource are both null, and
    // the Surface takes colors from the same enabled rule as ItemContent.
    Surface(
        onClick = onClick,
        modifier = modifier.semantics { role = Role.Button },
        enabled = enabled,
        shape = shape,
        color = if (enabled) colors.selectedContainer else colors.unselectedContainer,
        contentColor = if (enabled) colors.selected else colors.unselected,
        border = null,
        interactionSource = null,
    ) {
        // The content is drawn inside the Surface, which provides contentColor to it.
        content()
    }
}
