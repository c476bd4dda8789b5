// Stand-in for androidx.compose.ui.text.style.TextAlign (scrambled name Icon2).
package unnamed;

import android.view.Gravity;

/** A text alignment (zh2 is the same type under its R8 name): 1 Left, 2 Right, 3 Center, 4 Justify, 5 Start, 6 End. */
public class Icon2 {
    public final int value;

    public Icon2(int value) {
        this.value = value;
    }

    /** The TextView gravity that shows this alignment. */
    public int gravity() {
        switch (value) {
            case 1:
                return Gravity.LEFT;
            case 2:
                return Gravity.RIGHT;
            case 3:
                return Gravity.CENTER_HORIZONTAL;
            case 6:
                return Gravity.END;
            default:
                return Gravity.START;
        }
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof Icon2 && ((Icon2) other).value == value;
    }

    @Override
    public int hashCode() {
        return value;
    }

    @Override
    public String toString() {
        switch (value) {
            case 1: return "Left";
            case 2: return "Right";
            case 3: return "Center";
            case 4: return "Justify";
            case 5: return "Start";
            case 6: return "End";
            default: return "Invalid";
        }
    }
}
