/*
 * Keeps one host's owner and its trusted players, keyed by UUID in insertion order, and answers
 * isAdmin for the trust packets. Edits go through add, remove and changeAccess, each returning
 * whether anything changed so callers know when to sync. The profile limits which levels
 * changeAccess can land on. save and load move the owner and the list through a CompoundTag.
 */
package pellaren.omlib.core.security;

import java.util.Collection;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.UUID;

import net.minecraft.nbt.CompoundTag;
import net.minecraft.nbt.ListTag;

import pellaren.omlib.compat.nbt.NbtCompat;

/** A host's owner and trust list. The owner, ADMIN entries and owner-level operators are admins. */
public final class TrustManager {

    private final TrustProfile profile;
    /**
     * Insertion order keeps the screen and the saved list in the order players were added.
     */
    private final Map<UUID, TrustedPlayer> players = new LinkedHashMap<>();
    /**
     * Null until setOwner or a load with an Owner key; with no owner, only operators and ADMIN
     * entries are admins.
     */
    private UUID owner;

    public TrustManager(TrustProfile profile) {
        this.profile = profile;
    }

    public TrustProfile getProfile() {
        return profile;
    }

    public void setOwner(UUID owner) {
        this.owner = owner;
        // The owner can't also stay as a list entry.
        players.remove(owner);
    }

    public boolean isAdmin(PlayerInfo info) {
        TrustedPlayer entry = players.get(info.id());
        return info.ownerOperator() || info.id().equals(owner)
                || entry != null && entry.getAccessLevel() == AccessLevel.ADMIN;
    }

    public Collection<TrustedPlayer> getTrustedPlayers() {
        return Collections.unmodifiableCollection(players.values());
    }

    /** Adds the player at the lowest level. False for the owner or a player already listed. */
    public boolean add(UUID id, String name) {
        if (id.equals(owner) || players.containsKey(id)) return false;
        players.put(id, new TrustedPlayer(id, name, AccessLevel.NONE));
        return true;
    }

    public boolean remove(UUID id) {
        return players.remove(id) != null;
    }

    /** Each unit of delta steps to the next level the profile allows, within NONE..ADMIN. */
    public boolean changeAccess(UUID id, int delta) {
        TrustedPlayer entry = players.get(id);
        if (entry == null) return false;
        AccessLevel[] levels = AccessLevel.values();
        // A delta of 0 runs no steps and returns false. Math.abs of Integer.MIN_VALUE stays
        // negative, so that delta changes nothing either.
        int step = Integer.signum(delta);
        int index = entry.getAccessLevel().ordinal();
        for (int left = Math.abs(delta); left > 0; left--) {
            int next = index + step;
            while (next >= 0 && next < levels.length && !profile.allows(levels[next])) next += step;
            // At either end the rest of delta is dropped, so delta 5 from NONE under FULL ends at
            // ADMIN.
            if (next < 0 || next >= levels.length) break;
            index = next;
        }
        if (levels[index] == entry.getAccessLevel()) return false;
        entry.setAccessLevel(levels[index]);
        return true;
    }

    public CompoundTag save(CompoundTag tag) {
        // No Owner key is written when there is no owner, and load reads its absence back as null.
        if (owner != null) tag.putString("Owner", owner.toString());
        ListTag list = new ListTag();
        for (TrustedPlayer player : players.values()) {
            CompoundTag entry = new CompoundTag();
            entry.putString("Id", player.getUuid().toString());
            entry.putString("Name", player.getName());
            // Stored as the ordinal, so the order of AccessLevel's constants is part of the saved
            // format.
            entry.putInt("Access", player.getAccessLevel().ordinal());
            list.add(entry);
        }
        tag.put("TrustedPlayers", list);
        return tag;
    }

    /** Replaces the owner and the list; a level out of range reads as the nearest one. */
    public void load(CompoundTag tag) {
        // Everything is replaced. An Owner string that isn't a UUID makes fromString throw.
        owner = tag.contains("Owner") ? UUID.fromString(tag.getString("Owner")) : null;
        players.clear();
        AccessLevel[] levels = AccessLevel.values();
        ListTag list = NbtCompat.getCompoundList(tag, "TrustedPlayers");
        for (int i = 0; i < list.size(); i++) {
            CompoundTag entry = NbtCompat.getCompound(list, i);
            UUID id = UUID.fromString(entry.getString("Id"));
            // Access 7 loads as ADMIN, -2 as NONE, and a missing or non-numeric value as NONE.
            // Levels load as stored even where the profile would not allow them.
            int level = Math.max(0, Math.min(levels.length - 1, NbtCompat.getInt(entry, "Access", 0)));
            players.put(id, new TrustedPlayer(id, entry.getString("Name"), levels[level]));
        }
    }
}
