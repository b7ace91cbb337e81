// Stand-in for Minecraft's EnchantmentHelper (not Mojang's code): after an attack the game runs the
// post-attack effects of the attacker's enchantments; the stand-in's enchantments (and the mod's
// data files) carry no effects, so there is nothing to run.
package net.minecraft;

public final class class_1890 {
    private class_1890() {
    }

    public static void method_60107(class_3218 world, class_1297 target, class_1282 source) {
    }
}
