/*
 * Adds tree enchantment effects after a player breaks a block. afterBlockBreak runs only when
 * player.method_31549().field_7477 is false and the block is a class_2465, and then passes the
 * block to log split, chop and timber in that order. Log split and chop spawn replacement items at
 * the broken position and store it in the shared ModUtils.logSplitPos and logSplitWorld, which the
 * player tick mixin later reads to delete listed log items lying in that block. Timber searches
 * the connected logs and leaves with findTree and breaks the logs found, re-running chop and log
 * split on each one when chop is held.
 */
package net.landevia.coolenchants.event;

import java.util.ArrayList;

import net.fabricmc.fabric.api.event.player.PlayerBlockBreakEvents;
import net.landevia.coolenchants.ModUtils;
import net.landevia.coolenchants.enchantment.ModEnchantments;
import net.minecraft.class_1309;
import net.minecraft.class_1542;
import net.minecraft.class_1657;
import net.minecraft.class_1792;
import net.minecraft.class_1799;
import net.minecraft.class_1802;
import net.minecraft.class_1937;
import net.minecraft.class_2246;
import net.minecraft.class_2338;
import net.minecraft.class_2397;
import net.minecraft.class_2465;
import net.minecraft.class_2586;
import net.minecraft.class_2680;
import net.minecraft.class_3218;
import net.minecraft.class_3481;

import org.jetbrains.annotations.Nullable;

public class BlockBreakHandler implements PlayerBlockBreakEvents.After {

    @Override
    public void afterBlockBreak(class_1937 world, class_1657 player, class_2338 pos, class_2680 state, @Nullable class_2586 blockEntity) {
        // Each handler checks its own enchantment, so one break can trigger several of them.
        // Timber runs last, and its calls to chop overwrite the position the earlier two stored.
        if(!player.method_31549().field_7477 && state.method_26204() instanceof class_2465){
            breaksWithLogSplit(world, player, pos, state);
            breaksWithChop(world, player, pos, state);
            breaksWithTimber(world, player, pos, state);
        }
    }

    /**
     * Replaces the log's drop. At CHOP level 1 it drops six of the item paired with one of ten
     * specific blocks; any other level drops sixteen class_1802.field_8600 whatever the log. A
     * level-1 block outside the ten pairs gets nothing extra.
     */
    public void breaksWithChop(class_1937 world, class_1657 player, class_2338 pos, class_2680 state){
        if(ModUtils.isHoldingEnchantedWeapon(player, ModEnchantments.CHOP)){
            // Set before the level check and before the field_9236 tests, so the tick mixin clears
            // listed log items at pos even when nothing replaces them.
            ModUtils.logSplitPos = pos;
            ModUtils.logSplitWorld = world;
            // Example: level 2, or any level but 1, skips this branch and gives 16 field_8600
            // instead of six of a matched item.
            if(ModUtils.getLevel(player.method_59958(), ModEnchantments.CHOP) == 1){
                if(!world.field_9236 && state.method_26204() == class_2246.field_10533){
                    dropSome(world, pos, class_1802.field_8651, 6);
                } else if (!world.field_9236 && state.method_26204() == class_2246.field_10431) {
                    dropSome(world, pos, class_1802.field_8118, 6);
                } else if (!world.field_9236 && state.method_26204() == class_2246.field_10037) {
                    dropSome(world, pos, class_1802.field_8113, 6);
                } else if (!world.field_9236 && state.method_26204() == class_2246.field_10511) {
                    dropSome(world, pos, class_1802.field_8191, 6);
                } else if (!world.field_9236 && state.method_26204() == class_2246.field_10010) {
                    dropSome(world, pos, class_1802.field_8404, 6);
                } else if (!world.field_9236 && state.method_26204() == class_2246.field_37545) {
                    dropSome(world, pos, class_1802.field_37507, 6);
                } else if (!world.field_9236 && state.method_26204() == class_2246.field_10306) {
                    dropSome(world, pos, class_1802.field_8842, 6);
                } else if (!world.field_9236 && state.method_26204() == class_2246.field_42729) {
                    dropSome(world, pos, class_1802.field_42687, 6);
                } else if (!world.field_9236 && state.method_26204() == class_2246.field_22111) {
                    dropSome(world, pos, class_1802.field_22032, 6);
                } else if (!world.field_9236 && state.method_26204() == class_2246.field_22118) {
                    dropSome(world, pos, class_1802.field_22031, 6);
                }
            } else {
                if(!world.field_9236){
                    dropSome(world, pos, class_1802.field_8600, 16);
                }
            }
        }
    }

