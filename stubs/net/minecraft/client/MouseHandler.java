// Stand-in.
package net.minecraft.client;
public class MouseHandler {
	/**
	 * Both positions are always zero here; the real handler reports the cursor position.
	 */
	public double xpos() { return 0; }
	public double ypos() { return 0; }
}
