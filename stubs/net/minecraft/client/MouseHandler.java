// Stand-in for Minecraft: where the cursor is.
package net.minecraft.client;
public class MouseHandler {
	private double xpos, ypos;
	public double xpos() { return xpos; }
	public double ypos() { return ypos; }
	public void onMove(long window, double x, double y) { xpos = x; ypos = y; }
}
