package pellaren.omlib.platform.neoforge;

import net.neoforged.neoforge.energy.IEnergyStorage;

import pellaren.omlib.core.energy.EnergyAccess;
import pellaren.omlib.core.energy.EnergyStore;

/**
 * Bridges OMLib's {@link EnergyAccess} to NeoForge's {@link IEnergyStorage} Energy capability. The
 * {@code long} amounts of {@link EnergyAccess} are clamped to the range
 * {@code [0, Integer.MAX_VALUE]} of the capability's {@code int} at this boundary.
 */
public final class NeoForgeEnergyHandler implements IEnergyStorage {

    private final EnergyAccess access;

    public NeoForgeEnergyHandler(final EnergyAccess access) {
        this.access = access;
    }

    /**
     * Example: -5 becomes 0 and 3,000,000,000 becomes 2,147,483,647.
     */
    static int clamp(final long amount) {
        return (int) Math.min(Integer.MAX_VALUE, Math.max(0, amount));
    }

    @Override
    public int receiveEnergy(final int toReceive, final boolean simulate) {
        // The int request widens to long; the result is clamped back to int range.
        return clamp(access.insert(toReceive, simulate));
    }

    @Override
    public int extractEnergy(final int toExtract, final boolean simulate) {
        return clamp(access.extract(toExtract, simulate));
    }

    @Override
    public int getEnergyStored() {
        return clamp(access.getAmount());
    }

    @Override
    public int getMaxEnergyStored() {
        return clamp(access.getCapacity());
    }

    @Override
    public boolean canExtract() {
        // For an EnergyStore the configured rate decides, so an empty store with a positive max
        // extract still reports true.
        if (access instanceof EnergyStore store) {
            return store.getMaxExtract() > 0;
        }
        // Generic access: probe with a simulated 1 FE extraction.
        return access.extract(1, true) > 0;
    }

    @Override
    public boolean canReceive() {
        if (access instanceof EnergyStore store) {
            return store.getMaxInsert() > 0;
        }
        // Generic access always reports true; the actual insert decides how much is taken.
        return true;
    }

}
