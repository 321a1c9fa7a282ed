// Stand-in.
package net.minecraft.client;
import com.mojang.blaze3d.platform.*;
import net.minecraft.client.gui.*;
import net.minecraft.client.gui.screens.*;
import net.minecraft.server.*;
import net.minecraft.world.entity.player.*;
import net.minecraft.world.level.*;
public class Minecraft {
	private static final Minecraft INSTANCE = new Minecraft();
	public final Font font = new Font();
	public final MouseHandler mouseHandler = new MouseHandler();
	public Level level;
	public Player player;
	public Screen screen;
	public MinecraftServer singleplayerServer;
	public static Minecraft getInstance() { return INSTANCE; }
	public Window getWindow() { return new Window(); }
	public void setScreen(Screen next) {
		if (screen != null) screen.removed();
		screen = next;
		if (next != null) next.init(this, 480, 270);
	}
	public void tick() { if (screen != null) screen.tick(); }
}
