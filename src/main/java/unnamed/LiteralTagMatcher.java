/*
 * Character filter that rejects exactly one literal tag. Kind 1 only changes toString, which then
 * prints the tag in angle brackets.
 */
package unnamed;

import android.text.TextUtils;

public final class LiteralTagMatcher implements CharacterFilter {

    public final String tag;
    public final int kind;

    @Override
    public boolean accepts(CharSequence input, int start, int end, MatchState state) {
        CharSequence nameSlice = input.subSequence(start, end);
        if (!TextUtils.equals(nameSlice, tag)) return true;
        // Keeps the low two bits and sets bit 2, clearing all higher bits. For example, glyphState
        // 0b1011 becomes 0b111, and accepts returns false to reject the match.
        state.glyphState = (state.glyphState & 0b11) | 0b100;
        return false;
    }

    public LiteralTagMatcher(int kind, String tag) {
        this.kind = kind;
        this.tag = tag;
    }

    @Override
    public Object getValue() {
        return this;
    }

    @Override
    public String toString() {
        switch (kind) {
            case 1:
                return "<" + tag + ">";
            default:
                return super.toString();
        }
    }
}
