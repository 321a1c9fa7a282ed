// Stand-in.
package net.minecraft.resources;
public record ResourceLocation(String namespace, String path) {
	/**
	 * Accepts any strings here; the real factory throws on invalid characters.
	 */
	public static ResourceLocation fromNamespaceAndPath(String namespace, String path) { return new ResourceLocation(namespace, path); }
	public static ResourceLocation withDefaultNamespace(String path) { return new ResourceLocation("minecraft", path); }
	public static ResourceLocation tryParse(String text) {
		if (!text.matches("([a-z0-9_.-]+:)?[a-z0-9/._-]*")) return null;
		int colon = text.indexOf(':');
		return colon < 0 ? withDefaultNamespace(text) : new ResourceLocation(text.substring(0, colon), text.substring(colon + 1));
	}
	public String toString() { return namespace + ":" + path; }
}
