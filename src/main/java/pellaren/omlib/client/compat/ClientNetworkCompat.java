/*
 * Sends a packet to the server wrapped in its PacketType's payload; PacketFactory.playToServer
 * unwraps it on arrival.
 */
package pellaren.omlib.client.compat;

import net.neoforged.neoforge.network.PacketDistributor;

import pellaren.omlib.compat.network.PacketType;

public final class ClientNetworkCompat {

    private ClientNetworkCompat() {}

    public static <T> void sendToServer(PacketType<T> type, T packet) {
        PacketDistributor.sendToServer(type.wrap(packet));
    }
}
