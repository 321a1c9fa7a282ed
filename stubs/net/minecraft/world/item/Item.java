// Stand-in.
package net.minecraft.world.item;
import net.minecraft.world.*;
import net.minecraft.world.entity.player.*;
import net.minecraft.world.level.*;
import net.minecraft.world.phys.*;
public class Item {
	final Properties properties;
	public Item(Properties properties) { this.properties = properties; }
	public boolean isFoil(ItemStack stack) { return false; }
	public InteractionResultHolder<ItemStack> use(Level level, Player player, InteractionHand hand) { return InteractionResultHolder.pass(player.getItemInHand(hand)); }
	/**
	 * Ignores level and fluid, and builds a hit of whatever type aimedAt holds.
	 */
	protected static HitResult getPlayerPOVHitResult(Level level, Player player, ClipContext.Fluid fluid) { return new HitResult(player.aimedAt); }
	public static class Properties {
		Item remainder;
		public Properties craftRemainder(Item item) { remainder = item; return this; }
	}
}
