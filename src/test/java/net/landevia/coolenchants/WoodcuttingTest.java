/*
 * Breaks blocks at the origin of a fresh class_3218 with breakBlockAsPlayer and reads the item
 * entities left in that block, for Chop, Log Split and Timber alone and combined. Items pile up in
 * a block across breaks within one test, so later assertions slice the list by index. After a Chop
 * or Log Split break, the broken log's own item stays only until the players' next tick.
 * ModUtils.logSplitPos is static and outlives single tests, so the tests that depend on it reset
 * or check it explicitly.
 */
package net.landevia.coolenchants;

import static org.junit.jupiter.api.Assertions.*;

import java.util.List;

import net.landevia.coolenchants.enchantment.ModEnchantments;
import net.minecraft.class_1657;
import net.minecraft.class_2246;
import net.minecraft.class_2248;
import net.minecraft.class_2338;
import net.minecraft.class_2397;
import net.minecraft.class_3218;

import org.junit.jupiter.api.Test;

class WoodcuttingTest {
    private final class_3218 world = Game.world();
    private final class_2338 pos = new class_2338(0, 0, 0);

    /**
     * Puts the block's default state at pos, breaks it as player and returns every item in pos's
     * box, including items from earlier breaks in the same test.
     */
    private List<String> breakWith(class_1657 player, class_2248 block) {
        world.setBlockState(pos, block.method_9564());
        world.breakBlockAsPlayer(player, pos);
        return Game.drops(world, pos);
    }

    @Test
    void chopDropsPlanksAtLevelOneSticksAboveAndTheLogGoesNextTick() {
        class_1657 player = Game.player(world, 0, 0, 3, ModEnchantments.CHOP, 1);
        assertEquals(List.of("1 minecraft:oak_log", "6 minecraft:oak_planks"), breakWith(player, class_2246.field_10431));
        // This player ticks in a separate world before world.tickPlayers. Afterwards only the
        // planks remain at pos and logSplitPos must be null.
        Game.player(Game.world(), 0, 0, 0, ModEnchantments.CHOP, 1).tick();
        world.tickPlayers();
        assertEquals(List.of("6 minecraft:oak_planks"), Game.drops(world, pos));
        assertNull(ModUtils.logSplitPos);

        // At (5, 0, 0), away from the planks, Chop II on field_22118 adds 16 sticks instead of
        // planks.
        class_2338 other = new class_2338(5, 0, 0);
        world.setBlockState(other, class_2246.field_22118.method_9564());
        world.breakBlockAsPlayer(Game.player(world, 0, 0, 3, ModEnchantments.CHOP, 2), other);
        assertEquals(List.of("1 minecraft:crimson_stem", "16 minecraft:stick"), Game.drops(world, other));
    }

    @Test
    void logSplitDropsTwoStrippedLogsButNoneForAStrippedLog() {
        class_1657 player = Game.player(world, 0, 0, 3, ModEnchantments.LOG_SPLIT, 1);
        assertEquals(List.of("1 minecraft:spruce_log", "1 minecraft:stripped_spruce_log", "1 minecraft:stripped_spruce_log"),
                breakWith(player, class_2246.field_10037));
        // Size 3 with the stripped oak log third means the tick removed the spruce_log item,
        // leaving the two stripped spruce logs first, and that Log Split added nothing for a log
        // that was already stripped.
        world.tickPlayers();
        assertEquals(List.of("1 minecraft:stripped_oak_log"), breakWith(player, class_2246.STRIPPED_OAK_LOG).subList(2, 3));
        assertEquals(3, Game.drops(world, pos).size());
        // The three earlier items stay first, so the three items from the crimson break are
        // elements 3 to 5.
        assertEquals(List.of("1 minecraft:crimson_stem", "1 minecraft:stripped_crimson_stem", "1 minecraft:stripped_crimson_stem"),
                breakWith(player, class_2246.field_22118).subList(3, 6));
    }

    @Test
    void creativePlayersAndOtherBlocksGetNothingExtra() {
        // Cleared because the field is static and may still be set by an earlier test. The last
        // assertion then shows that neither break sets it.
        ModUtils.logSplitPos = null;
        class_1657 player = Game.player(world, 0, 0, 3, ModEnchantments.CHOP, 1);
        // With field_7477 set, breaking the oak log leaves no items at all, not even the log. The
        // flag is cleared again so the stone break is an ordinary one, which drops only the stone.
        player.method_31549().field_7477 = true;
        assertEquals(List.of(), breakWith(player, class_2246.field_10431));
        player.method_31549().field_7477 = false;
        assertEquals(List.of("1 minecraft:stone"), breakWith(player, class_2246.STONE));
        assertNull(ModUtils.logSplitPos);
    }

    @Test
    void timberFellsATreeButNotLogsWithoutLeaves() {
        class_1657 player = Game.player(world, 0, 0, 3, ModEnchantments.TIMBER, 1);
        // Two four-log columns, at x 0 and x 9. Only the first gets leaves on top, with
        // field_11199 at 1.
        for (int y = 0; y < 4; y++) {
            world.setBlockState(new class_2338(0, y, 0), class_2246.field_10431.method_9564());
            world.setBlockState(new class_2338(9, y, 0), class_2246.field_10431.method_9564());
        }
        world.setBlockState(new class_2338(0, 4, 0), class_2246.OAK_LEAVES.method_9564().with(class_2397.field_11199, 1));
        // Breaking pos, the bottom log of the first column, turns logs y 1 to 3 into AIR, while
        // the leafless column at x 9 keeps them.
        world.breakBlockAsPlayer(player, pos);
        world.breakBlockAsPlayer(player, new class_2338(9, 0, 0));
        for (int y = 1; y < 4; y++) {
            assertEquals(class_2246.AIR, world.method_8320(new class_2338(0, y, 0)).method_26204());
            assertEquals(class_2246.field_10431, world.method_8320(new class_2338(9, y, 0)).method_26204());
        }
        // The block of the top felled log holds exactly one oak log item.
        assertEquals(List.of("1 minecraft:oak_log"), Game.drops(world, new class_2338(0, 3, 0)));
    }

    @Test
    void timberWithChopAndLogSplitHandlesEachLogOfAThickTrunkOnce() {
        class_1657 player = Game.player(world, 0, 0, 3, ModEnchantments.TIMBER, 1);
        player.method_59958().addEnchantment(ModUtils.entry(Game.REGISTRIES, ModEnchantments.CHOP), 2)
                .addEnchantment(ModUtils.entry(Game.REGISTRIES, ModEnchantments.LOG_SPLIT), 1);
        // i % 2 and i / 2 lay out a two-wide trunk: i from 0 to 3 gives (0, 1), (1, 1), (0, 2) and
        // (1, 2), above the log that breakWith places at the origin.
        for (int i = 0; i < 4; i++) {
            world.setBlockState(new class_2338(i % 2, 1 + i / 2, 0), class_2246.field_10431.method_9564());
        }
        world.setBlockState(new class_2338(0, 3, 0), class_2246.OAK_LEAVES.method_9564().with(class_2397.field_11199, 1));
        breakWith(player, class_2246.field_10431);
        // The felled log at (1, 2, 0) yields one set only: its own item, Chop II's 16 sticks and
        // Log Split's two stripped logs, none of them doubled even though the trunk's logs touch.
        assertEquals(List.of("1 minecraft:oak_log", "16 minecraft:stick", "1 minecraft:stripped_oak_log", "1 minecraft:stripped_oak_log"),
                Game.drops(world, new class_2338(1, 2, 0)));
    }
}
