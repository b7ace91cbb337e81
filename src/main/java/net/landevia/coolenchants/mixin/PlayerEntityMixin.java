/*
 * Hooks player attacks and ticks. After an attack with STRIKE held, nearby living entities other
 * than the target take knockback and damage scaled by the level. Each server tick uses up the
 * positions the block-break handler left in ModUtils: it removes listed log items at logSplitPos
 * and every item at excavatePos, then clears each position so it is handled once. It also
 * refreshes the shared ModUtils.goldenApple flag every 11 ticks.
 */
package net.landevia.coolenchants.mixin;

import java.util.Iterator;
import java.util.List;
import java.util.Optional;

import net.landevia.coolenchants.ModUtils;
import net.landevia.coolenchants.enchantment.ModEnchantments;
import net.minecraft.class_1282;
import net.minecraft.class_1297;
import net.minecraft.class_1309;
import net.minecraft.class_1531;
import net.minecraft.class_1542;
import net.minecraft.class_1657;
import net.minecraft.class_1799;
import net.minecraft.class_1802;
import net.minecraft.class_1890;
import net.minecraft.class_238;
import net.minecraft.class_3218;
import net.minecraft.class_3417;
import net.minecraft.class_3532;
import net.minecraft.class_5134;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.Unique;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfo;

@Mixin(class_1657.class)
public abstract class PlayerEntityMixin {
    @Unique
    int ticker = 0;
    @Unique
    int goldenAppleTicker = 0;

    @Inject(method = "attack", at = @At("TAIL"))
    public void attack(class_1297 target, CallbackInfo ci) {
        final class_1657 player = (class_1657) (Object) this;
        final class_1799 itemStack = player.method_59958();
        // Uses the item's own damage source when method_64193 returns one, otherwise the player's
        // default source from method_48802.
        class_1282 damageSource = Optional.ofNullable(itemStack.method_7909().method_64193(player))
                .orElse(player.method_48923().method_48802(player));
        if(player != null){
            if(ModUtils.isHoldingEnchantedWeapon(player, ModEnchantments.STRIKE)){
                final int level = ModUtils.getLevel(itemStack, ModEnchantments.STRIKE);
                final float extraDamage = 1.0F + (float) player.method_45325(class_5134.field_51577);
                // Candidates are the living entities in the target's box widened by method_1009(1,
                // 0.25, 1).
                final List<class_1309> list = player.method_37908().method_18467(class_1309.class, target.method_5829().method_1009(1, 0.25, 1));
                Iterator<class_1309> iterator = list.iterator();
                // hit and knock back every other living entity close to the target
                while(true){
                    // This is the loop's only exit: after all candidates are handled it plays the
                    // sound at the player, calls method_7263 and returns.
                    if (!iterator.hasNext()){
                        player.method_37908().method_43128((class_1657)null, player.method_23317(), player.method_23318(), player.method_23321(), class_3417.field_14706, player.method_5634(), 1.0F, 1.0F);
                        player.method_7263();
                        return;
                    }

                    class_1309 livingEntity = iterator.next();
                    // Skips the player, the target, anything method_5722 matches, class_1531
                    // entities whose method_6912 is true, and anything with method_5858 of 9.0 or
                    // more.
                    if (livingEntity != player && livingEntity != target && !player.method_5722(livingEntity)
                            && (!(livingEntity instanceof class_1531) || !((class_1531)livingEntity).method_6912()) && player.method_5858(livingEntity) < 9.0) {
                        // Knockback grows by 1/8 per level; e.g. level 2 gives 0.4 + 0.25 = 0.65.
                        // Its direction comes from the player's yaw converted from degrees to
                        // radians (0.017453292 is π/180).
                        livingEntity.method_6005(0.4F + ((double)level / 8), class_3532.method_15374(player.method_36454() * 0.017453292F), -class_3532.method_15362(player.method_36454() * 0.017453292F));
                        // Example: a field_51577 value of 0.5 at level 2 gives 1.5 + 1.0 = 2.5
                        // damage per entity.
                        livingEntity.method_64419(damageSource, (extraDamage + ((float)level / 2)) );
                        if (player.method_37908() instanceof class_3218) {
                            class_3218 serverWorld = (class_3218)player.method_37908();
                            class_1890.method_60107(serverWorld, livingEntity, damageSource);
                        }
                    }
                }
            }
        }
    }

    @Inject(method = "tick", at = @At("HEAD"))
    public void tick(CallbackInfo info) {
        class_1657 player = ((class_1657) (Object) this);
        if (!player.method_37908().method_8608()) {
            ticker++;
            goldenAppleTicker++;
            // logSplitPos is static and shared, so the first player to tick consumes it for
            // everyone, searching logSplitWorld. Only items passing isLogItem inside that
            // one-block box are removed.
            if (ModUtils.logSplitPos != null) {
                ModUtils.logSplitWorld.method_8390(class_1542.class,
                        new class_238(ModUtils.logSplitPos)
                        , entity -> true).forEach(itemEntity -> {
                    class_1799 itemStack = itemEntity.method_6983();
                    if(isLogItem(itemStack)){
                        itemEntity.method_5650(class_1297.class_5529.field_26999);
                    }
                });
                // Cleared after one pass, so items that land in the box on later ticks are kept.
                ModUtils.logSplitPos = null;
            } if (ModUtils.excavatePos != null){
                // Unlike logSplitPos, this searches the ticking player's own world and removes
                // every item entity in the box, not just logs.
                player.method_37908().method_8390(class_1542.class, new class_238(ModUtils.excavatePos), entity -> true)
                        .forEach(itemEntity -> itemEntity.method_5650(class_1297.class_5529.field_26999));
                ModUtils.excavatePos = null;
            }
            if (ticker > 100) {
                ticker = 0;
            }
            // goldenApple is refreshed when goldenAppleTicker reaches 11, so once every 11 ticks.
            if(goldenAppleTicker > 10){
                // goldenApple is static, so with several players it holds the result of whichever
                // player refreshed it last.
                ModUtils.goldenApple = ModUtils.isHoldingEnchantedWeapon(player, ModEnchantments.GOLDEN_APPLE);
                goldenAppleTicker = 0;
            }
        }
    }
    /**
     * Only these eight items are removed at logSplitPos. Any other drop in the box stays,
     * including items chop or log split spawned that are not among these.
     */
    private boolean isLogItem(class_1799 itemStack) {
        return itemStack.method_7909() == class_1802.field_8583 ||
                itemStack.method_7909() == class_1802.field_8684 ||
                itemStack.method_7909() == class_1802.field_8170 ||
                itemStack.method_7909() == class_1802.field_8125 ||
                itemStack.method_7909() == class_1802.field_8820 ||
                itemStack.method_7909() == class_1802.field_8652 ||
                itemStack.method_7909() == class_1802.field_42692 ||
                itemStack.method_7909() == class_1802.field_37512;
    }
}
