/*
 * Declares no members; it only supplies an instance type for j7_2.
 */
package app.ui.compose;

import Q0.j7_2;

public final class NoOpPolicy implements j7_2 {}
