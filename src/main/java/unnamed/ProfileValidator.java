/*
 * Checks a tunnel profile delivered as JSON bytes and turns it into TunnelProfileValues, failing
 * with ValidationException on any deviation. parseProfile is the entry point: it decodes the
 * payload as strict UTF-8, parses it, re-serializes it through appendJson and requires the result
 * to equal the input bytes, then walks the top-level keys. The tunnel object goes through
 * resolveProtocolVersion and parseRealityOutbound, an optional foreign_tunnel through
 * parseForeignOutbound, and routing through parseServerPolicy or parseRoutes depending on the
 * profile kind. The require and read helpers, the address and domain predicates and the overlap
 * checks are shared by these steps, and the key sets and expected lists are fixed static data.
 */
package unnamed;

import java.net.Inet6Address;
import java.net.InetAddress;
import java.nio.ByteBuffer;
import java.nio.charset.CharsetDecoder;
import java.nio.charset.CodingErrorAction;
import java.security.MessageDigest;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Base64;
import java.util.Collection;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Set;

/**
 * No instance fields exist; the two instance methods use this only when building
 * ValidatorReference objects, so INSTANCE is the one object needed.
 */
public final class ProfileValidator {
    public static final ProfileValidator INSTANCE = new ProfileValidator();
    /**
     * Shared parser whose a(text) result parseProfile unwraps with vr0.h into the root object.
     */
    public static final cs0 parser = ta0.b(new ParserFactory(17));
    /**
     * Key set of the profile root; parseProfile adds foreign_tunnel to it only when the root
     * contains that key.
     */
    public static final Set topLevelKeys = g92.a0(new String[]{
            "schema_version",
            "profile_kind",
            "access_scope",
            "tunnel",
            "routing"
    });
    /**
     * Key set of a tunnel object; resolveProtocolVersion extends it by reality_protocol_version
     * when present, and foreign_tunnel must match it unchanged.
     */
    public static final Set tunnelKeys = g92.a0(new String[]{
            "protocol",
            "security",
            "network",
            "address",
            "port",
            "user_id",
            "server_name",
            "public_key",
            "short_id",
            "fingerprint",
            "spider_x",
            "packet_encoding"
    });
    /**
     * Key set of routing for the profile kind handled by parseServerPolicy.
     */
    public static final Set policyKeys = g92.a0(new String[]{
            "policy",
            "allowed_services",
            "deny_all_other",
            "server_policy_version",
            "server_config_sha256",
            "control_probe_ip",
            "service_hosts"
    });
    /**
     * Base key set of routing for parseRoutes, which adds direct_hosts, the strict pair or the
     * foreign pair only when routing itself contains them.
     */
    public static final Set routesKeys = g92.a0(new String[]{
            "routes_version",
            "direct_ip",
            "direct_sites",
            "reject_sites",
            "reject_ip"
    });
    /**
     * Consulted through a(...) on user_id in parseRealityOutbound.
     */
    public static final hx1 blankFilter = new hx1("");
    /**
     * Consulted through a(...) on short_id in both outbound parsers, before the even-length check.
     */
    public static final hx1 blankHostFilter = new hx1("");
    /**
     * Ports accepted for an ordinal-1 profile kind in parseRealityOutbound; the foreign outbound
     * is pinned to 8443 separately.
     */
    public static final Set allowedPorts = g92.a0(new Integer[]{443, 8443});
    // Hosts that may never be used as a tunnel address.
    public static final Set reservedHosts = g92.a0(new String[]{
            "connect.gateway.example",
            "gateway.example",
            "www.gateway.example"
    });
    /**
     * Consulted through a(...) on server_config_sha256 in parseServerPolicy.
     */
    public static final hx1 blankSuffixFilter = new hx1("");
    /**
     * service_hosts must equal this list element by element, so the same hosts in another order
     * are rejected.
     */
    public static final List expectedServiceHosts = gq2.E(new String[]{
            "gateway.example",
            "connect.gateway.example",
            "www.gateway.example"
    });
    /**
     * Passed unchanged as the third ServerPolicy argument; nothing in the profile fills it.
     */
    public static final List emptyList = gq2.E(new String[]{"", "", "", "", "", "", "", "", ""});
    /**
     * Ports accepted for an ordinal-0 profile kind in parseRealityOutbound.
     */
    public static final Set guestPorts = g92.a0(new Integer[]{8446, 8449});

    /**
     * Chooses the wire protocol for the main tunnel and validates its key set at the same time.
     * Without reality_protocol_version the tunnel must carry tunnelKeys and gets LEGACY. With it,
     * the key set grows by that one key, and the newer version is granted only to a PERSONAL
     * profile when both appVersionCode and input.appVersion are at least 131 and the string
     * matches exactly. For example, a personal profile from build 130 carrying the key fails
     * rather than falling back to LEGACY.
     */
    public static ProtocolVersion resolveProtocolVersion(js0 tunnel, ProfileInput input, int appVersionCode, ProfileKind profileKind) {
        if (!tunnel.containsKey("reality_protocol_version")) {
            requireKeys(tunnel, tunnelKeys);
            return ProtocolVersion.LEGACY;
        }
        requireKeys(tunnel, g92.Z(tunnelKeys, "reality_protocol_version"));
        if (profileKind != ProfileKind.PERSONAL
            || appVersionCode < 131
            || input.appVersion < 131
            || !requireString(tunnel, "reality_protocol_version").equals("26.3.27")) {
            fail();
            // Never reached because fail always throws; the throw null lets Java accept that the
            // method ends here without a return value. The same pair recurs throughout the class.
            throw null;
        }
        return ProtocolVersion.MODERN_26_3_27;
    }

