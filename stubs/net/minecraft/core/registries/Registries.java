// Stand-in.
package net.minecraft.core.registries;
import net.minecraft.core.*;
import net.minecraft.resources.*;
public final class Registries {
	public static final ResourceKey<Registry<net.minecraft.world.item.Item>> ITEM = BuiltInRegistries.ITEM.key();
	public static final ResourceKey<Registry<net.minecraft.world.item.enchantment.Enchantment>> ENCHANTMENT = BuiltInRegistries.ENCHANTMENT.key();
}
