// Stand-in for Minecraft's block state Property (not Mojang's code): a named property with a type.
package net.minecraft;

public record class_2769<T extends Comparable<T>>(String name, Class<T> type) {
    @Override
    public String toString() {
        return name;
    }
}