    // Writes the element as compact JSON with object keys in sorted order.
    public static void appendJson(StringBuilder builder, ur0 value) {
        // Recursion mirrors the tree: objects and arrays recurse per child, primitives print
        // through their own toString, and any other element type goes to se.r(). parseProfile
        // relies on this output matching the received bytes exactly.
        if (value instanceof js0) {
            builder.append('{');
            int index = 0;
            for (Object key : aq.o0((Iterable) ((js0) value).f.keySet())) {
                int nextIndex = index + 1;
                if (index < 0) {
                    gq2.R(); throw null;
                }
                String name = (String) key;
                // A separator goes before every entry but the first, so no trailing comma and no
                // spaces are ever written.
                if (index > 0) {
                    builder.append(',');
                }
                builder.append(vr0.b(name).toString());
                builder.append(':');
                // The value is looked up by name in the same object, treated as a Map, after the
                // ordered walk supplied the name.
                appendJson(builder, (ur0) b31.B(name, (Map) value));
                index = nextIndex;
            }
            builder.append('}');
        } else if (value instanceof mr0) {
            builder.append('[');
            int index = 0;
            for (Object item : (Iterable) value) {
                int nextIndex = index + 1;
                if (index < 0) {
                    gq2.R(); throw null;
                }
                ur0 element = (ur0) item;
                if (index > 0) {
                    builder.append(',');
                }
                appendJson(builder, element);
                index = nextIndex;
            }
            builder.append(']');
        } else if (value instanceof ns0) {
            builder.append(((ns0) value).toString());
        } else {
            se.r();
        }
    }

    /**
     * True when mq0.h accepts the pair, or when cf2.w0 accepts either name against the other
     * prefixed with a dot; the dot checks run in both directions, so swapping the arguments does
     * not change that part of the result.
     */
    public static boolean domainMatches(String current, String allowed) {
        return mq0.h(current, allowed)
                || cf2.w0(current, "." + allowed)
                || cf2.w0(allowed, "." + current);
    }

    public static void fail() {
        throw new ValidationException();
    }

    /**
     * Tries every pair across the two lists and stops at the first match; an empty list on either
     * side yields false.
     */
    public static boolean anyDomainMatches(List firstDomains, List secondDomains) {
        if (!firstDomains.isEmpty()) {
            for (String first : (List<String>) firstDomains) {
                if (!secondDomains.isEmpty()) {
                    Iterator iterator = secondDomains.iterator();
                    while (iterator.hasNext()) {
                        if (domainMatches(first, (String) iterator.next())) {
                            return true;
                        }
                    }
                }
            }
        }
        return false;
    }

    /**
     * Same test as anyDomainMatches; parseRoutes uses this name for the direct_hosts pairs.
     */
    public static boolean anySuffixMatch(List firstDomains, List secondDomains) {
        return anyDomainMatches(firstDomains, secondDomains);
    }

    public static boolean anyCidrOverlap(List firstCidrs, List secondCidrs) {
        if (!firstCidrs.isEmpty()) {
            for (String first : (List<String>) firstCidrs) {
                if (!secondCidrs.isEmpty()) {
                    for (String second : (List<String>) secondCidrs) {
                        // Both entries are parsed anew for every pair; nothing is cached between
                        // iterations.
                        ql1 firstParsed = parseCidr(first);
                        byte[] firstAddress = (byte[]) firstParsed.f;
                        int firstPrefix = ((Number) firstParsed.g).intValue();
                        ql1 secondParsed = parseCidr(second);
                        byte[] secondAddress = (byte[]) secondParsed.f;
                        int secondPrefix = ((Number) secondParsed.g).intValue();
                        if (firstAddress.length == secondAddress.length) {
                            int prefixBits = Math.min(firstPrefix, secondPrefix);
                            int byteIndex = prefixBits / 8;
                            boolean bytesEqual = true;
                            for (int i = 0; i < byteIndex; i++) {
                                if (firstAddress[i] != secondAddress[i]) {
                                    bytesEqual = false;
                                    break;
                                }
                            }
                            if (bytesEqual) {
                                int remainderBits = prefixBits % 8;
                                // 255 shifted left by 8 minus the remainder and masked to a byte
                                // keeps the top remainder bits; with remainderBits 3 the mask is
                                // 0xE0. A whole-byte prefix such as /32 leaves remainderBits 0, so
                                // the short-circuit keeps byteIndex from being used past the
                                // array.
                                if (remainderBits == 0 || ((255 << (8 - remainderBits)) & 255 & firstAddress[byteIndex]) == ((255 << (8 - remainderBits)) & 255 & secondAddress[byteIndex])) {
                                    return true;
                                }
                            }
                        }
                    }
                }
            }
        }
        return false;
    }

    /**
     * Splits on dots and checks each label on its own: length 1 to 63, the characters picked by
     * ve2.F0 and ve2.M0 must be letters or digits, every character a letter, digit or hyphen, and
     * finally every character below 128. The last loop is needed because Character.isLetterOrDigit
     * also accepts non-ASCII letters such as é. An empty split list passes; both callers check for
     * a dot before calling.
     */
    public static boolean isValidDomainLabels(String domain) {
        List labels = ve2.T0(domain, new char[]{'.'});
        if (!labels.isEmpty()) {
            for (String label : (List<String>) labels) {
                if (1 > label.length() || label.length() >= 64 || !Character.isLetterOrDigit(ve2.F0(label)) || !Character.isLetterOrDigit(ve2.M0(label))) {
                    return false;
                }
                for (int i = 0; i < label.length(); i++) {
                    char character = label.charAt(i);
                    if (!(Character.isLetterOrDigit(character) || character == '-')) {
                        return false;
                    }
                }
                for (int i = 0; i < label.length(); i++) {
                    if (label.charAt(i) >= 128) {
                        return false;
                    }
                }
            }
        }
        return true;
    }

