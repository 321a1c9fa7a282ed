// Stand-in.
package net.minecraft.world.item.component;
import net.minecraft.nbt.*;
public record CustomData(CompoundTag tag) {
	public static final CustomData EMPTY = new CustomData(new CompoundTag());
	public static void set(net.minecraft.core.component.DataComponentType<CustomData> type, net.minecraft.world.item.ItemStack stack, CompoundTag tag) { stack.set(type, tag.isEmpty() ? null : new CustomData(tag.copy())); }
	public CompoundTag copyTag() { return tag.copy(); }
}
