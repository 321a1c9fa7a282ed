/*
 * Wraps a block's MapCodec; callers reach it through codec(), as the test's Furnace does.
 */
package pellaren.omlib.compat;

import com.mojang.serialization.MapCodec;

public record BlockCodec<T>(MapCodec<T> codec) {
}
