// Stand-in.
package net.minecraft.network;
import io.netty.buffer.*;
import java.nio.charset.*;
import java.util.*;
import net.minecraft.core.*;
public class FriendlyByteBuf {
	private final ByteBuf source = Unpooled.buffer();
	public void writeInt(int value) { source.writeInt(value); }
	public int readInt() { return source.readInt(); }
	/**
	 * Writes an int char count and UTF-16 text; the real buffer writes a VarInt byte length and
	 * UTF-8.
	 */
	public void writeUtf(String text) { writeInt(text.length()); source.writeCharSequence(text, StandardCharsets.UTF_16BE); }
	public String readUtf() { return source.readCharSequence(readInt() * 2, StandardCharsets.UTF_16BE).toString(); }
	public void writeUUID(UUID id) { source.writeLong(id.getMostSignificantBits()).writeLong(id.getLeastSignificantBits()); }
	public UUID readUUID() { return new UUID(source.readLong(), source.readLong()); }
	public void writeBlockPos(BlockPos pos) { source.writeInt(pos.x()).writeInt(pos.y()).writeInt(pos.z()); }
	public BlockPos readBlockPos() { return new BlockPos(readInt(), readInt(), readInt()); }
}
