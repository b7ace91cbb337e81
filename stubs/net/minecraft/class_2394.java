// Stand-in for Minecraft's ParticleEffect (not Mojang's code): a particle type's id.
package net.minecraft;

public record class_2394(class_2960 id) {
    @Override
    public String toString() {
        return id.toString();
    }
}
