/*
 * A Function2 whose behaviour depends on kind. Kind 0 renders data derived from a ThemeColors, and
 * kind 1 asks a MenuProvider to render dialog content. Any other kind acts as a grid measure
 * function that turns the height constraint into cross-axis cell sizes and positions.
 */
package app.compose.host;

import app.dispatch.ByteArrays;

import checks.Requirements;

import app.util.collections.CollectionUtils;

import contextmenu.DefaultValue;
import contextmenu.ManagedResource;

import core.Unit;

import delegates.KClassFactory;

import foundation.Arrangement;

import functions.Function0;
import functions.Function2;

import grid.GridCells;
import grid.GridSlots;

import menu.MenuProvider;
import menu.ThemeColors;

import runtime.Composer;
import runtime.ValueState;

import units.Constraints;
import units.Density;

public final class SwitchComposableAction implements Function2 {
    public final int kind;
    public final Object first;
    public final Object second;

    public SwitchComposableAction(int kind, Object first, Object second) {
        this.kind = kind;
        this.first = first;
        this.second = second;
    }

    // Always kind 1; the trailing int is unused
    public SwitchComposableAction(MenuProvider contextFactory, Function0 dialogContent, int j) {
        this.kind = 1;
        this.first = contextFactory;
        this.second = dialogContent;
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        switch (kind) {
            case 0: {
                Composer composer = (Composer) p1;
                int changed = (Integer) p2;
                // Runs unless bit 0 is clear and bit 1 is set, for example changed 2.
                if (((Boolean) composer.shouldExecute(changed & 1, (changed & 3) != 2)).booleanValue()) {
                    ThemeColors colors = (ThemeColors) first;
                    boolean colorsChanged = composer.changed(colors);
                    Object delegateProp = composer.rememberedValue();
                    // The derived state is rebuilt only when colors changes. Until then, every
                    // composition reads the same remembered state.
                    if (colorsChanged || delegateProp == Composer.EmptySlot.empty) {
                        // Property reference to the data getter of colors; derivedState is built
                        // from it.
                        ComposableHelper.DataReference derivedState = new ComposableHelper.DataReference(0, colors, ThemeColors.class, "data",
                                "data()Landroidx/compose/foundation/text/contextmenu/data/TextContextMenuData;", 0);
                        delegateProp = KClassFactory.derivedState(derivedState);
                        composer.updateRememberedValue(delegateProp);
                    }

                    DefaultValue data = (DefaultValue) ((ValueState) delegateProp).getValue();
                    ComposableHelper.renderData((ManagedResource) second, data, composer, 0);
                } else {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            case 1: {
                Composer composer = (Composer) p1;
                // The flags are built from the constant 7. p2 is not read.
                int tag = ByteArrays.updateChangedFlags(7);
                MenuProvider objectDispatchPolicy = (MenuProvider) first;
                Function0 dialogContent = (Function0) second;
                objectDispatchPolicy.render(dialogContent, composer, tag);
                return Unit.INSTANCE;
            }
            default: {
                Density constraints = (Density) p1;
                Constraints axisConstraints = (Constraints) p2;
                int measured = Constraints.maxHeight(axisConstraints.value);
                // A height bound of Integer.MAX_VALUE is passed to illegalArgument with the
                // message below.
                if (measured == Integer.MAX_VALUE) {
                    Requirements.illegalArgument("LazyHorizontalGrid's height should be bound by parent.");
                }

                int height = Constraints.maxHeight(axisConstraints.value);
                Arrangement.HorizontalOrVertical arrangement = (Arrangement.HorizontalOrVertical) second;
                // The arrangement's spacing is converted to whole pixels with the Density received
                // as p1.
                int spacingPx = constraints.roundToPx(arrangement.getSpacing_D9Ej5fM());
                // first supplies the GridCells. Its cell sizes for the full height and pixel
                // spacing are copied into an int array.
                int[] crossSizes = CollectionUtils.toIntArray(((GridCells) first).calculateCrossAxisCellSizes(height, spacingPx));
                int[] crossPositions = new int[crossSizes.length];
                // arrange fills crossPositions in place with one offset per cell, using the same
                // height. For example, three sizes produce three positions.
                arrangement.arrange(constraints, height, crossSizes, crossPositions);
                return new GridSlots(crossSizes, crossPositions);
            }
        }
    }
}
