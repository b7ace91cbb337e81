/*
 * Static state and enchantment lookups shared by the mod. The key and click flags are global
 * static booleans that are not kept per player. The client mixin overwrites them at the start of
 * each movement tick, so readers see the latest tick's input. The lookups match an enchantment by
 * searching for its identifier text inside the string form of a stack's enchantment entries.
 */
package net.landevia.coolenchants;

import net.minecraft.class_1304;
import net.minecraft.class_1657;
import net.minecraft.class_1799;
import net.minecraft.class_1887;
import net.minecraft.class_1937;
import net.minecraft.class_2338;
import net.minecraft.class_2378;
import net.minecraft.class_5321;
import net.minecraft.class_5455;
import net.minecraft.class_6880;
import net.minecraft.class_7924;

public class ModUtils {
    //DEFINE VARIABLES
    public static boolean SNEAK_KEY = false;
    /**
     * These fields start as null or false, and nothing in this class resets them, so readers must
     * handle the null default.
     */
    public static class_2338 logSplitPos = null;
    public static class_1937 logSplitWorld = null;
    public static class_2338 excavatePos = null;
    public static boolean USE_KEY = false;
    public static boolean JUMP_KEY = false;
    public static boolean SPRINT_KEY = false;
    public static boolean LEFT_CLICK = false;
    public static boolean RIGHT_CLICK = false;
    public static boolean goldenApple = false;
    public static boolean invisible = false;

    //DEFINE METHODS
    public static class_6880<class_1887> entry(class_5455 registryManager, class_5321<class_1887> enchantment)
    {
        // Fetches the registry for the field_41265 key, looks up the value by the key's
        // identifier, and wraps that value with method_40223.
        class_2378<class_1887> registry = registryManager.method_30530(class_7924.field_41265);
        return class_6880.method_40223(
                registry.method_63535(enchantment.method_29177())
        );
    }

    public static boolean isHoldingEnchantedWeapon(class_1657 player, class_5321<class_1887> enchantment)
    {
        // This is a substring test: it is true when text such as coolenchants:chop appears
        // anywhere in the string form of the enchantment set on the stack in slot field_6173.
        return player.method_6118(class_1304.field_6173)
                .method_58657()
                .method_57534()
                .toString()
                .contains(enchantment.method_29177().toString());
    }

    public static boolean isHoldingEnchantedWeaponInEitherHand(class_1657 player, class_5321<class_1887> enchantment)
    {

        return player.method_6118(class_1304.field_6173)
                .method_58657()
                .method_57534()
                .toString()
                .contains(enchantment.method_29177().toString())
                ||
                player.method_6118(class_1304.field_6171)
                        .method_58657()
                        .method_57534()
                        .toString()
                        .contains(enchantment.method_29177().toString());
    }

    public static int getLevel(class_1799 stack, class_5321<class_1887> enchantment) {
        // Returns the level stored for the first entry whose string contains the identifier, so a
        // stack with no matching entry, or no enchantments at all, gives 0.
        for (class_6880<class_1887> enchantmentEntry : stack.method_58657().method_57534()) {
            if (enchantmentEntry.toString().contains(enchantment.method_29177().toString())) {
                return stack.method_58657().method_57536(enchantmentEntry);
            }
        }
        return 0;
    }
}
