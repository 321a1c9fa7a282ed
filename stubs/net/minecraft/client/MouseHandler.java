// Stand-in: the cursor of a device that is not there.
package net.minecraft.client;
public class MouseHandler {
	public double xpos() { return 0; }
	public double ypos() { return 0; }
}
