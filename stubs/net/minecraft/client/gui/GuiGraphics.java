// Stand-in: records what is drawn.
package net.minecraft.client.gui;
import java.util.*;
import net.minecraft.network.chat.*;
public class GuiGraphics {
	/**
	 * Records each call as a line of text; nothing is drawn, unlike the real class.
	 */
	public final List<String> drawn = new ArrayList<>();
	public void drawString(Font font, Component text, int x, int y, int color, boolean shadow) { drawn.add(x + "," + y + " " + text.getString()); }
	public void blit(net.minecraft.resources.ResourceLocation texture, int x, int y, int u, int v, int width, int height) { drawn.add(x + "," + y + " " + texture); }
	public void fill(int x1, int y1, int x2, int y2, int color) { drawn.add(x1 + "," + y1 + " fill"); }
	public void renderTooltip(Font font, Component text, int x, int y) { drawn.add(x + "," + y + " tooltip " + text.getString()); }
}
