/*
 * Takes a non-null String, writes a length-limited copy into the first setter and clears the
 * second to null. The mode chosen at construction sets the limit: modes 0 and 1 use 254, and any
 * other mode uses 512.
 */
package unnamed;

import kotlin.Unit;

public final class LimitedStringSetter implements ActivityLog {
    public final int mode;

    public final ValueSetter first;
    public final ValueSetter second;

    public LimitedStringSetter(ValueSetter first, ValueSetter second, int mode) {
        this.mode = mode;
        this.first = first;
        this.second = second;
    }

    @Override
    public final Object invoke(Object obj) {
        int mode = this.mode;
        Unit unit = Unit.INSTANCE;

        ValueSetter first = this.first;
        ValueSetter second = this.second;

        String raw = (String) obj;
        switch (mode) {
            case 0:
                // getClass() throws NullPointerException on a null input before either setter is
                // touched.
                raw.getClass();
                first.setValue(StringUtils.truncateTo(254, raw));
                second.setValue(null);
                break;

            case 1:
                raw.getClass();
                first.setValue(StringUtils.truncateTo(254, raw));
                second.setValue(null);
                break;

            default:
                raw.getClass();
                first.setValue(StringUtils.truncateTo(512, raw));
                second.setValue(null);
        }
        return unit;
    }
}
