/*
 * Holds four Setting fields of the same List<String>, String type. Each is assigned once in the
 * constructor, in argument order, and exposed as a public final field.
 */
package settings.keys;

import java.util.List;

import settings.value.Setting;

public final class PreferenceKeys {
    public final Setting<List<String>, String> first;
    public final Setting<List<String>, String> second;
    public final Setting<List<String>, String> third;
    public final Setting<List<String>, String> fourth;

    public PreferenceKeys(Setting<List<String>, String> first, Setting<List<String>, String> second, Setting<List<String>, String> third, Setting<List<String>, String> fourth) {
        this.first = first;
        this.second = second;
        this.third = third;
        this.fourth = fourth;
    }
}
