// Stand-in.
package net.minecraft.core.registries;
import net.minecraft.core.*;
import net.minecraft.resources.*;
import net.minecraft.world.item.*;
import net.minecraft.world.item.enchantment.*;
public final class Registries {
	public static final ResourceKey<Registry<Item>> ITEM = BuiltInRegistries.ITEM.key();
	public static final ResourceKey<Registry<Enchantment>> ENCHANTMENT = BuiltInRegistries.ENCHANTMENT.key();
}
