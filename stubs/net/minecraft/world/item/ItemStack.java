// Stand-in for Minecraft: an item, a count and data components.
package net.minecraft.world.item;
import java.util.*;
import net.minecraft.core.*;
import net.minecraft.core.component.*;
import net.minecraft.core.registries.*;
import net.minecraft.nbt.*;
import net.minecraft.resources.*;
import net.minecraft.world.item.component.*;
import net.minecraft.world.item.crafting.*;
import net.minecraft.world.item.enchantment.*;
import net.neoforged.neoforge.capabilities.*;
public final class ItemStack {
	public static final ItemStack EMPTY = new ItemStack(null, 0);
	private final Item item;
	private int count;
	private final Map<Object, Object> components = new HashMap<>();
	public ItemStack(Item item) { this(item, 1); }
	public ItemStack(Item item, int count) { this.item = item; this.count = count; }
	public Item getItem() { return item; }
	public boolean isEmpty() { return item == null || count <= 0; }
	public int getCount() { return isEmpty() ? 0 : count; }
	public void setCount(int count) { this.count = count; }
	public int getMaxStackSize() { return isEmpty() ? 64 : item.properties.maxStackSize; }
	public ItemStack copyWithCount(int count) { ItemStack copy = new ItemStack(item, count); copy.components.putAll(components); return isEmpty() ? EMPTY : copy; }
	public static boolean isSameItemSameComponents(ItemStack a, ItemStack b) { return a.item == b.item && a.components.equals(b.components); }
	public boolean has(DataComponentType<?> type) { return components.containsKey(type); }
	public <T> T getOrDefault(DataComponentType<T> type, T fallback) { return (T) components.getOrDefault(type, fallback); }
	public <T> void set(DataComponentType<T> type, T value) { if (value == null) components.remove(type); else components.put(type, value); }
	// Enchantments are kept under their holder.
	public void enchant(Holder<Enchantment> enchantment, int level) { components.put(enchantment, level); }
	public int getEnchantmentLevel(Holder<Enchantment> enchantment) { return (int) components.getOrDefault(enchantment, 0); }
	public <T> T getCapability(ItemCapability<T, Void> capability) { return capability.getCapability(this, null); }
	public int getBurnTime(RecipeType<?> type) { return Items.BURN_TIMES.getOrDefault(item, 0); }
	public ItemStack getCraftingRemainingItem() { return new ItemStack(item.properties.remainder); }
	public Tag saveOptional(HolderLookup.Provider registries) {
		CompoundTag tag = new CompoundTag(), saved = new CompoundTag();
		if (isEmpty()) return tag;
		tag.putString("id", BuiltInRegistries.ITEM.getKey(item).toString());
		tag.putInt("count", count);
		components.forEach((type, value) -> { if (value instanceof CustomData data) saved.put(((DataComponentType<?>) type).name(), data.copyTag()); });
		tag.put("components", saved);
		return tag;
	}
	public static ItemStack parseOptional(HolderLookup.Provider registries, CompoundTag tag) {
		ItemStack stack = new ItemStack(BuiltInRegistries.ITEM.get(ResourceLocation.tryParse(tag.getString("id"))), tag.getInt("count"));
		CompoundTag saved = tag.getCompound("components");
		saved.getAllKeys().forEach(name -> stack.set(new DataComponentType<>(name), new CustomData(saved.getCompound(name))));
		return stack.isEmpty() ? EMPTY : stack;
	}
}
