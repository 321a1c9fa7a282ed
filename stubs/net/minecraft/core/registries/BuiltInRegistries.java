// Stand-in.
package net.minecraft.core.registries;
import net.minecraft.core.*;
import net.minecraft.resources.*;
import net.minecraft.world.item.enchantment.*;
public final class BuiltInRegistries {
	public static final Registry<net.minecraft.world.item.Item> ITEM = new Registry<>("item");
	public static final Registry<net.minecraft.world.inventory.MenuType<?>> MENU = new Registry<>("menu");
	/**
	 * Enchantments sit in this fixed built-in registry; Minecraft loads them from data packs
	 * instead.
	 */
	public static final Registry<Enchantment> ENCHANTMENT = new Registry<>("enchantment");
	public static final HolderLookup.Provider ACCESS = new HolderLookup.Provider() {
		public <T> Registry<T> lookupOrThrow(ResourceKey<? extends Registry<? extends T>> key) { return (Registry<T>) java.util.stream.Stream.of(ITEM, MENU, ENCHANTMENT).filter(r -> r.key().equals(key)).findFirst().orElseThrow(); }
	};
	static { Registry.register(ENCHANTMENT, ResourceLocation.withDefaultNamespace("looting"), new Enchantment(3)); }
}
