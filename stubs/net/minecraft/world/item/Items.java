// Stand-in.
package net.minecraft.world.item;
import java.util.*;
public final class Items {
	public static final Item BUCKET = register("bucket", new Item(new Item.Properties()));
	public static final Item LAVA_BUCKET = register("lava_bucket", new Item(new Item.Properties().craftRemainder(BUCKET)));
	public static final Item COAL = register("coal", new Item(new Item.Properties()));
	static final Map<Item, Integer> BURN_TIMES = Map.of(COAL, 1600, LAVA_BUCKET, 20000);
	private static Item register(String name, Item item) { return net.minecraft.core.Registry.register(net.minecraft.core.registries.BuiltInRegistries.ITEM, net.minecraft.resources.ResourceLocation.withDefaultNamespace(name), item); }
}
