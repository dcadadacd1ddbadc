/*
 * Creates an e_2.a_2 and sets its field a to a new, empty HashSet.
 */
package ui.session;

import Td.e_2;

import java.util.HashSet;

public final class SessionHolder {
    public final e_2.a_2 store = new e_2.a_2();

    public SessionHolder() {
        store.a = new HashSet();
    }
}
