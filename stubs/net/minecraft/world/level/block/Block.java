// Stand-in.
package net.minecraft.world.level.block;
import com.mojang.serialization.*;
import java.util.function.*;
import net.minecraft.core.*;
import net.minecraft.world.item.*;
import net.minecraft.world.level.*;
import net.minecraft.world.level.block.state.*;
public class Block extends BlockBehaviour {
	public static final int UPDATE_ALL = 3;
	private final BlockState defaultState = new BlockState(this);
	public Block(Properties properties) { super(properties); }
	public final BlockState defaultBlockState() { return defaultState; }
	public static <B extends Block> MapCodec<B> simpleCodec(Function<Properties, B> factory) {
		com.mojang.serialization.codecs.RecordCodecBuilder<B, Properties> properties = propertiesCodec();
		return new MapCodec<>(properties::write, map -> factory.apply(properties.read(map)));
	}
	public boolean propagatesSkylightDown(BlockState state, BlockGetter level, BlockPos pos) { return false; }
	/**
	 * Always empty here; Minecraft returns a stack of this block.
	 */
	public ItemStack getCloneItemStack(LevelReader level, BlockPos pos, BlockState state) { return ItemStack.EMPTY; }
}
