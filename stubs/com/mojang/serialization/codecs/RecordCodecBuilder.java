// Stand-in.
package com.mojang.serialization.codecs;
import com.mojang.serialization.*;
import java.util.*;
import java.util.function.*;
public record RecordCodecBuilder<O, F>(MapCodec<F> codec, Function<O, F> getter) {
	public void write(O value, Map<String, Object> map) { codec.encode(getter.apply(value), map); }
	public F read(Map<String, Object> map) { return codec.decode(map); }
	public static <O> MapCodec<O> mapCodec(Function<Instance<O>, MapCodec<O>> builder) { return builder.apply(new Instance<>()); }
	public static final class Instance<O> {
		/**
		 * Takes only two fields here; the real Instance.group accepts up to sixteen.
		 */
		public <A, B> P2<O, A, B> group(RecordCodecBuilder<O, A> a, RecordCodecBuilder<O, B> b) { return new P2<>(a, b); }
	}
	public record P2<O, A, B>(RecordCodecBuilder<O, A> a, RecordCodecBuilder<O, B> b) {
		public MapCodec<O> apply(Instance<O> instance, BiFunction<A, B, O> factory) {
			return new MapCodec<>((o, map) -> { a.write(o, map); b.write(o, map); }, map -> factory.apply(a.read(map), b.read(map)));
		}
	}
}
