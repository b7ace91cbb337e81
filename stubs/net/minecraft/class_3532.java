// Stand-in for Minecraft's MathHelper (not Mojang's code): sine and cosine of radians.
package net.minecraft;

public final class class_3532 {
    public static float method_15374(float radians) {
        return (float) Math.sin(radians);
    }

    public static float method_15362(float radians) {
        return (float) Math.cos(radians);
    }
}
