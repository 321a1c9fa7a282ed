package pellaren.omlib.compat;

import com.mojang.serialization.MapCodec;

/** Holds the map codec of a {@link CompatEntityBlock}; built by its codecOf helpers. */
public record BlockCodec<T>(MapCodec<T> codec) {
}