    /**
     * Accepts only a domain already in final form: equal to its Locale.ROOT lower-case copy,
     * non-empty, passing ve2.D0 with a dot, at most 253 characters, unchanged by ve2.Z0 and made
     * of valid labels. Nothing is normalized, so Example.org is rejected instead of being
     * lower-cased.
     */
    public static boolean isCanonicalDomain(String domain) {
        String canonicalDomain = domain.toLowerCase(Locale.ROOT);
        if (!domain.equals(canonicalDomain) || domain.length() <= 0 || !ve2.D0(domain, '.') || domain.length() > 253 || !domain.equals(ve2.Z0(domain).toString()) || !isValidDomainLabels(domain)) {
            return false;
        }
        return true;
    }

    // Accepts a 32-byte key written as unpadded URL-safe base64.
    public static boolean isWireKey(String value) {
        // 32 bytes are 256 bits and 43 base64 characters carry 258, so 43 is the only unpadded
        // length; the alphabet loop then rules out padding and the standard-alphabet characters +
        // and /.
        if (value.length() == 43) {
            for (int i = 0; i < value.length(); i++) {
                char character = value.charAt(i);
                if (!(Character.isLetterOrDigit(character) || character == '_' || character == '-')) {
                    return false;
                }
            }
            Object decoded;
            try {
                // Decoder failures are kept as a jy1 value rather than propagated and become a
                // plain false below.
                decoded = Base64.getUrlDecoder().decode(value);
            } catch (Throwable failure) {
                decoded = new jy1(failure);
            }
            byte[] keyBytes = (byte[]) (decoded instanceof jy1 ? null : decoded);
            if (keyBytes == null) {
                return false;
            }
            try {
                // Re-encoding and comparing rejects strings whose two spare trailing bits are not
                // zero, which the decoder would otherwise accept as another spelling of the same
                // 32 bytes.
                if (keyBytes.length != 32 || !mq0.h(Base64.getUrlEncoder().withoutPadding().encodeToString(keyBytes), value)) {
                    return false;
                }
                return true;
            } finally {
                // The decoded key is zeroed whether the checks pass or fail.
                Arrays.fill(keyBytes, 0, keyBytes.length, (byte) 0);
            }
        }
        return false;
    }

    public static boolean isIpOrCidr(String value) {
        List addressParts = ve2.T0(value, new char[]{'/'});
        int addressPartCount = addressParts.size();
        // One part is a bare address, two parts an address and prefix; any other count is refused.
        if (addressPartCount < 1 || addressPartCount >= 3) {
            return false;
        }
        String address = (String) addressParts.get(0);
        boolean addressIsIpv4 = isIpv4(address);
        boolean addressIsIpv6 = false;
        if (!addressIsIpv4 && address.length() != 0 && ve2.D0(address, ':') && !ve2.D0(address, '%')) {
            boolean hexOnly = true;
            for (int i = 0; i < address.length(); i++) {
                char character = address.charAt(i);
                if (!Character.isDigit(character)) {
                    char lowerCase = Character.toLowerCase(character);
                    if (('a' > lowerCase || lowerCase >= 'g') && character != ':' && character != '.') {
                        hexOnly = false;
                        break;
                    }
                }
            }
            if (hexOnly && (!ve2.D0(address, '.') || isIpv4(ve2.W0(address, ':')))) {
                try {
                    addressIsIpv6 = InetAddress.getByName(address) instanceof Inet6Address;
                } catch (Exception exception) {
                    addressIsIpv6 = false;
                }
            }
        }
        if (!addressIsIpv4 && !addressIsIpv6) {
            return false;
        }
        if (addressParts.size() == 1) {
            return true;
        }
        String prefixValue = (String) addressParts.get(1);
        // One to three digits; with the String.valueOf comparison below this also refuses leading
        // zeros such as 024, and the digit loop refuses signs such as +24.
        if (prefixValue.length() == 0 || prefixValue.length() > 3) {
            return false;
        }
        for (int i = 0; i < prefixValue.length(); i++) {
            if (!Character.isDigit(prefixValue.charAt(i))) {
                return false;
            }
        }
        Integer prefixNumber = cf2.A0(10, prefixValue);
        if (prefixNumber == null) {
            return false;
        }
        int prefixBits = prefixNumber;
        if (!prefixValue.equals(String.valueOf(prefixBits)) || prefixBits < 0 || prefixBits > (addressIsIpv4 ? 32 : 128)) {
            return false;
        }
        Object addressBytes;
        try {
            // The text has already passed the literal checks above, so this call parses an address
            // literal rather than resolving a name.
            addressBytes = InetAddress.getByName(address).getAddress();
        } catch (Throwable addressLookupFailure) {
            addressBytes = new jy1(addressLookupFailure);
        }
        byte[] bytes = (byte[]) (addressBytes instanceof jy1 ? null : addressBytes);
        if (bytes == null) {
            return false;
        }
        // All bits after the prefix must be zero.
        int wholeBytes = prefixBits / 8;
        int remainderBits = prefixBits % 8;
        // (1 << (8 - remainderBits)) - 1 selects the host bits of the partial byte; for /25 that
        // is 0x7F.
        if (remainderBits != 0 && (((1 << (8 - remainderBits)) - 1) & bytes[wholeBytes]) != 0) {
            return false;
        }
        // Bytes after the partial one must be entirely zero.
        for (int i = wholeBytes + (remainderBits == 0 ? 0 : 1); i < bytes.length; i++) {
            if (bytes[i] != 0) {
                return false;
            }
        }
        return true;
    }

