// The example game (the host's part, not the mod's): started through the stand-in loader, it builds
// a small world with trees and players holding enchanted items, runs every job of the mod the way
// the game would, and prints what it sees.
package example;

import java.util.Arrays;
import java.util.List;

import net.landevia.coolenchants.ModUtils;
import net.landevia.coolenchants.enchantment.ModEnchantments;
import net.landevia.coolenchants.enchantment.armor.boots.doublejump.ModParticleEffects;
import net.minecraft.class_1304;
import net.minecraft.class_1309;
import net.minecraft.class_1531;
import net.minecraft.class_1542;
import net.minecraft.class_1657;
import net.minecraft.class_1799;
import net.minecraft.class_1802;
import net.minecraft.class_1887;
import net.minecraft.class_1937;
import net.minecraft.class_2246;
import net.minecraft.class_2248;
import net.minecraft.class_2338;
import net.minecraft.class_238;
import net.minecraft.class_2394;
import net.minecraft.class_2397;
import net.minecraft.class_2960;
import net.minecraft.class_310;
import net.minecraft.class_3218;
import net.minecraft.class_3417;
import net.minecraft.class_5321;
import net.minecraft.class_5455;
import net.minecraft.class_746;

/**
 * Runs every job in one shared class_3218 and prints what it sees instead of checking it. Each
 * scene therefore uses its own coordinates (x 0, 20 to 28, 30, 40, 80) so that blocks and drops
 * never mix.
 */
public class Example {
    /**
     * One registry set for the whole run. tool(), the enchantment lookups and both worlds are
     * built on it.
     */
    private static final class_5455 REGISTRIES = new class_5455();

