/*
 * Touching Game.REGISTRIES runs the launch first. Each of the eight enchantment keys must then
 * resolve to an entry whose id equals key.method_29177(), and class_2397 must expose shouldDecay.
 */
package net.landevia.coolenchants;

import static org.junit.jupiter.api.Assertions.*;

import java.util.List;

import net.landevia.coolenchants.enchantment.ModEnchantments;
import net.minecraft.class_1887;
import net.minecraft.class_2397;
import net.minecraft.class_2680;
import net.minecraft.class_5321;

import org.junit.jupiter.api.Test;

class LoadTest {
    @Test
    void allEnchantmentsFoundAndMixinsApplied() throws Exception {
        for (class_5321<class_1887> key : List.of(ModEnchantments.CHOP, ModEnchantments.LOG_SPLIT, ModEnchantments.TIMBER,
                ModEnchantments.GOLDEN_APPLE, ModEnchantments.DEFORESTATION, ModEnchantments.APPLESEED,
                ModEnchantments.BRANCHES, ModEnchantments.STRIKE)) {
            assertEquals(key.method_29177(), ModUtils.entry(Game.REGISTRIES, key).value().id());
        }
        // getMethod throws NoSuchMethodException instead of returning null. A missing shouldDecay
        // therefore fails the test through the declared throws Exception.
        assertNotNull(class_2397.class.getMethod("shouldDecay", class_2680.class));
    }
}
