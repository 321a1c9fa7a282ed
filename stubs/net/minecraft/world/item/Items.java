// Stand-in.
package net.minecraft.world.item;
import java.util.*;
import net.minecraft.core.*;
import net.minecraft.core.registries.*;
import net.minecraft.resources.*;
public final class Items {
	public static final Item BUCKET = register("bucket", new Item(new Item.Properties()));
	public static final Item LAVA_BUCKET = register("lava_bucket", new Item(new Item.Properties().craftRemainder(BUCKET)));
	public static final Item COAL = register("coal", new Item(new Item.Properties()));
	static final Map<Item, Integer> BURN_TIMES = Map.of(COAL, 1600, LAVA_BUCKET, 20000);
	private static Item register(String name, Item item) { return Registry.register(BuiltInRegistries.ITEM, ResourceLocation.withDefaultNamespace(name), item); }
}