    public static void main(String[] args) {
        System.out.println("Enchantments found: " + List.of(ModEnchantments.CHOP, ModEnchantments.LOG_SPLIT,
                ModEnchantments.TIMBER, ModEnchantments.GOLDEN_APPLE, ModEnchantments.DEFORESTATION, ModEnchantments.APPLESEED,
                ModEnchantments.BRANCHES, ModEnchantments.STRIKE).stream().map(key -> ModUtils.entry(REGISTRIES, key)).toList());
        class_3218 world = new class_3218(REGISTRIES);
        // This player stays at (0, 0, -5) for the log, Timber and leaf scenes and is later the
        // player passed to the particle effects.
        class_1657 player = new class_1657(world, 0, 0, -5);
        world.method_8649(player);

        // Each log stands at its own x, two apart, because dropsAt counts only the items inside
        // that one block.
        breakLog("Chop I on an oak log", world, player, 20, class_2246.field_10431, ModEnchantments.CHOP, 1);
        breakLog("Chop II on a birch log", world, player, 22, class_2246.field_10511, ModEnchantments.CHOP, 2);
        breakLog("Log Split on a spruce log", world, player, 24, class_2246.field_10037, ModEnchantments.LOG_SPLIT, 1);
        // The Log Split test expects no extra stripped logs for a log that is already stripped.
        breakLog("Log Split on a stripped log", world, player, 26, class_2246.STRIPPED_OAK_LOG, ModEnchantments.LOG_SPLIT, 1);
        // field_7477 is the flag the next label calls creative. The test expects such a break to
        // leave no items at all, and the flag is cleared right after so later breaks are ordinary.
        player.method_31549().field_7477 = true;
        breakLog("Chop I by a creative player (no bonus)", world, player, 28, class_2246.field_10431, ModEnchantments.CHOP, 1);
        player.method_31549().field_7477 = false;

        // Timber: a tree with leaves falls whole; logs with no leaves keep standing.
        for (int y = 0; y < 5; y++) {
            world.setBlockState(new class_2338(0, y, 0), class_2246.field_10431.method_9564());
            world.setBlockState(new class_2338(40, y, 0), class_2246.field_10431.method_9564());
        }
        // Only the column at x 0 gets leaves, with field_11199 at 1. The test expects breaking its
        // bottom log to clear the column, while the leafless one at x 40 keeps standing.
        world.setBlockState(new class_2338(0, 5, 0), class_2246.OAK_LEAVES.method_9564().with(class_2397.field_11199, 1));
        // Replaces the Chop tool that the last breakLog left in field_6173.
        player.equip(class_1304.field_6173, tool(ModEnchantments.TIMBER, 1));
        world.breakBlockAsPlayer(player, new class_2338(0, 0, 0));
        world.breakBlockAsPlayer(player, new class_2338(40, 0, 0));
        // Reads y 4 of each column, the top log, after the two breaks.
        System.out.println("Timber: top log of the tree " + world.method_8320(new class_2338(0, 4, 0))
                + ", of the logs with no leaves " + world.method_8320(new class_2338(40, 4, 0)));

        // Leaf decay: random ticks of leaves far from any log, near a player with a leaf hoe.
        class_1799 hoe = tool(ModEnchantments.DEFORESTATION, 1);
        // The hoe ends with four enchantments: Deforestation from tool() plus Appleseed, Golden
        // Apple and Branches.
        for (class_5321<class_1887> key : List.of(ModEnchantments.APPLESEED, ModEnchantments.GOLDEN_APPLE, ModEnchantments.BRANCHES)) {
            hoe.addEnchantment(ModUtils.entry(REGISTRIES, key), 1);
        }
        player.equip(class_1304.field_6171, hoe);
        // The leaf is placed at x 30, clear of the Timber columns. A roll of 0.99 is the one the
        // leaf test expects to yield an apple, a golden apple and a stick.
        class_2338 leaf = new class_2338(30, 3, 0);
        world.setBlockState(leaf, class_2246.OAK_LEAVES.method_9564());
        world.randomTick(leaf, () -> 0.99);
        System.out.println("Leaves decayed: " + world.method_8320(leaf) + ", drops " + dropsAt(world, leaf));
        // Puts leaves back into the decayed block, now with field_11200 true, which the test
        // expects to survive the same roll.
        world.setBlockState(leaf, class_2246.OAK_LEAVES.method_9564().with(class_2397.field_11200, true));
        world.randomTick(leaf, () -> 0.99);
        System.out.println("Persistent leaves after a random tick: " + world.method_8320(leaf));

        // Strike: the sweep hits the mobs around the target, but not a teammate or a marker stand.
        class_1309 target = spawn(world, new class_1309(world, 2, 0, 0));
        // These positions match the Strike test: bystander and teammate sit 0.8 from the target,
        // and the class_1531 built with true stands 0.8 from it on the other side.
        class_1309 bystander = spawn(world, new class_1309(world, 2.8, 0, 0));
        class_1309 teammate = spawn(world, new class_1309(world, 2, 0, 0.8));
        spawn(world, new class_1531(world, 2, 0, -0.8, true));
        class_1657 fighter = spawn(world, new class_1657(world, 0, 0, 0));
        // The same team string on fighter and teammate keeps the teammate out of the sweep.
        fighter.setTeam("blue");
        teammate.setTeam("blue");
        fighter.equip(class_1304.field_6173, tool(ModEnchantments.STRIKE, 2));
        // Cleared so the printed sounds come only from this attack.
        world.sounds.clear();
        fighter.attack(target);
        System.out.println("Strike II: health of target " + target.getHealth() + ", bystander " + bystander.getHealth()
                + " pushed " + Arrays.toString(bystander.getVelocity()) + ", teammate " + teammate.getHealth() + "; sounds " + world.sounds);

        // Player tick flags.
        fighter.equip(class_1304.field_6173, tool(ModEnchantments.GOLDEN_APPLE, 1));
        // Eleven ticks, because the test shows the flag is first set on a fresh player's eleventh
        // tick.
        for (int i = 0; i < 11; i++) {
            fighter.tick();
        }
        System.out.println("After 11 ticks holding Golden Apple: ModUtils.goldenApple = " + ModUtils.goldenApple);
        // The dirt item at (80.5, 0.5, 0.5) lies inside this block. The test expects one
        // tickPlayers to remove it and to set excavatePos back to null.
        class_2338 dig = new class_2338(80, 0, 0);
        world.method_8649(new class_1542(world, 80.5, 0.5, 0.5, new class_1799(class_1802.get("dirt"), 1)));
        ModUtils.excavatePos = dig;
        world.tickPlayers();
        System.out.println("Excavated block after a tick: drops " + dropsAt(world, dig) + ", excavatePos " + ModUtils.excavatePos);

        // Client input: the client player's movement tick copies the keys and buttons.
        class_310.method_1551().field_1690.field_1832.setPressed(true);
        // Left button down, right button up. The test's (false, true) yields RIGHT_CLICK alone, so
        // the first argument is the left button.
        class_310.method_1551().field_1729.setButtons(true, false);
        // A separate world built with true and its own player. tickMovement copies the current
        // input into ModUtils' static flags.
        new class_746(new class_1937(true, REGISTRIES), 0, 0, 0).tickMovement();
        System.out.println("Client input: sneak " + ModUtils.SNEAK_KEY + ", use " + ModUtils.USE_KEY + ", jump " + ModUtils.JUMP_KEY
                + ", sprint " + ModUtils.SPRINT_KEY + ", left click " + ModUtils.LEFT_CLICK + ", right click " + ModUtils.RIGHT_CLICK);

        // Particle effects, each overload once.
        class_2394 cloud = new class_2394(class_2960.method_60655("minecraft", "cloud"));
        // Both lists are cleared so the printout covers only the six calls below.
        world.sounds.clear();
        world.particles.clear();
        // The only call with a sound. The test shows a count of 3 giving three particles, with the
        // last two doubles ending the first particle's text.
        ModParticleEffects.play(player, class_3417.field_14706, cloud, 3, 20.0, 20.0, 0.1, 20.0);
        // The remaining five pass a null sound and a count of 2. The test shows such calls add 2
        // particles each.
        ModParticleEffects.play(player, target, null, cloud, 2, 1.0, 0, 0, 0);
        ModParticleEffects.play(player, target, world, null, cloud, 2, 1.0, 0, 0, 0);
        ModParticleEffects.play(player, world, null, cloud, 2, 1.0, 0, 0, 0);
        ModParticleEffects.play(player, target, world, null, cloud, 2, 1.0, 0, 0, 0, 0.5);
        ModParticleEffects.play(player, world, null, cloud, 2, 1.0, 0, 0, 0, 0.5);
        // getFirst throws NoSuchElementException if no particle was recorded.
        System.out.println("Particle effects: sounds " + world.sounds + ", " + world.particles.size() + " particles, first "
                + world.particles.getFirst());
    }