    /**
     * Only starts the tree search when the broken state passes isWood, which also requires the
     * logs tag on top of the class_2465 check in afterBlockBreak.
     */
    public void breaksWithTimber(class_1937 world, class_1657 player, class_2338 pos, class_2680 state){
        if(ModUtils.isHoldingEnchantedWeapon(player, ModEnchantments.TIMBER) && isWood(state)){
            breakTree(world, pos, player);
        }
    }

    /**
     * Drops two of the item paired with the stripped form of the broken log, found by matching the
     * block's item id against eleven stripped-log names.
     */
    public void breaksWithLogSplit(class_1937 world, class_1657 player, class_2338 pos, class_2680 state){
        if(ModUtils.isHoldingEnchantedWeapon(player, ModEnchantments.LOG_SPLIT) && isWood(state)){
            ModUtils.logSplitPos = pos;
            ModUtils.logSplitWorld = world;
            String[] strippedLogs = {
                    "stripped_oak_log",
                    "stripped_spruce_log",
                    "stripped_birch_log",
                    "stripped_jungle_log",
                    "stripped_acacia_log",
                    "stripped_cherry_log",
                    "stripped_dark_oak_log",
                    "stripped_pale_oak_log",
                    "stripped_mangrove_log",
                    "stripped_crimson_stem",
                    "stripped_warped_stem"
            };
            class_1792 wood = null;
            for(String strippedLog : strippedLogs){
                // item id without the "minecraft:" namespace
                String logId = state.method_26204().method_8389().toString().toLowerCase().substring(10);
                // The names are distinct and only one can equal "stripped_" + logId, so at most
                // one pair of items drops per break.
                if(!strippedLog.equals(logId)){
                    // Example: id minecraft:spruce_log gives logId spruce_log, which matches
                    // stripped_spruce_log and drops two field_8624. A log that is already stripped
                    // gives stripped_stripped_..., which matches nothing, so nothing drops.
                    if(strippedLog.equals("stripped_" + logId)){
                        switch(strippedLog){
                            case "stripped_oak_log"-> wood = class_1802.field_8415;
                            case "stripped_spruce_log"-> wood = class_1802.field_8624;
                            case "stripped_birch_log"-> wood = class_1802.field_8767;
                            case "stripped_jungle_log"-> wood = class_1802.field_8334;
                            case "stripped_acacia_log"-> wood = class_1802.field_8072;
                            case "stripped_cherry_log"-> wood = class_1802.field_42693;
                            case "stripped_dark_oak_log"-> wood = class_1802.field_8808;
                            case "stripped_pale_oak_log"-> wood = class_1802.field_54604;
                            case "stripped_mangrove_log"-> wood = class_1802.field_37515;
                            case "stripped_crimson_stem"-> wood = class_1802.field_21983;
                            case "stripped_warped_stem"-> wood = class_1802.field_21984;
                            default -> wood = null;
                        }
                        // Two separate one-item entities rather than one stack of two, both at the
                        // block centre.
                        dropOne(world, pos, wood);
                        dropOne(world, pos, wood);
                    }
                }
            }
        }
    }

    /**
     * Spawns a one-item stack at the centre of the block; e.g. pos (10, 64, -3) gives (10.5, 64.5,
     * -2.5). world must be a class_3218, or the cast throws ClassCastException.
     */
    public static void dropOne(class_1937 world, class_2338 pos, class_1792 item) {
        class_1799 drop = new class_1799(item, 1);
        double x = pos.method_10263() + 0.5;
        double y = pos.method_10264() + 0.5;
        double z = pos.method_10260() + 0.5;
        class_1542 itemEntity = new class_1542((class_3218) world, x, y, z, drop);
        world.method_8649(itemEntity);
    }

