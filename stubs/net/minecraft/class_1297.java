// Stand-in for Minecraft's Entity (not Mojang's code).
package net.minecraft;

import java.util.UUID;

public class class_1297 {
    protected final class_1937 world;
    private final UUID uuid = UUID.randomUUID();
    private double x;
    private double y;
    private double z;
    private float yaw;
    private boolean removed;
    private String team;
    protected double[] velocity = {0, 0, 0};

    public class_1297(class_1937 world, double x, double y, double z) {
        this.world = world;
        this.x = x;
        this.y = y;
        this.z = z;
    }

    public enum class_5529 {
        field_26999
    }

    public class_1937 method_37908() {
        return world;
    }

    public class_1937 method_5770() {
        return world;
    }

    public double method_23317() {
        return x;
    }

    public double method_23318() {
        return y;
    }

    public double method_23321() {
        return z;
    }

    /**
     * Every entity here is 0.6 wide and 1.8 tall unless a subclass overrides this, whereas
     * Minecraft takes an entity's size from its entity type.
     */
    protected double width() {
        return 0.6;
    }

    protected double height() {
        return 1.8;
    }

    /** An x within the entity's width, scaled by widthScale, for a particle. */
    public double method_23322(double widthScale) {
        return x + width() * (2 * world.random.nextDouble() - 1) * widthScale;
    }

    public double method_23325(double widthScale) {
        return z + width() * (2 * world.random.nextDouble() - 1) * widthScale;
    }

    public class_2338 method_24515() {
        return new class_2338((int) Math.floor(x), (int) Math.floor(y), (int) Math.floor(z));
    }

    public class_238 method_5829() {
        double half = width() / 2;
        return new class_238(x - half, y, z - half, x + half, y + height(), z + half);
    }

    public double method_5858(class_1297 other) {
        double dx = x - other.x;
        double dy = y - other.y;
        double dz = z - other.z;
        return dx * dx + dy * dy + dz * dz;
    }

    public boolean method_5722(class_1297 other) {
        return team != null && team.equals(other.team);
    }

    public void setTeam(String team) {
        this.team = team;
    }

    public float method_36454() {
        return yaw;
    }

    public class_3419 method_5634() {
        return class_3419.NEUTRAL;
    }

    public UUID method_5667() {
        return uuid;
    }

    public void method_5650(class_5529 reason) {
        removed = true;
    }

    public boolean isRemoved() {
        return removed;
    }

    public double[] getVelocity() {
        return velocity.clone();
    }

    /** Damage dealt on the server; entities that have no health ignore it. */
    public void method_64419(class_1282 source, float amount) {
    }
}