    public static boolean isIpv4(String value) {
        List groups = ve2.T0(value, new char[]{'.'});
        if (groups.size() != 4) {
            return false;
        }
        if (!groups.isEmpty()) {
            for (String group : (List<String>) groups) {
                if (group.length() <= 0 || group.length() > 3) {
                    return false;
                }
                for (int i = 0; i < group.length(); i++) {
                    if (!Character.isDigit(group.charAt(i))) {
                        return false;
                    }
                }
                if (!group.equals("0") && ve2.U0(group, '0')) {
                    return false;
                }
                Integer groupNumber = cf2.A0(10, group);
                int number;
                if (groupNumber != null) {
                    number = groupNumber.intValue();
                } else {
                    // An unparsable group maps to -1 so the range check below rejects it.
                    number = -1;
                }
                if (number < 0 || number >= 256) {
                    return false;
                }
            }
        }
        return true;
    }

    /**
     * Returns a ql1 whose f is the address bytes and g the prefix length; without a prefix part
     * the full width is used, 32 for IPv4 and 128 for IPv6. The prefix is not bounded here, so it
     * relies on isIpOrCidr having screened the entry.
     */
    public static ql1 parseCidr(String value) {
        List parts = ve2.T0(value, new char[]{'/'});
        String address = (String) aq.c0(parts);
        Object addressBytes;
        try {
            addressBytes = InetAddress.getByName(address).getAddress();
        } catch (Throwable failure) {
            addressBytes = new jy1(failure);
        }
        if (addressBytes instanceof jy1) {
            addressBytes = null;
        }
        if (addressBytes != null) {
            byte[] bytes = (byte[]) addressBytes;
            String prefixValue = (String) aq.e0(1, parts);
            Integer prefixNumber;
            int prefixBits;
            if (prefixValue != null && (prefixNumber = cf2.A0(10, prefixValue)) != null) {
                prefixBits = prefixNumber;
            } else {
                prefixBits = bytes.length * 8;
            }
            Integer prefix = prefixBits;
            return new ql1(bytes, prefix);
        }
        // Reached only when the address would not parse; se.h is called before the null return.
        se.h("Required value was null.");
        return null;
    }

    /**
     * Compares the object's key set with the expected set through mq0.h and fails when that check
     * does not hold; parsers call it before reading fields, so a wrong key set is caught first.
     */
    public static void requireKeys(js0 value, Set keys) {
        if (!mq0.h(value.f.keySet(), keys)) {
            fail();
            throw null;
        }
    }

    /**
     * A missing key and a wrong element type both end in the same ValidationException, so callers
     * cannot tell the two apart.
     */
    public static mr0 requireArray(js0 value, String key) {
        ur0 element = (ur0) value.get(key);
        if (element == null) {
            fail();
            throw null;
        }
        mr0 array;
        if (element instanceof mr0) {
            array = (mr0) element;
        } else {
            array = null;
        }
        if (array == null) {
            fail();
            throw null;
        }
        return array;
    }

    /**
     * Requires d() to be false, the opposite of stringValue, so no element accepted here is also
     * accepted as a string; vr0.g must then yield an Integer.
     */
    public static int requireInt(js0 value, String key) {
        ur0 element = (ur0) value.get(key);
        if (element == null) {
            fail();
            throw null;
        }
        ns0 primitive = asPrimitive(element);
        if (primitive.d()) {
            fail();
            throw null;
        }
        Integer number = vr0.g(primitive);
        if (number == null) {
            fail();
            throw null;
        }
        return number;
    }

    /**
     * Same shape as requireArray, for nested objects such as tunnel and routing.
     */
    public static js0 requireObject(js0 value, String key) {
        ur0 element = (ur0) value.get(key);
        if (element == null) {
            fail();
            throw null;
        }
        js0 object;
        if (element instanceof js0) {
            object = (js0) element;
        } else {
            object = null;
        }
        if (object == null) {
            fail();
            throw null;
        }
        return object;
    }

    public static String requireString(js0 value, String key) {
        ur0 element = (ur0) value.get(key);
        if (element == null) {
            fail();
            throw null;
        }
        return stringValue(element);
    }

    // Reads a sorted list of unique, trimmed strings that all pass the validator.
    public static ArrayList readStringList(js0 value, String key, int maxLength, ug0 validator) {
        // More than 4096 entries fail before any element is read.
        List elements = requireArray(value, key).f;
        if (elements.size() > 4096) {
            fail();
            throw null;
        }
        ArrayList result = new ArrayList<>(elements.size());
        HashSet seen = new HashSet<>(elements.size());
        for (ur0 item : (List<ur0>) elements) {
            String current = stringValue(item);
            // Each element must be a string, non-empty, within maxLength, unchanged by ve2.Z0,
            // accepted by the validator and not seen before; the first breach fails the whole
            // list.
            if (current.length() == 0 || current.length() > maxLength || !current.equals(ve2.Z0(current).toString())
                    || !(Boolean) validator.h(current) || !seen.add(current)) {
                fail();
                throw null;
            }
            result.add(current);
        }
        // Input order is never changed, only checked: the list must already equal its aq.o0 form,
        // so an otherwise valid list in another order is rejected.
        if (!result.equals(aq.o0(result))) {
            fail();
            throw null;
        }
        return result;
    }

    public static ns0 asPrimitive(ur0 value) {
        ns0 primitive;
        // Objects and arrays are not primitives and fail here.
        if (value instanceof ns0) {
            primitive = (ns0) value;
        } else {
            primitive = null;
        }
        if (primitive == null) {
            fail();
            throw null;
        }
        return primitive;
    }

    /**
     * Requires d() to be true and rejects gs0 primitives, then returns b(); a null content also
     * fails.
     */
    public static String stringValue(ur0 value) {
        ns0 primitive = asPrimitive(value);
        if (!primitive.d()) {
            fail();
            throw null;
        }
        String content;
        if (primitive instanceof gs0) {
            content = null;
        } else {
            content = primitive.b();
        }
        if (content == null) {
            fail();
            throw null;
        }
        return content;
    }

