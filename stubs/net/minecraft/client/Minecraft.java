// Stand-in.
package net.minecraft.client;
import com.mojang.blaze3d.platform.*;
import net.minecraft.client.gui.*;
import net.minecraft.client.gui.screens.*;
public class Minecraft {
	private static final Minecraft INSTANCE = new Minecraft();
	public final Font font = new Font();
	public final MouseHandler mouseHandler = new MouseHandler();
	public net.minecraft.world.level.Level level;
	public net.minecraft.world.entity.player.Player player;
	public Screen screen;
	public net.minecraft.server.MinecraftServer singleplayerServer;
	public static Minecraft getInstance() { return INSTANCE; }
	public Window getWindow() { return new Window(); }
	/**
	 * Initializes the screen at a fixed 480 by 270; the real method uses the scaled window size.
	 */
	public void setScreen(Screen next) { if (screen != null) screen.removed(); screen = next; if (next != null) next.init(this, 480, 270); }
}
