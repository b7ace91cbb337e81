// Stand-in for Mojang's DataFixerUpper codec type (not Mojang's code).
package com.mojang.serialization;

public interface MapCodec<A> {
}
