/*
 * Burn time in a level, and the leftover item after burning, such as a bucket from a lava bucket.
 */
package pellaren.omlib.platform;

import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;

public interface Fuel {

    int burnTime(Level level, ItemStack stack);

    ItemStack remainder(ItemStack stack);
}
