// Stand-in for androidx.compose.ui.semantics.Role boxed as an object (scrambled name RoleInfo).
package unnamed;

/** A semantics role: 0 Button, 1 Checkbox, 2 Switch, 3 RadioButton, 4 Tab, 5 Image, 6 DropdownList, 7 ValuePicker, 8 Carousel. */
public final class RoleInfo {
    public static final int IMAGE = 5;

    public final int value;

    public RoleInfo(int value) {
        this.value = value;
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof RoleInfo && ((RoleInfo) other).value == this.value;
    }

    @Override
    public int hashCode() {
        return this.value;
    }
}
