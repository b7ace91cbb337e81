// Stand-in for Minecraft's ItemEnchantmentsComponent (not Mojang's code).
package net.minecraft;

import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Set;

public class class_9304 {
    private final Map<class_6880<class_1887>, Integer> levels = new LinkedHashMap<>();

    public Set<class_6880<class_1887>> method_57534() {
        return levels.keySet();
    }

    /** The entry's level, 0 when the item does not have it. */
    public int method_57536(class_6880<class_1887> entry) {
        return levels.getOrDefault(entry, 0);
    }

    void add(class_6880<class_1887> entry, int level) {
        levels.put(entry, level);
    }
}
