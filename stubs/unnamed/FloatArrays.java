// Stand-in for com.google.android.gms.common.internal.safeparcel.SafeParcelWriter and other merged helpers (not served here).
// That is: a class R8 merged many originals into (scrambled name FloatArrays):
// com.google.android.gms.common.internal.safeparcel.SafeParcelWriter in the Play-services
// parcelables; the kotlinx SerialKind base (TypeTag) and the StringsKt base (TextTrimmer);
// Compose's Updater (U/update/updateNode/set and T/verify/applyNode/setDefault, delegated to ed0);
// kotlinx JsonObjectBuilder put helpers; kotlin RangesKt coerceIn/until, checkWindowSizeStep;
// Guava checkElementIndex (also as checkIndex) and checkPositionIndexes (checkRange); ViewTreeSavedStateRegistryOwner.get.
// App screen sections (settings helper): LoggedInDetails, accountSection, accountActionsSection.
// App account overview texts p, q, X, W (delegated to ed0); MultiParagraph's findIndex (LineSpan).
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;
import android.view.View;
import android.view.ViewParent;

import java.util.List;
import kotlin.Unit;

public class FloatArrays {
    /** The merged-class id handed to the constructor (TypeTag passes 18). */
    public final int id;

    public FloatArrays() {
        this(0);
    }

    public FloatArrays(int id) {
        this.id = id;
    }

    // ---- SafeParcelWriter -------------------------------------------------------------------

    /** Opens an object (or field) block with the given id; returns the position after the header. */
    public static int beginObjectHeader(Parcel parcel, int id) {
        parcel.writeInt(id | 0xFFFF0000);
        parcel.writeInt(0);
        return parcel.dataPosition();
    }

    public static int beginHeader(Parcel parcel, int id) {
        return beginObjectHeader(parcel, id);
    }

    public static int writeHeader(Parcel parcel, int id) {
        return beginObjectHeader(parcel, id);
    }

    /** Closes a block opened at start: writes its size into the header. */
    public static void finishObjectHeader(Parcel parcel, int start) {
        int end = parcel.dataPosition();
        parcel.setDataPosition(start - 4);
        parcel.writeInt(end - start);
        parcel.setDataPosition(end);
    }

    public static void finishHeader(Parcel parcel, int start) {
        finishObjectHeader(parcel, start);
    }

    public static void finishWrite(Parcel parcel, int start) {
        finishObjectHeader(parcel, start);
    }

    /** A field header of known size: short form below 0xFFFF bytes, long form otherwise. */
    public static void writeHeader(Parcel parcel, int id, int size) {
        if (size >= 0xFFFF) {
            parcel.writeInt(id | 0xFFFF0000);
            parcel.writeInt(size);
        } else {
            parcel.writeInt(id | (size << 16));
        }
    }

    public static void writeIntHeader(Parcel parcel, int id, int size) {
        writeHeader(parcel, id, size);
    }

    /** A string field; a null string is left out. */
    public static void writeString(Parcel parcel, int id, String value) {
        if (value == null) {
            return;
        }
        int start = beginObjectHeader(parcel, id);
        parcel.writeString(value);
        finishObjectHeader(parcel, start);
    }

    /** A parcelable field; a null value is left out. */
    public static void writeParcelable(Parcel parcel, int id, Parcelable value, int flags) {
        if (value == null) {
            return;
        }
        int start = beginObjectHeader(parcel, id);
        value.writeToParcel(parcel, flags);
        finishObjectHeader(parcel, start);
    }

    public static void writeParcelableField(Parcel parcel, int id, Parcelable value, int flags) {
        writeParcelable(parcel, id, value, flags);
    }

    /**
     * A field whose null is written (an empty field) rather than left out: a parcelable, or bytes.
     */
    public static void writeParcelable(Parcel parcel, int id, Object value) {
        if (value == null) {
            writeHeader(parcel, id, 0);
            return;
        }
        int start = beginObjectHeader(parcel, id);
        if (value instanceof byte[]) {
            parcel.writeByteArray((byte[]) value);
        } else {
            ((Parcelable) value).writeToParcel(parcel, 0);
        }
        finishObjectHeader(parcel, start);
    }

