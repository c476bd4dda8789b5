// Stand-in for androidx.compose.runtime.Updater (scrambled name ed0; an R8 merge target: other helpers add their static members here).
package unnamed;

import kotlin.jvm.functions.Function2;

/** Static helpers; U and T are the node Updater of a layout's update block. */
public final class ed0 {
    private ed0() {
    }

    /**
     * Updater.set: on the pass that makes the node, or when value differs from the one remembered
     * here, remembers value and calls setter (a kotlin Function2) with the node and value.
     */
    public static void U(Object setter, SlotComposer composer, Object value) {
        if (composer.S || !java.util.Objects.equals(composer.L(), value)) {
            composer.g0(value);
            composer.b(setter, value);
        }
    }

    /** Updater.reconcile: runs block (a kotlin Function1) on the current node, every pass. */
    public static void T(SlotComposer composer, Object block) {
        ((kotlin.jvm.functions.Function1) block).invoke(composer.currentNode());
    }

    // SafeParcelWriter members merged here (o13, ResolveAccountResponse); see FloatArrays.

    /** beginObjectHeader. */
    public static int p0(android.os.Parcel parcel, int id) {
        return FloatArrays.beginObjectHeader(parcel, id);
    }

    /** writeHeader with a known size. */
    public static void o0(android.os.Parcel parcel, int id, int size) {
        FloatArrays.writeHeader(parcel, id, size);
    }

    /** finishObjectHeader. */
    public static void r0(android.os.Parcel parcel, int start) {
        FloatArrays.finishObjectHeader(parcel, start);
    }

    /** writeParcelable (a null value is left out). */
    public static void i0(android.os.Parcel parcel, int id, android.os.Parcelable value, int flags) {
        FloatArrays.writeParcelable(parcel, id, value, flags);
    }

    /** The app's money text (Amount.format), as PaymentSectionContent calls it. */
    public static String e0(Amount amount) {
        return Amount.format(amount);
    }

    /**
     * Guava's Strings.lenientFormat: each %s takes the next argument; arguments left over are
     * appended in square brackets.
     */
    public static String m0(String template, Object... args) {
        StringBuilder builder = new StringBuilder(template.length() + 16 * args.length);
        int start = 0;
        int i = 0;
        while (i < args.length) {
            int placeholder = template.indexOf("%s", start);
            if (placeholder == -1) {
                break;
            }
            builder.append(template, start, placeholder).append(args[i++]);
            start = placeholder + 2;
        }
        builder.append(template, start, template.length());
        if (i < args.length) {
            builder.append(" [").append(args[i++]);
            while (i < args.length) {
                builder.append(", ").append(args[i++]);
            }
            builder.append(']');
        }
        return builder.toString();
    }

    // Account overview texts (moved from SettingsSections, settings helper).


    /** formatTitle: the plan's name (its id when the name is empty). */
    public static String formatTitle(MobileAccessSummary access) {
        if (access.planName != null && !access.planName.isEmpty()) {
            return access.planName;
        }
        return access.planId != null ? access.planId : "";
    }

    /**
     * formatSubtitle: the devices in use of the plan's limit ("2/5") and, when the access ends,
     * its end date in the device's date format.
     */
    public static String formatSubtitle(MobileAccessSummary access) {
        StringBuilder text = new StringBuilder();
        if (access.devicesLimit > 0) {
            text.append(access.devicesUsed).append('/').append(access.devicesLimit);
        }
        if (access.expiresAtEpochMillis != null) {
            if (text.length() > 0) {
                text.append(" \u00b7 ");
            }
            text.append(java.text.DateFormat.getDateInstance(java.text.DateFormat.MEDIUM).format(new java.util.Date(access.expiresAtEpochMillis)));
        }
        return text.toString();
    }

    /**
     * statusIcon: which material icon stands for the access state (CheckCircle for paid or
     * trial access, Schedule for an available trial, Warning for ended or disabled access).
     */
    public static Object statusIcon(AccessState state) {
        if (state == AccessState.PAID || state == AccessState.TRIAL) {
            return "CheckCircle";
        }
        if (state == AccessState.TRIAL_AVAILABLE) {
            return "Schedule";
        }
        return "Warning";
    }

    /**
     * statusColor: the icon's tint from the colour scheme: primary for paid or trial access,
     * error for ended or disabled access, onSurfaceVariant otherwise.
     */
    public static long statusColor(AccessState state, SlotComposer composer) {
        lq scheme = (lq) composer.j(nq.a);
        if (state == AccessState.PAID || state == AccessState.TRIAL) {
            return scheme.get(ColorToken.Primary);
        }
        if (state == AccessState.EXPIRED || state == AccessState.DISABLED) {
            return scheme.get(ColorToken.Error);
        }
        return scheme.s;
    }
    /**
     * kotlinx.serialization InlinePrimitiveDescriptor(name, primitiveSerializer): the descriptor of
     * an inline class named name whose value is written with primitiveSerializer.
     */
    public static sn0 g(String name, zs0 primitiveSerializer) {
        return new sn0(name, primitiveSerializer);
    }

    /** kotlin.ranges coerceIn(long): value held between min and max. */
    public static long C(long value, long min, long max) {
        return FloatArrays.coerceIn(value, min, max);
    }

    /**
     * ScreenContentLambda case 5: a composable of (target, onChange, content). Not in the source: what it
     * draws around the content; the stand-in runs the content in place.
     */
    public static void i(a81 target, ug0 onChange, yg0 content, SlotComposer composer, int changed) {
        ViewNode.invokeContent(content, composer);
    }

    /**
     * The app's payment section (its content is PaymentSectionContent kind 0, its restart lambda
     * kind 1): a full-width card with corner shape 15 (the pay button's) holding the plan, the amount
     * to pay and the pay and secondary buttons. Not in the source: the card's look and how a
     * recommended plan stands out; the stand-in card shows recommended plans like the others.
     */
    public static void k(Info info, Amount balanceDiscount, Amount amountToPay, boolean processing,
            boolean paymentAvailable, boolean recommended, ClickAction onPayClick, ClickAction onSecondaryClick,
            SlotComposer composer, int changed) {
        composer.W(0x7E580012);
        cs content = RouteDecider.composableBlock(0x7E580013, new PaymentSectionContent(balanceDiscount, amountToPay,
                processing, paymentAvailable, onPayClick, onSecondaryClick, info, recommended), composer);
        SurfaceComposable.render(ModifierFactory.fillWidth(pa1.a, 1.0F), ShapeAppearanceFactory.createShape(15.0F),
                ButtonStyle.UNSPECIFIED, ButtonStyle.UNSPECIFIED, 0.0F, 0.0F, null, content, composer, 0, 12);
        composer.p(false);
    }

    /**
     * f(visible, content): the content composed only while visible is true (the restart lambda is
     * ConditionalAction); nothing is emitted otherwise.
     */
    public static void f(boolean visible, yg0 content, SlotComposer composer, int changed) {
        if (visible) {
            composer.W(0x7E580015);
            ViewNode.invokeContent(content, composer);
            composer.p(false);
        } else {
            composer.W(0x7E580016);
            composer.p(false);
        }
    }
}
