/*
 * Lets a block entity expose item and energy access per side, so each face can offer different
 * storage or no energy.
 */
package pellaren.omlib.blockentity;

import net.minecraft.core.Direction;

import org.jetbrains.annotations.Nullable;

import pellaren.omlib.core.energy.EnergyAccess;
import pellaren.omlib.core.item.ItemAccess;

public interface TransferHost {

    ItemAccess getItemAccess(Direction side);

    /** Null when that side has no energy. */
    @Nullable
    EnergyAccess getEnergyAccess(Direction side);
}