    /** writeTypedList: the count, then each item as (size, body) or 0 for a null item. */
    public static void writeList(Parcel parcel, int id, List list) {
        if (list == null) {
            return;
        }
        int start = beginObjectHeader(parcel, id);
        int size = list.size();
        parcel.writeInt(size);
        for (int i = 0; i < size; i++) {
            Parcelable item = (Parcelable) list.get(i);
            if (item == null) {
                parcel.writeInt(0);
            } else {
                int sizePosition = parcel.dataPosition();
                parcel.writeInt(1);
                int itemStart = parcel.dataPosition();
                item.writeToParcel(parcel, 0);
                int end = parcel.dataPosition();
                parcel.setDataPosition(sizePosition);
                parcel.writeInt(end - itemStart);
                parcel.setDataPosition(end);
            }
        }
        finishObjectHeader(parcel, start);
    }

    // ---- Compose Updater (see ed0) ----------------------------------------------------------

    public static void U(Object setter, SlotComposer composer, Object value) {
        ed0.U(setter, composer, value);
    }

    public static void update(Object setter, SlotComposer composer, Object value) {
        ed0.U(setter, composer, value);
    }

    public static void updateNode(Object setter, SlotComposer composer, Object value) {
        ed0.U(setter, composer, value);
    }

    public static void set(Object setter, SlotComposer composer, Object value) {
        ed0.U(setter, composer, value);
    }

    public static void T(SlotComposer composer, Object block) {
        ed0.T(composer, block);
    }

    public static void verify(SlotComposer composer, Object block) {
        ed0.T(composer, block);
    }

    public static void applyNode(SlotComposer composer, Object block) {
        ed0.T(composer, block);
    }

    public static void setDefault(SlotComposer composer, Object block) {
        ed0.T(composer, block);
    }

    // ---- kotlinx JsonObjectBuilder.put ------------------------------------------------------

    public static ur0 putString(EntryStore builder, String key, String value) {
        return builder.put(JsonElements.stringPrimitive(value), key);
    }

    public static ur0 putNumber(EntryStore builder, String key, Number value) {
        return builder.put(JsonElements.numberPrimitive(value), key);
    }

    public static ur0 putBoolean(EntryStore builder, String key, Boolean value) {
        return builder.put(value == null ? JsonNull.INSTANCE : new JsonFlag(value, false), key);
    }

    // ---- ranges and checks ------------------------------------------------------------------

    public static int coerceIn(int value, int min, int max) {
        if (min > max) {
            throw new IllegalArgumentException("Cannot coerce value to an empty range: maximum " + max + " is less than minimum " + min + '.');
        }
        return value < min ? min : Math.min(value, max);
    }

    public static long coerceIn(long value, long min, long max) {
        if (min > max) {
            throw new IllegalArgumentException("Cannot coerce value to an empty range: maximum " + max + " is less than minimum " + min + '.');
        }
        return value < min ? min : Math.min(value, max);
    }

    public static long C(long value, long min, long max) {
        return coerceIn(value, min, max);
    }

    public static float clamp(float value, float min, float max) {
        return value < min ? min : Math.min(value, max);
    }

    public static int clamp(int value, int min, int max) {
        return clampInt(value, min, max);
    }

    public static long clamp(long value, long min, long max) {
        return value < min ? min : Math.min(value, max);
    }

    public static int clampInt(int value, int min, int max) {
        return value < min ? min : Math.min(value, max);
    }

    public static long clampLong(long value, long min, long max) {
        return value < min ? min : Math.min(value, max);
    }

    /** from until to: the empty range when to is Int.MIN_VALUE. */
    public static jp0 until(int from, int to) {
        if (to <= Integer.MIN_VALUE) {
            return new jp0(1, 0, 1);
        }
        return new jp0(from, to - 1, 1);
    }

    public static jp0 rangeUntil(int from, int to) {
        return until(from, to);
    }

    /**
     * The index found by indexOfFirst, or the first position when none matched (takeIf { it >= 0 } ?: 0):
     * with no entry selected yet the engine starts on the primary one.
     */
    public static int toPosition(int index) {
        return index < 0 ? 0 : index;
    }

    /** Guava checkElementIndex. */
    public static int checkElementIndex(int index, int size) {
        if (index < 0) {
            throw new IndexOutOfBoundsException("index (" + index + ") must not be negative");
        }
        if (index >= size) {
            throw new IndexOutOfBoundsException("index (" + index + ") must be less than size (" + size + ")");
        }
        return index;
    }

    /** Guava checkElementIndex under the name ReversedList calls. */
    public static int checkIndex(int index, int size) {
        return checkElementIndex(index, size);
    }

    /** Guava checkPositionIndexes: 0 <= start <= end <= size (MiscUtils.checkRange). */
    public static void checkRange(int start, int end, int size) {
        MiscUtils.checkRange(start, end, size);
    }

