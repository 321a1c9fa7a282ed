// Stand-in.
package net.minecraft.client.gui.components;
import net.minecraft.network.chat.*;
public class Button extends AbstractWidget {
	private final OnPress onPress;
	private Button(Component message, OnPress onPress) { super(0, 0, 0, 0, message); this.onPress = onPress; }
	public static Builder builder(Component message, OnPress onPress) { return new Builder(new Button(message, onPress)); }
	public void onClick(double mouseX, double mouseY) { onPress.onPress(this); }
	/**
	 * Draws the message in brackets as text; the real button draws a sprite background.
	 */
	protected void renderWidget(net.minecraft.client.gui.GuiGraphics graphics, int mouseX, int mouseY, float partialTick) { graphics.drawString(null, Component.literal("[" + message.getString() + "]"), x, y, -1, false); }
	public interface OnPress { void onPress(Button button); }
	public record Builder(Button build) {
		public Builder bounds(int x, int y, int width, int height) { build.x = x; build.y = y; build.width = width; build.height = height; return this; }
		public Builder tooltip(Tooltip tooltip) { build.setTooltip(tooltip); return this; }
	}
}
