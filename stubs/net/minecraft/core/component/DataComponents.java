// Stand-in.
package net.minecraft.core.component;
public final class DataComponents {
	public static final DataComponentType<net.minecraft.world.item.component.CustomData> CUSTOM_DATA = new DataComponentType<>("minecraft:custom_data"), BLOCK_ENTITY_DATA = new DataComponentType<>("minecraft:block_entity_data");
}
