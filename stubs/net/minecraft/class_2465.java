// Stand-in for Minecraft's PillarBlock (not Mojang's code): logs, stems and stripped logs.
package net.minecraft;

import java.util.Set;

public class class_2465 extends class_2248 {
    public class_2465(String path, Set<class_6862<class_2248>> tags) {
        super(path, tags);
    }
}
