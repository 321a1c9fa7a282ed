// Stand-in.
package com.mojang.serialization;
import java.util.function.*;
public record Codec<A>(Function<A, Object> write, Function<Object, A> read) {
	/**
	 * Passes the Integer through and casts it on read, unlike the real codec, which works through
	 * DynamicOps.
	 */
	public static final Codec<Integer> INT = new Codec<>(v -> v, Integer.class::cast);
	public MapCodec<A> fieldOf(String name) { return new MapCodec<>((a, map) -> map.put(name, write.apply(a)), map -> read.apply(map.get(name))); }
}
