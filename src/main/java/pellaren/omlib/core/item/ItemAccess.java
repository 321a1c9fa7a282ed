/*
 * Slot-indexed item storage that a host exposes; unless overridden, each slot holds 64 and takes
 * any item.
 */
package pellaren.omlib.core.item;

import net.minecraft.world.item.ItemStack;

public interface ItemAccess {

    int getSlots();

    ItemStack getStack(int slot);

    void setStack(int slot, ItemStack stack);

    default int getSlotLimit(int slot) {
        return 64;
    }

    default boolean isValid(int slot, ItemStack stack) {
        return true;
    }
}
