package net.landevia.coolenchants;

import net.fabricmc.api.ModInitializer;
import net.fabricmc.fabric.api.event.player.PlayerBlockBreakEvents;
import net.landevia.coolenchants.enchantment.ModEnchantments;
import net.landevia.coolenchants.event.BlockBreakHandler;

/**
 * Main entry point: registers the mod's enchantments and its block-break handler.
 */
public class CoolEnchants implements ModInitializer {

    @Override
    public void onInitialize() {
        ModEnchantments.registerModEnchantments();
        PlayerBlockBreakEvents.AFTER.register(new BlockBreakHandler());
    }
}
