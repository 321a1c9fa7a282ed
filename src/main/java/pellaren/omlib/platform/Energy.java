package pellaren.omlib.platform;

import net.minecraft.core.BlockPos;
import net.minecraft.core.Direction;
import net.minecraft.world.Container;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;

import pellaren.omlib.core.energy.EnergyStore;

/** Energy moved between OMLib stores and the platform's energy items and blocks; each returns what moved. */
public interface Energy {

    boolean isBattery(ItemStack stack);

    long dischargeItem(Container container, int slot, EnergyStore target, long maxAmount);

    long pushToBlock(Level level, BlockPos pos, Direction side, EnergyStore source, long maxAmount);
}
