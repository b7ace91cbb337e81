// Stand-in for Fabric Loader's API (not Fabric's code): the main entry point type.
package net.fabricmc.api;

public interface ModInitializer {
    void onInitialize();
}
