/*
 * Collects unrelated static helpers and one abstract navigator base. The plain helpers cover XML
 * attribute checks, colour luminance, ID and host:port validation, bounds and index checks, retry
 * text, installation-id hashing and pooled JSON decoding. The layout helpers measure a weighted
 * row in two passes and rebuild vector painters. Probe diagnostics turn a result or reason string
 * into a failure kind and hand it to the reporter held by WindowBoundsProvider. The composables
 * use the composer's remembered slots and dirty bits, so that each value is rebuilt only when its
 * inputs change. The instance methods all depend on a subclass's previousBoundary and
 * nextBoundary.
 */
package unnamed;

import android.content.Context;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;
import android.graphics.Path;
import android.os.Build;
import android.util.Log;
import android.view.View;
import android.view.inputmethod.ExtractedText;

import androidx.compose.ui.input.pointer.PointerInputEventHandler;

import java.lang.reflect.Method;
import java.net.Inet6Address;
import java.net.InetAddress;
import java.nio.ByteBuffer;
import java.nio.charset.Charset;
import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.Comparator;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Set;
import java.util.SortedSet;
import java.util.UUID;
import java.util.WeakHashMap;

import org.xmlpull.v1.XmlPullParser;

public abstract class MiscUtils implements SegmentNavigator {
    /**
     * Returns true when the parser's current tag has the named attribute in the Android resource
     * namespace. Only a null lookup result counts as absent, so an attribute with an empty value
     * still returns true.
     */
    public static boolean hasAndroidAttribute(XmlPullParser xmlPullParser, String str) {
        if (xmlPullParser.getAttributeValue("http://schemas.android.com/apk/res/android", str) != null) {
            return true;
        }
        return false;
    }

    /**
     * Computes relative luminance from the three channels after each passes through the colour
     * space transform, using the weights 0.2126, 0.7152 and 0.0722. The colour is dark when the
     * clamped result is at most 0.5. Black gives 0.0 and is dark, white gives 1.0 and is not, and
     * a grey whose transformed channels are all 0.5 lands exactly on 0.5 and counts as dark.
     */
    public static final boolean isDarkColor(long color) {
        // The unspecified colour skips every check and is never reported as dark.
        if (!LongValues.areEqual(color, ColorValues.UNSPECIFIED)) {
            ColorInfo colorInfo = ColorValues.colorSpace(color);
            // A colour whose model fails the RGB check goes to ColorChecks.illegalArgument, with
            // the space name in the message.
            if (!LayoutLocals.isSrgb(colorInfo.model, 12884901888L)) {
                ColorChecks.illegalArgument("The specified color must be encoded in an RGB color space. The supplied color space is "
                        + LayoutLocals.colorSpaceName(colorInfo.model));
            }
            // The cast assumes that every RGB colour space behind this check is a ColorSpaceHolder
            // that carries a transform.
            ColorTransform transform = ((ColorSpaceHolder) colorInfo).transform;
            double red = transform.apply(ColorValues.red(color));
            double green = transform.apply(ColorValues.green(color));
            // The weights sum to 1.0, so channels within [0, 1] give a luminance within [0, 1].
            // The clamps below only matter for transformed values outside that range.
            float luminance = (float) (transform.apply(ColorValues.blue(color)) * 0.0722 + (green * 0.7152 + red * 0.2126));
            if (luminance < 0.0F) {
                luminance = 0.0F;
            }
            // The inclusive comparison puts the 0.5 boundary on the dark side.
            if ((luminance > 1.0F ? 1.0F : luminance) <= 0.5) {
                return true;
            }
        }
        return false;
    }

    /**
     * Requires exactly 22 characters: "SA-", then 8 characters from 0-9 or uppercase A-F, a '-' at
     * index 11, and 10 characters from the 32-symbol set. For example, "SA-0123ABCD-0123456789"
     * passes, while a lowercase hex letter or an 'I' in the tail fails.
     */
    public static boolean isValidGalbeMexId(CharSequence charSequence) {
        if (charSequence.length() != 22 || charSequence.charAt(0) != 'S' || charSequence.charAt(1) != 'A' || charSequence.charAt(2) != '-' || charSequence.charAt(11) != '-') {
            return false;
        }
        for (int i = 3; i < 11; i++) {
            char charAt = charSequence.charAt(i);
            // ':' follows '9' and 'G' follows 'F', so the two ranges are exactly 0-9 and uppercase
            // A-F.
            if ((charAt < '0' || charAt >= ':') && (charAt < 'A' || charAt >= 'G')) {
                return false;
            }
        }
        for (int i2 = 12; i2 < 22; i2++) {
            // The allowed set leaves out I, L, O and U, so a tail containing any of those letters
            // is rejected.
            if (!StringUtils.containsChar("0123456789ABCDEFGHJKMNPQRSTVWXYZ", charSequence.charAt(i2))) {
                return false;
            }
        }
        return true;
    }

    /**
     * Applies the CharSequence rule to the whole array by viewing it as a slice from 0 to its
     * length.
     */
    public static boolean isValidGalbeMexIdChars(char[] cArr) {
        return isValidGalbeMexId(new CharArraySlice(cArr, 0, cArr.length));
    }

    /** The activation code of a confirmed activation (ChallengeResult) has the activation-id format. */
    public static boolean isValid(char[] cArr) {
        return isValidGalbeMexIdChars(cArr);
    }

    /**
     * Unpacks the handle offset, with x in the high 32 bits and y in the low 32 bits, each as raw
     * float bits. Returns true only when the point lies within the placement bounds, inclusive on
     * all four edges. A missing layout or a missing placement gives false.
     */
    public static final boolean isOffsetInBounds(SelectionManager selectionManager, boolean isStartHandle) {
        PlacementInfo placement;
        TextFieldState textFieldState = selectionManager.layout;
        if (!(textFieldState == null || (placement = textFieldState.placement()) == null)) {
            Bounds bounds = CacheFactory.toBounds(placement);
            long offset = selectionManager.getOffset(isStartHandle);
            // The shift takes the high half and the mask takes the low half. Both are
            // reinterpreted as floats, not converted numerically.
            int x = (int) (offset >> 32);
            int y = (int) (offset & 4294967295L);
            if (bounds.left <= Float.intBitsToFloat(x) && Float.intBitsToFloat(x) <= bounds.right && bounds.top <= Float.intBitsToFloat(y) && Float.intBitsToFloat(y) <= bounds.bottom) {
                return true;
            }
        }
        return false;
    }

    // Measures the unweighted children first, then shares the remaining main-axis space by weight.
    public static StoreView measureWeightedRow(RendererBridge bridge, int minMain, int minCross, int maxMain, int maxCross,
            int spacing, SessionOpener scope, List measurables, ComponentBase[] placeables, int count) {
        // Holding spacing as a long keeps the (weightedCount - 1) * spacing product from
        // overflowing int.
        long spacingLong = spacing;
        // Each child's measured main-axis size goes here, in child order. applyParams later turns
        // these sizes into positions.
        int[] sizes = new int[count];
        int crossSize = 0;
        int weightedCount = 0;
        int fixedSpace = 0;
        int lastSpacing = 0;
        float totalWeight = 0.0F;
        // The first pass measures only unweighted children. Weighted children only add to
        // totalWeight and weightedCount, and they stay null in placeables until the second pass.
        for (int index = 0; index < count; index++) {
            WhaleMeasurable measurable = (WhaleMeasurable) measurables.get(index);
            float weight = CacheFactory.weightOf(CacheFactory.weightInfoOf(measurable));
            if (weight > 0.0F) {
                totalWeight += weight;
                weightedCount++;
            } else {
                // This is the space left after earlier fixed children and their trailing gaps. It
                // can go negative once the row overflows.
                int remaining = maxMain - fixedSpace;
                ComponentBase placeable = placeables[index];
                // A placeable the caller already supplied is reused as is. Only a null slot gets
                // measured here.
                if (placeable == null) {
                    int available;
                    // An unbounded row keeps an unbounded constraint. A bounded row clamps
                    // negative remaining space to 0, so measurement never gets a negative maximum.
                    if (maxMain == Integer.MAX_VALUE) {
                        available = Integer.MAX_VALUE;
                    } else {
                        available = remaining < 0 ? 0 : remaining;
                    }
                    placeable = measurable.measure(bridge.computeDuration(0, available, maxCross, false));
                }
                int mainSize = bridge.getFormatSupport(placeable);
                int placeableCross = bridge.getSupportLevel(placeable);
                sizes[index] = mainSize;
                // The gap after this child shrinks to the space actually left. For example, with
                // remaining 10, mainSize 8 and spacing 4, lastSpacing becomes 2 and fixedSpace
                // grows by 10.
                int left = remaining - mainSize;
                if (left < 0) {
                    left = 0;
                }
                lastSpacing = Math.min(spacing, left);
                fixedSpace += mainSize + lastSpacing;
                crossSize = Math.max(crossSize, placeableCross);
                placeables[index] = placeable;
            }
        }
        int weightedSpace;
        // With no weighted children, nothing follows the last fixed child, so its trailing gap is
        // taken back out of fixedSpace.
        if (weightedCount == 0) {
            fixedSpace -= lastSpacing;
            weightedSpace = 0;
        } else {
            // Gaps are counted only between weighted children. Three weighted children with
            // spacing 4 give 8.
            long totalSpacing = (weightedCount - 1) * spacingLong;
            // An unbounded row shares minMain instead of maxMain. For example, maxMain 100,
            // fixedSpace 30 and totalSpacing 8 leave 62 to share, and a negative result clamps to
            // 0.
            long remainder = (maxMain != Integer.MAX_VALUE ? maxMain : minMain) - fixedSpace - totalSpacing;
            if (remainder < 0L) {
                remainder = 0L;
            }
            // This is the space per unit of weight. 62 shared across three weights of 1.0 gives
            // about 20.67.
            float weightUnit = remainder / totalWeight;
            // Each child's rounded share is subtracted, so remainder keeps only the total rounding
            // error. In the example, three shares of 21 make 63, which leaves -1.
            for (int index = 0; index < count; index++) {
                remainder -= (long) Math.round(CacheFactory.weightOf(CacheFactory.weightInfoOf((WhaleMeasurable) measurables.get(index))) * weightUnit);
            }
            int weightedSize = 0;
            // The second pass measures only slots still null, which after the first pass are the
            // weighted children.
            for (int index = 0; index < count; index++) {
                if (placeables[index] == null) {
                    WhaleMeasurable measurable = (WhaleMeasurable) measurables.get(index);
                    WeightInfo info = CacheFactory.weightInfoOf(measurable);
                    float weight = CacheFactory.weightOf(info);
                    // A null slot with a non-positive weight breaks the first pass's invariant and
                    // is reported through LayoutChecks.fail.
                    if (!(weight > 0.0F)) {
                        LayoutChecks.fail("All weights <= 0 should have placeables");
                    }
                    // The rounding error is spread one pixel per child until it reaches zero. With
                    // remainder -1, the first weighted child gets 21 - 1 = 20 and the others get
                    // 21, which totals exactly 62.
                    int signum = Long.signum(remainder);
                    remainder -= (long) signum;
                    int size = Math.max(0, Math.round(weight * weightUnit) + signum);
                    ComponentBase placeable = measurable.measure(bridge.computeDuration(
                            (info != null ? info.fill : true) && size != Integer.MAX_VALUE ? size : 0, size, maxCross, true));
                    int mainSize = bridge.getFormatSupport(placeable);
                    int placeableCross = bridge.getSupportLevel(placeable);
                    sizes[index] = mainSize;
                    weightedSize += mainSize;
                    crossSize = Math.max(crossSize, placeableCross);
                    placeables[index] = placeable;
                }
            }
            // The weighted space includes the gaps between weighted children. It is clamped to
            // between 0 and the space the fixed children left within maxMain.
            weightedSpace = (int) (weightedSize + totalSpacing);
            int available = maxMain - fixedSpace;
            if (weightedSpace < 0) {
                weightedSpace = 0;
            }
            if (weightedSpace > available) {
                weightedSpace = available;
            }
        }
        int mainSize = weightedSpace + fixedSpace;
        // The row's main size is never negative and never below minMain. Its cross size is the
        // tallest child, but at least minCross.
        int mainAxis = Math.max(mainSize < 0 ? 0 : mainSize, minMain);
        int crossAxis = Math.max(crossSize, Math.max(minCross, 0));
        int[] positions = new int[count];
        // applyParams fills positions from sizes within mainAxis according to scope. createSession
        // then pairs those positions with the placeables.
        bridge.applyParams(mainAxis, scope, sizes, positions);
        return bridge.createSession(placeables, scope, positions, mainAxis, crossAxis);
    }

