// Stand-in for Minecraft: moving the cursor reaches the mouse handler, as GLFW would.
package com.mojang.blaze3d.platform;
import net.minecraft.client.*;
public class InputConstants {
	public static final int CURSOR_NORMAL = 212993;
	public static void grabOrReleaseMouse(long window, int cursorMode, double x, double y) { Minecraft.getInstance().mouseHandler.onMove(window, x, y); }
}
