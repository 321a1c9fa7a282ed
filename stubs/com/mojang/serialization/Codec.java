// Stand-in for DataFixerUpper: a codec turns a value into plain data and back.
package com.mojang.serialization;
import java.util.function.*;
public interface Codec<A> {
	Codec<Boolean> BOOL = of(v -> v, Boolean.class::cast);
	Codec<Integer> INT = of(v -> v, Integer.class::cast);
	Codec<String> STRING = of(v -> v, String.class::cast);
	Object write(A value);
	A read(Object data);
	static <A> Codec<A> of(Function<A, Object> write, Function<Object, A> read) {
		return new Codec<>() {
			public Object write(A value) { return write.apply(value); }
			public A read(Object data) { return read.apply(data); }
		};
	}
	default <B> Codec<B> xmap(Function<A, B> to, Function<B, A> from) { return of(b -> write(from.apply(b)), d -> to.apply(read(d))); }
	default MapCodec<A> fieldOf(String name) { return MapCodec.of((a, map) -> map.put(name, write(a)), map -> read(map.get(name))); }
}
