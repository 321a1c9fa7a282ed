// Stand-in.
package net.minecraft.world.item;
import net.minecraft.core.*;
import net.minecraft.core.component.*;
import net.minecraft.core.registries.*;
import net.minecraft.nbt.*;
import net.minecraft.world.item.component.*;
public final class ItemStack {
	public static final ItemStack EMPTY = new ItemStack(null, 0);
	private final Item item;
	private int count;
	private CompoundTag components = new CompoundTag();
	public ItemStack(Item item) { this(item, 1); }
	public ItemStack(Item item, int count) { this.item = item; this.count = count; }
	public Item getItem() { return item; }
	public boolean isEmpty() { return item == null || count <= 0; }
	public int getCount() { return isEmpty() ? 0 : count; }
	public void setCount(int count) { this.count = count; }
	/**
	 * Fixed at 64 for every item; Minecraft reads each item's own limit.
	 */
	public int getMaxStackSize() { return 64; }
	public ItemStack copyWithCount(int count) { ItemStack copy = new ItemStack(item, count); copy.components = components.copy(); return copy.isEmpty() ? EMPTY : copy; }
	public static boolean isSameItemSameComponents(ItemStack a, ItemStack b) { return a.item == b.item && a.components.equals(b.components); }
	public boolean has(DataComponentType<?> type) { return components.contains(type.name()); }
	/**
	 * Any component read here comes back as CustomData, whatever its type.
	 */
	public <T> T getOrDefault(DataComponentType<T> type, T fallback) { return has(type) ? (T) new CustomData(components.getCompound(type.name())) : fallback; }
	public <T> void set(DataComponentType<T> type, T value) { if (value == null) components.remove(type.name()); else components.put(type.name(), ((CustomData) value).tag()); }
	public void enchant(Holder<net.minecraft.world.item.enchantment.Enchantment> enchantment, int level) { components.putInt(enchantment.toString(), level); }
	public <T> T getCapability(net.neoforged.neoforge.capabilities.ItemCapability<T, Void> capability) { return capability.getCapability(this, null); }
	/**
	 * Ignores the recipe type; only coal and lava bucket have burn times, all else gives 0.
	 */
	public int getBurnTime(net.minecraft.world.item.crafting.RecipeType<?> type) { return Items.BURN_TIMES.getOrDefault(item, 0); }
	public ItemStack getCraftingRemainingItem() { return new ItemStack(item.properties.remainder); }
	public Tag saveOptional(HolderLookup.Provider registries) {
		CompoundTag tag = new CompoundTag();
		if (isEmpty()) return tag;
		tag.putString("id", BuiltInRegistries.ITEM.getKey(item).toString());
		tag.putInt("count", count);
		tag.put("components", components.copy());
		return tag;
	}
	public static ItemStack parseOptional(HolderLookup.Provider registries, CompoundTag tag) {
		ItemStack stack = new ItemStack(BuiltInRegistries.ITEM.get(net.minecraft.resources.ResourceLocation.tryParse(tag.getString("id"))), tag.getInt("count"));
		stack.components = tag.getCompound("components").copy();
		return stack.isEmpty() ? EMPTY : stack;
	}
}
