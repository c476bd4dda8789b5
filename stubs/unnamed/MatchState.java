// Stand-in for androidx.emoji2.text.TypefaceEmojiRasterizer (scrambled name MatchState).
package unnamed;

/**
 * One emoji's metadata and its cached flags (glyphState): bits 0-1 the glyph check (1 = no
 * glyph, 2 = has glyph), bit 2 excluded.
 */
public class MatchState {
    public final MetadataTable metadata;
    public volatile int glyphState;

    public MatchState(MetadataTable metadata) {
        this.metadata = metadata;
    }

    public MetadataTable getMetadata() {
        return metadata;
    }

    /** Whether the metadata marks the emoji as drawn in emoji style by default (field 6). */
    public boolean isDefaultEmoji() {
        int offset = metadata.offset(6);
        return offset != 0 && metadata.buffer.get(offset + metadata.position) != 0;
    }
}