    /**
     * Walks forward from the owner's next node and returns the first node whose kindSet shares a
     * bit with mask i. The walk returns null when it reaches a node whose kindSet has bit 2 set,
     * or when the chain ends.
     */
    public static final LayoutModifierNode findNearestNode(LayoutTreeNode treeNode, int i) {
        LayoutModifierNode w = ((LayoutModifierNode) treeNode).owner.next;
        // When the first node's aggregateMask has none of the requested bits, the method returns
        // null without walking the chain.
        if (!(w != null && (w.aggregateMask & i) != 0)) {
            return null;
        }
        while (w != null) {
            if ((w.kindSet & 2) != 0) {
                return null;
            }
            if ((w.kindSet & i) != 0) {
                return w;
            }
            w = w.next;
        }
        return null;
    }

    // Parses "a.b.c.d:port" or "[ipv6%zone]:port".
    public static DnsQuestion parseHostPort(String str) {
        // Rejects empty input, input with leading or trailing whitespace, and input longer than 96
        // characters before any parsing.
        if (str.length() != 0 && str.equals(StringUtils.trim(str).toString()) && str.length() <= 96) {
            String host;
            String port;
            if (str.startsWith("[")) {
                int closing = StringUtils.indexOfBounded(str, ']', 0, 6);
                // A position of 1 or less is rejected. This includes "[]", where the bracket sits
                // at index 1.
                if (closing <= 1) {
                    return null;
                }
                // The port must start right after "]:" and must not be empty, so "[::1]:" is
                // rejected.
                int portStart = closing + 2;
                if (portStart >= str.length() || str.charAt(closing + 1) != ':') {
                    return null;
                }
                // host keeps any "%zone" suffix and is what goes into the returned DnsQuestion.
                // Only address, with the zone stripped, is checked as an IPv6 literal.
                host = str.substring(1, closing);
                port = str.substring(portStart);
                int zoneIndex = StringUtils.indexOfChar(host, '%');
                String address;
                if (zoneIndex == -1) {
                    address = host;
                } else {
                    address = host.substring(0, zoneIndex);
                }
                String zone;
                if (StringUtils.containsChar(host, '%')) {
                    zone = StringUtils.substringAfterChar(host, '%');
                } else {
                    zone = null;
                }
                boolean isIpv6;
                validation: {
                    invalid: {
                        // A zone, when present, must be 1 to 32 characters, each one in
                        // DnsQuestion.ZONE_ID_CHARS. "[fe80::1%]:80" fails here.
                        if (zone != null) {
                            if (zone.length() == 0 || zone.length() > 32) {
                                break invalid;
                            }
                            for (int i = 0; i < zone.length(); i++) {
                                char charAt = zone.charAt(i);
                                if (!DnsQuestion.ZONE_ID_CHARS.contains(charAt)) {
                                    break invalid;
                                }
                            }
                        }
                        // The address must contain ':' and only hex digits, ':' or '.', where '.'
                        // allows an embedded IPv4 tail. Only text of that shape is passed to
                        // InetAddress.getByName.
                        if (address.length() != 0 && StringUtils.containsChar(address, ':')) {
                            for (int i = 0; i < address.length(); i++) {
                                char charAt = address.charAt(i);
                                if (!Character.isDigit(charAt)) {
                                    char lowerCase = Character.toLowerCase(charAt);
                                    if ((lowerCase < 'a' || lowerCase >= 'g') && charAt != ':' && charAt != '.') {
                                        break invalid;
                                    }
                                }
                            }
                            try {
                                // The parsed address must be an Inet6Address, so an IPv4-mapped
                                // form that parses to IPv4 still fails. Any parse exception falls
                                // through to isIpv6 = false.
                                isIpv6 = InetAddress.getByName(address) instanceof Inet6Address;
                                break validation;
                            } catch (Exception e) {
                                // not a usable IPv6 literal
                            }
                        }
                    }
                    // Every break out of the invalid block, and every failed or skipped parse,
                    // ends here and leads to a null result.
                    isIpv6 = false;
                }
                if (!isIpv6) {
                    return null;
                }
            } else {
                int colon = StringUtils.indexOfChar(str, ':');
                // The colon must not be at position 0 and must match the position indexOfBounded
                // reports. The host must then split into exactly four dotted parts.
                if (colon <= 0 || colon != StringUtils.indexOfBounded(str, ':', 0, 6)) {
                    return null;
                }
                host = str.substring(0, colon);
                port = str.substring(colon + 1);
                List<String> splitChars = StringUtils.splitChars(host, new char[]{'.'});
                if (splitChars.size() != 4) {
                    return null;
                }
                for (String part : splitChars) {
                    if (part.length() == 0 || part.length() > 3) {
                        return null;
                    }
                    for (int i = 0; i < part.length(); i++) {
                        if (!Character.isDigit(part.charAt(i))) {
                            return null;
                        }
                    }
                    if (!part.equals("0") && StringUtils.startsWithChar(part, '0')) {
                        return null;
                    }
                    Integer parsed = NumberParser.parseOrNull(10, part);
                    int value = parsed != null ? parsed : -1;
                    if (value < 0 || value >= 256) {
                        return null;
                    }
                }
            }
            // The port is 1 to 5 digits with a value from 1 to 65535, so "0" and "65536" are
            // rejected. Success returns a DnsQuestion with the port and the host, the host without
            // brackets.
            if (port.length() != 0 && port.length() <= 5) {
                for (int i = 0; i < port.length(); i++) {
                    if (!Character.isDigit(port.charAt(i))) {
                        return null;
                    }
                }
                Integer parsedPort = NumberParser.parseOrNull(10, port);
                if (parsedPort != null) {
                    int intValue = parsedPort;
                    if (1 <= intValue && intValue < 65536) {
                        return new DnsQuestion(intValue, host);
                    }
                }
                return null;
            }
        }
        return null;
    }

    /**
     * Builds a copy of the result's detail that takes its method and attempt id from detail, using
     * UNKNOWN when no method is given. Success, a TIMEOUT reason or any other failure picks the
     * state, and the reason picks the failure kind. The record goes to WindowBoundsProvider.sink,
     * and when no sink is set the report is dropped.
     */
    public static void reportProbeResult(ProbeResult result, DiagnosticDetail detail) {
        DiagnosticDetail base = result.detail;
        DiagnosticMethod method;
        if (detail == null || (method = detail.method) == null) {
            method = DiagnosticMethod.UNKNOWN;
        }
        DiagnosticDetail copy$default = DiagnosticDetail.copy(base, method, null, detail != null ? detail.attempt : null, 23);
        ProbeKind kind = ProbeKind.PROBE;
        ProbeResultState state;
        // Success takes precedence over the reason. The TIMEOUT state needs both a failure and the
        // TIMEOUT reason.
        if (result.success) {
            state = ProbeResultState.SUCCESS;
        } else if (copy$default.reason == FailureReason.TIMEOUT) {
            state = ProbeResultState.TIMEOUT;
        } else {
            state = ProbeResultState.FAILURE;
        }
        FailureKind failureKind;
        // The switch is keyed on FailureReason ordinals, so reordering that enum changes the
        // mapping. Ordinals not listed map to UNAVAILABLE.
        switch (copy$default.reason.ordinal()) {
            case 0:
                failureKind = FailureKind.NONE;
                break;
            case 23:
                failureKind = FailureKind.CANCELLED;
                break;
            case 2:
                failureKind = FailureKind.PERMISSION;
                break;
            case 3:
                failureKind = FailureKind.DNS;
                break;
            case 4:
                failureKind = FailureKind.TIMEOUT;
                break;
            case 8:
            case 9:
                failureKind = FailureKind.TLS;
                break;
            case 19:
            case 20:
                failureKind = FailureKind.INVALID_PROFILE;
                break;
            default:
                failureKind = FailureKind.UNAVAILABLE;
                break;
        }
        RouteSource source = RouteSource.VERIFICATION;
        RouteTarget target = RouteTarget.TUNNEL;
        long elapsed = result.elapsedMillis;
        int attempt = result.attempt;
        // The sink is read once into a local, so the null check and the call see the same
        // reference.
        ConsentState reporter = WindowBoundsProvider.sink;
        if (reporter != null) {
            reporter.record(attempt, elapsed, copy$default, failureKind, kind, state, source, target);
        }
    }

