// Stand-in for Minecraft's DynamicRegistryManager (not Mojang's code): holds the enchantment
// registry, filled from every data/<namespace>/enchantment/<id>.json in a class path folder.
package net.minecraft;

import com.google.gson.Gson;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.Reader;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.Enumeration;
import java.util.List;
import java.util.stream.Stream;

public class class_5455 {
    private final class_2378<class_1887> enchantments = new class_2378<>();

    public class_5455() {
        try {
            Enumeration<URL> roots = class_5455.class.getClassLoader().getResources("data");
            while (roots.hasMoreElements()) {
                load(Path.of(roots.nextElement().toURI()));
            }
        } catch (Exception e) {
            throw new IllegalStateException("could not read the enchantment data", e);
        }
    }

    @SuppressWarnings("unchecked")
    public <E> class_2378<E> method_30530(class_5321<? extends class_2378<? extends E>> key) {
        // Only the enchantment registry exists in this stub, so every other key throws;
        // Minecraft's manager holds many registries.
        if (!key.equals(class_7924.field_41265)) {
            throw new IllegalStateException("Missing registry: " + key);
        }
        return (class_2378<E>) enchantments;
    }

    private void load(Path data) throws IOException {
        List<Path> files;
        try (Stream<Path> walk = Files.walk(data, 3)) {
            files = walk.filter(file -> file.toString().endsWith(".json")
                    && file.getParent().getFileName().toString().equals("enchantment")).toList();
        }
        for (Path file : files) {
            String namespace = file.getParent().getParent().getFileName().toString();
            String name = file.getFileName().toString();
            class_2960 id = class_2960.method_60655(namespace, name.substring(0, name.length() - ".json".length()));
            try (InputStream in = Files.newInputStream(file); Reader reader = new InputStreamReader(in, StandardCharsets.UTF_8)) {
                // Only the translation key and max_level are read here; Minecraft decodes the
                // whole enchantment definition through its codec.
                JsonObject json = new Gson().fromJson(reader, JsonObject.class);
                JsonElement description = json.getAsJsonObject("description").get("translate");
                class_2378.method_10230(enchantments, id, new class_1887(id, description.getAsString(), json.get("max_level").getAsInt()));
            }
        }
    }
}
