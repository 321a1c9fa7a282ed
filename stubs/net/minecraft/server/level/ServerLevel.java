// Stand-in.
package net.minecraft.server.level;
import net.minecraft.server.*;
public class ServerLevel extends net.minecraft.world.level.Level {
	private final MinecraftServer server;
	public ServerLevel(MinecraftServer server) { super(false); this.server = server; }
	public MinecraftServer getServer() { return server; }
}
