// Stand-in.
package net.minecraft.client.gui.components;
import net.minecraft.client.gui.*;
import net.minecraft.network.chat.*;
public abstract class AbstractWidget {
	protected int x, y, width, height;
	protected final Component message;
	private boolean focused;
	public Tooltip tooltip;
	public AbstractWidget(int x, int y, int width, int height, Component message) { this.x = x; this.y = y; this.width = width; this.height = height; this.message = message; }
	public int getX() { return x; }
	public int getY() { return y; }
	public void setTooltip(Tooltip tooltip) { this.tooltip = tooltip; }
	public boolean isFocused() { return focused; }
	public void setFocused(boolean focused) { this.focused = focused; }
	public void render(GuiGraphics graphics, int mouseX, int mouseY, float partialTick) { renderWidget(graphics, mouseX, mouseY, partialTick); }
	protected abstract void renderWidget(GuiGraphics graphics, int mouseX, int mouseY, float partialTick);
	public boolean mouseClicked(double mouseX, double mouseY, int button) {
		// Only button 0 inside the bounds counts here; the real widget also requires it to be
		// active and visible, and plays a click sound.
		boolean over = button == 0 && mouseX >= x && mouseY >= y && mouseX < x + width && mouseY < y + height;
		if (over) onClick(mouseX, mouseY);
		return over;
	}
	public void onClick(double mouseX, double mouseY) {}
	public boolean keyPressed(int keyCode, int scanCode, int modifiers) { return false; }
	public boolean charTyped(char c, int modifiers) { return false; }
}
