// Stand-in for Minecraft's Blocks (not Mojang's code).
package net.minecraft;

public final class class_2246 {
    private static final class_2498 STEM = new class_2498("stem");

    public static final class_2248 AIR = new class_2248("air", new class_2498("air"));
    public static final class_2248 STONE = new class_2248("stone", new class_2498("stone"));
    public static final class_2397 OAK_LEAVES = new class_2397("oak_leaves", new class_2498("grass"));
    public static final class_2465 STRIPPED_OAK_LOG = new class_2465("stripped_oak_log", class_2498.field_11547);

    public static final class_2465 field_10431 = new class_2465("oak_log", class_2498.field_11547);
    public static final class_2465 field_10037 = new class_2465("spruce_log", class_2498.field_11547);
    public static final class_2465 field_10511 = new class_2465("birch_log", class_2498.field_11547);
    public static final class_2465 field_10306 = new class_2465("jungle_log", class_2498.field_11547);
    public static final class_2465 field_10533 = new class_2465("acacia_log", class_2498.field_11547);
    public static final class_2465 field_10010 = new class_2465("dark_oak_log", class_2498.field_11547);
    public static final class_2465 field_37545 = new class_2465("mangrove_log", class_2498.field_11547);
    public static final class_2465 field_42729 = new class_2465("cherry_log", class_2498.field_11547);
    public static final class_2465 field_22118 = new class_2465("crimson_stem", STEM);
    public static final class_2465 field_22111 = new class_2465("warped_stem", STEM);
}