    /**
     * Logs the reason under the "GalbeMexProbe" tag and maps the reason string to a FailureReason.
     * CONTROL_ENDPOINT_MISSING becomes ENGINE_STOPPED, TARGET_REJECTED becomes INVALID_PROFILE,
     * and any unknown string becomes UNKNOWN. It then reports a failed control-proof probe through
     * WindowBoundsProvider.reportProbe and always returns an outcome with all four flags false.
     */
    public static ProbeOutcome failureFromReason(String str, DiagnosticDetail detail) {
        FailureReason failureReason;
        Log.w("GalbeMexProbe", str);
        switch (str) {
            case "CONTROL_ENDPOINT_MISSING":
                failureReason = FailureReason.ENGINE_STOPPED;
                break;
            case "VPN_NETWORK_MISSING":
                failureReason = FailureReason.VPN_NETWORK_MISSING;
                break;
            case "VPN_NETWORK_STALE":
                failureReason = FailureReason.VPN_NETWORK_STALE;
                break;
            case "TARGET_REJECTED":
                failureReason = FailureReason.INVALID_PROFILE;
                break;
            default:
                failureReason = FailureReason.UNKNOWN;
                break;
        }
        FailureKind failureKind;
        // This is the same ordinal table as in reportProbeResult. The two must be changed
        // together, or the same reason will be classified differently on the two paths.
        switch (failureReason.ordinal()) {
            case 0:
                failureKind = FailureKind.NONE;
                break;
            case 23:
                failureKind = FailureKind.CANCELLED;
                break;
            case 2:
                failureKind = FailureKind.PERMISSION;
                break;
            case 3:
                failureKind = FailureKind.DNS;
                break;
            case 4:
                failureKind = FailureKind.TIMEOUT;
                break;
            case 8:
            case 9:
                failureKind = FailureKind.TLS;
                break;
            case 19:
            case 20:
                failureKind = FailureKind.INVALID_PROFILE;
                break;
            default:
                failureKind = FailureKind.UNAVAILABLE;
                break;
        }
        // TARGET_REJECTED is reported at the PROFILE stage and CONTROL_ENDPOINT_MISSING at the
        // ENGINE stage. Every other string, including unrecognised ones, is reported at
        // VPN_INTERFACE.
        ProbeStage stage = str.equals("TARGET_REJECTED") ? ProbeStage.PROFILE : str.equals("CONTROL_ENDPOINT_MISSING") ? ProbeStage.ENGINE : ProbeStage.VPN_INTERFACE;
        DiagnosticMethod method;
        if (detail == null || (method = detail.method) == null) {
            method = DiagnosticMethod.UNKNOWN;
        }
        UUID attempt = detail != null ? detail.attempt : null;
        ApiKind check = ApiKind.CONTROL_PROOF;
        WindowBoundsProvider.reportProbe(96, 0L, new DiagnosticDetail(check, stage, failureReason, method, attempt, 16), failureKind, ProbeKind.PROBE, ProbeResultState.FAILURE, RouteSource.VERIFICATION, RouteTarget.TUNNEL);
        return new ProbeOutcome(false, false, false, false);
    }

    /**
     * Returns the remembered painter, and rebuilds it only when the density scale or the node's
     * alpha changes or the slot is still empty. Rebuilding copies the node tree into a mutable
     * VectorBuilder, sizes it in pixels and applies the tint, mirroring and name.
     */
    public static final VectorPainterState rememberVectorPainter(VectorNode vectorNode, SlotComposer composer) {
        AppSettings appSettings = (AppSettings) composer.consume(CompositionLocals.LOCAL_DENSITY);
        float f = vectorNode.alpha;
        float scale = appSettings.getScale();
        long alphaBits = Float.floatToRawIntBits(f);
        // Alpha bits in the high half and scale bits in the low half form a single key. One
        // changed() call then covers both values and uses one slot.
        boolean changed = composer.changed(Float.floatToRawIntBits(scale) & 0xffffffffL | alphaBits << 32);
        Object rememberedValue = composer.rememberedValue();
        if (changed || rememberedValue == SlotMarkers.EMPTY) {
            VectorBuilder root = new VectorBuilder();
            drawVectorGroup(root, vectorNode.root);
            float defaultWidth = vectorNode.defaultWidth;
            float defaultHeight = vectorNode.defaultHeight;
            // The default width and height are converted to pixels through the current density
            // before being packed high and low into one long.
            float width = appSettings.convert(defaultWidth);
            float height = appSettings.convert(defaultHeight);
            long packedSize = (long) Float.floatToRawIntBits(width) << 32 | Float.floatToRawIntBits(height) & 0xffffffffL;
            float viewportWidth = vectorNode.viewportWidth;
            float viewportHeight = vectorNode.viewportHeight;
            // A NaN viewport dimension falls back to the matching pixel size unpacked from
            // packedSize.
            float resolvedWidth = Float.isNaN(viewportWidth) ? Float.intBitsToFloat((int) (packedSize >> 32)) : viewportWidth;
            float resolvedHeight = Float.isNaN(viewportHeight) ? Float.intBitsToFloat((int) (packedSize & 0xffffffffL)) : viewportHeight;
            long packedViewport = (long) Float.floatToRawIntBits(resolvedWidth) << 32 | 0xffffffffL & Float.floatToRawIntBits(resolvedHeight);
            VectorPainterState painter = new VectorPainterState(root);
            String str = vectorNode.name;
            long tint = vectorNode.tintColor;
            int blendMode = vectorNode.tintBlendMode;
            // A tintColor equal to 16L produces no TintFilter. Any other value builds one with the
            // node's blend mode.
            TintFilter tintFilter = tint != 16L ? new TintFilter(blendMode, tint) : null;
            boolean autoMirror = vectorNode.autoMirror;
            PackedSize size = new PackedSize(packedSize);
            painter.size.setValue(size);
            painter.autoMirror.setValue(autoMirror);
            VectorRootState rootState = painter.vectorState;
            rootState.tintFilter.setValue(tintFilter);
            rootState.viewportSize.setValue(new PackedSize(packedViewport));
            rootState.name = str;
            // Storing the painter in the slot lets later compositions with an unchanged key return
            // it without rebuilding.
            composer.updateRememberedValue(painter);
            rememberedValue = painter;
        }
        return (VectorPainterState) rememberedValue;
    }

    /**
     * Rounds each edge separately with Math.round, which rounds halves upward. For example, 1.5
     * becomes 2, -1.5 becomes -1, and a rect from 0.4 to 2.6 becomes 0 to 3.
     */
    public static final PixelRect toIntRect(Bounds bounds) {
        return new PixelRect(Math.round(bounds.left), Math.round(bounds.top), Math.round(bounds.right), Math.round(bounds.bottom));
    }

    /**
     * Accepts at most 8 domains. It drops those ControlServices excludes and those DefaultRoutes
     * blocks, and every survivor must then pass SafeDomains.isAllowed, or the call goes to
     * Failures.illegalArgument. The output is {"version":3,"rules":[{"domain":[...]}]}, or
     * "rules":[] when nothing survives. LinkedHashMap keeps "version" ahead of "rules".
     */
    public static String buildDomainRulesJson(List list) {
        List domains = CollectionUtils.copyOf(list);
        if (domains.size() <= 8) {
            List excluded = ControlServices.EXCLUDED;
            ArrayList withoutControl = new ArrayList<>();
            Iterator iterator = domains.iterator();
            while (iterator.hasNext()) {
                Object domain = iterator.next();
                if (!ControlServices.isExcluded((String) domain)) {
                    withoutControl.add(domain);
                }
            }
            List blocked = DefaultRoutes.BLOCKED;
            ArrayList allowedDomains = new ArrayList<>();
            for (Object domain : withoutControl) {
                if (!DefaultRoutes.isBlocked((String) domain)) {
                    allowedDomains.add(domain);
                }
            }
            Set safe = SafeDomains.ALLOWED;
            // One disallowed domain fails the whole call. It is not just filtered out like the
            // excluded and blocked ones.
            if (!allowedDomains.isEmpty()) {
                for (Object domain : allowedDomains) {
                    if (!SafeDomains.isAllowed((String) domain)) {
                        Failures.illegalArgument("Failed requirement.");
                        return null;
                    }
                }
            }
            Map root = new LinkedHashMap<>();
            JsonScalar version = JsonValues.number(3);
            root.put("version", version);
            List rules;
            // All surviving domains share one rule object under a single "domain" array, in input
            // order.
            if (allowedDomains.isEmpty()) {
                rules = EmptyList2.instance;
            } else {
                Map rule = new LinkedHashMap<>();
                ArrayList values = new ArrayList<>(CollectionUtil.collectionSizeOrDefault(allowedDomains, 10));
                for (Object domain : allowedDomains) {
                    values.add(JsonValues.string((String) domain));
                }
                rule.put("domain", new JsonArrayNode(values));
                rules = LayoutHelpers.listOfOne(new JsonObjectNode(rule));
            }
            root.put("rules", new JsonArrayNode(rules));
            return new JsonObjectNode(root).toString();
        }
        Failures.illegalArgument("Failed requirement.");
        return null;
    }

    /**
     * Reports the whole text. A partialStartOffset of -1 tells the input method that the full text
     * is being sent, not a changed range. The packed selection goes through min and max, so a
     * reversed selection is still reported as start no greater than end.
     */
    public static final ExtractedText toExtractedText(TextInputValue value) {
        ExtractedText extractedText = new ExtractedText();
        String text = value.annotated.text;
        extractedText.text = text;
        extractedText.startOffset = 0;
        extractedText.partialEndOffset = text.length();
        extractedText.partialStartOffset = -1;
        long selection = value.selection;
        extractedText.selectionStart = ComparisonUtils.min(selection);
        extractedText.selectionEnd = ComparisonUtils.max(selection);
        // Flag value 1 is ExtractedText.FLAG_SINGLE_LINE, and it is set only when the text has no
        // newline.
        extractedText.flags = !StringUtils.containsChar(value.annotated.text, '\n') ? 1 : 0;
        return extractedText;
    }

