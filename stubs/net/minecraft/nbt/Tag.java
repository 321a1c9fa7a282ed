// Stand-in.
package net.minecraft.nbt;
public interface Tag {
	int TAG_COMPOUND = 10, TAG_ANY_NUMERIC = 99;
	byte getId();
	Tag copy();
}