    /** kotlin.collections checkWindowSizeStep (chunked / windowed). */
    public static void checkWindowSizeStep(int size, int step) {
        if (size <= 0 || step <= 0) {
            throw new IllegalArgumentException(size != step
                    ? "Both size " + size + " and step " + step + " must be greater than zero."
                    : "size " + size + " must be greater than zero.");
        }
    }

    // ---- androidx ViewTreeSavedStateRegistryOwner.get ---------------------------------------

    /** The saved-state owner set on the view or its nearest ancestor (tag view_tree_saved_state_registry_owner). */
    public static Object findSavedStateOwner(View view) {
        View current = view;
        while (current != null) {
            Object owner = current.getTag(2131296485);
            if (owner != null) {
                return owner;
            }
            ViewParent parent = current.getParent();
            current = parent instanceof View ? (View) parent : null;
        }
        return null;
    }

    /**
     * The VPN service's tunnel failure for a start result that came without one (app code): a
     * missing or expired configuration ends the attempt (PROFILE_REJECTED), an engine that is not
     * connected or a rejected start can be retried.
     */
    public static TunnelFailure toTunnelFailure(StartResult result) {
        switch (result) {
            case ENGINE_NOT_CONNECTED:
                return TunnelFailure.NATIVE_NOT_RUNNING;
            case START_REJECTED:
                return TunnelFailure.START_REJECTED_GENERIC;
            case CONFIGURATION_MISSING:
            case CONFIGURATION_EXPIRED:
            default:
                return TunnelFailure.PROFILE_REJECTED;
        }
    }

    // ---- the app's account sections (main screen and SettingsScreen), written by the settings helper ----

    private static final int KEY_ACCOUNT_SECTION = 0x5E771001;
    private static final int KEY_ACCOUNT_ACTIONS = 0x5E771002;
    private static final int KEY_LOGGED_IN_DETAILS = 0x5E771003;
    private static final int KEY_DEVICE_ROW = 0x5E771004;

    /** A plain text line (material Text with the theme's defaults). */
    private static void line(String text, SlotComposer composer) {
        wk2.b(text, null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 0, 0, 262142);
    }

    /**
     * The main screen's details under the signed-in account: the plan the account holds, when the
     * overview names one.
     */
    public static void LoggedInDetails(ScreenState state, final SlotComposer composer, int changed) {
        composer.W(KEY_LOGGED_IN_DETAILS);
        MobileAccountOverview overview = state.account;
        final String plan = overview != null && overview.access != null ? overview.access.planName : null;
        ViewNode.layout(composer, pa1.a, (kotlin.jvm.functions.Function0<Object>) () -> {
            if (plan != null && !plan.isEmpty()) {
                line(plan, composer);
            }
            return Unit.INSTANCE;
        });
        composer.p(false);
    }

    /**
     * SettingsScreen's section for the signed-in account: the account name and plan, "Обновить
     * данные" (refreshAccount), the team code field with "Ввести код" (redeemDeveloperAccess gets
     * the code) and "Выйти на этом устройстве" (removeActivation). Labels are the first commit's
     * button labels (MenuItemContent 18, 23, 19).
     */
    public static void accountSection(ScreenState state, final Action removeActivation,
            final ActivityLog redeemDeveloperAccess, final Action refreshAccount, final SlotComposer composer,
            int changed) {
        composer.W(KEY_ACCOUNT_SECTION);
        MobileAccountOverview overview = state.account;
        final String name = overview != null ? overview.displayName : null;
        final String plan = overview != null && overview.access != null ? overview.access.planName : null;
        final boolean loading = state.loading;
        Object remembered = composer.L();
        if (remembered == RememberDefaults.empty) {
            remembered = StateFactory.stateOf("");
            composer.g0(remembered);
        }
        final cm1 code = (cm1) remembered;
        ViewNode.layout(composer, pa1.a, (kotlin.jvm.functions.Function0<Object>) () -> {
            if (name != null && !name.isEmpty()) {
                line(name, composer);
            }
            if (plan != null && !plan.isEmpty()) {
                line(plan, composer);
            }
            gq2.c(refreshAccount, ModifierFactory.b(pa1.a, 1.0f), !loading, null, null, null, null,
                    new MenuItemContent(18), composer, 0, 0);
            ViewNode field = ViewNode.emit(composer, ViewNode.FIELD);
            field.setText((String) code.getValue());
            field.setOnValueChange((kotlin.jvm.functions.Function1<Object, Object>) value -> {
                code.setValue(String.valueOf(value));
                return Unit.INSTANCE;
            });
            field.setModifier(ModifierFactory.b(pa1.a, 1.0f));
            ViewNode.end(composer);
            gq2.c((kotlin.jvm.functions.Function0<Object>) () -> {
                String value = ((String) code.getValue()).trim();
                if (!value.isEmpty()) {
                    redeemDeveloperAccess.invoke(value);
                }
                return Unit.INSTANCE;
            }, ModifierFactory.b(pa1.a, 1.0f), !loading, null, null, null, null, new MenuItemContent(23), composer,
                    0, 0);
            gq2.f(removeActivation, ModifierFactory.b(pa1.a, 1.0f), !loading, null, null, null,
                    new MenuItemContent(19), composer, 0, 0);
            return Unit.INSTANCE;
        });
        composer.p(false);
    }

