// Stand-in.
package net.minecraft.network.chat;
public interface Component {
	String getString();
	MutableComponent copy();
	static MutableComponent empty() { return literal(""); }
	static MutableComponent literal(String text) { return new MutableComponent(text, null); }
	static MutableComponent translatable(String key) { return new MutableComponent(key, key); }
}
