package pellaren.omlib.platform;

import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;

/** Furnace fuel values. */
public interface Fuel {

    /** 0 for an empty stack or one that is not fuel. */
    int burnTime(Level level, ItemStack stack);

    /** What is left after the stack burns, such as the bucket of a lava bucket. */
    ItemStack remainder(ItemStack stack);
}
