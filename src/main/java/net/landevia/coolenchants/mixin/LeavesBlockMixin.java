/*
 * Replaces the decay method of class_2397 so that the enchantments held by the nearest player
 * within 50 blocks shape what a decaying leaf drops. shouldDecay selects which leaves decay.
 * method_9514 then drops the usual items unless that player holds DEFORESTATION, adds chance drops
 * for APPLESEED, GOLDEN_APPLE and BRANCHES, and removes the block.
 */
package net.landevia.coolenchants.mixin;

import java.util.Objects;

import net.landevia.coolenchants.ModUtils;
import net.landevia.coolenchants.enchantment.ModEnchantments;
import net.landevia.coolenchants.event.BlockBreakHandler;
import net.minecraft.class_1657;
import net.minecraft.class_1802;
import net.minecraft.class_2248;
import net.minecraft.class_2338;
import net.minecraft.class_2397;
import net.minecraft.class_2680;
import net.minecraft.class_3218;
import net.minecraft.class_5819;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.Overwrite;

@Mixin(class_2397.class)
public class LeavesBlockMixin {
    @Overwrite
    public void method_9514(class_2680 state, class_3218 world, class_2338 pos, class_5819 random) {
        if(shouldDecay(state) ) {
            // The player is the nearest one within 50 blocks of the leaf, who is not necessarily
            // the one who cut the tree. With no player in range, the leaf drops only through
            // method_9497.
            if(world.method_18459(pos.method_10263(), pos.method_10264(),pos.method_10260(),50.0, true) != null){
                class_1657 player = Objects.requireNonNull(world.method_18459(pos.method_10263(), pos.method_10264(),pos.method_10260(),50.0, true));
                if(!ModUtils.isHoldingEnchantedWeaponInEitherHand(player, ModEnchantments.DEFORESTATION)){
                    class_2248.method_9497(state,world,pos);
                }
                if(ModUtils.isHoldingEnchantedWeaponInEitherHand(player, ModEnchantments.APPLESEED)){
                    // If method_43058 returns a uniform value in [0, 1), these thresholds give
                    // about 30% apples, 5% field_8463 and 80% field_8600 per leaf.
                    if(random.method_43058() > 0.7){
                        BlockBreakHandler.dropOne(world, pos, class_1802.field_8279);
                    }
                }
                if(ModUtils.isHoldingEnchantedWeaponInEitherHand(player, ModEnchantments.GOLDEN_APPLE)){
                    if(random.method_43058() > 0.95){
                        BlockBreakHandler.dropOne(world, pos, class_1802.field_8463);
                    }
                }
                if(ModUtils.isHoldingEnchantedWeaponInEitherHand(player, ModEnchantments.BRANCHES)){
                    if(random.method_43058() > 0.2){
                        BlockBreakHandler.dropOne(world, pos, class_1802.field_8600);
                    }
                }
            } else {
                class_2248.method_9497(state,world,pos);
            }
            // Reached for every decaying leaf, with or without a player, so a leaf that passes
            // shouldDecay is always removed.
            world.method_8650(pos, false);
        }
    }

    public boolean shouldDecay(class_2680 state) {
        return !state.method_11654(class_2397.field_11200) && state.method_11654(class_2397.field_11199) == 7;
    }

}
