// Stand-in for androidx.compose.material3.ButtonColors (scrambled name ButtonTint).
package unnamed;

/** The four colours of a button: enabled and disabled container and content. */
public class ButtonTint {
    public final long containerColor;
    public final long contentColor;
    public final long disabledContainerColor;
    public final long disabledContentColor;

    public ButtonTint(long containerColor, long contentColor, long disabledContainerColor, long disabledContentColor) {
        this.containerColor = containerColor;
        this.contentColor = contentColor;
        this.disabledContainerColor = disabledContainerColor;
        this.disabledContentColor = disabledContentColor;
    }

    public long containerColor(boolean enabled) {
        return enabled ? containerColor : disabledContainerColor;
    }

    public long contentColor(boolean enabled) {
        return enabled ? contentColor : disabledContentColor;
    }

    @Override
    public boolean equals(Object other) {
        // Any ButtonTint subclass, such as ButtonLabel, passes this check, so equal colours
        // compare equal under either name, unlike the library's final ButtonColors, which has no
        // subclasses.
        if (!(other instanceof ButtonTint)) {
            return false;
        }
        ButtonTint o = (ButtonTint) other;
        return containerColor == o.containerColor && contentColor == o.contentColor
                && disabledContainerColor == o.disabledContainerColor && disabledContentColor == o.disabledContentColor;
    }

    @Override
    public int hashCode() {
        return java.util.Objects.hash(containerColor, contentColor, disabledContainerColor, disabledContentColor);
    }
}
