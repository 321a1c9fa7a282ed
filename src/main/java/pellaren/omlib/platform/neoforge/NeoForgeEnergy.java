/*
 * Implements the platform Energy operations with NeoForge energy capabilities. It recognises
 * battery items, drains a battery in a container slot into an EnergyStore, and pushes energy from
 * an EnergyStore into a neighbouring block. Each transfer simulates first and then commits only
 * the amount the other side took, with long amounts clamped to int at the capability boundary.
 */
package pellaren.omlib.platform.neoforge;

import net.minecraft.core.BlockPos;
import net.minecraft.core.Direction;
import net.minecraft.world.Container;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;
import net.neoforged.neoforge.capabilities.Capabilities;
import net.neoforged.neoforge.energy.IEnergyStorage;

import pellaren.omlib.core.energy.EnergyStore;
import pellaren.omlib.platform.Energy;

public final class NeoForgeEnergy implements Energy {

    @Override
    public boolean isBattery(final ItemStack stack) {
        if (stack.isEmpty()) {
            return false;
        }

        final IEnergyStorage storage = stack.getCapability(Capabilities.EnergyStorage.ITEM);
        // Only items whose storage allows extraction count as batteries.
        return storage != null && storage.canExtract();
    }

    @Override
    public long dischargeItem(final Container container, final int slot, final EnergyStore target, final long maxAmount) {
        final ItemStack stack = container.getItem(slot);
        final IEnergyStorage battery = stack.isEmpty() ? null : stack.getCapability(Capabilities.EnergyStorage.ITEM);
        if (battery == null) {
            return 0;
        }

        // Example: the battery could give 500 and the target accepts 200, so only 200 is really
        // extracted and then inserted.
        final long offered = battery.extractEnergy(NeoForgeEnergyHandler.clamp(maxAmount), true);
        final long accepted = target.insert(offered, true);
        final int extracted = battery.extractEnergy(NeoForgeEnergyHandler.clamp(accepted), false);
        target.insert(extracted, false);
        if (extracted > 0) {
            container.setChanged();
        }
        return extracted;
    }

    @Override
    public long pushToBlock(final Level level, final BlockPos pos, final Direction side, final EnergyStore source, final long maxAmount) {
        // Unloaded positions are skipped before any capability lookup.
        if (!level.isLoaded(pos)) {
            return 0;
        }

        final IEnergyStorage target = level.getCapability(Capabilities.EnergyStorage.BLOCK, pos, side);
        if (target == null) {
            return 0;
        }

        final long offered = source.extract(maxAmount, true);
        // Example: the source offers 300 of a 1000 request and the target takes 120 for real, so
        // exactly 120 is then removed from the source.
        final int accepted = target.receiveEnergy(NeoForgeEnergyHandler.clamp(offered), false);
        source.extract(accepted, false);
        return accepted;
    }

}
