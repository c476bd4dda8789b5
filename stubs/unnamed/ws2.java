// Stand-in for androidx.compose.foundation.layout.ValueInsets (scrambled name ws2).
package unnamed;

/** Named window insets holding their current value. */
public final class ws2 {
    public to0 value;
    public final String name;

    public ws2(to0 value, String name) {
        this.value = value;
        this.name = name;
    }

    @Override
    public String toString() {
        return name + "(left=" + value.a + ", top=" + value.b + ", right=" + value.c + ", bottom=" + value.d + ")";
    }
}
