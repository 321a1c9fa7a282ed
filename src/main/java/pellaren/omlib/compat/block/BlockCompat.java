package pellaren.omlib.compat.block;

import net.minecraft.core.BlockPos;
import net.minecraft.world.InteractionResult;
import net.minecraft.world.level.BlockGetter;
import net.minecraft.world.level.block.RenderShape;
import net.minecraft.world.level.block.state.BlockState;

/**
 * Small helpers around block state queries and interaction results, kept in one place so callers
 * do not depend on the exact Minecraft API shape.
 */
public final class BlockCompat {

    private BlockCompat() {}

    public static boolean isSolidRender(BlockState state, BlockGetter level, BlockPos pos) {
        return state.isSolidRender(level, pos);
    }

    public static int lightBlock(BlockState state, BlockGetter level, BlockPos pos) {
        return state.getLightBlock(level, pos);
    }

    /**
     * Blocks with this shape are left out of the baked chunk mesh, so their look must come from a
     * block entity renderer.
     */
    public static RenderShape entityRenderShape() {
        return RenderShape.ENTITYBLOCK_ANIMATED;
    }

    /**
     * Pass the level's client flag: the client gets SUCCESS, which swings the arm, and the server
     * gets CONSUME.
     */
    public static InteractionResult sidedSuccess(boolean clientSide) {
        return InteractionResult.sidedSuccess(clientSide);
    }

}
