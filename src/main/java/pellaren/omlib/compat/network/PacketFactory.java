/*
 * Builds a PacketType from an id and an encoder and decoder pair, and binds a server-bound handler
 * that receives the unwrapped packet together with its sender.
 */
package pellaren.omlib.compat.network;

import java.util.function.BiConsumer;
import java.util.function.Function;

import net.minecraft.network.FriendlyByteBuf;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.level.ServerPlayer;
import net.neoforged.neoforge.network.registration.PayloadRegistrar;

public final class PacketFactory {

    private PacketFactory() {}

    public static <T> PacketType<T> create(ResourceLocation id, BiConsumer<FriendlyByteBuf, T> encoder,
                                           Function<FriendlyByteBuf, T> decoder) {
        return new PacketType<>(id, encoder, decoder);
    }

    public static <T> void playToServer(PayloadRegistrar registrar, PacketType<T> type,
                                        BiConsumer<T, ServerPlayer> handler) {
        // The handler gets payload.packet(), so it sees the plain packet rather than its wrapper.
        // The player is cast because server-bound play packets come from server players.
        registrar.playToServer(type.payloadType(), type.codec(),
                (payload, context) -> handler.accept(payload.packet(), (ServerPlayer) context.player()));
    }
}
