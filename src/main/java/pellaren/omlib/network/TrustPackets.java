/*
 * Moves the trust screen's three edits from client to server. Each record writes a block position
 * first and then its own fields, and each handler turns its packet into a predicate over the
 * host's TrustManager. change runs that predicate only after confirming the block entity is a
 * TrustHost and the sender is its admin. When the predicate reports a change, change marks the
 * block dirty and sends a block update.
 */
package pellaren.omlib.network;

import java.util.UUID;
import java.util.function.Predicate;

import net.minecraft.core.BlockPos;
import net.minecraft.network.FriendlyByteBuf;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.entity.BlockEntity;
import net.minecraft.world.level.block.state.BlockState;

import pellaren.omlib.compat.VersionCompat;
import pellaren.omlib.core.security.TrustManager;
import pellaren.omlib.security.PlayerAdapter;
import pellaren.omlib.security.TrustHost;

/** The trust screen's packets. Only an admin of the host changes it; a block update syncs it. */
public final class TrustPackets {

    private TrustPackets() {}

    public record Add(BlockPos pos, String name) {
        public static void encode(FriendlyByteBuf buf, Add packet) {
            buf.writeBlockPos(packet.pos);
            buf.writeUtf(packet.name);
        }

        public static Add decode(FriendlyByteBuf buf) {
            // Read in the order encode writes; changing one side alone would misread every later
            // field.
            return new Add(buf.readBlockPos(), buf.readUtf());
        }
    }

    public record Remove(BlockPos pos, UUID uuid) {
        public static void encode(FriendlyByteBuf buf, Remove packet) {
            buf.writeBlockPos(packet.pos);
            buf.writeUUID(packet.uuid);
        }

        public static Remove decode(FriendlyByteBuf buf) {
            return new Remove(buf.readBlockPos(), buf.readUUID());
        }
    }

    public record ChangeAccess(BlockPos pos, UUID uuid, int delta) {
        public static void encode(FriendlyByteBuf buf, ChangeAccess packet) {
            buf.writeBlockPos(packet.pos);
            buf.writeUUID(packet.uuid);
            buf.writeInt(packet.delta);
        }

        public static ChangeAccess decode(FriendlyByteBuf buf) {
            return new ChangeAccess(buf.readBlockPos(), buf.readUUID(), buf.readInt());
        }
    }

    static void handleAdd(Add packet, ServerPlayer sender) {
        // The typed name is looked up in the server's profile cache. An unknown name gives false
        // and changes nothing, and a found player is stored under the cache's id and spelling
        // rather than the typed text.
        change(sender, packet.pos, trust -> VersionCompat.cachedProfile(sender.server, packet.name)
                .map(profile -> trust.add(VersionCompat.profileId(profile), VersionCompat.profileName(profile)))
                .orElse(false));
    }

    static void handleRemove(Remove packet, ServerPlayer sender) {
        change(sender, packet.pos, trust -> trust.remove(packet.uuid));
    }

    static void handleChangeAccess(ChangeAccess packet, ServerPlayer sender) {
        // delta arrives as any int from the client; changeAccess keeps the result within
        // NONE..ADMIN and the profile's levels.
        change(sender, packet.pos, trust -> trust.changeAccess(packet.uuid, packet.delta));
    }

    private static void change(ServerPlayer sender, BlockPos pos, Predicate<TrustManager> change) {
        Level level = sender.level();
        // The order matters: the predicate runs only for a TrustHost whose admin sent the packet,
        // so a refused packet never edits the list.
        if (level.getBlockEntity(pos) instanceof TrustHost host
                && host.getTrustManager().isAdmin(PlayerAdapter.info(sender))
                && change.test(host.getTrustManager())) {
            // getBlockEntity returned this object, so the cast always holds.
            BlockEntity entity = (BlockEntity) host;
            BlockState state = entity.getBlockState();
            // Marks the block entity dirty so the changed list is saved.
            entity.setChanged();
            // Passing the same state as old and new changes nothing in the world, but clients
            // still get the new update tag.
            level.sendBlockUpdated(pos, state, state, Block.UPDATE_ALL);
        }
    }
}