    /**
     * Decodes with REPORT for both malformed and unmappable input, so bytes that are not exact
     * text in ao.a throw instead of being replaced with U+FFFD. The checked
     * CharacterCodingException is rethrown through sneakyThrow, and parseProfile converts it into
     * ValidationException.
     */
    public static String decodeUtf8(byte[] value) {
        try {
            CharsetDecoder decoder = ao.a.newDecoder();
            CodingErrorAction action = CodingErrorAction.REPORT;
            return decoder.onMalformedInput(action).onUnmappableCharacter(action).decode(ByteBuffer.wrap(value))
                    .toString();
        } catch (Throwable failure) {
            throw sneakyThrow(failure);
        }
    }

    /**
     * Validates the main tunnel and returns its values lower-cased except public_key, whose base64
     * letters are case-sensitive. Six fields are pinned to fixed strings, the address must be a
     * non-reserved IPv4 address or domain name of at most 253 characters, server_name must equal
     * the value tied to the protocol version, public_key must pass isWireKey, and short_id must
     * have even length from 2 to 16. Any failed check, including a false from a filter, falls
     * through to the final fail.
     */
    public static OutboundConfig parseRealityOutbound(js0 tunnel, ProfileKind profileKind, ProtocolVersion protocolVersion) {
        if (!requireString(tunnel, "protocol").equals("vless") || !requireString(tunnel, "security").equals("reality")
                || !requireString(tunnel, "network").equals("raw") || !requireString(tunnel, "fingerprint").equals("chrome")
                || !requireString(tunnel, "spider_x").equals("/") || !requireString(tunnel, "packet_encoding").equals("")) {
            fail();
            throw null;
        }
        String address = requireString(tunnel, "address");
        int port = requireInt(tunnel, "port");
        String userId = requireString(tunnel, "user_id");
        String serverName = requireString(tunnel, "server_name");
        String publicKey = requireString(tunnel, "public_key");
        String shortId = requireString(tunnel, "short_id");
        // LEGACY and the newer version each demand one specific server name; no other value is
        // accepted.
        String expectedServerName = protocolVersion == ProtocolVersion.LEGACY ? "yandex.ru" : "www.cloudflare.com";
        if (address.length() > 0 && address.equals(ve2.Z0(address).toString()) && address.length() <= 253) {
            for (int i = 0; i < address.length(); i++) {
                char character = address.charAt(i);
                if (gq2.C(character) || ve2.D0("", character)) {
                    fail();
                    throw null;
                }
            }
            Locale locale = Locale.ROOT;
            String lowerHost = address.toLowerCase(locale);
            // reservedHosts is checked on the lower-case form, so case variants of a reserved name
            // are refused too. The domain branch repeats the isCanonicalDomain tests except the
            // lower-case one, which lets upper-case letters through to be lowered on return.
            if (!reservedHosts.contains(lowerHost)
                    && (isIpv4(address) || (address.length() != 0 && address.length() <= 253 && ve2.D0(address, '.')
                    && address.equals(ve2.Z0(address).toString()) && isValidDomainLabels(address)))
                    && serverName.equals(expectedServerName) && blankFilter.a(userId) && isWireKey(publicKey)
                    && blankHostFilter.a(shortId)) {
                int length = shortId.length();
                // Examples: ab12 has length 4 and passes, abc is odd and fails, and 18 characters
                // exceed the upper bound of 16.
                if (2 <= length && length < 17 && shortId.length() % 2 == 0) {
                    // Ordinal 0 needs a port in guestPorts; ordinal 1 needs a port in allowedPorts
                    // and an address accepted by HostRules.isAllowedHost; any other ordinal
                    // reaches se.r() and returns null.
                    int ordinal = profileKind.ordinal();
                    if (ordinal != 0) {
                        if (ordinal != 1) {
                            se.r();
                            return null;
                        }
                        if (!allowedPorts.contains(port) || !HostRules.isAllowedHost(address)) {
                            fail();
                            throw null;
                        }
                    } else if (!guestPorts.contains(port)) {
                        fail();
                        throw null;
                    }
                    return new OutboundConfig(address.toLowerCase(locale), port, userId.toLowerCase(locale),
                            serverName.toLowerCase(locale), publicKey, shortId.toLowerCase(locale), protocolVersion);
                }
            }
        }
        fail();
        throw null;
    }

    /**
     * Validates the optional second tunnel against the first: the same pinned fields, an address
     * accepted by HostRules.isAllowedHost, port 8443, and a user_id that, once lower-cased, equals
     * the main outbound's already lower-cased userId. The result is always LEGACY, and the main
     * outbound must be parsed first because personal is read here.
     */
    public static OutboundConfig parseForeignOutbound(js0 tunnel, OutboundConfig personal) {
        if (!requireString(tunnel, "protocol").equals("vless") || !requireString(tunnel, "security").equals("reality")
                || !requireString(tunnel, "network").equals("raw") || !requireString(tunnel, "fingerprint").equals("chrome")
                || !requireString(tunnel, "spider_x").equals("/") || !requireString(tunnel, "packet_encoding").equals("")) {
            fail();
            throw null;
        }
        String host = requireString(tunnel, "address");
        int numericPort = requireInt(tunnel, "port");
        String userId = requireString(tunnel, "user_id");
        String serverName = requireString(tunnel, "server_name");
        String publicKey = requireString(tunnel, "public_key");
        String shortId = requireString(tunnel, "short_id");
        if (HostRules.isAllowedHost(host) && numericPort == 8443 && serverName.equals("")) {
            Locale locale = Locale.ROOT;
            String lowerUserId = userId.toLowerCase(locale);
            if (lowerUserId.equals(personal.userId) && isWireKey(publicKey) && blankHostFilter.a(shortId)) {
                int length = shortId.length();
                if (2 <= length && length < 17 && shortId.length() % 2 == 0) {
                    return new OutboundConfig(host.toLowerCase(locale), numericPort, userId.toLowerCase(locale),
                            serverName.toLowerCase(locale), publicKey, shortId.toLowerCase(locale),
                            ProtocolVersion.LEGACY);
                }
            }
        }
        fail();
        throw null;
    }

