// Stand-in.
package net.minecraft.commands;
public class Commands {
	public static final int LEVEL_OWNERS = 4;
}
