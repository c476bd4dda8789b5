// Stand-in for a single app theme colour held in a composition local (scrambled name ColorHolder).
package unnamed;

/** One colour (a packed Compose colour in value). */
public final class ColorHolder {
    public final long value;

    public ColorHolder(long value) {
        this.value = value;
    }
}