    /**
     * Returns true when the collection keeps its elements in the given comparator's order. A
     * SortedSet with a null comparator uses natural ordering, so it matches only
     * NaturalOrdering.INSTANCE. A SortedCollection compares its comparator field. Any other
     * collection gives false.
     */
    public static boolean hasSameOrdering(Comparator comparator, Collection collection) {
        Comparator<?> g;
        // Calling getClass() on both arguments makes a null argument fail at once with a
        // NullPointerException.
        comparator.getClass();
        collection.getClass();
        if (collection instanceof SortedSet) {
            Comparator comparator2 = ((SortedSet) collection).comparator();
            if (comparator2 == null) {
                return comparator.equals(NaturalOrdering.INSTANCE);
            }
            g = comparator2;
        } else if (!(collection instanceof SortedCollection)) {
            return false;
        } else {
            g = ((SortedCollection) collection).comparator;
        }
        return comparator.equals(g);
    }

    /**
     * Draws the painter into one layout node, using the alignment, content scale and alpha, plus a
     * semantics handler when a description is given. Each parameter adds either a default marker
     * or a changed or unchanged flag to the dirty bits. The body runs only when shouldExecute
     * allows it, otherwise the group is skipped. The restart block lets this call re-run on its
     * own with the same arguments.
     */
    public static final void ManagedIconLabel(MenuItemContent1 painter, String description, Composer2 modifier, ElapsedTimeSource alignment, DispatchHelper contentScale, float alpha, SlotComposer composer, int changed, int defaults) {
        composer.startRestartGroup(1142754848);
        int dirty = (composer.changedInstance(painter) ? 4 : 2) | changed;
        if ((changed & 0x180) == 0) {
            dirty |= composer.changed(modifier) ? 256 : 128;
        }
        int alignmentDefault = defaults & 8;
        int dirty1;
        ElapsedTimeSource currentAlignment;
        // A set default bit marks the slot as settled without asking the composer. The real
        // default is substituted inside the body.
        if (alignmentDefault != 0) {
            dirty1 = dirty | 0xc00;
            currentAlignment = alignment;
        } else {
            currentAlignment = alignment;
            dirty1 = dirty | (composer.changed(alignment) ? 2048 : 1024);
        }
        int scaleDefault = defaults & 0x10;
        DispatchHelper currentScale;
        if (scaleDefault != 0) {
            dirty1 |= 0x6000;
            currentScale = contentScale;
        } else if ((changed & 0x6000) == 0) {
            currentScale = contentScale;
            dirty1 |= composer.changed(contentScale) ? 16384 : 8192;
        } else {
            currentScale = contentScale;
        }
        int alphaDefault = defaults & 0x20;
        int dirty2 = (alphaDefault != 0 ? dirty1 | 0x30000 : dirty1 | (composer.changed(alpha) ? 131072 : 65536))
                | ((defaults & 0x40) != 0 ? 1572864 : composer.changed((Object) null) ? 1048576 : 524288);
        if (composer.shouldExecute(dirty2 & 1, (0x92493 & dirty2) != 599186)) {
            // Defaults are substituted only here, after the skip check, so a skipped call keeps
            // whatever values were passed in.
            if (alignmentDefault != 0) {
                currentAlignment = WindowBoundsProvider.defaultAlignment;
            }
            if (scaleDefault != 0) {
                currentScale = ScaleDefaults.DEFAULT;
            }
            if (alphaDefault != 0) {
                alpha = 1.0F;
            }
            Composer2 semantics = BaseModifier.INSTANCE;
            DispatchHelper empty = SlotMarkers.EMPTY;
            // The two branches use different replace-group keys, so the description and
            // no-description cases never share slot contents.
            if (description != null) {
                composer.startReplaceGroup(1899222916);
                Object rememberedValue = composer.rememberedValue();
                // The semantics handler is created only while its slot is empty. Later
                // compositions reuse the stored instance.
                if (rememberedValue == empty) {
                    rememberedValue = new HostMatcherLambda(5, description);
                    composer.updateRememberedValue(rememberedValue);
                }
                semantics = Modifiers.withHandler(semantics, false, (ActivityLog) rememberedValue);
                composer.endGroup(false);
            } else {
                composer.startReplaceGroup(1899381698);
                composer.endGroup(false);
            }
            // The caller's modifier comes first, then the semantics, then the painter drawing with
            // the chosen alignment, scale and alpha.
            Composer2 painted = CanvasUtils.drawRectWithBrush(ModifierOps.apply(modifier.then(semantics)), painter, currentAlignment, currentScale, alpha, null, 2);
            Object policyValue = composer.rememberedValue();
            if (policyValue == empty) {
                policyValue = MeasurePolicies.DEFAULT;
                composer.updateRememberedValue(policyValue);
            }
            Measurable3 measurePolicy = (Measurable3) policyValue;
            int compositeKeyHash = Long.hashCode(composer.compositeKeyHash);
            Composer2 materialized = LayoutLocals.materializeModifier(composer, painted);
            MapBuilder locals = composer.currentCompositionLocalScope();
            ComposerCallback factory = ComposerKeys.FACTORY;
            // The node is created while inserting and reused otherwise. The setters below then
            // update its measure policy, locals, modifier and key hash, and endGroup(true) closes
            // the node.
            composer.startNode();
            if (composer.inserting) {
                composer.createNode(factory);
            } else {
                composer.useNode();
            }
            FloatArrays.update(ComposerKeys.SET_MEASURE_POLICY, composer, measurePolicy);
            FloatArrays.update(ComposerKeys.SET_LOCALS, composer, locals);
            FloatArrays.verify(composer, ComposerKeys.VERIFY_NODE);
            FloatArrays.update(ComposerKeys.SET_MODIFIER, composer, materialized);
            FloatArrays.update(ComposerKeys.SET_KEY_HASH, composer, Integer.valueOf(compositeKeyHash));
            composer.endGroup(true);
        } else {
            composer.skipToGroupEnd();
        }
        // endRestartGroup gives a scope only when this group can be recomposed by itself. The
        // block captures the arguments for that re-run.
        ImageUtils scope = composer.endRestartGroup();
        if (scope != null) {
            scope.block = new ManagedIconLabelBlock(painter, description, modifier, currentAlignment, currentScale, alpha, changed, defaults);
        }
    }

    /**
     * Shows content in a FullScreenDialog built from the current view, density, layout direction,
     * a saveable UUID, the position provider and a context holder. The dialog is rebuilt only when
     * the view or density changes. A separate remembered action updates it when onDismiss,
     * properties, offset, layout direction or the dialog itself changes. Content goes through
     * rememberUpdated, so the dialog always draws the latest lambda.
     */
    public static final void ProbeStatusContent(ClickAction onDismiss, long offset, InheritMarker properties, ValueTracker positionProvider, ComputedValue content, SlotComposer composer, int changed) {
        composer.startRestartGroup(766784632);
        int dirty = (changed & 6) == 0 ? (composer.changedInstance(onDismiss) ? 4 : 2) | changed : changed;
        if ((changed & 0x30) == 0) {
            dirty |= composer.changed(offset) ? 32 : 16;
        }
        if ((changed & 0x180) == 0) {
            dirty |= composer.changed(properties) ? 256 : 128;
        }
        if ((changed & 0xc00) == 0) {
            dirty |= ((changed & 0x1000) == 0 ? composer.changed(positionProvider) : composer.changedInstance(positionProvider)) ? 2048 : 1024;
        }
        if ((changed & 0x6000) == 0) {
            dirty |= composer.changedInstance(content) ? 16384 : 8192;
        }
        if (composer.shouldExecute(dirty & 1, (dirty & 0x2493) != 9362)) {
            View view = (View) composer.consume(AndroidCompositionLocals.LocalView);
            AppSettings appSettings = (AppSettings) composer.consume(CompositionLocals.LOCAL_DENSITY);
            Source layoutDirection = (Source) composer.consume(CompositionLocals.LOCAL_LAYOUT_DIRECTION);
            DelegatingScope parentContext = ComposeInternals.rememberPresenterState(composer);
            CoroutineScopeHolder currentContent = JsonFieldLookup.rememberUpdated(content, composer);
            Object[] keys = new Object[0];
            Object rememberedValue = composer.rememberedValue();
            DispatchHelper empty = SlotMarkers.EMPTY;
            if (rememberedValue == empty) {
                rememberedValue = new LazyInitializer(6);
                composer.updateRememberedValue(rememberedValue);
            }
            // The UUID is stored through rememberSaveable, so it survives state saving and
            // restoring. LazyInitializer produces the first value.
            UUID uuid = (UUID) SaveableHelpers.rememberSaveable(keys, (ClickAction) rememberedValue, composer, 48);
            Object rememberedValue2 = composer.rememberedValue();
            if (rememberedValue2 == empty) {
                rememberedValue2 = ContainerNode.createHolder(composer);
                composer.updateRememberedValue(rememberedValue2);
            }
            ContextProvider contextProvider = (ContextProvider) rememberedValue2;
            boolean viewChanged = composer.changed(view) | composer.changed(appSettings);
            Object rememberedValue3 = composer.rememberedValue();
            // A new dialog gets the parent composition context and wrapped content before
            // ensureComposition, so its first composition already sees the current locals and
            // content.
            if (viewChanged || rememberedValue3 == empty) {
                FullScreenDialog created = new FullScreenDialog(onDismiss, properties, offset, view, layoutDirection, appSettings, uuid, positionProvider, contextProvider);
                rememberedValue3 = created;
                ContentLambda contentLambda = new ContentLambda(2, currentContent);
                ComputedValue wrappedContent = new ComputedValue(contentLambda, true, -1051373467);
                ComposeContainerView dialogLayout = created.dialogView;
                dialogLayout.setParentCompositionContext(parentContext);
                dialogLayout.contentState.setValue(wrappedContent);
                dialogLayout.shouldCreateCompositionOnAttachedToWindow = true;
                dialogLayout.ensureComposition();
                composer.updateRememberedValue(rememberedValue3);
            }
            FullScreenDialog dialog = (FullScreenDialog) rememberedValue3;
            boolean dialogChanged = composer.changedInstance(dialog);
            Object rememberedValue4 = composer.rememberedValue();
            // The effect handle is tied to the dialog instance and is recreated whenever a new
            // dialog replaces the old one.
            if (dialogChanged || rememberedValue4 == empty) {
                rememberedValue4 = new LazyHolder(19, dialog);
                composer.updateRememberedValue(rememberedValue4);
            }
            ContainerNode.bindEffect(dialog, (ActivityLog) rememberedValue4, composer);
            // Each dirty mask is compared with its changed marker for onDismiss, properties and
            // offset. Any of those, a new dialog or a new layout direction rebuilds the update
            // action.
            boolean updateChanged = composer.changedInstance(dialog) | (dirty & 0xe) == 4 | (dirty & 0x380) == 256 | (dirty & 0x70) == 32 | composer.changed(layoutDirection.ordinal());
            Object rememberedValue5 = composer.rememberedValue();
            if (updateChanged || rememberedValue5 == empty) {
                rememberedValue5 = new AnimationStartAction(dialog, onDismiss, properties, offset, layoutDirection);
                composer.updateRememberedValue(rememberedValue5);
            }
            ContainerNode.bindAction((ClickAction) rememberedValue5, composer);
        } else {
            composer.skipToGroupEnd();
        }
        ImageUtils scope = composer.endRestartGroup();
        if (scope != null) {
            scope.block = new ProbeStatusRecompose(onDismiss, offset, properties, positionProvider, content, changed);
        }
    }

