// Stand-in for Minecraft's ItemStack (not Mojang's code): an item, a count and its enchantments.
package net.minecraft;

public class class_1799 {
    private final class_1792 item;
    private final int count;
    private final class_9304 enchantments = new class_9304();

    public class_1799(class_1792 item, int count) {
        this.item = item;
        this.count = count;
    }

    public class_1792 method_7909() {
        return item;
    }

    public class_9304 method_58657() {
        return enchantments;
    }

    public int getCount() {
        return count;
    }

    /** Adds an enchantment as an anvil or enchanting table would. */
    public class_1799 addEnchantment(class_6880<class_1887> enchantment, int level) {
        enchantments.add(enchantment, level);
        return this;
    }

    @Override
    public String toString() {
        return count + " " + item;
    }
}
