/*
 * Test fixture shared by every test class. Its static block runs Launcher.launch the first time
 * any test touches Game, for example through Game.world() or REGISTRIES, so the mod is set up
 * before the first world exists. Every world and tool here resolves enchantments against the one
 * REGISTRIES instance.
 */
package net.landevia.coolenchants;

import java.util.List;

import net.fabricmc.loader.standin.Launcher;
import net.minecraft.class_1304;
import net.minecraft.class_1542;
import net.minecraft.class_1657;
import net.minecraft.class_1799;
import net.minecraft.class_1802;
import net.minecraft.class_1887;
import net.minecraft.class_1937;
import net.minecraft.class_2338;
import net.minecraft.class_238;
import net.minecraft.class_3218;
import net.minecraft.class_5321;
import net.minecraft.class_5455;

/** Starts the mod through the stand-in loader once, and builds worlds for the tests. */
final class Game {
    static final class_5455 REGISTRIES = new class_5455();

    static {
        try {
            Launcher.launch();
        } catch (Exception e) {
            // A static initializer cannot throw a checked exception, so the failure is wrapped.
            // The JVM reports it as ExceptionInInitializerError, and every later use of Game in
            // that JVM fails with NoClassDefFoundError.
            throw new IllegalStateException(e);
        }
    }

    static class_3218 world() {
        return new class_3218(REGISTRIES);
    }

    /**
     * Builds the player, puts tool(enchantment, level) in slot field_6173 and only then spawns it
     * into world.
     */
    static class_1657 player(class_1937 world, double x, double y, double z, class_5321<class_1887> enchantment, int level) {
        class_1657 player = new class_1657(world, x, y, z);
        player.equip(class_1304.field_6173, tool(enchantment, level));
        world.method_8649(player);
        return player;
    }

    static class_1799 tool(class_5321<class_1887> enchantment, int level) {
        return new class_1799(class_1802.get("diamond_axe"), 1).addEnchantment(ModUtils.entry(REGISTRIES, enchantment), level);
    }

    /**
     * Each entry is a stack's string, compared by the tests as count and id, e.g. "6
     * minecraft:oak_planks". Items left earlier in the same block stay in the list.
     */
    static List<String> drops(class_1937 world, class_2338 pos) {
        return world.method_18467(class_1542.class, new class_238(pos)).stream().map(e -> e.method_6983().toString()).toList();
    }
}
