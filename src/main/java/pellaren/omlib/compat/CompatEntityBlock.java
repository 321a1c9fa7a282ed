package pellaren.omlib.compat;

import com.mojang.serialization.Codec;
import com.mojang.serialization.MapCodec;
import com.mojang.serialization.codecs.RecordCodecBuilder;

import java.util.function.BiFunction;
import java.util.function.Function;

import net.minecraft.core.BlockPos;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.BlockGetter;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.LevelReader;
import net.minecraft.world.level.block.BaseEntityBlock;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.state.BlockBehaviour;
import net.minecraft.world.level.block.state.BlockState;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

/**
 * {@link BaseEntityBlock} subclass whose codec comes from a {@link BlockCodec} built by
 * this library, with overridable hooks for pick-block, neighbour changes and light handling.
 */
public abstract class CompatEntityBlock extends BaseEntityBlock {

    /** Codec holder supplied by the subclass constructor. */
    private final BlockCodec<?> blockCodec;

    /**
     * blockCodec supplies codec(), so it must describe this block's own class.
     */
    protected CompatEntityBlock(BlockCodec<?> blockCodec, BlockBehaviour.Properties properties) {
        super(properties);
        this.blockCodec = blockCodec;
    }

    /** Builds a {@link BlockCodec} from a factory that takes only the block properties. */
    protected static <T extends BaseEntityBlock> BlockCodec<T> codecOf(Function<BlockBehaviour.Properties, T> factory) {
        // For blocks whose only persisted state is their properties.
        return new BlockCodec<>(simpleCodec(factory));
    }

    /** Builds a {@link BlockCodec} for a block carrying one persisted field plus inherited properties. */
    protected static <T extends BaseEntityBlock, A> BlockCodec<T> codecOf(String name, Codec<A> field,
                                                                          Function<T, A> getter,
                                                                          BiFunction<A, BlockBehaviour.Properties, T> factory) {
        // The field is stored under name next to the inherited properties. getter must return the
        // same value factory takes, or a decode/encode round trip changes the block.
        return new BlockCodec<>(RecordCodecBuilder.mapCodec(instance -> instance.group(
                        field.fieldOf(name).forGetter(getter),
                        propertiesCodec()
                ).apply(instance, factory))
        );
    }

    /** Provides the map codec from the {@link BlockCodec} passed to the constructor. */
    @Override
    @NotNull
    protected MapCodec<? extends BaseEntityBlock> codec() {
        // Returns whatever codec the constructor received. It is not rebuilt per call.
        return (MapCodec<? extends BaseEntityBlock>) blockCodec.codec();
    }

    /**
     * Override point for {@code getCloneItemStack} — the pick-block item.
     */
    protected ItemStack pickItem(BlockGetter level, BlockPos pos, ItemStack picked) {
        // The default keeps the vanilla pick-block stack unchanged.
        return picked;
    }

    /**
     * Override point for {@code neighborChanged} — called whenever a neighbour block changes.
     */
    protected void onNeighborChanged(BlockState state, Level level, BlockPos pos, @Nullable BlockPos neighbourPos) {
    }

    @Override
    public void neighborChanged(BlockState state, Level level, BlockPos pos, Block neighbourBlock,
                                BlockPos neighbourPos, boolean movedByPiston) {
        // Vanilla handling runs first, then the hook. neighbourBlock and movedByPiston are not
        // passed on.
        super.neighborChanged(state, level, pos, neighbourBlock, neighbourPos, movedByPiston);
        onNeighborChanged(state, level, pos, neighbourPos);
    }

    /** Override point for {@code getLightBlock}. */
    protected int lightAbsorbed(BlockState state, int vanilla) {
        // vanilla is the value super.getLightBlock computed. The default keeps it.
        return vanilla;
    }

    /** Override point for {@code propagatesSkylightDown}. */
    protected boolean skylightPropagates(BlockState state, boolean vanilla) {
        // vanilla is the value super.propagatesSkylightDown computed. The default keeps it.
        return vanilla;
    }

    @Override
    public int getLightBlock(BlockState state, BlockGetter level, BlockPos pos) {
        // The super value is computed first, so overrides can adjust it rather than replace it
        // blindly.
        return lightAbsorbed(state, super.getLightBlock(state, level, pos));
    }

    @Override
    public boolean propagatesSkylightDown(BlockState state, BlockGetter level, BlockPos pos) {
        return skylightPropagates(state, super.propagatesSkylightDown(state, level, pos));
    }

    @Override
    public @NotNull ItemStack getCloneItemStack(LevelReader level, BlockPos pos, BlockState state) {
        // The hook receives the stack vanilla would give and may return a different one.
        return pickItem(level, pos, super.getCloneItemStack(level, pos, state));
    }
}
