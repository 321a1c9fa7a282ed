// Stand-in.
package net.minecraft.client.gui;
public class Font {
	/**
	 * Six pixels per character here; the real font measures glyph widths.
	 */
	public int width(net.minecraft.network.chat.Component text) { return text.getString().length() * 6; }
}
