/*
 * Adapts an ItemAccess to NeoForge's IItemHandler so item capabilities can read and change a
 * host's slots. Every write replaces the slot through setStack with a new stack rather than
 * changing the stored one.
 */
package pellaren.omlib.platform.neoforge;

import net.minecraft.world.item.ItemStack;
import net.neoforged.neoforge.items.IItemHandler;

import pellaren.omlib.core.item.ItemAccess;

/** Insert merges up to the slot's limit and returns the rest; extract takes up to the amount. */
public final class NeoForgeItemHandler implements IItemHandler {

    private final ItemAccess access;

    public NeoForgeItemHandler(final ItemAccess access) {
        this.access = access;
    }

    @Override
    public int getSlots() {
        return access.getSlots();
    }

    @Override
    public ItemStack getStackInSlot(final int slot) {
        return access.getStack(slot);
    }

    @Override
    public ItemStack insertItem(final int slot, final ItemStack stack, final boolean simulate) {
        final ItemStack current = access.getStack(slot);
        // A refused stack comes back whole and unchanged; an empty slot accepts any valid item.
        if (stack.isEmpty() || !access.isValid(slot, stack)
                || !current.isEmpty() && !ItemStack.isSameItemSameComponents(current, stack)) {
            return stack;
        }
        // A limit of 64, coal's maximum of 64 and 60 already held leave room 4; room goes negative
        // when the slot holds more than the limit.
        final int room = Math.min(getSlotLimit(slot), stack.getMaxStackSize()) - current.getCount();
        final int moved = Math.max(0, Math.min(room, stack.getCount()));
        if (moved > 0 && !simulate) {
            // The new stack copies the incoming one's item and components, so an empty slot takes
            // them from stack.
            access.setStack(slot, stack.copyWithCount(current.getCount() + moved));
        }
        return stack.copyWithCount(stack.getCount() - moved);
    }

    @Override
    public ItemStack extractItem(final int slot, final int amount, final boolean simulate) {
        final ItemStack current = access.getStack(slot);
        final int moved = Math.min(amount, current.getCount());
        // Non-positive amounts and empty slots yield EMPTY without touching the slot.
        if (moved <= 0) {
            return ItemStack.EMPTY;
        }
        if (!simulate) {
            access.setStack(slot, current.copyWithCount(current.getCount() - moved));
        }
        return current.copyWithCount(moved);
    }

    @Override
    public int getSlotLimit(final int slot) {
        return access.getSlotLimit(slot);
    }

    @Override
    public boolean isItemValid(final int slot, final ItemStack stack) {
        return access.isValid(slot, stack);
    }
}
