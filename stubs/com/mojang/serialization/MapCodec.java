// Stand-in for DataFixerUpper: a map codec writes a value's fields into a map and reads them back.
package com.mojang.serialization;
import com.mojang.serialization.codecs.*;
import java.util.*;
import java.util.function.*;
public abstract class MapCodec<A> {
	public abstract void encode(A value, Map<String, Object> map);
	public abstract A decode(Map<String, Object> map);
	public static <A> MapCodec<A> of(BiConsumer<A, Map<String, Object>> encode, Function<Map<String, Object>, A> decode) {
		return new MapCodec<>() {
			public void encode(A value, Map<String, Object> map) { encode.accept(value, map); }
			public A decode(Map<String, Object> map) { return decode.apply(map); }
		};
	}
	public <O> RecordCodecBuilder<O, A> forGetter(Function<O, A> getter) { return new RecordCodecBuilder<>(this, getter); }
}
