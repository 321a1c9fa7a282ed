// Stand-in: a payload goes through its codec to the server handler.
package net.neoforged.neoforge.network;
import net.minecraft.client.*;
import net.minecraft.network.*;
import net.neoforged.neoforge.network.registration.*;
public final class PacketDistributor {
	public static void sendToServer(net.minecraft.network.protocol.common.custom.CustomPacketPayload payload) {
		Minecraft minecraft = Minecraft.getInstance();
		// Works only with a singleplayer server, finding the sender by the client player's UUID.
		deliver(PayloadRegistrar.TO_SERVER.get(payload.type().id()), payload, minecraft.singleplayerServer.getPlayerList().getPlayer(minecraft.player.getUUID()));
	}
	private static <T> void deliver(PayloadRegistrar.ToServer<T> target, Object payload, net.minecraft.world.entity.player.Player sender) {
		RegistryFriendlyByteBuf buf = new RegistryFriendlyByteBuf();
		target.codec().encode(buf, (T) payload);
		target.handler().handle(target.codec().decode(buf), () -> sender);
	}
}