    /**
     * Same as dropOne but as a single stack of amount items, so chop's sixteen field_8600 arrive
     * as one entity.
     */
    public static void dropSome(class_1937 world, class_2338 pos, class_1792 item, int amount) {
        class_1799 drop = new class_1799(item, amount);
        double x = pos.method_10263() + 0.5;
        double y = pos.method_10264() + 0.5;
        double z = pos.method_10260() + 0.5;
        class_1542 itemEntity = new class_1542((class_3218) world, x, y, z, drop);
        world.method_8649(itemEntity);
    }

    // Collects the connected wood blocks; they only count as a tree if leaves were found too.
    private ArrayList<class_2338> findTree(class_1937 world, class_2338 pos, class_1309 user){
        class_2338 currentPos;
        int woodCount = 0;
        int leafCount = 0;
        // woodToBreak gathers found logs, leaves gathers found leaves, total holds every position
        // already queued or processed, and unchecked is a FIFO queue read from index 0.
        ArrayList<class_2338> woodToBreak = new ArrayList<>();
        ArrayList<class_2338> leaves = new ArrayList<>();
        ArrayList<class_2338> total = new ArrayList<>();
        ArrayList<class_2338> unchecked = new ArrayList<>();
        currentPos = pos;
        unchecked.add(currentPos);
        final int timberAmount = (ModUtils.getLevel(user.method_6047(), ModEnchantments.TIMBER)) * 100;
        // The cap is checked only between iterations, and one iteration can add up to 24 leaves,
        // so the count can pass level*100 (100 at level 1). Level 0 gives a cap of 0, the loop
        // never runs, and the result is empty.
        while(!unchecked.isEmpty() && leaves.size() < timberAmount){
            currentPos = unchecked.get(0);
            // The start position is dequeued but never added to woodToBreak; only its wood
            // neighbours are.
            unchecked.removeFirst();
            // The six face neighbours go into total when queued, so each is queued only once.
            if(!total.contains(currentPos.method_10074())){
                if(isWood(world.method_8320(currentPos.method_10074()))){
                    unchecked.add(currentPos.method_10074());
                    woodToBreak.add(currentPos.method_10074());
                    total.add(currentPos.method_10074());
                }
            }
            if(!total.contains(currentPos.method_10084())){
                if(isWood(world.method_8320(currentPos.method_10084()))){
                    unchecked.add(currentPos.method_10084());
                    woodToBreak.add(currentPos.method_10084());
                    total.add(currentPos.method_10084());
                }
            }
            if(!total.contains(currentPos.method_10072())){
                if(isWood(world.method_8320(currentPos.method_10072()))){
                    unchecked.add(currentPos.method_10072());
                    woodToBreak.add(currentPos.method_10072());
                    total.add(currentPos.method_10072());
                }
            }
            if(!total.contains(currentPos.method_10078())){
                if(isWood(world.method_8320(currentPos.method_10078()))){
                    unchecked.add(currentPos.method_10078());
                    woodToBreak.add(currentPos.method_10078());
                    total.add(currentPos.method_10078());
                }
            }
            if(!total.contains(currentPos.method_10067())){
                if(isWood(world.method_8320(currentPos.method_10067()))){
                    unchecked.add(currentPos.method_10067());
                    woodToBreak.add(currentPos.method_10067());
                    total.add(currentPos.method_10067());
                }
            }
            if(!total.contains(currentPos.method_10095())){
                if(isWood(world.method_8320(currentPos.method_10095()))){
                    unchecked.add(currentPos.method_10095());
                    woodToBreak.add(currentPos.method_10095());
                    total.add(currentPos.method_10095());
                }
            }
            // Leaves are queued as well as logs, so the search spreads through leaves too and
            // picks up any log touching them.
            if(!total.contains(currentPos.method_10074())){
                if(isLeaves(world.method_8320(currentPos.method_10074()))){
                    unchecked.add(currentPos.method_10074());
                    leaves.add(currentPos.method_10074());
                    total.add(currentPos.method_10074());
                }
            }
            if(!total.contains(currentPos.method_10084())){
                if(isLeaves(world.method_8320(currentPos.method_10084()))){
                    unchecked.add(currentPos.method_10084());
                    leaves.add(currentPos.method_10084());
                    total.add(currentPos.method_10084());
                }
            }
            if(!total.contains(currentPos.method_10072())){
                if(isLeaves(world.method_8320(currentPos.method_10072()))){
                    unchecked.add(currentPos.method_10072());
                    leaves.add(currentPos.method_10072());
                    total.add(currentPos.method_10072());
                }
            }
            if(!total.contains(currentPos.method_10078())){
                if(isLeaves(world.method_8320(currentPos.method_10078()))){
                    unchecked.add(currentPos.method_10078());
                    leaves.add(currentPos.method_10078());
                    total.add(currentPos.method_10078());
                }
            }
            if(!total.contains(currentPos.method_10067())){
                if(isLeaves(world.method_8320(currentPos.method_10067()))){
                    unchecked.add(currentPos.method_10067());
                    leaves.add(currentPos.method_10067());
                    total.add(currentPos.method_10067());
                }
            }
            if(!total.contains(currentPos.method_10095())){
                if(isLeaves(world.method_8320(currentPos.method_10095()))){
                    unchecked.add(currentPos.method_10095());
                    leaves.add(currentPos.method_10095());
                    total.add(currentPos.method_10095());
                }
            }
            // The diagonal step runs only from log positions; leaves spread to face neighbours
            // only.
            if (isWood(world.method_8320(currentPos))){
                // diagonal neighbours in the two z layers around the block
                for(int dz=-1; dz<=1; dz+=2){
                    for(int dx = -1; dx <=1; dx++){
                        for(int dy=-1; dy<=1; dy++){
                            var diagonalPos = currentPos.method_10069(dx, dy, dz);
                            if(!total.contains(diagonalPos)){
                                if(isWood(world.method_8320(diagonalPos))){
                                    unchecked.add(diagonalPos);
                                    woodToBreak.add(diagonalPos);
                                    total.add(diagonalPos);
                                }
                            }
                            // A diagonal just added as wood is already in total, so this leaf test
                            // skips it.
                            if(!total.contains(diagonalPos)){
                                if(isLeaves(world.method_8320(diagonalPos))){
                                    unchecked.add(diagonalPos);
                                    leaves.add(diagonalPos);
                                    total.add(diagonalPos);
                                }
                            }
                        }
                    }
                }
            }
            // Marking the processed position stops later neighbours from queuing it again.
            total.add(currentPos);
        }
        // If no leaf was reached, for example with a bare column of logs, the list is empty and
        // timber breaks nothing.
        if(leaves.size() > 0){
            return woodToBreak;
        }
        return new ArrayList<>();
    }

