// Stand-in for Minecraft's LivingEntity (not Mojang's code).
package net.minecraft;

import java.util.EnumMap;
import java.util.HashMap;
import java.util.Map;

public class class_1309 extends class_1297 {
    private static final class_1799 EMPTY = new class_1799(class_1802.get("air"), 0);

    private final Map<class_1304, class_1799> equipment = new EnumMap<>(class_1304.class);
    private final Map<class_2960, Double> attributes = new HashMap<>();
    private float health = 20.0F;

    public class_1309(class_1937 world, double x, double y, double z) {
        super(world, x, y, z);
    }

    public class_1799 method_6118(class_1304 slot) {
        return equipment.getOrDefault(slot, EMPTY);
    }

    public void equip(class_1304 slot, class_1799 stack) {
        equipment.put(slot, stack);
    }

    public class_1799 method_6047() {
        return method_6118(class_1304.field_6173);
    }

    public double method_45325(class_2960 attribute) {
        return attributes.getOrDefault(attribute, 0.0);
    }

    public void setAttribute(class_2960 attribute, double value) {
        attributes.put(attribute, value);
    }

    public float getHealth() {
        return health;
    }

    @Override
    public void method_64419(class_1282 source, float amount) {
        // Health just drops by the full amount, with no armour or invulnerability, and can fall
        // below zero, whereas Minecraft keeps health from going under zero.
        health -= amount;
    }

    /** Pushed away from the direction (x, z) with the given strength, and up by it. */
    public void method_6005(double strength, double x, double z) {
        double length = Math.sqrt(x * x + z * z);
        velocity = new double[] {
                velocity[0] / 2 - x / length * strength,
                Math.min(0.4, velocity[1] / 2 + strength),
                velocity[2] / 2 - z / length * strength
        };
    }

    public DamageSources method_48923() {
        return new DamageSources();
    }

    /** The damage sources of this entity's world. */
    public static final class DamageSources {
        public class_1282 method_48802(class_1657 player) {
            return new class_1282("player", player);
        }
    }
}
