// Stand-in for an R8-merged class (scrambled name ComposeNodeHelper): Compose's Updater.set /
// reconcile, play-services SafeParcelWriter, and kotlin coerceIn, merged under one name.
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

public final class ComposeNodeHelper {
    private ComposeNodeHelper() {
    }

    // ---- Compose Updater ----

    /** Updater.set(value, block): see ed0.U. */
    public static void set(Object setter, SlotComposer composer, Object value) {
        ed0.U(setter, composer, value);
    }

    public static void setNodeProperty(Object setter, SlotComposer composer, Object value) {
        ed0.U(setter, composer, value);
    }

    /** Updater.reconcile / the composite-key-hash update after the setters: see ed0.T. */
    public static void update(SlotComposer composer, Object block) {
        ed0.T(composer, block);
    }

    public static void check(SlotComposer composer, Object block) {
        ed0.T(composer, block);
    }

    // ---- SafeParcelWriter ----

    /** Writes a header for field id whose size is patched by {@link #endHeader}; 20293 is the object header. */
    public static int beginHeader(Parcel parcel, int id) {
        parcel.writeInt(0xFFFF0000 | id);
        parcel.writeInt(0);
        return parcel.dataPosition();
    }

    /** Patches the size of the field opened by {@link #beginHeader}. */
    public static void endHeader(Parcel parcel, int start) {
        int end = parcel.dataPosition();
        parcel.setDataPosition(start - 4);
        parcel.writeInt(end - start);
        parcel.setDataPosition(end);
    }

    /** A field header of known size: short form below 0xFFFF, long form otherwise. */
    public static void writeFieldHeader(Parcel parcel, int id, int size) {
        if (size >= 0xFFFF) {
            parcel.writeInt(0xFFFF0000 | id);
            parcel.writeInt(size);
        } else {
            parcel.writeInt(size << 16 | id);
        }
    }

    /** A parcelable field; a null value is left out. */
    public static void writeParcelableField(Parcel parcel, int id, Parcelable value, int flags) {
        if (value == null) {
            return;
        }
        int start = beginHeader(parcel, id);
        value.writeToParcel(parcel, flags);
        endHeader(parcel, start);
    }

    // ---- kotlin and platform helpers ----

    /** RangesKt.coerceIn(long). */
    public static long clamp(long value, long min, long max) {
        if (min > max) {
            throw new IllegalArgumentException("Cannot coerce value to an empty range: maximum " + max + " is less than minimum " + min + '.');
        }
        return value < min ? min : (value > max ? max : value);
    }

    /** RangesKt.coerceIn(float). */
    public static float clamp(float value, float min, float max) {
        if (min > max) {
            throw new IllegalArgumentException("Cannot coerce value to an empty range: maximum " + max
                    + " is less than minimum " + min + '.');
        }
        return value < min ? min : value > max ? max : value;
    }

    /** RangesKt.coerceIn(int). */
    public static int coerceIn(int value, int min, int max) {
        if (min > max) {
            throw new IllegalArgumentException("Cannot coerce value to an empty range: maximum " + max
                    + " is less than minimum " + min + '.');
        }
        return value < min ? min : value > max ? max : value;
    }

    /** The current thread's id. */
    public static long currentThreadId() {
        return Thread.currentThread().getId();
    }
}
