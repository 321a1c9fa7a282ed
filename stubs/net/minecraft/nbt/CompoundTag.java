// Stand-in.
package net.minecraft.nbt;
import java.util.*;
public class CompoundTag implements Tag {
	private final Map<String, Object> values = new LinkedHashMap<>();
	public byte getId() { return TAG_COMPOUND; }
	public CompoundTag copy() { CompoundTag c = new CompoundTag(); values.forEach((k, v) -> c.values.put(k, v instanceof Tag t ? t.copy() : v)); return c; }
	public boolean equals(Object o) { return o instanceof CompoundTag c && values.equals(c.values); }
	public boolean isEmpty() { return values.isEmpty(); }
	public boolean contains(String key) { return values.containsKey(key); }
	/**
	 * Strings and numbers are stored as plain Java values, so only compound and list keys can
	 * match a specific type id; the real tag checks every type id.
	 */
	public boolean contains(String key, int type) { return type == TAG_ANY_NUMERIC ? values.get(key) instanceof Number : values.get(key) instanceof Tag t && t.getId() == type; }
	public void remove(String key) { values.remove(key); }
	public void put(String key, Tag tag) { values.put(key, tag); }
	public void putByte(String key, byte value) { values.put(key, value); }
	public void putBoolean(String key, boolean value) { putByte(key, (byte) (value ? 1 : 0)); }
	public void putInt(String key, int value) { values.put(key, value); }
	public void putString(String key, String value) { values.put(key, value); }
	public byte getByte(String key) { return values.get(key) instanceof Number n ? n.byteValue() : 0; }
	public boolean getBoolean(String key) { return getByte(key) != 0; }
	public int getInt(String key) { return values.get(key) instanceof Number n ? n.intValue() : 0; }
	public String getString(String key) { return values.get(key) instanceof String s ? s : ""; }
	public CompoundTag getCompound(String key) { return values.get(key) instanceof CompoundTag c ? c : new CompoundTag(); }
	public ListTag getList(String key, int type) { return values.get(key) instanceof ListTag l && (l.isEmpty() || l.get(0).getId() == type) ? l : new ListTag(); }
}
