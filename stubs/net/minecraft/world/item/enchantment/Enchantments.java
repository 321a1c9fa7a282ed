// Stand-in.
package net.minecraft.world.item.enchantment;
import net.minecraft.resources.*;
public final class Enchantments {
	public static final ResourceKey<Enchantment> LOOTING = ResourceKey.create(net.minecraft.core.registries.Registries.ENCHANTMENT, ResourceLocation.withDefaultNamespace("looting"));
}
