// Stand-in for Minecraft's PlayerEntity (not Mojang's code).
package net.minecraft;

public class class_1657 extends class_1309 {
    public static final class_2960 ATTACK_DAMAGE = class_2960.method_60655("minecraft", "attack_damage");
    private static final class_2394 SWEEP_ATTACK = new class_2394(class_2960.method_60655("minecraft", "sweep_attack"));

    private final Abilities abilities = new Abilities();

    public class_1657(class_1937 world, double x, double y, double z) {
        super(world, x, y, z);
        setAttribute(ATTACK_DAMAGE, 1.0);
    }

    public static final class Abilities {
        public boolean field_7477;
    }

    public Abilities method_31549() {
        return abilities;
    }

    public class_1799 method_59958() {
        return method_6047();
    }

    @Override
    public class_3419 method_5634() {
        return class_3419.field_15248;
    }

    public void tick() {
        // Movement, hunger and the rest are not modelled; mods hook this tick.
    }

    public void attack(class_1297 target) {
        // Deals exactly the attack damage attribute, without the cooldown, critical hits, sweeps
        // or knockback of Minecraft's player attack.
        target.method_64419(method_48923().method_48802(this), (float) method_45325(ATTACK_DAMAGE));
    }

    public void method_7263() {
        if (world instanceof class_3218 server) {
            server.method_65096(SWEEP_ATTACK, method_23317(), method_23318() + height() / 2, method_23321(), 1, 0, 0, 0, 0);
        }
    }
}
