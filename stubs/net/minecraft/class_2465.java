// Stand-in for Minecraft's PillarBlock (not Mojang's code): logs, stems and stripped logs.
package net.minecraft;

public class class_2465 extends class_2248 {
    public class_2465(String path, class_2498 soundGroup) {
        super(path, soundGroup);
    }
}
