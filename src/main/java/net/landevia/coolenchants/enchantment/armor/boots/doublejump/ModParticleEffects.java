/*
 * Plays an optional sound and spawns a burst of particles around a player. There are six
 * overloads; the simplest one delegates to the two-player client variant. The variants differ in
 * where particles go: the player's own world via method_8406, or a given class_3218 via
 * method_65096 with an optional speed. They also differ in whether the burst centres on a second
 * entity or on the player. Every variant treats 20.0 for yOffset or any velocity as a request for
 * a new random value per particle, drawing from one shared Random.
 */
package net.landevia.coolenchants.enchantment.armor.boots.doublejump;

import io.netty.buffer.Unpooled;

import java.util.Random;

import net.minecraft.class_1309;
import net.minecraft.class_1657;
import net.minecraft.class_1937;
import net.minecraft.class_2394;
import net.minecraft.class_2540;
import net.minecraft.class_3218;
import net.minecraft.class_3414;
import net.minecraft.class_3419;

import org.jetbrains.annotations.Nullable;

public class ModParticleEffects
{
    /**
     * One static generator is shared by every overload and every call, so particle randomness is
     * not reproducible per call.
     */
    private static final Random random = new Random();
    public static void play(class_1657 player, @Nullable class_3414 sound, class_2394 particleType, int total, double yOffset, double xvel, double yvel, double zvel)
    {
        // Passes the player as both the sound source and the entity the particles surround.
        play(player, player, sound, particleType, total, yOffset, xvel, yvel, zvel);
    }

    // A value of 20.0 for yOffset or a velocity means: randomize it for each particle.
    public static void play(class_1657 localPlayer, class_1309 effectPlayer, @Nullable class_3414 sound, class_2394 particleType, int total, double yOffset, double xvel, double yvel, double zvel)
    {
        // The flags are fixed before the loop because the loop overwrites xvel, yvel, zvel and
        // yOffset. Re-testing for 20.0 inside the loop would stop randomizing after the first
        // particle.
        boolean xrand = false;
        boolean yrand = false;
        boolean zrand = false;
        boolean yOffsetRand = false;

        // The test uses exact equality, so 19.99 or 20.01 is used as a fixed velocity for every
        // particle.
        if (xvel == 20.0)
        {
            xrand = true;
        }
        if (yvel == 20.0)
        {
            yrand = true;
        }
        if (zvel == 20.0)
        {
            zrand = true;
        }
        if (yOffset == 20.0)
        {
            yOffsetRand = true;
        }

        // In this variant both the sound and the particles go through localPlayer's world.
        class_1937 world = localPlayer.method_5770();

        // A null sound skips playback; the sound is played at effectPlayer's block position at
        // volume 0.4 and pitch 1. If total is 0 or negative, the sound still plays but no
        // particles spawn.
        if (sound != null)
            world.method_8396(localPlayer, effectPlayer.method_24515(), sound, class_3419.field_15248, 0.4f, 1f);

        for (int i = 0; i < total; i++)
        {
            if (xrand)
            {
                // Each random component is a Gaussian draw scaled by 0.02; for example, a draw of
                // 1.5 gives 0.03 and a draw of -0.5 gives -0.01.
                xvel = random.nextGaussian() * 0.02; // modifies the radius displacement of particles
            }
            if (yrand)
            {
                yvel = random.nextGaussian() * 0.02;
            }
            if (zrand)
            {
                zvel = random.nextGaussian() * 0.02;
            }
            if (yOffsetRand)
            {
                // The random height centres one unit above the base y; for example, a draw of -0.4
                // places the particle 0.6 above effectPlayer's method_23318() value.
                yOffset = random.nextGaussian() + 1; // modifies height of particles
            }
            // The x and z coordinates are recomputed for every particle from effectPlayer's
            // method_23322 and method_23325 with 1.0.
            world.method_8406(particleType, effectPlayer.method_23322(1.0), effectPlayer.method_23318() + yOffset, effectPlayer.method_23325(1.0), xvel, yvel, zvel);
        }

        class_2540 passedData = new class_2540(Unpooled.buffer());

        passedData.method_10797(localPlayer.method_5667());
    }

    /**
     * Particles go through the given world with method_65096, while the sound still plays through
     * localPlayer's own world; the final argument 0f is the speed this variant passes.
     */
    public static void play(class_1657 localPlayer, class_1309 effectPlayer, class_3218 world, @Nullable class_3414 sound, class_2394 particleType, int total, double yOffset, double xvel, double yvel, double zvel)
    {
        boolean xrand = false;
        boolean yrand = false;
        boolean zrand = false;
        boolean yOffsetRand = false;

        if (xvel == 20.0)
        {
            xrand = true;
        }
        if (yvel == 20.0)
        {
            yrand = true;
        }
        if (zvel == 20.0)
        {
            zrand = true;
        }
        if (yOffset == 20.0)
        {
            yOffsetRand = true;
        }

        class_1937 localWorld = localPlayer.method_5770();

        if (sound != null)
            localWorld.method_8396(localPlayer, effectPlayer.method_24515(), sound, class_3419.field_15248, 0.4f, 1f);

        for (int i = 0; i < total; i++)
        {
            if (xrand)
            {
                xvel = random.nextGaussian() * 0.02; // modifies the radius displacement of particles
            }
            if (yrand)
            {
                yvel = random.nextGaussian() * 0.02;
            }
            if (zrand)
            {
                zvel = random.nextGaussian() * 0.02;
            }
            if (yOffsetRand)
            {
                yOffset = random.nextGaussian() + 1; // modifies height of particles
            }
            // A count of 1 per call makes the loop issue total separate calls, so each particle
            // gets its own randomized values rather than sharing one set.
            world.method_65096(particleType, effectPlayer.method_23322(1.0), effectPlayer.method_23318() + yOffset, effectPlayer.method_23325(1.0), 1, xvel, yvel, zvel, 0f);
        }

        class_2540 passedData = new class_2540(Unpooled.buffer());

        passedData.method_10797(localPlayer.method_5667());
    }

