/*
 * Declares the three server-bound trust packet types, each with an id in the mod namespace and its
 * encode and decode pair from TrustPackets. register binds each type to its TrustPackets handler
 * when the payload registration event arrives. OMLib adds register as a listener on the mod bus.
 */
package pellaren.omlib.network;

import net.neoforged.neoforge.network.event.RegisterPayloadHandlersEvent;
import net.neoforged.neoforge.network.registration.PayloadRegistrar;

import pellaren.omlib.OMLib;
import pellaren.omlib.compat.network.PacketFactory;
import pellaren.omlib.compat.network.PacketType;

public final class OMLibPackets {

    /**
     * Static, so the same types serve both registration here and sending from the client.
     */
    public static final PacketType<TrustPackets.Add> ADD_TRUSTED_PLAYER = PacketFactory.create(
            OMLib.id("add_trusted_player"), TrustPackets.Add::encode, TrustPackets.Add::decode);
    public static final PacketType<TrustPackets.Remove> REMOVE_TRUSTED_PLAYER = PacketFactory.create(
            OMLib.id("remove_trusted_player"), TrustPackets.Remove::encode, TrustPackets.Remove::decode);
    public static final PacketType<TrustPackets.ChangeAccess> CHANGE_ACCESS_LEVEL = PacketFactory.create(
            OMLib.id("change_access_level"), TrustPackets.ChangeAccess::encode, TrustPackets.ChangeAccess::decode);

    private OMLibPackets() {}

    public static void register(RegisterPayloadHandlersEvent event) {
        // All three payloads are registered under version "1".
        PayloadRegistrar registrar = event.registrar("1");
        PacketFactory.playToServer(registrar, ADD_TRUSTED_PLAYER, TrustPackets::handleAdd);
        PacketFactory.playToServer(registrar, REMOVE_TRUSTED_PLAYER, TrustPackets::handleRemove);
        PacketFactory.playToServer(registrar, CHANGE_ACCESS_LEVEL, TrustPackets::handleChangeAccess);
    }
}
