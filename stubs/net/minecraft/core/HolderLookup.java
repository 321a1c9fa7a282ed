// Stand-in.
package net.minecraft.core;
public interface HolderLookup {
	interface Provider { <T> Registry<T> lookupOrThrow(net.minecraft.resources.ResourceKey<? extends Registry<? extends T>> key); }
}
