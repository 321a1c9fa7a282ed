// Stand-in.
package net.minecraft.client.gui.components;
import net.minecraft.client.gui.*;
import net.minecraft.network.chat.*;
public class EditBox extends AbstractWidget {
	private String value = "";
	private int maxLength = 32;
	public EditBox(Font font, int x, int y, int width, int height, Component message) { super(x, y, width, height, message); }
	public void setMaxLength(int maxLength) { this.maxLength = maxLength; }
	public String getValue() { return value; }
	public void setValue(String text) { value = text.substring(0, Math.min(text.length(), maxLength)); }
	/**
	 * Appends at the end with no character filter; the real box inserts at the cursor.
	 */
	public boolean charTyped(char c, int modifiers) { if (isFocused()) setValue(value + c); return isFocused(); }
	protected void renderWidget(GuiGraphics graphics, int mouseX, int mouseY, float partialTick) { graphics.drawString(null, Component.literal("[" + value + "]"), x, y, -1, false); }
}
