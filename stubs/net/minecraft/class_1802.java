// Stand-in for Minecraft's Items (not Mojang's code).
package net.minecraft;

import java.util.HashMap;
import java.util.Map;

public final class class_1802 {
    private static final Map<String, class_1792> ITEMS = new HashMap<>();

    public static final class_1792 field_8118 = get("oak_planks");
    public static final class_1792 field_8113 = get("spruce_planks");
    public static final class_1792 field_8191 = get("birch_planks");
    public static final class_1792 field_8842 = get("jungle_planks");
    public static final class_1792 field_8651 = get("acacia_planks");
    public static final class_1792 field_8404 = get("dark_oak_planks");
    public static final class_1792 field_37507 = get("mangrove_planks");
    public static final class_1792 field_42687 = get("cherry_planks");
    public static final class_1792 field_22031 = get("crimson_planks");
    public static final class_1792 field_22032 = get("warped_planks");

    public static final class_1792 field_8415 = get("stripped_oak_log");
    public static final class_1792 field_8624 = get("stripped_spruce_log");
    public static final class_1792 field_8767 = get("stripped_birch_log");
    public static final class_1792 field_8334 = get("stripped_jungle_log");
    public static final class_1792 field_8072 = get("stripped_acacia_log");
    public static final class_1792 field_42693 = get("stripped_cherry_log");
    public static final class_1792 field_8808 = get("stripped_dark_oak_log");
    public static final class_1792 field_54604 = get("stripped_pale_oak_log");
    public static final class_1792 field_37515 = get("stripped_mangrove_log");
    public static final class_1792 field_21983 = get("stripped_crimson_stem");
    public static final class_1792 field_21984 = get("stripped_warped_stem");

    public static final class_1792 field_8583 = get("oak_log");
    public static final class_1792 field_8684 = get("spruce_log");
    public static final class_1792 field_8170 = get("birch_log");
    public static final class_1792 field_8125 = get("jungle_log");
    public static final class_1792 field_8820 = get("acacia_log");
    public static final class_1792 field_8652 = get("dark_oak_log");
    public static final class_1792 field_42692 = get("cherry_log");
    public static final class_1792 field_37512 = get("mangrove_log");

    public static final class_1792 field_8279 = get("apple");
    public static final class_1792 field_8463 = get("golden_apple");
    public static final class_1792 field_8600 = get("stick");

    /** The item with the id minecraft:path, made the first time it is asked for. */
    public static synchronized class_1792 get(String path) {
        // Any path yields an item, even one Minecraft does not have, since nothing here is checked
        // against a registry.
        return ITEMS.computeIfAbsent(path, p -> new class_1792(class_2960.method_60655("minecraft", p)));
    }
}
