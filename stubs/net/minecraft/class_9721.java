// Stand-in for Minecraft's EnchantmentEntityEffect (not Mojang's code).
package net.minecraft;

public interface class_9721 {
}
