// Stand-in for Minecraft's SoundEvents (not Mojang's code): the sound the mod plays.
package net.minecraft;

public final class class_3417 {
    public static final class_3414 field_14706 = new class_3414(class_2960.method_60655("minecraft", "entity.player.attack.sweep"));
}
