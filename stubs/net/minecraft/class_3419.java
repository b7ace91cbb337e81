// Stand-in for Minecraft's SoundCategory (not Mojang's code): players' sounds and other creatures'.
package net.minecraft;

public enum class_3419 {
    field_15248,
    NEUTRAL
}
