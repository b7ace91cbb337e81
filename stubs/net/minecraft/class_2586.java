// Stand-in for Minecraft's BlockEntity (not Mojang's code).
package net.minecraft;

public class class_2586 {
}
