// Stand-in.
package com.mojang.blaze3d.platform;
public class InputConstants {
	public static final int CURSOR_NORMAL = 212993, KEY_RETURN = 257, KEY_NUMPADENTER = 335;
	/**
	 * Does nothing here; the real method sets the GLFW cursor mode and position.
	 */
	public static void grabOrReleaseMouse(long window, int cursorMode, double x, double y) {}
}
