// Stand-in for Minecraft's World (not Mojang's code): block states by position (air where unset)
// and entities; the sounds played and particles added are recorded so they can be read back, in
// place of the sound engine and the renderer.
package net.minecraft;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Random;
import java.util.function.Predicate;

public class class_1937 {
    public final boolean field_9236;
    final Random random = new Random();
    private final class_5455 registryManager;
    private final Map<class_2338, class_2680> blocks = new HashMap<>();
    private final List<class_1297> entities = new ArrayList<>();
    public final List<String> sounds = new ArrayList<>();
    public final List<String> particles = new ArrayList<>();

    public class_1937(boolean isClient, class_5455 registryManager) {
        this.field_9236 = isClient;
        this.registryManager = registryManager;
    }

    public boolean method_8608() {
        return field_9236;
    }

    public class_5455 method_30349() {
        return registryManager;
    }

    public class_2680 method_8320(class_2338 pos) {
        return blocks.getOrDefault(pos, class_2246.AIR.method_9564());
    }

    public void setBlockState(class_2338 pos, class_2680 state) {
        if (state.method_26204() == class_2246.AIR) {
            blocks.remove(pos);
        } else {
            blocks.put(pos, state);
        }
    }

    /** Breaks the block at pos, dropping its item when drop is set; false when it was air. */
    public boolean method_22352(class_2338 pos, boolean drop) {
        class_2680 state = method_8320(pos);
        if (state.method_26204() == class_2246.AIR) {
            return false;
        }
        if (drop) {
            class_2248.method_9497(state, this, pos);
        }
        setBlockState(pos, class_2246.AIR.method_9564());
        return true;
    }

    public boolean method_8650(class_2338 pos, boolean move) {
        // Always reports success and ignores move, whereas Minecraft returns whether the block
        // state actually changed.
        setBlockState(pos, class_2246.AIR.method_9564());
        return true;
    }

    public boolean method_8649(class_1297 entity) {
        entities.add(entity);
        return true;
    }

    public <T extends class_1297> List<T> method_8390(Class<T> type, class_238 box, Predicate<? super T> predicate) {
        List<T> found = new ArrayList<>();
        for (class_1297 entity : entities) {
            if (type.isInstance(entity) && !entity.isRemoved() && entity.method_5829().intersects(box)
                    && predicate.test(type.cast(entity))) {
                found.add(type.cast(entity));
            }
        }
        return found;
    }

    public <T extends class_1297> List<T> method_18467(Class<T> type, class_238 box) {
        return method_8390(type, box, entity -> true);
    }

    /** The nearest player within maxDistance (any distance when negative); creative players are skipped when ignoreCreative is set. */
    public class_1657 method_18459(double x, double y, double z, double maxDistance, boolean ignoreCreative) {
        class_1657 nearest = null;
        double best = Double.MAX_VALUE;
        for (class_1657 player : players()) {
            // Only creative players are skipped, whereas Minecraft's check on ignoreCreative also
            // leaves out spectators.
            if (ignoreCreative && player.method_31549().field_7477) {
                continue;
            }
            double dx = player.method_23317() - x;
            double dy = player.method_23318() - y;
            double dz = player.method_23321() - z;
            double distance = dx * dx + dy * dy + dz * dz;
            if ((maxDistance < 0 || distance < maxDistance * maxDistance) && distance < best) {
                nearest = player;
                best = distance;
            }
        }
        return nearest;
    }

    public void method_43128(class_1657 except, double x, double y, double z, class_3414 sound, class_3419 category, float volume, float pitch) {
        // Each sound is recorded whatever the except player, volume or pitch, whereas Minecraft
        // does not send the sound to the excepted player.
        sounds.add(sound + " " + category + " at " + x + ", " + y + ", " + z);
    }

    public void method_8396(class_1657 except, class_2338 pos, class_3414 sound, class_3419 category, float volume, float pitch) {
        method_43128(except, pos.x() + 0.5, pos.y() + 0.5, pos.z() + 0.5, sound, category, volume, pitch);
    }

    public void method_8406(class_2394 effect, double x, double y, double z, double vx, double vy, double vz) {
        // Particles are recorded on the server side too, whereas Minecraft's world adds particles
        // only on the client and does nothing for this call on a server.
        particles.add(effect + " at " + x + ", " + y + ", " + z + " moving " + vx + ", " + vy + ", " + vz);
    }

    public List<class_1657> players() {
        return entities.stream().filter(e -> e instanceof class_1657 && !e.isRemoved()).map(e -> (class_1657) e).toList();
    }
}