    /**
     * Parses the routing block for ordinal-0 profiles. policy must have its fixed value,
     * deny_all_other must be a primitive with d() false that se2.b reads as true, and
     * server_policy_version picks the only accepted allowed_services list. Lists are compared with
     * equals, so entry order matters. The ServerPolicy carries control_probe_ip, the service host
     * list and emptyList.
     */
    public static ServerPolicy parseServerPolicy(js0 routing) {
        requireKeys(routing, policyKeys);
        if (requireString(routing, "policy").equals("server_enforced_allow_only")) {
            ur0 denyValue = (ur0) routing.get("deny_all_other");
            if (denyValue == null) {
                fail();
                throw null;
            }
            ns0 denyPrimitive = asPrimitive(denyValue);
            if (denyPrimitive.d()) {
                fail();
                throw null;
            }
            // A null from se2.b fails here, and a false value falls through to the final fail.
            Boolean denyAllOther = se2.b(denyPrimitive.b());
            if (denyAllOther == null) {
                fail();
                throw null;
            }
            if (denyAllOther) {
                String configSha256 = requireString(routing, "server_config_sha256");
                if (blankSuffixFilter.a(configSha256)) {
                    String serverPolicyVersion = requireString(routing, "server_policy_version");
                    mr0 servicesArray = requireArray(routing, "allowed_services");
                    ArrayList services = new ArrayList<>(bq.T(servicesArray, 10));
                    for (ur0 item : (List<ur0>) servicesArray.f) {
                        services.add(stringValue(item));
                    }
                    List expectedServices;
                    // Each known policy version maps to one exact service list; an unknown version
                    // fails immediately.
                    if (serverPolicyVersion.equals("telegram-ip-only-loopback-deny-v1")) {
                        expectedServices = gq2.D("telegram");
                    } else {
                        if (!serverPolicyVersion.equals("telegram-control-yandex-v2")) {
                            fail();
                            throw null;
                        }
                        expectedServices = gq2.E(new String[]{"telegram", "safe_access_control"});
                    }
                    if (!services.equals(expectedServices)) {
                        fail();
                        throw null;
                    }
                    String controlProbeIp = requireString(routing, "control_probe_ip");
                    if (!controlProbeIp.equals("")) {
                        fail();
                        throw null;
                    }
                    mr0 hostsArray = requireArray(routing, "service_hosts");
                    ArrayList hosts = new ArrayList<>(bq.T(hostsArray, 10));
                    for (ur0 item : (List<ur0>) hostsArray.f) {
                        hosts.add(stringValue(item));
                    }
                    if (!hosts.equals(expectedServiceHosts)) {
                        fail();
                        throw null;
                    }
                    return new ServerPolicy(controlProbeIp, hosts, emptyList);
                }
            }
        }
        fail();
        throw null;
    }

