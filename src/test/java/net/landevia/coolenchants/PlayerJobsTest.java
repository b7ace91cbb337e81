/*
 * Tests the mod's per-player jobs: Strike's sweep on attack, the tick-driven Golden Apple flag,
 * cleanup of excavated drops, the client movement tick that copies input into ModUtils' static
 * flags, and the ModParticleEffects overloads. JUnit builds a new instance for each test method,
 * so world is never shared between tests, but ModUtils' static fields are. Results are read back
 * from entity health and velocity and from the world's recorded sounds and particles lists.
 */
package net.landevia.coolenchants;

import static org.junit.jupiter.api.Assertions.*;

import java.util.List;

import net.landevia.coolenchants.enchantment.ModEnchantments;
import net.landevia.coolenchants.enchantment.armor.boots.doublejump.ModParticleEffects;
import net.minecraft.class_1304;
import net.minecraft.class_1309;
import net.minecraft.class_1531;
import net.minecraft.class_1542;
import net.minecraft.class_1657;
import net.minecraft.class_1799;
import net.minecraft.class_1802;
import net.minecraft.class_1937;
import net.minecraft.class_2338;
import net.minecraft.class_2394;
import net.minecraft.class_2960;
import net.minecraft.class_310;
import net.minecraft.class_3218;
import net.minecraft.class_3417;
import net.minecraft.class_746;

import org.junit.jupiter.api.Test;

class PlayerJobsTest {
    private final class_3218 world = Game.world();

    private class_1309 mob(double x, double z) {
        class_1309 mob = new class_1309(world, x, 0, z);
        world.method_8649(mob);
        return mob;
    }

    @Test
    void strikeHitsAndKnocksBackOthersNearTheTargetButNotTeammatesMarkersOrFarOnes() {
        class_1657 player = Game.player(world, 0, 0, 0, ModEnchantments.STRIKE, 2);
        // The target is 2 from the player. near sits 0.8 beyond it and far 1.2 beyond. teammate
        // and the marker are also 0.8 from the target, so only the shared team and the marker flag
        // keep those two out of the sweep.
        class_1309 target = mob(2, 0);
        class_1309 near = mob(2.8, 0);
        class_1309 far = mob(3.2, 0);
        class_1309 teammate = mob(2, 0.8);
        class_1531 marker = new class_1531(world, 2, 0, -0.8, true);
        world.method_8649(marker);
        player.setTeam("blue");
        teammate.setTeam("blue");
        player.attack(target);
        // From 20, the direct hit leaves the target at 19 and the sweep leaves near at 18. near's
        // knockback vector must match to within 1e-6.
        assertEquals(19.0F, target.getHealth());
        assertEquals(18.0F, near.getHealth());
        assertArrayEquals(new double[] {0, 0.4, 0.65}, near.getVelocity(), 1e-6);
        assertEquals(List.of(20.0F, 20.0F, 20.0F), List.of(far.getHealth(), teammate.getHealth(), marker.getHealth()));
        // The Strike attack records exactly one sound.
        assertEquals(1, world.sounds.size());

        // With a Chop tool, a second attack takes the target from 19 to 18, leaves near at 18 and
        // adds no sound, so there is neither a sweep nor a sound without Strike.
        player.equip(class_1304.field_6173, Game.tool(ModEnchantments.CHOP, 1));
        player.attack(target);
        assertEquals(List.of(18.0F, 18.0F), List.of(target.getHealth(), near.getHealth()));
        assertEquals(1, world.sounds.size());
    }

    @Test
    void tickRefreshesGoldenAppleOnTheEleventhTickAndClearsExcavatedDrops() {
        class_1657 player = Game.player(world, 0, 0, 0, ModEnchantments.GOLDEN_APPLE, 1);
        // The flag is static and may be left set by an earlier run, so it is cleared before the
        // ticks are counted.
        ModUtils.goldenApple = false;
        for (int i = 0; i < 10; i++) {
            player.tick();
        }
        assertFalse(ModUtils.goldenApple);
        // Ten ticks leave the flag false and the eleventh sets it, counted on a freshly spawned
        // player.
        player.tick();
        assertTrue(ModUtils.goldenApple);

        // The dirt item at (5.5, 0.5, 0.5) lies inside block (5, 0, 0). One tickPlayers with
        // excavatePos there must remove it and set excavatePos back to null.
        world.method_8649(new class_1542(world, 5.5, 0.5, 0.5, new class_1799(class_1802.get("dirt"), 1)));
        ModUtils.excavatePos = new class_2338(5, 0, 0);
        world.tickPlayers();
        assertEquals(List.of(), Game.drops(world, new class_2338(5, 0, 0)));
        assertNull(ModUtils.excavatePos);
    }

    @Test
    void clientMovementTickCopiesKeysAndMouseButtons() {
        class_310 client = class_310.method_1551();
        // Only field_1832, field_1867 and the second mouse button are down. Afterwards exactly
        // SNEAK_KEY, SPRINT_KEY and RIGHT_CLICK must read true.
        client.field_1690.field_1832.setPressed(true);
        client.field_1690.field_1867.setPressed(true);
        client.field_1729.setButtons(false, true);
        new class_746(new class_1937(true, Game.REGISTRIES), 0, 0, 0).tickMovement();
        assertEquals(List.of(true, false, false, true, false, true), List.of(ModUtils.SNEAK_KEY, ModUtils.USE_KEY,
                ModUtils.JUMP_KEY, ModUtils.SPRINT_KEY, ModUtils.LEFT_CLICK, ModUtils.RIGHT_CLICK));
    }

    @Test
    void particleEffectsPlayTheSoundOnceAndSpawnEachParticleInTheNamedWorld() {
        class_1657 player = Game.player(world, 0, 0, 0, ModEnchantments.CHOP, 1);
        class_3218 other = Game.world();
        class_2394 cloud = new class_2394(class_2960.method_60655("minecraft", "cloud"));
        // Count 3 in the player's own world gives three distinct particle records and one sound.
        // The first record's text ends with the last two doubles, 0.5 and 0.5.
        ModParticleEffects.play(player, class_3417.field_14706, cloud, 3, 20.0, 20.0, 0.5, 0.5);
        assertEquals(1, world.sounds.size());
        assertEquals(3, world.particles.stream().distinct().count());
        assertTrue(world.particles.getFirst().endsWith(", 0.5, 0.5"));
        // These four calls name other, pass a null sound and use count 2. other gets 4 × 2 = 8
        // particles, while world keeps its 3 particles and 1 sound even though mob(1, 1) lives in
        // world.
        ModParticleEffects.play(player, mob(1, 1), other, null, cloud, 2, 1, 0, 0, 0);
        ModParticleEffects.play(player, other, null, cloud, 2, 1, 0, 0, 0);
        ModParticleEffects.play(player, mob(1, 1), other, null, cloud, 2, 1, 0, 0, 0, 0.1);
        ModParticleEffects.play(player, other, null, cloud, 2, 1, 0, 0, 0, 0.1);
        assertEquals(List.of(1, 3, 8), List.of(world.sounds.size(), world.particles.size(), other.particles.size()));
    }
}
