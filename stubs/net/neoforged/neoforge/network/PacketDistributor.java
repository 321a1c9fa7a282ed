// Stand-in for NeoForge: loops a payload through its codec to the server handler, as one integrated game.
package net.neoforged.neoforge.network;
import io.netty.buffer.*;
import net.minecraft.client.*;
import net.minecraft.network.*;
import net.minecraft.network.protocol.common.custom.*;
import net.minecraft.world.entity.player.*;
import net.neoforged.neoforge.network.registration.*;
public final class PacketDistributor {
	public static void sendToServer(CustomPacketPayload payload) {
		Minecraft minecraft = Minecraft.getInstance();
		deliver(PayloadRegistrar.TO_SERVER.get(payload.type().id()), payload, minecraft.singleplayerServer.getPlayerList().getPlayer(minecraft.player.getUUID()));
	}
	private static <T> void deliver(PayloadRegistrar.ToServer<T> target, Object payload, Player sender) {
		RegistryFriendlyByteBuf buf = new RegistryFriendlyByteBuf(Unpooled.buffer());
		target.codec().encode(buf, (T) payload);
		target.handler().handle(target.codec().decode(buf), () -> sender);
	}
}
