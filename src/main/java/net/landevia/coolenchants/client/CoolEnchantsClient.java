/*
 * Client-only Fabric entry point whose onInitializeClient hook has no body, so it sets up nothing.
 */
package net.landevia.coolenchants.client;

import net.fabricmc.api.ClientModInitializer;
import net.fabricmc.api.EnvType;
import net.fabricmc.api.Environment;

@Environment(EnvType.CLIENT)
public class CoolEnchantsClient implements ClientModInitializer {

    @Override
    public void onInitializeClient() {
    }
}
