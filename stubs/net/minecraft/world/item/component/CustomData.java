// Stand-in.
package net.minecraft.world.item.component;
import net.minecraft.core.component.*;
import net.minecraft.nbt.*;
import net.minecraft.world.item.*;
public record CustomData(CompoundTag tag) {
	public static final CustomData EMPTY = new CustomData(new CompoundTag());
	public static void set(DataComponentType<CustomData> type, ItemStack stack, CompoundTag tag) { stack.set(type, tag.isEmpty() ? null : new CustomData(tag.copy())); }
	public CompoundTag copyTag() { return tag.copy(); }
}
