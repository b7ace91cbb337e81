// Stand-in for Minecraft's Item (not Mojang's code): an item with an id, printed as that id.
package net.minecraft;

public class class_1792 {
    private final class_2960 id;

    public class_1792(class_2960 id) {
        this.id = id;
    }

    /** The damage source this item deals with; plain items have none of their own. */
    public class_1282 method_64193(class_1309 user) {
        return null;
    }

    @Override
    public String toString() {
        return id.toString();
    }
}