    /**
     * Equips a fresh one-enchantment axe, places the log's default state at (x, 0, 0), breaks it,
     * then prints the drops from before and after one tickPlayers. The test expects the broken
     * log's own item to be gone after that tick.
     */
    private static void breakLog(String what, class_3218 world, class_1657 player, int x, class_2248 log,
                                 class_5321<class_1887> enchantment, int level) {
        class_2338 pos = new class_2338(x, 0, 0);
        player.equip(class_1304.field_6173, tool(enchantment, level));
        world.setBlockState(pos, log.method_9564());
        world.breakBlockAsPlayer(player, pos);
        String dropped = dropsAt(world, pos);
        world.tickPlayers();
        System.out.println(what + ": drops " + dropped + ", after the next tick " + dropsAt(world, pos));
    }

    /**
     * Always a single diamond_axe whose one enchantment entry comes from REGISTRIES. Returning
     * addEnchantment's result lets callers chain more enchantments.
     */
    private static class_1799 tool(class_5321<class_1887> enchantment, int level) {
        return new class_1799(class_1802.get("diamond_axe"), 1).addEnchantment(ModUtils.entry(REGISTRIES, enchantment), level);
    }

    /**
     * Returns the same entity under the type it was passed as, so callers keep class_1657 or
     * class_1309 without a cast.
     */
    private static <T extends class_1309> T spawn(class_1937 world, T entity) {
        world.method_8649(entity);
        return entity;
    }

    private static String dropsAt(class_1937 world, class_2338 pos) {
        // Lists the stacks of all item entities in pos's box as one string, e.g. [1
        // minecraft:oak_log, 6 minecraft:oak_planks].
        return world.method_18467(class_1542.class, new class_238(pos)).stream().map(item -> item.method_6983().toString()).toList().toString();
    }
}
