// Stand-in: aimedAt is what the crosshair is on.
package net.minecraft.world.entity.player;
import com.mojang.authlib.*;
import net.minecraft.network.chat.*;
import net.minecraft.world.*;
import net.minecraft.world.item.*;
import net.minecraft.world.phys.*;
public class Player extends net.minecraft.world.entity.Entity {
	private final GameProfile profile;
	private final ItemStack[] hands = {ItemStack.EMPTY, ItemStack.EMPTY};
	public net.minecraft.world.inventory.AbstractContainerMenu containerMenu;
	public HitResult.Type aimedAt = HitResult.Type.MISS;
	public int permissionLevel;
	public boolean creative, shiftKeyDown;
	public Component actionBar;
	public Player(net.minecraft.world.level.Level level, GameProfile profile) { super(null, level); this.profile = profile; uuid = profile.getId(); }
	public GameProfile getGameProfile() { return profile; }
	/**
	 * Makes a fresh Inventory on each call, unlike Minecraft, which keeps one per player.
	 */
	public Inventory getInventory() { return new Inventory(this); }
	public ItemStack getItemInHand(InteractionHand hand) { return hands[hand.ordinal()]; }
	public void setItemInHand(InteractionHand hand, ItemStack stack) { hands[hand.ordinal()] = stack; }
	public boolean isShiftKeyDown() { return shiftKeyDown; }
	public boolean hasPermissions(int level) { return permissionLevel >= level; }
	public boolean canUseGameMasterBlocks() { return creative && hasPermissions(2); }
	/**
	 * Only stores the message here and ignores onActionBar.
	 */
	public void displayClientMessage(Component message, boolean onActionBar) { actionBar = message; }
}
