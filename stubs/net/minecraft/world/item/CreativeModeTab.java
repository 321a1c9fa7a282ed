// Stand-in.
package net.minecraft.world.item;
public class CreativeModeTab {
	public static Builder builder() { return new Builder(); }
	public static class Builder {}
}
