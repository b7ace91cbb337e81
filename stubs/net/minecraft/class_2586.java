// Stand-in for Minecraft's BlockEntity (not Mojang's code): only passed on by the mod; the
// stand-in's blocks have none.
package net.minecraft;

public class class_2586 {
}
