// Stand-in for androidx.emoji2.text.flatbuffer.Table / MetadataItem (scrambled name MetadataTable).
package unnamed;

import java.nio.ByteBuffer;

/** A flatbuffer table: buffer and the table's position in it. */
public class MetadataTable {
    public ByteBuffer buffer;
    public int position;

    public MetadataTable(ByteBuffer buffer, int position) {
        this.buffer = buffer;
        this.position = position;
    }

    /** __offset(vtableOffset): where a field lies relative to position, or 0 when absent. */
    public int offset(int vtableOffset) {
        int vtable = position - buffer.getInt(position);
        return vtableOffset < buffer.getShort(vtable) ? buffer.getShort(vtable + vtableOffset) : 0;
    }
}
