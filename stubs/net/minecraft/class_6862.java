// Stand-in for Minecraft's TagKey (not Mojang's code): the name of a set of blocks or items.
package net.minecraft;

public record class_6862<T>(String id) {
}
