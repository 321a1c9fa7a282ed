// Stand-in.
package net.minecraft.core;
import java.util.*;
import net.minecraft.resources.*;
public record Registry<T>(ResourceKey<Registry<T>> key, Map<ResourceLocation, T> byId, Map<T, ResourceLocation> ids) {
	public Registry(String name) { this(new ResourceKey<>(null, ResourceLocation.withDefaultNamespace(name)), new HashMap<>(), new HashMap<>()); }
	public T get(ResourceLocation id) { return byId.get(id); }
	public ResourceLocation getKey(T value) { return ids.get(value); }
	/**
	 * Throws NullPointerException for an unknown key; the real registry throws
	 * IllegalStateException.
	 */
	public Holder<T> getOrThrow(ResourceKey<T> key) { return new Holder<>(Objects.requireNonNull(get(key.location()))); }
	public static <V, T extends V> T register(Registry<V> registry, ResourceLocation id, T value) { registry.byId.put(id, value); registry.ids.put(value, id); return value; }
}
