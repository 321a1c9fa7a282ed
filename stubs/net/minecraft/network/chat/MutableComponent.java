// Stand-in: keys resolve through assets/<namespace>/lang/en_us.json.
package net.minecraft.network.chat;
import com.google.gson.*;
import java.io.*;
import java.util.*;
public class MutableComponent implements Component {
	private static final Map<String, Map<String, String>> LANGUAGES = new HashMap<>();
	private final String text, key;
	private final List<Component> siblings = new ArrayList<>();
	MutableComponent(String text, String key) { this.text = text; this.key = key; }
	public MutableComponent append(String text) { siblings.add(Component.literal(text)); return this; }
	public MutableComponent withStyle(net.minecraft.ChatFormatting format) { return this; }
	public MutableComponent copy() { MutableComponent copy = new MutableComponent(text, key); copy.siblings.addAll(siblings); return copy; }
	public String getString() {
		// Reads only the en_us.json of the namespace taken from the key's second segment; the game
		// resolves keys through the selected language.
		Map<String, String> lang = key == null ? Map.of() : LANGUAGES.computeIfAbsent(key.split("\\.")[1], namespace -> new Gson().fromJson(new InputStreamReader(getClass().getResourceAsStream("/assets/" + namespace + "/lang/en_us.json")), Map.class));
		StringBuilder out = new StringBuilder(key == null ? text : lang.getOrDefault(key, key));
		siblings.forEach(s -> out.append(s.getString()));
		return out.toString();
	}
}
