package unnamed;

/**
 * A window of a char array (start offset, length), without copying: later writes to the array
 * show through. Used to check secrets held in char arrays without making a String of them.
 */
public final class CharArraySlice implements CharSequence {
    public final char[] chars;
    public final int offset;
    public final int length;

    public CharArraySlice(char[] chars, int offset, int length) {
        this.chars = chars;
        this.offset = offset;
        this.length = length;
    }

    @Override
    public char charAt(int index) {
        if (index < 0 || index >= this.length) {
            throw new IndexOutOfBoundsException("index " + index + ", length " + this.length);
        }
        return this.chars[this.offset + index];
    }

    @Override
    public int length() {
        return this.length;
    }

    @Override
    public CharSequence subSequence(int startIndex, int endIndex) {
        if (startIndex < 0 || endIndex > this.length || startIndex > endIndex) {
            throw new IndexOutOfBoundsException("range " + startIndex + ".." + endIndex + ", length " + this.length);
        }
        return new CharArraySlice(this.chars, this.offset + startIndex, endIndex - startIndex);
    }
}
