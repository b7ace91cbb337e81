// Stand-in for Minecraft's Random (not Mojang's code): doubles in [0, 1).
package net.minecraft;

@FunctionalInterface
public interface class_5819 {
    double method_43058();

    static class_5819 create(long seed) {
        return new java.util.Random(seed)::nextDouble;
    }
}
