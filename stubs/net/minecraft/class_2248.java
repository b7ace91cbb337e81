// Stand-in for Minecraft's Block (not Mojang's code).
package net.minecraft;

import java.util.HashMap;
import java.util.Map;
import java.util.Set;

public class class_2248 {
    private final class_2960 id;
    private final Set<class_6862<class_2248>> tags;
    private final class_2680 defaultState;

    public class_2248(String path, Set<class_6862<class_2248>> tags) {
        this.id = class_2960.method_60655("minecraft", path);
        this.tags = tags;
        this.defaultState = new class_2680(this, defaultProperties());
    }

    /** The property values of this block's default state; plain blocks have none. */
    protected Map<class_2769<?>, Comparable<?>> defaultProperties() {
        return new HashMap<>();
    }

    public class_2680 method_9564() {
        return defaultState;
    }

    public boolean isIn(class_6862<class_2248> tag) {
        return tags.contains(tag);
    }

    public class_1792 method_8389() {
        return class_1802.get(id.path());
    }

    /** Drops the block's item at the centre of pos; air drops nothing. */
    public static void method_9497(class_2680 state, class_1937 world, class_2338 pos) {
        if (!world.field_9236 && state.method_26204() != class_2246.AIR) {
            world.method_8649(new class_1542(world, pos.x() + 0.5, pos.y() + 0.5, pos.z() + 0.5,
                    new class_1799(state.method_26204().method_8389(), 1)));
        }
    }

    /** A random tick; most blocks do nothing on it. */
    public void method_9514(class_2680 state, class_3218 world, class_2338 pos, class_5819 random) {
    }

    @Override
    public String toString() {
        return id.toString();
    }
}
