/*
 * Drives leaf decay by setting a leaves state at (0, 10, 0), firing one random tick whose random
 * source returns a chosen roll, and then reading the items left in that block. A player with the
 * leaf enchantments close enough turns a decay into bonus items instead of the leaves item.
 * Persistent leaves and the state the test calls nearLog must not change at all.
 */
package net.landevia.coolenchants;

import static org.junit.jupiter.api.Assertions.*;

import java.util.List;

import net.landevia.coolenchants.enchantment.ModEnchantments;
import net.minecraft.class_1304;
import net.minecraft.class_1657;
import net.minecraft.class_2246;
import net.minecraft.class_2338;
import net.minecraft.class_2397;
import net.minecraft.class_2680;
import net.minecraft.class_3218;

import org.junit.jupiter.api.Test;

class LeavesTest {
    private final class_3218 world = Game.world();
    private final class_2338 pos = new class_2338(0, 10, 0);

    /**
     * The lambda makes every random draw of the tick equal roll. Items from earlier calls in the
     * same test stay in the returned list.
     */
    private List<String> decay(class_2680 state, double roll) {
        world.setBlockState(pos, state);
        world.randomTick(pos, () -> roll);
        return Game.drops(world, pos);
    }

    @Test
    void nearbyPlayerWithLeafEnchantmentsGetsBonusDropsInsteadOfLeaves() {
        // The player stands about 41 blocks from the leaves (10 down, 40 across). Deforestation is
        // in field_6173, and a second tool in field_6171 carries the other three enchantments.
        class_1657 player = Game.player(world, 0, 0, 40, ModEnchantments.DEFORESTATION, 1);
        player.equip(class_1304.field_6171, Game.tool(ModEnchantments.APPLESEED, 1)
                .addEnchantment(ModUtils.entry(Game.REGISTRIES, ModEnchantments.GOLDEN_APPLE), 1)
                .addEnchantment(ModUtils.entry(Game.REGISTRIES, ModEnchantments.BRANCHES), 1));
        // At roll 0.99 the decay gives one apple, one golden apple and one stick, no leaves item,
        // and the block turns to AIR.
        assertEquals(List.of("1 minecraft:apple", "1 minecraft:golden_apple", "1 minecraft:stick"),
                decay(class_2246.OAK_LEAVES.method_9564(), 0.99));
        assertEquals(class_2246.AIR, world.method_8320(pos).method_26204());
        // At roll 0.5 a single stick joins the three items already there, so at that roll neither
        // apple drops.
        assertEquals(List.of("1 minecraft:apple", "1 minecraft:golden_apple", "1 minecraft:stick", "1 minecraft:stick"),
                decay(class_2246.OAK_LEAVES.method_9564(), 0.5));
    }

    @Test
    void withNoPlayerNearLeavesDropThemselvesAndOnlyFarLeavesDecay() {
        // At about 61 blocks (10 down, 60 across) the player counts as too far, and the ordinary
        // decay drops the leaves themselves.
        Game.player(world, 0, 0, 60, ModEnchantments.DEFORESTATION, 1);
        assertEquals(List.of("1 minecraft:oak_leaves"), decay(class_2246.OAK_LEAVES.method_9564(), 0.99));
        // With field_11200 true, or later with field_11199 at 6, the same 0.99 roll leaves the
        // state exactly as set.
        class_2680 persistent = class_2246.OAK_LEAVES.method_9564().with(class_2397.field_11200, true);
        decay(persistent, 0.99);
        assertEquals(persistent, world.method_8320(pos));
        class_2680 nearLog = class_2246.OAK_LEAVES.method_9564().with(class_2397.field_11199, 6);
        decay(nearLog, 0.99);
        assertEquals(nearLog, world.method_8320(pos));
    }
}