    /**
     * Provides a route decider and a text-toolbar renderer as composition locals around content.
     * The decider is built from a callback on a StateHolder remembered once. The content lambda
     * receives the modifier, state, renderer and callback.
     */
    public static final void DefaultIconContent(Composer2 modifier, ComputedValue content, SlotComposer composer, int changed) {
        composer.startRestartGroup(790527681);
        int dirty;
        if ((changed & 6) == 0) {
            dirty = (composer.changed(modifier) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 0x30) == 0) {
            dirty |= composer.changedInstance(content) ? 32 : 16;
        }
        if (composer.shouldExecute(dirty & 1, (dirty & 0x13) != 18)) {
            Object rememberedValue = composer.rememberedValue();
            DispatchHelper empty = SlotMarkers.EMPTY;
            if (rememberedValue == empty) {
                // The StateHolder and its ScopeCallback are created only while their slots are
                // empty, so they last as long as this call site.
                WindowBoundsProvider policy = WindowBoundsProvider.defaultPolicy;
                StateHolder stateHolder = new StateHolder(null, policy);
                composer.updateRememberedValue(stateHolder);
                rememberedValue = stateHolder;
            }
            CoroutineScopeHolder state = (CoroutineScopeHolder) rememberedValue;
            Object rememberedValue2 = composer.rememberedValue();
            if (rememberedValue2 == empty) {
                rememberedValue2 = new ScopeCallback(state, 7);
                composer.updateRememberedValue(rememberedValue2);
            }
            ValueHolder2[] provided = new ValueHolder2[2];
            ClickAction callback = (ClickAction) rememberedValue2;
            SpinnerSpec spec = SpinnerBackground.spec;
            TextToolbarProvider renderer = RendererFactory.rememberRenderer(ContainerNode.defaultSpec, composer, 6);
            ComposeRenderer2 decider = RouteDecider.rememberRoute(callback, composer, 2);
            // ProviderSwitchContent checks these same two locals to decide which wrapper it still
            // needs.
            provided[0] = SharedConstants.deciderLocal.provides(decider);
            provided[1] = SharedConstants.rendererLocal.provides(renderer);
            CanvasUtils.provideLocals(provided, RouteDecider.composableLambda(1070596993, new ProvidedContent(modifier, state, content, renderer, callback), composer), composer, 56);
        } else {
            composer.skipToGroupEnd();
        }
        ImageUtils scope = composer.endRestartGroup();
        if (scope != null) {
            scope.block = new ComposeBlock(modifier, content, changed, 4);
        }
    }

    /**
     * Chooses a wrapper by which of the renderer and decider locals are already present. With
     * both, content goes straight into a layout node. With only one, the matching render call
     * supplies the missing local. With neither, DefaultIconContent provides both.
     */
    public static final void ProviderSwitchContent(Composer2 modifier, ComputedValue content, SlotComposer composer, int changed) {
        composer.startRestartGroup(155925518);
        int dirty;
        if ((changed & 6) == 0) {
            dirty = (composer.changed(modifier) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 0x30) == 0) {
            dirty |= composer.changedInstance(content) ? 32 : 16;
        }
        if (composer.shouldExecute(dirty & 1, (dirty & 0x13) != 18)) {
            // Only presence is checked. A local that is present but null counts as missing.
            boolean hasRenderer = composer.consume(SharedConstants.rendererLocal) != null;
            boolean hasDecider = composer.consume(SharedConstants.deciderLocal) != null;
            if (hasRenderer && hasDecider) {
                composer.startReplaceGroup(-1977187922);
                Measurable3 measurePolicy = ButtonRow.measurePolicy(WindowBoundsProvider.defaultLayoutAlignment, true);
                int compositeKeyHash = Long.hashCode(composer.compositeKeyHash);
                MapBuilder locals = composer.currentCompositionLocalScope();
                Composer2 materialized = LayoutLocals.materializeModifier(composer, modifier);
                ComposerCallback factory = ComposerKeys.FACTORY;
                composer.startNode();
                if (composer.inserting) {
                    composer.createNode(factory);
                } else {
                    composer.useNode();
                }
                FloatArrays.update(ComposerKeys.SET_MEASURE_POLICY, composer, measurePolicy);
                FloatArrays.update(ComposerKeys.SET_LOCALS, composer, locals);
                FloatArrays.update(ComposerKeys.SET_KEY_HASH, composer, Integer.valueOf(compositeKeyHash));
                FloatArrays.verify(composer, ComposerKeys.VERIFY_NODE);
                FloatArrays.update(ComposerKeys.SET_MODIFIER, composer, materialized);
                // The content's changed bits are the second parameter's bits shifted down into the
                // first position.
                content.invoke(composer, dirty >> 3 & 0xe);
                composer.endGroup(true);
                // The first endGroup closes the node and the second closes the replace group
                // opened for this branch.
                composer.endGroup(false);
            } else if (hasRenderer) {
                composer.startReplaceGroup(-1976997706);
                RouteDecider.render(modifier, content, composer, dirty & 0x7e);
                composer.endGroup(false);
            } else if (hasDecider) {
                composer.startReplaceGroup(-1976846922);
                SpinnerBackground.render(modifier, content, composer, dirty & 0x7e);
                composer.endGroup(false);
            } else {
                composer.startReplaceGroup(-1976716505);
                DefaultIconContent(modifier, content, composer, dirty & 0x7e);
                composer.endGroup(false);
            }
        } else {
            composer.skipToGroupEnd();
        }
        ImageUtils scope = composer.endRestartGroup();
        if (scope != null) {
            scope.block = new ComposeBlock(modifier, content, changed, 3);
        }
    }

    /**
     * Renders a surface whose body is a StatusPanelContent lambda. Unless the composer reuses
     * defaults, meaning the changed bit 1 is set and defaults are still valid, the modifier,
     * header, footer, overlay, colours and mode are replaced by their default values. The
     * SurfaceState and its callback are remembered and rebuilt when the colours change.
     */
    public static final void AnimatedSurface(Composer2 modifier, SlotContent header, ComputedValue content, SlotContent footer,
            SlotContent overlay, int mode, long backgroundColor, long foregroundColor, SurfaceColors colors, ComputedValue body,
            SlotComposer composer, int changed) {
        composer.startRestartGroup(-1211482744);
        // Most parameters are marked with constant dirty bits, so apart from those in changed only
        // foregroundColor is actually checked against the composer.
        int dirty = changed | 0x36c36 | (composer.changed(foregroundColor) ? 8388608 : 4194304) | 0x2000000;
        Composer2 currentModifier;
        SurfaceColors currentColors;
        SlotContent currentHeader;
        SlotContent currentFooter;
        SlotContent currentOverlay;
        if (composer.shouldExecute(dirty & 1, (0x12492493 & dirty) != 306783378)) {
            composer.startDefaults();
            int maskedDirty;
            if ((changed & 1) != 0 && !composer.defaultsInvalid()) {
                composer.skipToGroupEnd();
                currentModifier = modifier;
                currentHeader = header;
                currentFooter = footer;
                currentOverlay = overlay;
                // This mask clears the dirty bits that belong to the parameters replaced in the
                // defaults block, before the bits are passed on.
                maskedDirty = dirty & 0xf1ffffff;
                currentColors = colors;
            } else {
                ComputedValue defaultHeader = DefaultSlots.FIRST;
                ComputedValue defaultFooter = DefaultSlots.SECOND;
                ComputedValue defaultOverlay = DefaultSlots.THIRD;
                WeakHashMap holders = InsetsHolders.HOLDERS;
                ThemeColor surfaceColor = Themes.colorScheme(composer).surfaceColor;
                ThemeColor contentColor = Themes.colorScheme(composer).contentColor;
                DefaultSurfaceColors defaultColors = new DefaultSurfaceColors(surfaceColor, contentColor);
                BaseModifier baseModifier = BaseModifier.INSTANCE;
                currentHeader = defaultHeader;
                currentModifier = baseModifier;
                currentFooter = defaultFooter;
                currentOverlay = defaultOverlay;
                mode = 2;
                maskedDirty = dirty & 0xf1ffffff;
                currentColors = defaultColors;
            }
            composer.endDefaults();
            // A new colours value rebuilds SurfaceState, which in turn rebuilds the callback
            // lambda below.
            boolean colorsChanged = composer.changed(currentColors);
            Object rememberedValue = composer.rememberedValue();
            DispatchHelper empty = SlotMarkers.EMPTY;
            if (colorsChanged || rememberedValue == empty) {
                rememberedValue = new SurfaceState(currentColors);
                composer.updateRememberedValue(rememberedValue);
            }
            SurfaceState state = (SurfaceState) rememberedValue;
            boolean stateChanged = composer.changed(state) | composer.changed(currentColors);
            Object rememberedValue2 = composer.rememberedValue();
            if (stateChanged || rememberedValue2 == empty) {
                rememberedValue2 = new SurfaceLambda(5, state, currentColors);
                composer.updateRememberedValue(rememberedValue2);
            }
            SurfaceComposable.render(ComposeInternals.withCallback(currentModifier, (ActivityLog) rememberedValue2), null, backgroundColor, foregroundColor, 0.0F, 0.0F, null,
                    RouteDecider.composableLambda(848889571, new StatusPanelContent(mode, currentHeader, body, currentFooter, currentOverlay, state, content), composer), composer, 0xc00180 | maskedDirty >> 12 & 0x1c00,
                    114);
        } else {
            composer.skipToGroupEnd();
            currentModifier = modifier;
            currentHeader = header;
            currentFooter = footer;
            currentOverlay = overlay;
            currentColors = colors;
        }
        ImageUtils scope = composer.endRestartGroup();
        if (scope != null) {
            scope.block = new AnimatedSurfaceBlock(currentModifier, currentHeader, content, currentFooter, currentOverlay, mode, backgroundColor, foregroundColor, currentColors, body, changed);
        }
    }

