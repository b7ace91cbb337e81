// Stand-in for Fabric Loader's API (not Fabric's code): the sides a class may belong to.
package net.fabricmc.api;

public enum EnvType {
    CLIENT,
    SERVER
}
