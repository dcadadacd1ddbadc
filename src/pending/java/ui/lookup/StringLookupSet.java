/*
 * Bundles three r5.b_2 values, one parameterised over a List of strings and two over string maps,
 * each with String as its second type argument. It holds them with no logic of its own.
 */
package ui.lookup;

import r5.b_2;

import java.util.List;
import java.util.Map;

public final class StringLookupSet {
    public final b_2<List<String>, String> keyList;
    public final b_2<Map<String, String>, String> headerMap;
    public final b_2<Map<String, String>, String> trailerMap;

    public StringLookupSet(b_2<List<String>, String> keyList, b_2<Map<String, String>, String> headerMap,
                           b_2<Map<String, String>, String> trailerMap) {
        this.keyList = keyList;
        this.headerMap = headerMap;
        this.trailerMap = trailerMap;
    }
}
