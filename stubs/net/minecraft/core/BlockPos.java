// Stand-in for Minecraft.
package net.minecraft.core;
public record BlockPos(int x, int y, int z) {
	public BlockPos relative(Direction side, int distance) { return new BlockPos(x + side.x * distance, y + side.y * distance, z + side.z * distance); }
}
