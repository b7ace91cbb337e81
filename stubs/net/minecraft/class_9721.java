// Stand-in for Minecraft's EnchantmentEntityEffect (not Mojang's code): only named as a type by the mod.
package net.minecraft;

public interface class_9721 {
}
