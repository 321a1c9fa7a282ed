// Stand-in.
package net.minecraft.world.item;
import net.minecraft.core.component.*;
import net.minecraft.nbt.*;
import net.minecraft.world.item.component.*;
import net.minecraft.world.level.block.*;
import net.minecraft.world.level.block.entity.*;
public class BlockItem extends Item {
	public BlockItem(Block block, Properties properties) { super(properties); BY_BLOCK.put(block, this); }
	public static void setBlockEntityData(ItemStack stack, BlockEntityType<?> type, CompoundTag tag) { CustomData.set(DataComponents.BLOCK_ENTITY_DATA, stack, tag); }
}
