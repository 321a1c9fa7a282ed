package pellaren.omlib.core.item;

import net.minecraft.world.item.ItemStack;

/** The slots a host exposes on one side; the platform's item handler moves items. */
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