    // The payload must already be in canonical form: sorted keys, no whitespace.
    public final TunnelProfileValues parseProfile(ProfileInput input, long routesVersion, int appVersionCode) {
        // Runs the full validation in a fixed order; every rejection surfaces as
        // ValidationException, including unexpected exceptions, which the outer catch converts.
        int inputVersion = input.appVersion;
        // Both version arguments must be positive and accepted by input.isCompatible before any
        // bytes are touched.
        if (routesVersion <= 0L || appVersionCode <= 0 || !input.isCompatible(appVersionCode, routesVersion)) {
            throw new ValidationException();
        }
        byte[] payload = input.payload;
        // Works on copies of payload and key material; the finally block zeroes both copies on
        // every exit, success or failure.
        byte[] profileBytes = Arrays.copyOf(payload, payload.length);
        byte[] keyMaterial = input.keyMaterial;
        byte[] keyBytes = Arrays.copyOf(keyMaterial, keyMaterial.length);
        try {
            String text = decodeUtf8(profileBytes);
            js0 profile = vr0.h(parser.a(text));
            StringBuilder builder = new StringBuilder();
            appendJson(builder, profile);
            byte[] canonical = builder.toString().getBytes(ao.a);
            try {
                // Re-serializing the parsed tree and comparing with the received bytes makes any
                // other spelling of the same JSON fail, such as a space after a colon or a
                // different key order. MessageDigest.isEqual takes the same time wherever the
                // first difference lies.
                if (!MessageDigest.isEqual(profileBytes, canonical)) {
                    fail();
                    throw null;
                }
            } finally {
                // The canonical bytes are cleared even when the comparison fails.
                Arrays.fill(canonical, 0, canonical.length, (byte) 0);
            }
            boolean hasForeignTunnel = profile.containsKey("foreign_tunnel");
            Set expectedKeys = topLevelKeys;
            if (hasForeignTunnel) {
                // foreign_tunnel is allowed only when present; its presence later also decides
                // whether routing must carry foreign lists.
                expectedKeys = g92.Z(expectedKeys, "foreign_tunnel");
            }
            requireKeys(profile, expectedKeys);
            if (requireInt(profile, "schema_version") != 1) {
                fail();
                throw null;
            }
            String profileKindName = requireString(profile, "profile_kind");
            String accessScopeName = requireString(profile, "access_scope");
            ql1 kindAndScope = new ql1(profileKindName, accessScopeName);
            // Only two kind and scope pairs are accepted; a mixed pair such as personal with
            // telegram_only fails.
            boolean guest = kindAndScope.equals(new ql1("guest", "telegram_only"));
            ProfileKind profileKind;
            AccessLevel accessScope;
            if (!guest) {
                if (!kindAndScope.equals(new ql1("personal", "full_access"))) {
                    fail();
                    throw null;
                }
                accessScope = AccessLevel.FULL_ACCESS;
                profileKind = ProfileKind.PERSONAL;
            } else {
                // The guest pair needs both version numbers to be at least 11.
                if (inputVersion < 11 || appVersionCode < 11) {
                    fail();
                    throw null;
                }
                profileKind = ProfileKind.GUEST;
                accessScope = AccessLevel.TELEGRAM_ONLY;
            }
            // The scope read from the payload must agree with the one already held by input.
            if (input.accessScope != accessScope) {
                fail();
                throw null;
            }
            js0 tunnel = requireObject(profile, "tunnel");
            // resolveProtocolVersion is evaluated first as an argument, so the tunnel key set is
            // checked before any tunnel field is read.
            OutboundConfig outbound = parseRealityOutbound(tunnel, profileKind,
                    resolveProtocolVersion(tunnel, input, appVersionCode, profileKind));
            String address = outbound.address;
            OutboundConfig foreignOutbound;
            if (hasForeignTunnel) {
                // A second tunnel needs a PERSONAL profile and both versions at least 105, and its
                // address must differ from the main one; both addresses are lower-case at this
                // point, so case alone cannot make them differ.
                if (profileKind != ProfileKind.PERSONAL || inputVersion < 105 || appVersionCode < 105) {
                    fail();
                    throw null;
                }
                js0 foreignTunnel = requireObject(profile, "foreign_tunnel");
                requireKeys(foreignTunnel, tunnelKeys);
                foreignOutbound = parseForeignOutbound(foreignTunnel, outbound);
                if (foreignOutbound.address.equals(address)) {
                    fail();
                    throw null;
                }
            } else {
                foreignOutbound = null;
            }
            js0 routing = requireObject(profile, "routing");
            RoutingPolicy routingPolicy;
            // Ordinal 0 reads a server policy and ordinal 1 a route list; parseRoutes receives
            // input.routesVersion as the version routing must repeat.
            int ordinal = profileKind.ordinal();
            if (ordinal != 0) {
                if (ordinal != 1) {
                    throw new jr();
                }
                routingPolicy = parseRoutes(routing, input.routesVersion, appVersionCode, hasForeignTunnel, input.appVersion);
            } else {
                routingPolicy = parseServerPolicy(routing);
            }
            // Credential fields are handed over as char arrays, and each array is zeroed in
            // finally once the TunnelEndpoint is built or its construction fails.
            char[] userId = outbound.userId.toCharArray();
            char[] publicKey = outbound.publicKey.toCharArray();
            char[] shortId = outbound.shortId.toCharArray();
            TunnelEndpoint endpoint;
            try {
                endpoint = new TunnelEndpoint(address, outbound.port, outbound.serverName, userId, publicKey, shortId,
                        outbound.protocolVersion, null);
            } finally {
                Arrays.fill(userId, 0, userId.length, '\0');
                Arrays.fill(publicKey, 0, publicKey.length, '\0');
                Arrays.fill(shortId, 0, shortId.length, '\0');
            }
            TunnelEndpoint foreignEndpoint;
            if (foreignOutbound == null) {
                foreignEndpoint = null;
            } else {
                char[] foreignUserId = foreignOutbound.userId.toCharArray();
                char[] foreignPublicKey = foreignOutbound.publicKey.toCharArray();
                char[] foreignShortId = foreignOutbound.shortId.toCharArray();
                try {
                    foreignEndpoint = new TunnelEndpoint(foreignOutbound.address, foreignOutbound.port,
                            foreignOutbound.serverName, foreignUserId, foreignPublicKey, foreignShortId,
                            foreignOutbound.protocolVersion, null);
                } finally {
                    Arrays.fill(foreignUserId, 0, foreignUserId.length, '\0');
                    Arrays.fill(foreignPublicKey, 0, foreignPublicKey.length, '\0');
                    Arrays.fill(foreignShortId, 0, foreignShortId.length, '\0');
                }
            }
            return new TunnelProfileValues(input.profileId, input.routesVersion, profileKind, accessScope, endpoint,
                    foreignEndpoint, routingPolicy, keyBytes, input.issuedAtMs, input.expiresAtMs);
        } catch (ValidationException failure) {
            throw failure;
        } catch (Exception failure) {
            throw new ValidationException();
        } finally {
            Arrays.fill(profileBytes, 0, profileBytes.length, (byte) 0);
            Arrays.fill(keyBytes, 0, keyBytes.length, (byte) 0);
        }
    }

