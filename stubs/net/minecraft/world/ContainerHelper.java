// Stand-in.
package net.minecraft.world;
import net.minecraft.core.*;
import net.minecraft.nbt.*;
import net.minecraft.world.item.*;
public class ContainerHelper {
	public static void saveAllItems(CompoundTag tag, NonNullList<ItemStack> items, HolderLookup.Provider registries) {
		ListTag list = new ListTag();
		for (int slot = 0; slot < items.size(); slot++) if (!items.get(slot).isEmpty()) {
			list.add(items.get(slot).saveOptional(registries));
			((CompoundTag) list.get(list.size() - 1)).putByte("Slot", (byte) slot);
		}
		tag.put("Items", list);
	}
	public static void loadAllItems(CompoundTag tag, NonNullList<ItemStack> items, HolderLookup.Provider registries) {
		for (Tag entry : tag.getList("Items", Tag.TAG_COMPOUND)) {
			int slot = ((CompoundTag) entry).getByte("Slot") & 255;
			if (slot < items.size()) items.set(slot, ItemStack.parseOptional(registries, (CompoundTag) entry));
		}
	}
}
