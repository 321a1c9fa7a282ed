package pellaren.omlib.platform;

import net.minecraft.core.BlockPos;
import net.minecraft.core.Direction;
import net.minecraft.world.Container;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;

import pellaren.omlib.core.energy.EnergyStore;

/** Energy moved between OMLib stores and the platform's energy items and blocks. */
public interface Energy {

    boolean isBattery(ItemStack stack);

    /** Moves up to maxAmount from the battery in slot into target; returns what moved. */
    long dischargeItem(Container container, int slot, EnergyStore target, long maxAmount);

    /** Moves up to maxAmount from source into the block at pos, through its side; returns what moved. */
    long pushToBlock(Level level, BlockPos pos, Direction side, EnergyStore source, long maxAmount);
}