    /**
     * Same as the server variant above, but the sound and particles centre on localPlayer instead
     * of a separate entity.
     */
    public static void play(class_1657 localPlayer, class_3218 world, @Nullable class_3414 sound, class_2394 particleType, int total, double yOffset, double xvel, double yvel, double zvel)
    {
        boolean xrand = false;
        boolean yrand = false;
        boolean zrand = false;
        boolean yOffsetRand = false;

        if (xvel == 20.0)
        {
            xrand = true;
        }
        if (yvel == 20.0)
        {
            yrand = true;
        }
        if (zvel == 20.0)
        {
            zrand = true;
        }
        if (yOffset == 20.0)
        {
            yOffsetRand = true;
        }

        class_1937 localWorld = localPlayer.method_5770();

        if (sound != null)
            localWorld.method_8396(localPlayer, localPlayer.method_24515(), sound, class_3419.field_15248, 0.4f, 1f);

        for (int i = 0; i < total; i++)
        {
            if (xrand)
            {
                xvel = random.nextGaussian() * 0.02; // modifies the radius displacement of particles
            }
            if (yrand)
            {
                yvel = random.nextGaussian() * 0.02;
            }
            if (zrand)
            {
                zvel = random.nextGaussian() * 0.02;
            }
            if (yOffsetRand)
            {
                yOffset = random.nextGaussian() + 1; // modifies height of particles
            }
            world.method_65096(particleType, localPlayer.method_23322(1.0), localPlayer.method_23318() + yOffset, localPlayer.method_23325(1.0), 1, xvel, yvel, zvel, 0f);
        }

        class_2540 passedData = new class_2540(Unpooled.buffer());

        passedData.method_10797(localPlayer.method_5667());
    }

    /**
     * Like the two-entity server variant, but the caller's speed replaces the fixed 0f in each
     * method_65096 call.
     */
    public static void play(class_1657 localPlayer, class_1309 effectPlayer, class_3218 world, @Nullable class_3414 sound, class_2394 particleType, int total, double yOffset, double xvel, double yvel, double zvel, double speed)
    {
        boolean xrand = false;
        boolean yrand = false;
        boolean zrand = false;
        boolean yOffsetRand = false;

        if (xvel == 20.0)
        {
            xrand = true;
        }
        if (yvel == 20.0)
        {
            yrand = true;
        }
        if (zvel == 20.0)
        {
            zrand = true;
        }
        if (yOffset == 20.0)
        {
            yOffsetRand = true;
        }

        class_1937 localWorld = localPlayer.method_5770();

        if (sound != null)
            localWorld.method_8396(localPlayer, effectPlayer.method_24515(), sound, class_3419.field_15248, 0.4f, 1f);

        for (int i = 0; i < total; i++)
        {
            if (xrand)
            {
                xvel = random.nextGaussian() * 0.02; // modifies the radius displacement of particles
            }
            if (yrand)
            {
                yvel = random.nextGaussian() * 0.02;
            }
            if (zrand)
            {
                zvel = random.nextGaussian() * 0.02;
            }
            if (yOffsetRand)
            {
                yOffset = random.nextGaussian() + 1; // modifies height of particles
            }
            world.method_65096(particleType, effectPlayer.method_23322(1.0), effectPlayer.method_23318() + yOffset, effectPlayer.method_23325(1.0), 1, xvel, yvel, zvel, speed);
        }

        class_2540 passedData = new class_2540(Unpooled.buffer());

        passedData.method_10797(localPlayer.method_5667());
    }

    /**
     * Combines both changes: the burst centres on localPlayer and the caller's speed is forwarded
     * to every method_65096 call.
     */
    public static void play(class_1657 localPlayer, class_3218 world, @Nullable class_3414 sound, class_2394 particleType, int total, double yOffset, double xvel, double yvel, double zvel, double speed)
    {
        boolean xrand = false;
        boolean yrand = false;
        boolean zrand = false;
        boolean yOffsetRand = false;

        if (xvel == 20.0)
        {
            xrand = true;
        }
        if (yvel == 20.0)
        {
            yrand = true;
        }
        if (zvel == 20.0)
        {
            zrand = true;
        }
        if (yOffset == 20.0)
        {
            yOffsetRand = true;
        }

        class_1937 localWorld = localPlayer.method_5770();

        if (sound != null)
            localWorld.method_8396(localPlayer, localPlayer.method_24515(), sound, class_3419.field_15248, 0.4f, 1f);

        for (int i = 0; i < total; i++)
        {
            if (xrand)
            {
                xvel = random.nextGaussian() * 0.02; // modifies the radius displacement of particles
            }
            if (yrand)
            {
                yvel = random.nextGaussian() * 0.02;
            }
            if (zrand)
            {
                zvel = random.nextGaussian() * 0.02;
            }
            if (yOffsetRand)
            {
                yOffset = random.nextGaussian() + 1; // modifies height of particles
            }
            world.method_65096(particleType, localPlayer.method_23322(1.0), localPlayer.method_23318() + yOffset, localPlayer.method_23325(1.0), 1, xvel, yvel, zvel, speed);
        }

        class_2540 passedData = new class_2540(Unpooled.buffer());

        passedData.method_10797(localPlayer.method_5667());
    }
}
