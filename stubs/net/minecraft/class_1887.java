// Stand-in for Minecraft's Enchantment (not Mojang's code).
package net.minecraft;

public record class_1887(class_2960 id, String description, int maxLevel) {
    @Override
    public String toString() {
        return id.toString();
    }
}
