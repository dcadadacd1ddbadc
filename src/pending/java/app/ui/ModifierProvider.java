/*
 * Declares a single lookup that returns a k1.i_2 for a given integer page.
 */
package app.ui;

public interface ModifierProvider {
    k1.i_2 modifierAt(int page);
}
