// Stand-in.
package net.minecraft.world.item;
public class BlockItem extends Item {
	private BlockItem() { super(null); }
	/**
	 * Type unused; Minecraft stores its id too.
	 */
	public static void setBlockEntityData(ItemStack stack, net.minecraft.world.level.block.entity.BlockEntityType<?> type, net.minecraft.nbt.CompoundTag tag) { net.minecraft.world.item.component.CustomData.set(net.minecraft.core.component.DataComponents.BLOCK_ENTITY_DATA, stack, tag); }
}
