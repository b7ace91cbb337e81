// Stand-in for Fabric Loader (not Fabric's code): reads fabric.mod.json, applies its mixin configs
// with the real Mixin library on the client side, calls the main then the client entry points,
// then starts the game class named on the command line (the example).
package net.fabricmc.loader.standin;

import com.google.gson.Gson;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.io.InputStreamReader;
import java.io.Reader;
import java.lang.reflect.Method;
import java.nio.charset.StandardCharsets;
import java.util.Arrays;

import org.spongepowered.asm.launch.MixinBootstrap;
import org.spongepowered.asm.mixin.MixinEnvironment;
import org.spongepowered.asm.mixin.Mixins;
import org.spongepowered.asm.mixin.transformer.IMixinTransformer;

public final class Launcher {
    private static IMixinTransformer transformer;
    private static boolean settingUp;
    private static boolean launched;
    private static JsonObject modJson;

    private Launcher() {
    }

    public static void main(String[] args) throws Exception {
        launch();
        Class<?> game = Class.forName(args[0], true, loader());
        game.getMethod("main", String[].class).invoke(null, (Object) Arrays.copyOfRange(args, 1, args.length));
    }

    /** Runs the mod's entry points once: main, then client. */
    public static synchronized void launch() throws Exception {
        if (launched) {
            return;
        }
        launched = true;
        JsonObject entrypoints = modJson().getAsJsonObject("entrypoints");
        run(entrypoints, "main", "onInitialize");
        run(entrypoints, "client", "onInitializeClient");
    }

    static GameClassLoader loader() {
        if (ClassLoader.getSystemClassLoader() instanceof GameClassLoader loader) {
            return loader;
        }
        throw new IllegalStateException("start with -Djava.system.class.loader=" + GameClassLoader.class.getName());
    }

    static synchronized byte[] transform(String name, byte[] bytes) {
        if (transformer == null) {
            if (settingUp) {
                return bytes;
            }
            setUpMixin();
        }
        return transformer.transformClassBytes(name, name, bytes);
    }

    private static void run(JsonObject entrypoints, String type, String method) throws Exception {
        if (entrypoints == null || !entrypoints.has(type)) {
            return;
        }
        // Each entry must be a plain string here; Fabric Loader also accepts objects that name a
        // language adapter and a value.
        for (JsonElement entry : entrypoints.getAsJsonArray(type)) {
            Class<?> cls = Class.forName(entry.getAsString(), true, loader());
            Object instance = cls.getDeclaredConstructor().newInstance();
            cls.getMethod(method).invoke(instance);
        }
    }

    /** fabric.mod.json, read once. */
    private static synchronized JsonObject modJson() throws Exception {
        if (modJson != null) {
            return modJson;
        }
        try (Reader reader = new InputStreamReader(loader().getResourceAsStream("fabric.mod.json"), StandardCharsets.UTF_8)) {
            modJson = new Gson().fromJson(reader, JsonObject.class);
            return modJson;
        }
    }

    private static void setUpMixin() {
        settingUp = true;
        try {
            System.setProperty("mixin.service", MixinService.class.getName());
            MixinBootstrap.init();
            // Config entries must be strings here; Fabric Loader also accepts objects with an
            // environment and applies those on that side only.
            for (JsonElement config : modJson().getAsJsonArray("mixins")) {
                Mixins.addConfiguration(config.getAsString());
            }
            MixinEnvironment.getDefaultEnvironment().setSide(MixinEnvironment.Side.CLIENT);
            Method gotoPhase = MixinEnvironment.class.getDeclaredMethod("gotoPhase", MixinEnvironment.Phase.class);
            gotoPhase.setAccessible(true);
            gotoPhase.invoke(null, MixinEnvironment.Phase.INIT);
            gotoPhase.invoke(null, MixinEnvironment.Phase.DEFAULT);
            transformer = MixinService.transformerFactory.createTransformer();
        } catch (Exception e) {
            throw new IllegalStateException("could not apply the mod's mixins", e);
        } finally {
            settingUp = false;
        }
    }
}
