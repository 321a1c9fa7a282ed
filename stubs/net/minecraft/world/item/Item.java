// Stand-in for Minecraft.
package net.minecraft.world.item;
import java.util.*;
import net.minecraft.core.*;
import net.minecraft.world.*;
import net.minecraft.world.entity.player.*;
import net.minecraft.world.level.*;
import net.minecraft.world.level.block.*;
import net.minecraft.world.phys.*;
public class Item {
	public static final Map<Block, Item> BY_BLOCK = new HashMap<>();
	final Properties properties;
	public Item(Properties properties) { this.properties = properties; }
	public boolean isFoil(ItemStack stack) { return false; }
	public InteractionResultHolder<ItemStack> use(Level level, Player player, InteractionHand hand) { return InteractionResultHolder.pass(player.getItemInHand(hand)); }
	// Looks up to five blocks from the player's eyes the way they face.
	protected static HitResult getPlayerPOVHitResult(Level level, Player player, ClipContext.Fluid fluid) {
		for (int i = 1; i <= 5; i++) if (!level.getBlockState(player.eyes.relative(player.facing, i)).isAir()) return new HitResult(HitResult.Type.BLOCK);
		return new HitResult(HitResult.Type.MISS);
	}
	public static class Properties {
		int maxStackSize = 64;
		Item remainder;
		public Properties stacksTo(int size) { maxStackSize = size; return this; }
		public Properties craftRemainder(Item item) { remainder = item; return this; }
	}
}
