// Stand-in for Minecraft's ArmorStandEntity (not Mojang's code).
package net.minecraft;

public class class_1531 extends class_1309 {
    private final boolean marker;

    public class_1531(class_1937 world, double x, double y, double z, boolean marker) {
        super(world, x, y, z);
        this.marker = marker;
    }

    public boolean method_6912() {
        return marker;
    }
}
