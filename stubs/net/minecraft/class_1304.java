// Stand-in for Minecraft's EquipmentSlot (not Mojang's code): the two hands.
package net.minecraft;

public enum class_1304 {
    field_6173,
    field_6171
}