    /**
     * SettingsScreen's list of the account's devices: each device by name (and platform); an
     * active device other than this one gets "Отключить" (BotMenuActionHandler 14), which hands its
     * id to revokeDevice. Then "Ваш отзыв" (ScreenActionFunction 9) with "Всё хорошо" and "Есть
     * проблема" (MenuItemContent 14, 15), which hand GOOD or PROBLEM (no text) to submitFeedback.
     */
    public static void accountActionsSection(ScreenState state, final ActivityLog revokeDevice,
            final TwoArgCallback submitFeedback, final SlotComposer composer, int changed) {
        composer.W(KEY_ACCOUNT_ACTIONS);
        final List devices = state.devices;
        final boolean busy = state.devicesBusy;
        ViewNode.layout(composer, pa1.a, (kotlin.jvm.functions.Function0<Object>) () -> {
            if (devices != null) {
                for (Object item : devices) {
                    final DeviceInfo device = (DeviceInfo) item;
                    composer.startGroup(KEY_DEVICE_ROW, device.deviceId);
                    String label = device.name;
                    if (device.platform != null && !device.platform.isEmpty()) {
                        label = label == null || label.isEmpty() ? device.platform : label + " · " + device.platform;
                    }
                    if (label != null) {
                        line(label, composer);
                    }
                    if (device.isActive && !device.isCurrent) {
                        gq2.f((kotlin.jvm.functions.Function0<Object>) () -> {
                            revokeDevice.invoke(device.deviceId);
                            return Unit.INSTANCE;
                        }, pa1.a, !busy, null, null, null, new BotMenuActionHandler(14), composer, 0, 0);
                    }
                    composer.p(false);
                }
            }
            new ScreenActionFunction(9).apply(composer, 0);
            gq2.f((kotlin.jvm.functions.Function0<Object>) () -> submitFeedback.invoke(ContentType.GOOD, null), pa1.a,
                    !busy, null, null, null, new MenuItemContent(14), composer, 0, 0);
            gq2.f((kotlin.jvm.functions.Function0<Object>) () -> submitFeedback.invoke(ContentType.PROBLEM, null), pa1.a,
                    !busy, null, null, null, new MenuItemContent(15), composer, 0, 0);
            return Unit.INSTANCE;
        });
        composer.p(false);
    }

    /** findParagraphByLineIndex: the index of the paragraph (LineSpan) holding the line. */
    public static int findIndex(int line, java.util.ArrayList paragraphs) {
        int low = 0;
        int high = paragraphs.size() - 1;
        while (low <= high) {
            int mid = (low + high) >>> 1;
            LineSpan span = (LineSpan) paragraphs.get(mid);
            if (line < span.startLine) {
                high = mid - 1;
            } else if (line >= span.endLine) {
                low = mid + 1;
            } else {
                return mid;
            }
        }
        return Math.max(0, Math.min(low, paragraphs.size() - 1));
    }

    // ---- account overview texts (VpnSetupTask kind 2: the same row as AccountSection's, which calls ed0) ----

    /** The access summary's title: ed0.formatTitle. */
    public static String q(MobileAccessSummary access) {
        return ed0.formatTitle(access);
    }

    /** The access summary's subtitle: ed0.formatSubtitle. */
    public static String p(MobileAccessSummary access) {
        return ed0.formatSubtitle(access);
    }

    /** The access state's icon: ed0.statusIcon. */
    public static Object X(AccessState state) {
        return ed0.statusIcon(state);
    }

    /** The access state's tint: ed0.statusColor. */
    public static long W(AccessState state, SlotComposer composer) {
        return ed0.statusColor(state, composer);
    }
}
