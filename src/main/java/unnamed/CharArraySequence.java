/*
 * Exposes a char array as a CharSequence without copying it: charAt and length read the array
 * directly, while subSequence copies the chosen range into a new String.
 */
package unnamed;

public final class CharArraySequence implements CharSequence {
    public final char[] chars;

    public CharArraySequence(char[] chars) {
        this.chars = chars;
    }

    @Override
    public final char charAt(int index) {
        return chars[index];
    }

    @Override
    public final int length() {
        return chars.length;
    }

    @Override
    public final CharSequence subSequence(int startIndex, int endIndex) {
        return new String(chars, startIndex, endIndex - startIndex);
    }
}
