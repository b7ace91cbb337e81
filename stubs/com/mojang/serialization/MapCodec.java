// Stand-in for Mojang's DataFixerUpper codec type (not Mojang's code): only named as a type by the
// mod, which never encodes or decodes with it.
package com.mojang.serialization;

public interface MapCodec<A> {
}
