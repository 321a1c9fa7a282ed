package pellaren.omlib.compat.network;

import java.util.function.BiConsumer;
import java.util.function.Function;

import net.minecraft.network.FriendlyByteBuf;
import net.minecraft.network.RegistryFriendlyByteBuf;
import net.minecraft.network.codec.StreamCodec;
import net.minecraft.network.protocol.common.custom.CustomPacketPayload;
import net.minecraft.resources.ResourceLocation;

import org.jetbrains.annotations.NotNull;

/**
 * A typed custom-payload packet identified by a {@link ResourceLocation}.
 * <p>
 * Holds the packet's encoder and decoder together with the matching {@link CustomPacketPayload}
 * type and stream codec, so callers can register codecs against {@link #payloadType()} and wrap
 * packet data with {@link #wrap(Object)}.
 *
 * @param <T> the packet data carried by the packet
 */
public final class PacketType<T> {

    private final ResourceLocation id;
    private final BiConsumer<FriendlyByteBuf, T> encoder;
    private final Function<FriendlyByteBuf, T> decoder;
    private final CustomPacketPayload.Type<Payload<T>> payloadType;
    private final StreamCodec<RegistryFriendlyByteBuf, Payload<T>> codec;

    /**
     * Package-private, so instances are created only inside this package.
     */
    PacketType(ResourceLocation id, BiConsumer<FriendlyByteBuf, T> encoder,
               Function<FriendlyByteBuf, T> decoder) {
        this.id = id;
        this.encoder = encoder;
        this.decoder = decoder;
        // The payload type reuses the packet id, so a codec registered under payloadType() matches
        // the id.
        this.payloadType = new CustomPacketPayload.Type<>(id);
        // Only the packet data goes through the buffer; decode reattaches this PacketType, so
        // type() on received payloads resolves to the same Type.
        this.codec = StreamCodec.of(
                (buf, payload) -> encoder.accept(buf, payload.packet()),
                buf -> new Payload<>(this, decoder.apply(buf)));
    }

    public ResourceLocation id() {
        return id;
    }

    public void encode(FriendlyByteBuf buf, T packet) {
        encoder.accept(buf, packet);
    }

    public T decode(FriendlyByteBuf buf) {
        return decoder.apply(buf);
    }

    public CustomPacketPayload.Type<Payload<T>> payloadType() {
        return payloadType;
    }

    public StreamCodec<RegistryFriendlyByteBuf, Payload<T>> codec() {
        return codec;
    }

    public Payload<T> wrap(T packet) {
        return new Payload<>(this, packet);
    }

    /**
     * Payload wrapper carrying packet data together with its packet type.
     *
     * @param packetType the packet type that produced this payload
     * @param packet     the decoded or outgoing packet data
     */
    public record Payload<T>(PacketType<T> packetType, T packet) implements CustomPacketPayload {

        /**
         * Every payload wrapped by one PacketType returns that type's single Type instance.
         */
        @Override
        public @NotNull Type<? extends CustomPacketPayload> type() {
            return packetType.payloadType;
        }
    }

}
