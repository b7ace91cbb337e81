// Stand-in for Minecraft's EntityAttributes (not Mojang's code).
package net.minecraft;

public final class class_5134 {
    public static final class_2960 field_51577 = class_2960.method_60655("minecraft", "field_51577");
}
