// Stand-in for an R8-named named value (scrambled name re2).
package unnamed;

/** A value with the name it is known by. */
public final class re2 {
    public final String name;
    public final Object value;

    public re2(String name, Object value) {
        this.name = name;
        this.value = value;
    }

    @Override
    public String toString() {
        return name + "=" + value;
    }
}