    /**
     * Wraps each slot parameter in a remembered ComputedValue that is rebuilt only when that
     * parameter's dirty bits say it changed. The wrapped slots, the mode, the colours and a
     * MutableFlag2 remembered once then build a StatusPanelSupport policy for
     * LayoutHelpers.layout. The content lambda and the support share the same flag instance.
     */
    public static final void StatusPanel(int mode, SlotContent header, ComputedValue content, SlotContent footer, SlotContent overlay, SurfaceColors colors, ComputedValue body, SlotComposer composer, int changed) {
        composer.startRestartGroup(-280287501);
        // Every parameter is compared with the composer, without the skip markers other
        // composables here use, so changed only adds extra bits.
        int dirty = changed | (composer.changed(mode) ? 4 : 2) | (composer.changedInstance(header) ? 32 : 16) | (composer.changedInstance(content) ? 256 : 128) | (composer.changedInstance(footer) ? 2048 : 1024)
                | (composer.changedInstance(overlay) ? 16384 : 8192) | (composer.changed(colors) ? 131072 : 65536) | (composer.changedInstance(body) ? 1048576 : 524288);
        if (composer.shouldExecute(dirty & 1, (0x92493 & dirty) != 599186)) {
            Object rememberedValue = composer.rememberedValue();
            DispatchHelper empty = SlotMarkers.EMPTY;
            if (rememberedValue == empty) {
                rememberedValue = new MutableFlag2();
                composer.updateRememberedValue(rememberedValue);
            }
            MutableFlag2 flag = (MutableFlag2) rememberedValue;
            // The header's dirty bits equal the changed marker only when this header differs from
            // the previous one.
            boolean headerChanged = (dirty & 0x70) == 32;
            Object rememberedValue2 = composer.rememberedValue();
            if (headerChanged || rememberedValue2 == empty) {
                SlotWrapper setter = new SlotWrapper(4, header);
                rememberedValue2 = new ComputedValue(setter, true, 605195056);
                composer.updateRememberedValue(rememberedValue2);
            }
            SlotContent headerSlot = (SlotContent) rememberedValue2;
            boolean footerChanged = (dirty & 0x1c00) == 2048;
            Object rememberedValue3 = composer.rememberedValue();
            if (footerChanged || rememberedValue3 == empty) {
                SlotWrapper setter = new SlotWrapper(3, footer);
                rememberedValue3 = new ComputedValue(setter, true, 418899191);
                composer.updateRememberedValue(rememberedValue3);
            }
            SlotContent footerSlot = (SlotContent) rememberedValue3;
            boolean overlayChanged = (0xe000 & dirty) == 16384;
            Object rememberedValue4 = composer.rememberedValue();
            if (overlayChanged || rememberedValue4 == empty) {
                SlotWrapper setter = new SlotWrapper(2, overlay);
                rememberedValue4 = new ComputedValue(setter, true, 338600263);
                composer.updateRememberedValue(rememberedValue4);
            }
            SlotContent overlaySlot = (SlotContent) rememberedValue4;
            boolean contentChanged = (dirty & 0x380) == 256;
            Object rememberedValue5 = composer.rememberedValue();
            if (contentChanged || rememberedValue5 == empty) {
                // Passing the shared flag lets the padded content and the layout support see the
                // same state.
                PaddedContentLambda stateLambda = new PaddedContentLambda(content, flag);
                rememberedValue5 = new ComputedValue(stateLambda, true, -1776388365);
                composer.updateRememberedValue(rememberedValue5);
            }
            SlotContent contentSlot = (SlotContent) rememberedValue5;
            boolean bodyChanged = (dirty & 0x380000) == 1048576;
            Object rememberedValue6 = composer.rememberedValue();
            if (bodyChanged || rememberedValue6 == empty) {
                ArrayFactory bodyLambda = new ArrayFactory(body, 1);
                rememberedValue6 = new ComputedValue(bodyLambda, true, -1731662488);
                composer.updateRememberedValue(rememberedValue6);
            }
            SlotContent bodySlot = (SlotContent) rememberedValue6;
            // The support is rebuilt when the colours or mode change, or when any wrapped slot is
            // a new instance.
            boolean panelChanged = (dirty & 0x70000) == 131072 | composer.changed(headerSlot) | composer.changed(footerSlot) | composer.changed(overlaySlot) | (dirty & 0xe) == 4 | composer.changed(bodySlot)
                    | composer.changed(contentSlot);
            Object rememberedValue7 = composer.rememberedValue();
            if (panelChanged || rememberedValue7 == empty) {
                StatusPanelSupport support = new StatusPanelSupport(colors, headerSlot, footerSlot, overlaySlot, mode, bodySlot, flag, contentSlot);
                composer.updateRememberedValue(support);
                rememberedValue7 = support;
            }
            LayoutHelpers.layout(null, (SlotContent) rememberedValue7, composer, 0);
        } else {
            composer.skipToGroupEnd();
        }
        ImageUtils scope = composer.endRestartGroup();
        if (scope != null) {
            scope.block = new StatusPanelBlock(mode, header, content, footer, overlay, colors, body, changed);
        }
    }

    /**
     * Remembers a drag observer and a position lambda for this manager and handle side, and finds
     * the line height at the handle's offset. It then draws the handle with pointer input
     * attached. The height stays 0 when there is no layout, the offset is negative, the text is
     * empty, or the offset lies past the chosen line's end.
     */
    public static final void SelectionHandle(boolean isStartHandle, HandleType handleType, SelectionManager selectionManager, SlotComposer composer, int changed) {
        composer.startRestartGroup(-1344558920);
        int dirty;
        if ((changed & 6) == 0) {
            dirty = (composer.changed(isStartHandle) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 0x30) == 0) {
            dirty |= composer.changed(handleType.ordinal()) ? 32 : 16;
        }
        if ((changed & 0x180) == 0) {
            dirty |= composer.changedInstance(selectionManager) ? 256 : 128;
        }
        if (composer.shouldExecute(dirty & 1, (dirty & 0x93) != 146)) {
            int startBits = dirty & 0xe;
            // startBits == 4 means the isStartHandle flag changed, and either that or a different
            // manager rebuilds the observer.
            boolean observerChanged = startBits == 4 | composer.changed(selectionManager);
            Object rememberedValue = composer.rememberedValue();
            DispatchHelper empty = SlotMarkers.EMPTY;
            if (observerChanged || rememberedValue == empty) {
                rememberedValue = new SelectionStartLambda(selectionManager, isStartHandle);
                composer.updateRememberedValue(rememberedValue);
            }
            HandleDragObserver observer = (HandleDragObserver) rememberedValue;
            boolean positionChanged = startBits == 4 | composer.changedInstance(selectionManager);
            Object rememberedValue2 = composer.rememberedValue();
            if (positionChanged || rememberedValue2 == empty) {
                rememberedValue2 = new SelectionEndLambda(selectionManager, isStartHandle);
                composer.updateRememberedValue(rememberedValue2);
            }
            Holder2 position = (Holder2) rememberedValue2;
            // The reversed flag comes from the packed selection, and drawHandle uses it to orient
            // the handle.
            boolean reversed = ComparisonUtils.isReversed(selectionManager.layoutValue().selection);
            // The selection packs start in the high 32 bits and end in the low 32. The start
            // handle takes the high half.
            int offset = (int) (isStartHandle ? selectionManager.layoutValue().selection >> 32 : selectionManager.layoutValue().selection & 0xffffffffL);
            TextFieldState textFieldState = selectionManager.layout;
            float lineHeight = 0.0F;
            if (textFieldState != null) {
                LineLayout lineLayout = textFieldState.layoutLines();
                if (lineLayout != null) {
                    LineMetrics metrics = lineLayout.metrics;
                    if (offset >= 0) {
                        LayoutInput input = metrics.input;
                        TextLayoutBreaks lineBreaks = metrics.breaks;
                        if (input.annotated.text.length() != 0) {
                            // The line index is clamped to both the last line and the last visible
                            // line, so an offset beyond the visible text maps to the final visible
                            // line.
                            int line = Math.min(lineBreaks.lineIndexOf(offset), Math.min(lineBreaks.lineCount - 1, lineBreaks.visibleLineCount - 1));
                            if (offset <= lineBreaks.lineEnd(line, false)) {
                                lineBreaks.checkLine(line);
                                ArrayList paragraphs = lineBreaks.paragraphs;
                                // The global line is mapped to its paragraph, and the localLine
                                // offset inside that paragraph picks the top and bottom used for
                                // the height.
                                LineSpan span = (LineSpan) paragraphs.get(FloatArrays.findIndex(line, paragraphs));
                                ParagraphLayout paragraph = span.paragraph;
                                int localLine = line - span.startLine;
                                LineBounds lineBounds = paragraph.lines;
                                lineHeight = lineBounds.lineBottom(localLine) - lineBounds.lineTop(localLine);
                            }
                        }
                    }
                }
            }
            boolean handlerChanged = composer.changedInstance(observer);
            Object rememberedValue3 = composer.rememberedValue();
            if (handlerChanged || rememberedValue3 == empty) {
                rememberedValue3 = new PointerLambda(7, observer);
                composer.updateRememberedValue(rememberedValue3);
            }
            PointerInputEventHandler handler = (PointerInputEventHandler) rememberedValue3;
            // Shifting dirty left by 3 moves the first three parameters' flags to the positions
            // drawHandle expects after its leading position argument.
            CanvasUtils.drawHandle(position, isStartHandle, handleType, reversed, 0L, lineHeight, PointerModifiers.pointerInput(BaseModifier.INSTANCE, observer, handler), composer, dirty << 3 & 0x3f0);
        } else {
            composer.skipToGroupEnd();
        }
        ImageUtils scope = composer.endRestartGroup();
        if (scope != null) {
            scope.block = new SelectionHandleBlock(isStartHandle, handleType, selectionManager, changed);
        }
    }

