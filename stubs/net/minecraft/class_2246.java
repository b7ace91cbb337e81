// Stand-in for Minecraft's Blocks (not Mojang's code).
package net.minecraft;

import java.util.Set;

public final class class_2246 {
    private static final Set<class_6862<class_2248>> LOGS = Set.of(class_3481.field_15475);

    public static final class_2248 AIR = new class_2248("air", Set.of());
    public static final class_2248 STONE = new class_2248("stone", Set.of());
    /**
     * Oak leaves carry no tags here, though Minecraft lists them in its leaves tag.
     */
    public static final class_2397 OAK_LEAVES = new class_2397("oak_leaves", Set.of());
    public static final class_2465 STRIPPED_OAK_LOG = new class_2465("stripped_oak_log", LOGS);

    public static final class_2465 field_10431 = new class_2465("oak_log", LOGS);
    public static final class_2465 field_10037 = new class_2465("spruce_log", LOGS);
    public static final class_2465 field_10511 = new class_2465("birch_log", LOGS);
    public static final class_2465 field_10306 = new class_2465("jungle_log", LOGS);
    public static final class_2465 field_10533 = new class_2465("acacia_log", LOGS);
    public static final class_2465 field_10010 = new class_2465("dark_oak_log", LOGS);
    public static final class_2465 field_37545 = new class_2465("mangrove_log", LOGS);
    public static final class_2465 field_42729 = new class_2465("cherry_log", LOGS);
    public static final class_2465 field_22118 = new class_2465("crimson_stem", LOGS);
    public static final class_2465 field_22111 = new class_2465("warped_stem", LOGS);
}
