/*
 * Empty final class with no fields or methods, so it holds no state and defines no behavior.
 */
package com.ralrator.mewwalletui.core.navigation;

public final class NavigationUtils {
}