    /**
     * Places first's raw bits in the high 32 bits and second's in the low 32. The mask stops a
     * negative int from sign-extending over the high half. For example, 1.0f and 2.0f pack to
     * 0x3F80000040000000.
     */
    public static final long packFloats(float first, float second) {
        long packed = (((long) Float.floatToRawIntBits(first)) << 32) | (((long) Float.floatToRawIntBits(second)) & 4294967295L);
        int sentinel = PackedOffsets.SENTINEL;
        return packed;
    }

    /**
     * Valid when 0 <= index < size. A negative index is reported first, then a negative size
     * through Failures.illegalArgument. Otherwise it throws IndexOutOfBoundsException, for example
     * "index (5) must be less than size (5)".
     */
    public static void checkIndex(int index, int size) {
        String format;
        if (index < 0 || index >= size) {
            if (index < 0) {
                format = LenientFormat.format("%s (%s) must not be negative", "index", Integer.valueOf(index));
            } else if (size < 0) {
                Failures.illegalArgument(ResourceUtils.suffixWithInt(size, "negative size: "));
                return;
            } else {
                format = LenientFormat.format("%s (%s) must be less than size (%s)", "index", Integer.valueOf(index), Integer.valueOf(size));
            }
            throw new IndexOutOfBoundsException(format);
        }
    }

    /** queryResolvableApps under the name ComposeLambda.buildTextActions calls. */
    public static final void appendTextItems(ResolverSession session, Context context, boolean enabled, String query, long selection) {
        queryResolvableApps(session, context, enabled, query, selection);
    }

    /**
     * Runs only when the selection spans at least one character and the query is not empty. When
     * packageQuery finds apps, it adds a divider, one MenuEntry per app with its loaded label and
     * a LabelResolver, and a closing divider. No apps means nothing is added.
     */
    public static final void queryResolvableApps(ResolverSession session, Context context, boolean enabled, String query, long selection) {
        if (!ComparisonUtils.isCollapsed(selection) && query.length() != 0) {
            PackageManager packageManager = context.getPackageManager();
            List list = (List) ContainerNode.packageQuery.query(context);
            if (!list.isEmpty()) {
                ItemList items = session.items;
                MenuDivider divider = MenuDivider.INSTANCE;
                items.add(divider);
                int size = list.size();
                for (int i = 0; i < size; i++) {
                    ResolveInfo resolveInfo = (ResolveInfo) list.get(i);
                    // Each entry's IndexHolder records its position in the query result, not its
                    // position in the full item list.
                    IndexHolder indexHolder = new IndexHolder(i);
                    String label = resolveInfo.loadLabel(packageManager).toString();
                    LabelResolver resolver = new LabelResolver(context, resolveInfo, enabled, query, selection);
                    items.add(new MenuEntry(indexHolder, label, 0, resolver));
                }
                items.add(divider);
            }
        }
    }

