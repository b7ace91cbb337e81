// Stand-in for Minecraft's MinecraftClient (not Mojang's code).
package net.minecraft;

public final class class_310 {
    private static final class_310 INSTANCE = new class_310();

    public final Options field_1690 = new Options();
    public final Mouse field_1729 = new Mouse();

    /**
     * Always returns one eagerly built client in this stub, while Minecraft's returns the instance
     * its constructor set.
     */
    public static class_310 method_1551() {
        return INSTANCE;
    }

    public static final class Options {
        public final KeyBinding field_1832 = new KeyBinding();
        public final KeyBinding field_1904 = new KeyBinding();
        public final KeyBinding field_1903 = new KeyBinding();
        public final KeyBinding field_1867 = new KeyBinding();
    }

    public static final class KeyBinding {
        private boolean pressed;

        public boolean method_1434() {
            return pressed;
        }

        public void setPressed(boolean pressed) {
            this.pressed = pressed;
        }
    }

    public static final class Mouse {
        private boolean left;
        private boolean right;

        public boolean method_1608() {
            return left;
        }

        public boolean method_35707() {
            return right;
        }

        public void setButtons(boolean left, boolean right) {
            this.left = left;
            this.right = right;
        }
    }
}
