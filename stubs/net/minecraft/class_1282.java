// Stand-in for Minecraft's DamageSource (not Mojang's code): the kind of damage and who dealt it.
package net.minecraft;

public record class_1282(String type, class_1297 attacker) {
}
