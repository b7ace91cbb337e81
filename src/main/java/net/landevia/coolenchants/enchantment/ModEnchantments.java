/*
 * Builds the registry keys for the mod's enchantments under the coolenchants namespace in the
 * field_41265 registry. The keys only name entries and create nothing themselves. ModUtils then
 * matches stacks against the key's identifier text. registerE puts a MapCodec into the field_51834
 * registry under the same namespace and returns that codec.
 */
package net.landevia.coolenchants.enchantment;

import com.mojang.serialization.MapCodec;

import net.minecraft.class_1887;
import net.minecraft.class_2378;
import net.minecraft.class_2960;
import net.minecraft.class_5321;
import net.minecraft.class_7923;
import net.minecraft.class_7924;
import net.minecraft.class_9721;

public class ModEnchantments {

    //DEFINE ENCHANTMENTS
    public static final class_5321<class_1887> CHOP = of("chop");
    public static final class_5321<class_1887> LOG_SPLIT = of("log_split");
    public static final class_5321<class_1887> TIMBER = of("timber");

    public static final class_5321<class_1887> GOLDEN_APPLE = of("golden_apple");

    public static final class_5321<class_1887> DEFORESTATION = of("deforestation");
    public static final class_5321<class_1887> APPLESEED = of("appleseed");

    public static final class_5321<class_1887> BRANCHES = of("branches");

    public static final class_5321<class_1887> STRIKE = of("strike");

    //DEFINE METHODS
    private static class_5321<class_1887> of(String id) {
        // For example, of("chop") yields the key for coolenchants:chop, and ModUtils searches for
        // exactly that text in a stack's enchantment strings.
        return class_5321.method_29179(class_7924.field_41265, class_2960.method_60655("coolenchants", id));
    }

    private static <T extends class_9721> MapCodec<T> registerE(String name, MapCodec<T> codec) {
        // Returns the codec passed in, so a caller can keep it as a constant while registering it.
        return class_2378.method_10230(class_7923.field_51834, class_2960.method_60655("coolenchants", name), codec);
    }

    public static void registerModEnchantments() {

    }
}
