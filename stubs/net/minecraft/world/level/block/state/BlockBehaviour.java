// Stand-in.
package net.minecraft.world.level.block.state;
import net.minecraft.core.*;
import net.minecraft.world.level.*;
import net.minecraft.world.level.block.*;
public abstract class BlockBehaviour {
	protected BlockBehaviour(Properties properties) {}
	protected static <B extends Block> com.mojang.serialization.codecs.RecordCodecBuilder<B, Properties> propertiesCodec() { return new com.mojang.serialization.MapCodec<Properties>((properties, map) -> {}, map -> Properties.of()).forGetter(block -> null); }
	protected void neighborChanged(BlockState state, Level level, BlockPos pos, Block neighbourBlock, BlockPos neighbourPos, boolean movedByPiston) {}
	/**
	 * Always 15 here; Minecraft works it out from the block's shape.
	 */
	protected int getLightBlock(BlockState state, BlockGetter level, BlockPos pos) { return 15; }
	public static class Properties {
		public static Properties of() { return new Properties(); }
	}
}
