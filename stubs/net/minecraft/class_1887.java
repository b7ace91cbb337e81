// Stand-in for Minecraft's Enchantment (not Mojang's code): one enchantment read from a data file,
// printed as its id.
package net.minecraft;

public record class_1887(class_2960 id, String description, int maxLevel) {
    @Override
    public String toString() {
        return id.toString();
    }
}
