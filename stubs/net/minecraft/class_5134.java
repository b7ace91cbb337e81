// Stand-in for Minecraft's EntityAttributes (not Mojang's code): the attribute the mod reads; a
// living entity has 0 of it unless set.
package net.minecraft;

public final class class_5134 {
    public static final class_2960 field_51577 = class_2960.method_60655("minecraft", "field_51577");

    private class_5134() {
    }
}
