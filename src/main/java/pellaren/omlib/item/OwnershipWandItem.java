/*
 * Item that keeps a per-stack spreading flag, which a player toggles by sneaking and using it
 * while aimed at no block. The flag lives in the stack's custom data. Only players allowed to use
 * game master blocks can change it, and others get a message instead. The item always renders with
 * the enchantment glint.
 */
package pellaren.omlib.item;

import net.minecraft.network.chat.Component;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.InteractionResultHolder;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.ClipContext;
import net.minecraft.world.level.Level;
import net.minecraft.world.phys.HitResult;

import pellaren.omlib.compat.VersionCompat;
import pellaren.omlib.compat.nbt.NbtCompat;

public class OwnershipWandItem extends Item {

    /**
     * The key is present only when spreading is off, so a stack with no custom data counts as
     * spreading.
     */
    private static final String NO_SPREAD = "OwnershipWandNoSpread";

    public OwnershipWandItem(final Properties properties) {
        super(properties);
    }

    public static boolean isSpreading(final ItemStack stack) {
        return !NbtCompat.getBoolean(VersionCompat.getCustomData(stack), NO_SPREAD, false);
    }

    public static void setSpreading(final ItemStack stack, final boolean spreading) {
        VersionCompat.updateCustomData(stack, tag -> {
            if (spreading) {
                tag.remove(NO_SPREAD);
            } else {
                tag.putBoolean(NO_SPREAD, true);
            }
        });
    }

    public static boolean mayUse(final Player player) {
        return player.canUseGameMasterBlocks();
    }

    @Override
    public boolean isFoil(final ItemStack stack) {
        return true;
    }

    @Override
    public InteractionResultHolder<ItemStack> use(final Level level, final Player player, final InteractionHand hand) {
        final ItemStack stack = player.getItemInHand(hand);

        if (toggleSpreading(level, player, stack)) {
            return InteractionResultHolder.sidedSuccess(stack, level.isClientSide());
        }

        return super.use(level, player, hand);
    }

    private boolean toggleSpreading(final Level level, final Player player, final ItemStack stack) {
        // A MISS hit result, computed while ignoring fluids, means the player is not looking at a
        // block within reach.
        if (player.isShiftKeyDown() && getPlayerPOVHitResult(level, player, ClipContext.Fluid.NONE).getType() == HitResult.Type.MISS) {
            // The client changes nothing here. The flag change and the message happen on the
            // server only.
            if (!level.isClientSide()) {
                if (mayUse(player)) {
                    final boolean spreading = !isSpreading(stack);
                    setSpreading(stack, spreading);
                    player.displayClientMessage(Component.translatable("message.omlib.wand." + (spreading ? "spread_on" : "spread_off")), true);
                } else {
                    player.displayClientMessage(Component.translatable("message.omlib.wand.game_masters_only"), true);
                }
            }

            // Reached on both sides and whether or not permission was granted, so use() reports
            // success and the parent use() is skipped.
            return true;
        }

        return false;
    }

}
