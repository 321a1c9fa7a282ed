// Stand-in.
package net.minecraft.world.level.block.state;
import com.mojang.serialization.*;
import com.mojang.serialization.codecs.*;
import net.minecraft.core.*;
import net.minecraft.world.level.*;
import net.minecraft.world.level.block.*;
public abstract class BlockBehaviour {
	protected final Properties properties;
	protected BlockBehaviour(Properties properties) { this.properties = properties; }
	protected static <B extends Block> RecordCodecBuilder<B, Properties> propertiesCodec() { return new MapCodec<Properties>((p, map) -> map.put("occludes", p.canOcclude), map -> new Properties((Boolean) map.get("occludes"))).forGetter(b -> b.properties); }
	protected void neighborChanged(BlockState state, Level level, BlockPos pos, Block neighbourBlock, BlockPos neighbourPos, boolean movedByPiston) {}
	protected int getLightBlock(BlockState state, BlockGetter level, BlockPos pos) { return properties.canOcclude() ? 15 : 0; }
	public record Properties(boolean canOcclude) {
		public static Properties of() { return new Properties(true); }
		public Properties noOcclusion() { return new Properties(false); }
	}
}
