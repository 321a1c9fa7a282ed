/*
 * Holds one amount that starts at zero and stays between zero and capacity, with separate per-call
 * caps for insert and extract. A simulated call returns the same amount a real one would move,
 * without changing anything.
 */
package pellaren.omlib.core.energy;

/** A call moves at most the rate, the room or the stored amount, and nothing for a negative request. */
public class EnergyStore implements EnergyAccess {

    private final long capacity;
    private final long maxInsert;
    private final long maxExtract;
    private long amount;

    public EnergyStore(long capacity, long maxInsert, long maxExtract) {
        this.capacity = capacity;
        this.maxInsert = maxInsert;
        this.maxExtract = maxExtract;
    }

    @Override
    public long insert(long request, boolean simulate) {
        // Example: capacity 1000, amount 900, maxInsert 400 and request 300 give min(300, min(400,
        // 100)) = 100.
        long moved = Math.max(0, Math.min(request, Math.min(maxInsert, capacity - amount)));
        if (!simulate) amount += moved;
        return moved;
    }

    @Override
    public long extract(long request, boolean simulate) {
        long moved = Math.max(0, Math.min(request, Math.min(maxExtract, amount)));
        if (!simulate) amount -= moved;
        return moved;
    }

    @Override
    public long getAmount() {
        return amount;
    }

    @Override
    public long getCapacity() {
        return capacity;
    }

    public long getMaxInsert() {
        return maxInsert;
    }

    public long getMaxExtract() {
        return maxExtract;
    }
}
