// Stand-in.
package net.minecraft.network;
import io.netty.buffer.*;
import java.nio.charset.*;
import java.util.*;
import net.minecraft.core.*;
public class FriendlyByteBuf {
	private final ByteBuf source;
	public FriendlyByteBuf(ByteBuf source) { this.source = source; }
	public void writeInt(int value) { source.writeInt(value); }
	public int readInt() { return source.readInt(); }
	public void writeUtf(String text) { byte[] bytes = text.getBytes(StandardCharsets.UTF_8); source.writeInt(bytes.length).writeBytes(bytes); }
	public String readUtf() { return source.readCharSequence(source.readInt(), StandardCharsets.UTF_8).toString(); }
	public void writeUUID(UUID id) { source.writeLong(id.getMostSignificantBits()).writeLong(id.getLeastSignificantBits()); }
	public UUID readUUID() { return new UUID(source.readLong(), source.readLong()); }
	public void writeBlockPos(BlockPos pos) { source.writeInt(pos.x()).writeInt(pos.y()).writeInt(pos.z()); }
	public BlockPos readBlockPos() { return new BlockPos(source.readInt(), source.readInt(), source.readInt()); }
}
