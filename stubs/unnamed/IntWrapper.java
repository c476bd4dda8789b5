// Stand-in for the colour holder DefaultValueProvider kind 4 returns (scrambled name IntWrapper).
package unnamed;

/** One packed colour (kind 4 gives 0x4DFFEB3B's colour). No member of it is read by the project's code. */
public final class IntWrapper {
    public final long color;

    public IntWrapper(long color) {
        this.color = color;
    }
}
