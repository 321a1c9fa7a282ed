// Stand-in.
package net.minecraft.server.level;
import java.util.function.*;
import net.minecraft.network.*;
import net.minecraft.server.*;
import net.minecraft.sounds.*;
import net.minecraft.world.entity.player.*;
public class ServerPlayer extends Player {
	public final MinecraftServer server;
	private int containerCounter;
	public ServerPlayer(MinecraftServer server, ServerLevel level, com.mojang.authlib.GameProfile profile) { super(level, profile); this.server = server; }
	public void playNotifySound(SoundEvent sound, SoundSource source, float volume, float pitch) {}
	public void openMenu(net.minecraft.world.MenuProvider provider, Consumer<RegistryFriendlyByteBuf> extraData) {
		containerMenu = provider.createMenu(++containerCounter, getInventory(), this);
		RegistryFriendlyByteBuf data = new RegistryFriendlyByteBuf();
		extraData.accept(data);
		// Builds the client menu directly; the real method sends an open-screen packet.
		Player client = net.minecraft.client.Minecraft.getInstance().player;
		client.containerMenu = containerMenu.getType().create(containerCounter, client.getInventory(), data);
	}
}
