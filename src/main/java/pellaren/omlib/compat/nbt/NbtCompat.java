/*
 * NBT reads that tolerate missing or wrong-typed data. Number reads return the caller's fallback
 * unless a numeric tag sits under the key, and the list and element getters return empty tags
 * instead of failing.
 */
package pellaren.omlib.compat.nbt;

import net.minecraft.nbt.CompoundTag;
import net.minecraft.nbt.ListTag;
import net.minecraft.nbt.Tag;

public final class NbtCompat {

    private NbtCompat() {}

    public static boolean hasNumber(CompoundTag tag, String key) {
        return tag.contains(key, Tag.TAG_ANY_NUMERIC);
    }

    public static boolean getBoolean(CompoundTag tag, String key, boolean fallback) {
        // Any nonzero number reads as true.
        return hasNumber(tag, key) ? tag.getBoolean(key) : fallback;
    }

    public static int getInt(CompoundTag tag, String key, int fallback) {
        return hasNumber(tag, key) ? tag.getInt(key) : fallback;
    }

    public static ListTag getCompoundList(CompoundTag tag, String key) {
        return tag.getList(key, Tag.TAG_COMPOUND);
    }

    /** The element itself, or an empty tag out of range. */
    public static CompoundTag getCompound(ListTag list, int index) {
        return list.getCompound(index);
    }
}
