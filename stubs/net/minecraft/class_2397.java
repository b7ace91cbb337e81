// Stand-in for Minecraft's LeavesBlock (not Mojang's code).
package net.minecraft;

import java.util.HashMap;
import java.util.Map;
import java.util.Set;

public class class_2397 extends class_2248 {
    public static final class_2769<Integer> field_11199 = new class_2769<>("distance", Integer.class);
    public static final class_2769<Boolean> field_11200 = new class_2769<>("persistent", Boolean.class);

    public class_2397(String path, Set<class_6862<class_2248>> tags) {
        super(path, tags);
    }

    @Override
    protected Map<class_2769<?>, Comparable<?>> defaultProperties() {
        Map<class_2769<?>, Comparable<?>> values = new HashMap<>();
        values.put(field_11199, 7);
        values.put(field_11200, false);
        return values;
    }

    /** Leaves far from any log that no player placed decay: they drop, then vanish. */
    @Override
    public void method_9514(class_2680 state, class_3218 world, class_2338 pos, class_5819 random) {
        if (!state.method_11654(field_11200) && state.method_11654(field_11199) == 7) {
            // The drop here is the leaves' own item, whereas Minecraft's loot table gives
            // saplings, sticks or apples by chance.
            method_9497(state, world, pos);
            world.method_8650(pos, false);
        }
    }
}