    /**
     * Self-suppression is skipped, because Throwable.addSuppressed rejects a throwable suppressing
     * itself. With an unknown SDK or SDK 19 and later it calls addSuppressed directly; older SDKs
     * go through the reflected method when one was found. Anything thrown on the way is rethrown
     * unchecked.
     */
    public static void addSuppressedSafely(Throwable target, Throwable suppressed) {
        try {
            if (target != suppressed) {
                Integer sdkVersion = SdkVersionHolder.sdkVersion;
                if (sdkVersion == null || sdkVersion.intValue() >= 19) {
                    target.addSuppressed(suppressed);
                    return;
                }
                Method method = SuppressedReflection.addSuppressedMethod;
                if (method != null) {
                    method.invoke(target, suppressed);
                }
            }
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    /**
     * Valid when 0 <= start <= end <= size. A bad start is reported first, then a bad end, then
     * the order. For example, start 3, end 2, size 5 gives "end index (2) must not be less than
     * start index (3)".
     */
    public static void checkRange(int start, int end, int size) {
        String str;
        if (start < 0 || end < start || end > size) {
            if (start < 0 || start > size) {
                str = outOfBoundsMessage(start, size, "start index");
            } else if (end < 0 || end > size) {
                str = outOfBoundsMessage(end, size, "end index");
            } else {
                str = LenientFormat.format("end index (%s) must not be less than start index (%s)", Integer.valueOf(end), Integer.valueOf(start));
            }
            throw new IndexOutOfBoundsException(str);
        }
    }

    /** Same as buildRetryMessage, under the name the VPN service uses. */
    public static ServerInfo describe(ConnectionError error) {
        return buildRetryMessage(error);
    }

    /**
     * Builds three user-facing strings from the error state ordinal. 0 means recovering, with an
     * attempt number of at least 1 and an optional retry delay. 1 means waiting for a network. 2
     * means verified paths did not answer, with an auto-retry delay. Any other ordinal goes to
     * Failures.unreachable.
     */
    public static ServerInfo buildRetryMessage(ConnectionError error) {
        long delay = error.retryDelayMillis;
        int ordinal = error.state.ordinal();
        // This relies on the declaration order of the state enum. Reordering its constants changes
        // which message each state gets.
        if (ordinal != 0) {
            if (ordinal != 1) {
                if (ordinal == 2) {
                    String details = ResourceUtils.concatThreeStrings("Проверенные варианты не ответили. Автоповтор через ", formatRetryDelay(delay), " Можно отключить восстановление кнопкой ниже.");
                    return new ServerInfo("Нет связи", "Не удалось подтвердить подключение", details);
                }
                Failures.unreachable();
                return null;
            }
            return new ServerInfo("Ожидание сети", "Нет доступной сети", "Подключение возобновится автоматически, когда появится интернет.");
        }
        String str = error.switchingPath ? "Пробуем другой разрешённый профилем путь." : "Повторяем подключение.";
        // Attempts below 1 are shown as 1. For example, attempt 0 with delay 1500 and no path
        // switch gives "Повторяем подключение. Попытка 1. Повтор через 2 сек.".
        int attempt = error.attempt >= 1 ? error.attempt : 1;
        // A delay of 0 or less drops the retry sentence completely, while a positive delay is
        // formatted by formatRetryDelay.
        String retryText = delay > 0L ? " Повтор через ".concat(formatRetryDelay(delay)) : "";
        return new ServerInfo("Восстановление", "Связь не подтверждена", new StringBuilder(str).append(" Попытка ").append(attempt).append(".").append(retryText).toString());
    }

    public static final ProfileHolder createInstallationCache(Context context) {
        ProfileBuilder builder = new ProfileBuilder(27);
        context.getApplicationContext();
        // On API 31 and later the cache flags come from Api31Impl. Earlier versions use 0.
        int flags = Build.VERSION.SDK_INT >= 31 ? Api31Impl.INSTANCE.resolveFlags(context) : 0;
        ProfileCache cache = new ProfileCache(flags);
        return new ProfileHolder(builder, cache);
    }

    /**
     * Copies each child of the immutable group node into a mutable builder at the same index. Path
     * nodes become PathBuilder leaves and group nodes recurse before they are inserted. Each
     * property write sets the matching dirty flag for path, stroke, trim, matrix or clip data and
     * then calls invalidate, so the builder recomputes that part on its next draw.
     */
    public static final void drawVectorGroup(VectorBuilder group, VectorGroupNode node) {
        ArrayList children = node.children;
        int size = children.size();
        for (int i = 0; i < size; i++) {
            VectorElement child = (VectorElement) children.get(i);
            if (child instanceof VectorPathNode) {
                PathBuilder path = new PathBuilder();
                VectorPathNode vectorPathNode = (VectorPathNode) child;
                path.pathData = vectorPathNode.pathData;
                path.pathDirty = true;
                path.invalidate();
                int fillType = vectorPathNode.fillType;
                // Fill type 1 selects even-odd filling. Every other value falls back to non-zero
                // winding.
                path.renderPath.internalPath.setFillType(fillType == 1 ? Path.FillType.EVEN_ODD : Path.FillType.WINDING);
                path.invalidate();
                path.invalidate();
                path.fill = vectorPathNode.fill;
                path.invalidate();
                path.fillAlpha = vectorPathNode.fillAlpha;
                path.invalidate();
                path.stroke = vectorPathNode.stroke;
                path.invalidate();
                path.strokeAlpha = vectorPathNode.strokeAlpha;
                path.invalidate();
                path.strokeLineWidth = vectorPathNode.strokeLineWidth;
                path.strokeDirty = true;
                path.invalidate();
                path.strokeLineCap = vectorPathNode.strokeLineCap;
                path.strokeDirty = true;
                path.invalidate();
                path.strokeLineJoin = vectorPathNode.strokeLineJoin;
                path.strokeDirty = true;
                path.invalidate();
                path.strokeLineMiter = vectorPathNode.strokeLineMiter;
                path.strokeDirty = true;
                path.invalidate();
                path.trimPathStart = vectorPathNode.trimPathStart;
                path.trimPathDirty = true;
                path.invalidate();
                path.trimPathEnd = vectorPathNode.trimPathEnd;
                path.trimPathDirty = true;
                path.invalidate();
                path.trimPathOffset = vectorPathNode.trimPathOffset;
                path.trimPathDirty = true;
                path.invalidate();
                group.insertAt(i, path);
            } else if (child instanceof VectorGroupNode) {
                VectorBuilder childGroup = new VectorBuilder();
                VectorGroupNode groupNode = (VectorGroupNode) child;
                childGroup.name = groupNode.name;
                childGroup.invalidate();
                childGroup.rotation = groupNode.rotation;
                childGroup.matrixDirty = true;
                childGroup.invalidate();
                childGroup.pivotX = groupNode.pivotX;
                childGroup.matrixDirty = true;
                childGroup.invalidate();
                childGroup.pivotY = groupNode.pivotY;
                childGroup.matrixDirty = true;
                childGroup.invalidate();
                childGroup.scaleX = groupNode.scaleX;
                childGroup.matrixDirty = true;
                childGroup.invalidate();
                childGroup.scaleY = groupNode.scaleY;
                childGroup.matrixDirty = true;
                childGroup.invalidate();
                childGroup.translationX = groupNode.translationX;
                childGroup.matrixDirty = true;
                childGroup.invalidate();
                childGroup.translationY = groupNode.translationY;
                childGroup.matrixDirty = true;
                childGroup.invalidate();
                childGroup.clipPathData = groupNode.clipPathData;
                childGroup.clipPathDirty = true;
                childGroup.invalidate();
                // The child group is filled recursively before it is inserted, so the parent
                // receives a complete subtree. The recursion depth follows the vector's nesting
                // depth.
                drawVectorGroup(childGroup, groupNode);
                group.insertAt(i, childGroup);
            }
        }
    }

    /**
     * Builds the message for an index i that lies outside 0..size. A negative i is reported first.
     * Otherwise the message says i exceeds size, and a negative size goes to
     * Failures.illegalArgument.
     */
    public static String outOfBoundsMessage(int i, int i2, String str) {
        if (i < 0) {
            return LenientFormat.format("%s (%s) must not be negative", str, Integer.valueOf(i));
        } else if (i2 >= 0) {
            return LenientFormat.format("%s (%s) must not be greater than size (%s)", str, Integer.valueOf(i), Integer.valueOf(i2));
        } else {
            Failures.illegalArgument(ResourceUtils.suffixWithInt(i2, "negative size: "));
            return null;
        }
    }

    /**
     * Borrows a char buffer from the shared pool under its lock, or allocates 16384 chars when the
     * pool is empty. It then decodes the input with a BufferedJsonReader. finishReading runs only
     * after a successful decode, while release runs in every case.
     */
    public static final Object parseWithBuffer(Configuration2 configuration, InputSource inputSource, ObjectWrapper objectWrapper) {
        CharArrayPool charArrayPool = CharArrayPool.shared;
        char[] pooled;
        synchronized (charArrayPool) {
            CharArrayDeque charArrayDeque = charArrayPool.buffers;
            boolean empty = charArrayDeque.isEmpty();
            pooled = null;
            // removeLast takes the most recently stored buffer. The pool's totalSize drops by that
            // buffer's length, so it counts only buffers still pooled.
            char[] last = (char[]) (empty ? null : charArrayDeque.removeLast());
            if (last != null) {
                charArrayPool.totalSize -= last.length;
                pooled = last;
            }
        }
        char[] buffer = pooled == null ? new char[16384] : pooled;
        ReaderContext settings = configuration.settings;
        BufferedJsonReader reader = new BufferedJsonReader(objectWrapper, buffer, settings);
        Object result;
        try {
            result = new ObjectDecoder(configuration, DecodeMode.OBJ, reader, inputSource.root()).decode(inputSource);
            reader.finishReading();
        } finally {
            reader.release();
        }
        return result;
    }

    /**
     * A delay of 60000 ms or more is rounded up to whole minutes, so 60000 gives "1 мин." and
     * 60001 gives "2 мин.". Shorter delays are rounded up to seconds with a floor of 1, so 1500
     * gives "2 сек." and 0 or a negative delay gives "1 сек.".
     */
    public static String formatRetryDelay(long j) {
        if (j >= 60000) {
            return ((j + 59999) / 60000) + " мин.";
        }
        long j2 = (j + 999) / 1000;
        if (j2 < 1) {
            j2 = 1;
        }
        return j2 + " сек.";
    }

    /**
     * Normalises both inputs by trimming and lowercasing. The id must be 16 to 64 hex characters,
     * must not equal the one excluded literal, and must not be all zeros. The package must match
     * the identifier pattern. SHA-256 of a fixed prefix, the package and the id then yields 16
     * bytes shaped as a UUID. The same inputs always give the same string, and a null or invalid
     * input gives null.
     */
    public static String deriveInstallationId(String androidId, String packageName) {
        try {
            String trimmed;
            String normalizedId;
            if (androidId != null && (trimmed = StringUtils.trim(androidId).toString()) != null) {
                normalizedId = trimmed.toLowerCase(Locale.ROOT);
            } else {
                normalizedId = null;
            }
            if (normalizedId == null) {
                // A null or blank androidId becomes "", which fails the hex pattern and leads to
                // null.
                normalizedId = "";
            }
            String normalizedPackage = StringUtils.trim(packageName).toString().toLowerCase(Locale.ROOT);
            if (ResourceUtils.matchesRegex("^[0-9a-f]{16,64}$", normalizedId) && !normalizedId.equals("9774d56d682e549c")) {
                // an id made of zeros only yields no result
                for (int i = 0; i < normalizedId.length(); i++) {
                    // The first non-zero character moves on to hashing, which always returns, so
                    // the work after continue runs at most once.
                    if (normalizedId.charAt(i) == '0') {
                        continue;
                    }
                    if (!ResourceUtils.matchesRegex("^[a-z][a-z0-9_.]{2,199}$", normalizedPackage)) {
                        return null;
                    }
                    MessageDigest instance = MessageDigest.getInstance("SHA-256");
                    // Newlines separate the fields, and neither field pattern allows a newline, so
                    // different package and id pairs cannot join into the same input.
                    String input = "safe-access-installation-v2\n" + normalizedPackage + "\n" + normalizedId;
                    Charset charset = StandardCharsets.US_ASCII;
                    byte[] digest = instance.digest(input.getBytes(charset));
                    try {
                        ArrayChecks.checkRangeEnd(16, digest.length);
                        byte[] copyOfRange = Arrays.copyOfRange(digest, 0, 16);
                        // set the UUID version and variant bits
                        copyOfRange[6] = (byte) ((copyOfRange[6] & 15) | 80);
                        // The version nibble becomes 5 and the two high bits of byte 8 become 10,
                        // which is the standard UUID variant.
                        copyOfRange[8] = (byte) ((copyOfRange[8] & 63) | 128);
                        ByteBuffer wrap = ByteBuffer.wrap(copyOfRange);
                        return new UUID(wrap.getLong(), wrap.getLong()).toString();
                    } finally {
                        // The full digest is zeroed after the first 16 bytes are copied out,
                        // including when the UUID construction throws.
                        Arrays.fill(digest, 0, digest.length, (byte) 0);
                    }
                }
            }
            return null;
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    /** indexOfKey under the name the pager measure (ComposeLambda kind 9) calls. */
    public static final int findIndexByKey(int index, Holder holder, Object key) {
        return indexOfKey(index, holder, key);
    }

    /**
     * Keeps i when the key is null, the holder is empty, or the item at i already has this key.
     * Otherwise it looks the key up in the holder's key-to-index map and returns the stored index,
     * or i when the key is not there. For example, a key moved from 2 to 5 returns 5 when called
     * with i = 2.
     */
    public static final int indexOfKey(int i, Holder holder, Object key) {
        if (key != null && holder.itemCount() != 0 && (i >= holder.itemCount() || !key.equals(holder.keyAt(i)))) {
            ArrayFactory keyIndexMap = (ArrayFactory) holder.storage.index;
            int slot = keyIndexMap.indexOf(key);
            int index;
            if (slot >= 0) {
                index = keyIndexMap.values[slot];
            } else {
                index = -1;
            }
            if (index != -1) {
                return index;
            }
        }
        return i;
    }

    public static final Object getFromSlot(SlotTable2 slotTable, AccessibilityKey key) {
        // A missing key and a key stored with a null value both give null.
        Object obj = slotTable.table.get(key);
        if (obj == null) {
            return null;
        }
        return obj;
    }

    @Override
    public int encode(int i) {
        // Forward stepping simply delegates to the subclass's nextBoundary.
        return nextBoundary(i);
    }

    @Override
    public int decode2(int i) {
        // Backward stepping simply delegates to the subclass's previousBoundary.
        return previousBoundary(i);
    }

    @Override
    public int hash(int i) {
        // Returns the previous boundary only when another boundary exists before it, otherwise -1.
        // With boundaries at 0, 5 and 10, offset 7 gives 5, because 0 precedes it, while offset 3
        // gives -1, because nothing precedes 0.
        int previousBoundary = previousBoundary(i);
        if (previousBoundary == -1 || previousBoundary(previousBoundary) == -1) {
            return -1;
        }
        return previousBoundary;
    }

    @Override
    public int unhash(int i) {
        // The mirror of hash: returns the next boundary only when another boundary follows it.
        // With boundaries at 0, 5 and 10, offset 3 gives 5 and offset 7 gives -1.
        int nextBoundary = nextBoundary(i);
        if (nextBoundary == -1 || nextBoundary(nextBoundary) == -1) {
            return -1;
        }
        return nextBoundary;
    }

    /**
     * The navigation methods above treat -1 as no boundary in that direction.
     */
    public abstract int previousBoundary(int offset);

    public abstract int nextBoundary(int offset);

    public abstract void reset();

    // Rethrows a checked exception without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // T is erased, so the cast is never checked and the original throwable propagates
        // unchanged. The RuntimeException return type only lets callers write "throw
        // sneakyThrow(...)".
        throw (T) thrown;
    }

    /** StatusPanel as StatusPanelContent calls it: its header, footer and overlay are plain two-argument functions. */
    public static final void StatusPanel(int mode, TwoArgFunction header, PanelSlot content, TwoArgFunction footer, TwoArgFunction overlay, StatusStyle colors, PanelSlot body, UiComposer composer, int changed) {
        // Content, colours, body and composer are cast directly, so callers must already pass
        // those concrete types or the call fails with ClassCastException.
        StatusPanel(mode, asSlot(header), (ComputedValue) content, asSlot(footer), asSlot(overlay), (SurfaceColors) colors, (ComputedValue) body, (SlotComposer) composer, changed);
    }

    @SuppressWarnings({"rawtypes", "unchecked"})
    private static SlotContent asSlot(final TwoArgFunction function) {
        // Null passes through as null, and a function that already is a SlotContent is reused
        // without wrapping.
        if (function == null || function instanceof SlotContent) {
            return (SlotContent) function;
        }
        // The adapter forwards both arguments and the return value unchanged to the wrapped
        // function.
        return new SlotContent() {
            @Override
            public Object invoke(Object first, Object second) {
                return function.invoke(first, second);
            }
        };
    }
}