    /**
     * Breaks every log from findTree with method_22352(block, true). If the user holds CHOP, it
     * then applies chop and log split to each log as if broken by hand. Each of those calls
     * overwrites logSplitPos, so afterwards only the last log's position is left for the tick
     * cleanup.
     */
    private void breakTree(class_1937 world, class_2338 startPos, class_1309 user){
        ArrayList<class_2338> tree;
        // findTree is evaluated twice: once for the emptiness test and again for the list that gets
        // broken.
        if(!findTree(world, startPos, user).isEmpty()){
            tree = findTree(world, startPos, user);
            for(class_2338 block : tree){
                class_2680 blockState = world.method_8320(block);
                world.method_22352(block, true);
                // The state is read before method_22352 breaks that position.
                // user is cast to class_1657, so it must be a player.
                if(ModUtils.isHoldingEnchantedWeapon((class_1657) user, ModEnchantments.CHOP)){
                    breaksWithChop(world, (class_1657) user, block, blockState);
                    breaksWithLogSplit(world, (class_1657) user, block, blockState);
                }
            }
        }
    }

    private boolean isWood(class_2680 currentState){
        // A block counts as wood only if it is a class_2465 in the logs tag (class_3481.field_15475).
        // Any other class_2465 is ignored.
        return currentState.method_26204() instanceof class_2465 && currentState.method_26164(class_3481.field_15475);
    }
    /**
     * Any class_2397 counts, which is the same class whose decay LeavesBlockMixin replaces.
     */
    private boolean isLeaves(class_2680 currentState){
        return currentState.method_26204() instanceof class_2397;
    }

}
