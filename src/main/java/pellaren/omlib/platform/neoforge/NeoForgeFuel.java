/*
 * Supplies smelting burn times and crafting remainders for fuel stacks, returning 0 or an empty
 * stack for empty input.
 */
package pellaren.omlib.platform.neoforge;

import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.crafting.RecipeType;
import net.minecraft.world.level.Level;

import pellaren.omlib.platform.Fuel;

/** NeoForge fuel backed by {@link ItemStack#getBurnTime(RecipeType)} and crafting remainders. */
public final class NeoForgeFuel implements Fuel {

    @Override
    public int burnTime(final Level level, final ItemStack stack) {
        if (stack.isEmpty()) {
            return 0;
        }
        // Burn time is looked up for the smelting recipe type and is never returned below 0.
        return Math.max(0, stack.getBurnTime(RecipeType.SMELTING));
    }

    @Override
    public ItemStack remainder(final ItemStack stack) {
        return stack.isEmpty() ? ItemStack.EMPTY : stack.getCraftingRemainingItem();
    }

}
