// Stand-in for Minecraft's Registry (not Mojang's code).
package net.minecraft;

import java.util.LinkedHashMap;
import java.util.Map;

public class class_2378<T> {
    private final Map<class_2960, T> values = new LinkedHashMap<>();

    public static <V, T extends V> T method_10230(class_2378<V> registry, class_2960 id, T entry) {
        registry.values.put(id, entry);
        return entry;
    }

    /** The value under id, or null when none is registered. */
    public T method_63535(class_2960 id) {
        return values.get(id);
    }

    public int size() {
        return values.size();
    }
}
