// Stand-in.
package net.minecraft.client.gui.screens;
import java.util.*;
import net.minecraft.client.*;
import net.minecraft.client.gui.*;
import net.minecraft.client.gui.components.*;
public abstract class Screen {
	protected Minecraft minecraft;
	protected Font font;
	public int width, height;
	private final List<AbstractWidget> children = new ArrayList<>();
	private AbstractWidget focused;
	protected Screen(net.minecraft.network.chat.Component title) {}
	public final void init(Minecraft minecraft, int width, int height) {
		this.minecraft = minecraft; this.width = width; this.height = height; font = minecraft.font;
		children.clear(); init();
	}
	protected void init() {}
	protected <T extends AbstractWidget> T addRenderableWidget(T widget) { children.add(widget); return widget; }
	public void tick() {}
	public void removed() {}
	public void onClose() { minecraft.setScreen(null); }
	public void render(GuiGraphics graphics, int mouseX, int mouseY, float partialTick) { children.forEach(w -> w.render(graphics, mouseX, mouseY, partialTick)); }
	/**
	 * Only forwards the key to the focused widget; the real screen also closes on Escape and moves
	 * focus with Tab.
	 */
	public boolean keyPressed(int keyCode, int scanCode, int modifiers) { return focused != null && focused.keyPressed(keyCode, scanCode, modifiers); }
	public boolean charTyped(char c, int modifiers) { return focused != null && focused.charTyped(c, modifiers); }
	public boolean mouseClicked(double mouseX, double mouseY, int button) {
		for (AbstractWidget widget : children) {
			if (!widget.mouseClicked(mouseX, mouseY, button)) continue;
			if (focused != null) focused.setFocused(false);
			(focused = widget).setFocused(true);
			return true;
		}
		return false;
	}
	public boolean mouseScrolled(double mouseX, double mouseY, double scrollX, double scrollY) { return false; }
}
