package pellaren.omlib.core.energy;

/** Energy that can be moved in and out; each call returns the amount moved. */
public interface EnergyAccess {

    long insert(long amount, boolean simulate);

    long extract(long amount, boolean simulate);

    long getAmount();

    long getCapacity();
}
