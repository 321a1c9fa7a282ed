package pellaren.omlib.platform;

import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;

public interface Fuel {

    /** 0 for an empty stack or one that is not fuel. */
    int burnTime(Level level, ItemStack stack);

    ItemStack remainder(ItemStack stack);
}
