/*
 * Platform-neutral energy moves: checking whether an item holds energy, draining a container
 * slot's item into an EnergyStore, and pushing from an EnergyStore into a block's side, each with
 * a maxAmount limit.
 */
package pellaren.omlib.platform;

import net.minecraft.core.BlockPos;
import net.minecraft.core.Direction;
import net.minecraft.world.Container;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;

import pellaren.omlib.core.energy.EnergyStore;

/** Each call returns the energy moved. */
public interface Energy {

    boolean isBattery(ItemStack stack);

    long dischargeItem(Container container, int slot, EnergyStore target, long maxAmount);

    long pushToBlock(Level level, BlockPos pos, Direction side, EnergyStore source, long maxAmount);
}
