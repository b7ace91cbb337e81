// Stand-in for Minecraft's ServerWorld (not Mojang's code): the server's side of a world, which
// ticks its players, random-ticks blocks and breaks blocks for players as the game's server does.
package net.minecraft;

import net.fabricmc.fabric.api.event.player.PlayerBlockBreakEvents;

public class class_3218 extends class_1937 {
    public class_3218(class_5455 registryManager) {
        super(false, registryManager);
    }

    public int method_65096(class_2394 effect, double x, double y, double z, int count, double dx, double dy, double dz, double speed) {
        for (int i = 0; i < count; i++) {
            particles.add(effect + " at " + x + ", " + y + ", " + z + " spread " + dx + ", " + dy + ", " + dz + " speed " + speed);
        }
        return count;
    }

    /** One server tick of every player in this world. */
    public void tickPlayers() {
        for (class_1657 player : players()) {
            player.tick();
        }
    }

    /** A random tick of the block at pos. */
    public void randomTick(class_2338 pos, class_5819 random) {
        class_2680 state = method_8320(pos);
        state.method_26204().method_9514(state, this, pos, random);
    }

    /** A player breaks the block at pos: no drop in creative, then the AFTER event; false on air. */
    public boolean breakBlockAsPlayer(class_1657 player, class_2338 pos) {
        class_2680 state = method_8320(pos);
        if (!method_22352(pos, !player.method_31549().field_7477)) {
            return false;
        }
        PlayerBlockBreakEvents.AFTER.invoker().afterBlockBreak(this, player, pos, state, null);
        return true;
    }
}