    /**
     * Builds the route policy for ordinal-1 profiles. The allowed key set starts from routesKeys
     * and grows only by optional keys routing actually contains, adding strict_direct_sites and
     * strict_direct_packages together, so one without the other fails the key check. Each optional
     * feature is gated by build number: direct_hosts needs 7, foreign lists 105, strict lists 128
     * on both numbers, and the strict rule's flag turns on at 129 on both.
     */
    public final ParserPolicy parseRoutes(js0 routing, long expectedVersion, int appVersionCode, boolean hasForeignTunnel, int appVersionName) {
        boolean hasForeignRoutes;
        if (!routing.containsKey("foreign_ip") && !routing.containsKey("foreign_sites")) {
            hasForeignRoutes = false;
        } else {
            hasForeignRoutes = true;
        }
        c92 allowedKeys = new c92();
        allowedKeys.addAll((Collection) routesKeys);
        if (routing.containsKey("direct_hosts")) {
            allowedKeys.add("direct_hosts");
        }
        if (routing.containsKey("strict_direct_sites") || routing.containsKey("strict_direct_packages")) {
            allowedKeys.add("strict_direct_sites");
            allowedKeys.add("strict_direct_packages");
        }
        if (hasForeignRoutes) {
            allowedKeys.add("foreign_ip");
            allowedKeys.add("foreign_sites");
        }
        s21 keyStore = allowedKeys.f;
        keyStore.b();
        c92 builtKeys = keyStore.n <= 0 ? c92.g : allowedKeys;
        if (!mq0.h(routing.f.keySet(), builtKeys)) {
            fail();
            throw null;
        }
        if (routing.containsKey("direct_hosts") && appVersionCode < 7) {
            fail();
            throw null;
        }
        if (hasForeignRoutes && appVersionCode < 105) {
            fail();
            throw null;
        }
        // Foreign lists and a foreign tunnel go together: either both exist or neither does.
        if (hasForeignTunnel != hasForeignRoutes) {
            fail();
            throw null;
        }
        ur0 versionValue = (ur0) routing.get("routes_version");
        if (versionValue == null) {
            fail();
            throw null;
        }
        ns0 versionPrimitive = asPrimitive(versionValue);
        if (versionPrimitive.d()) {
            fail();
            throw null;
        }
        Long version = null;
        try {
            // A vr0.k failure of type sr0 leaves version null, which fails below.
            version = vr0.k(versionPrimitive);
        } catch (sr0 ignored) {
        }
        if (version == null) {
            fail();
            throw null;
        }
        long routesVersion = version;
        // For example, a routes_version of 7 with expectedVersion 8 fails even though 7 is
        // positive.
        if (routesVersion <= 0L || routesVersion != expectedVersion) {
            fail();
            throw null;
        }
        // IP lists allow 128 characters per entry and domain lists 253, matching the domain length
        // bound used elsewhere in this class.
        ArrayList directIps = readStringList(routing, "direct_ip", 128,
                new ValidatorReference(1, this, ProfileValidator.class, "", "isIpOrCidr(Ljava/lang/String;)Z", 0, 2));
        ArrayList directSites = readStringList(routing, "direct_sites", 253,
                new ValidatorReference(1, this, ProfileValidator.class, "isCanonicalDomain", "isCanonicalDomain(Ljava/lang/String;)Z", 0, 3));
        // Absent optional lists become o90.f rather than null, so the overlap checks below can
        // iterate them.
        List noEntries = o90.f;
        List directHosts;
        if (routing.containsKey("direct_hosts")) {
            directHosts = readStringList(routing, "direct_hosts", 253,
                    new ValidatorReference(1, this, ProfileValidator.class, "isCanonicalDomain", "isCanonicalDomain(Ljava/lang/String;)Z", 0, 1));
        } else {
            directHosts = noEntries;
        }
        List foreignIps;
        if (hasForeignRoutes) {
            foreignIps = readStringList(routing, "foreign_ip", 128,
                    new ValidatorReference(1, this, ProfileValidator.class, "", "isIpOrCidr(Ljava/lang/String;)Z", 0, 4));
        } else {
            foreignIps = noEntries;
        }
        List foreignSites = hasForeignRoutes
                ? readStringList(routing, "foreign_sites", 253,
                new ValidatorReference(1, this, ProfileValidator.class, "isCanonicalDomain", "isCanonicalDomain(Ljava/lang/String;)Z", 0, 5)) : noEntries;
        // When foreign routes are present, at least one of the two foreign lists must be
        // non-empty.
        if (hasForeignRoutes && foreignIps.isEmpty() && foreignSites.isEmpty()) {
            fail();
            throw null;
        }
        ArrayList rejectSites = readStringList(routing, "reject_sites", 253,
                new ValidatorReference(1, this, ProfileValidator.class, "isCanonicalDomain", "isCanonicalDomain(Ljava/lang/String;)Z", 0, 7));
        ArrayList rejectIps = readStringList(routing, "reject_ip", 128,
                new ValidatorReference(1, this, ProfileValidator.class, "", "isIpOrCidr(Ljava/lang/String;)Z", 0, 6));
        StrictDirectServiceRules strict;
        if (routing.containsKey("strict_direct_sites")) {
            if (appVersionCode < 128 || appVersionName < 128) {
                fail();
                throw null;
            }
            strict = new StrictDirectServiceRules(readStringList(routing, "strict_direct_sites", 253,
                    new ValidatorReference(1, this, ProfileValidator.class, "isCanonicalDomain", "isCanonicalDomain(Ljava/lang/String;)Z", 0, 8)),
                    readStringList(routing, "strict_direct_packages", 200, new ParserFactory(18)),
                    appVersionCode >= 129 && appVersionName >= 129);
        } else {
            // Without strict lists, the defaults from DefaultRoutes apply with the flag off.
            strict = new StrictDirectServiceRules(DefaultRoutes.domains, DefaultRoutes.packages, false);
        }
        // Strict lists also require a foreign tunnel whose foreign_sites contains every entry of
        // ControlServices.SERVICES.
        if (routing.containsKey("strict_direct_sites")
                && (!hasForeignTunnel || !foreignSites.containsAll(ControlServices.SERVICES))) {
            fail();
            throw null;
        }
        if (anyCidrOverlap(directIps, rejectIps) || anyCidrOverlap(directIps, foreignIps)
                || anyCidrOverlap(foreignIps, rejectIps) || anyDomainMatches(directSites, rejectSites)
                || anyDomainMatches(directSites, foreignSites) || anyDomainMatches(foreignSites, rejectSites)
                || anySuffixMatch(directHosts, rejectSites) || anySuffixMatch(directHosts, foreignSites)) {
            fail();
            throw null;
        }
        return new ParserPolicy(
                routesVersion,
                directIps,
                directSites,
                directHosts,
                foreignIps,
                foreignSites,
                rejectSites,
                rejectIps,
                strict
        );
    }

    // Rethrows a checked exception without declaring it.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast to T is unchecked and erased, so the Throwable leaves unchanged, while the
        // RuntimeException return type lets callers write throw sneakyThrow(...).
        throw (T) thrown;
    }
}
