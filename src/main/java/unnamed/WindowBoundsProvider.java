/*
 * Validates a tunnel profile plus session inputs and turns them into one JSON proxy configuration,
 * and also carries small interface implementations whose behaviour is picked by the instance's
 * kind. buildConfig is the main path. It runs a long series of checks and copies every secret into
 * a char array. It then builds the log, dns, inbounds, outbounds, route and experimental sections
 * in a LinkedHashMap, serialises it, and wipes the copies in a finally block. The add* helpers
 * append rule objects to a DomainRules list, and the order of those calls becomes the rule order
 * in the output. computeBounds picks one of three window-measuring strategies by kind, and
 * bindService/unbindService wrap platform service binding.
 */
package unnamed;

import android.app.Activity;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.content.res.Configuration;
import android.content.res.Resources;
import android.graphics.Point;
import android.graphics.Rect;
import android.os.Build;
import android.util.Log;
import android.view.Display;
import android.view.DisplayCutout;

import java.lang.reflect.Constructor;
import java.lang.reflect.Field;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.net.URI;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.NoSuchElementException;
import java.util.TreeMap;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.Executor;

public final class WindowBoundsProvider implements Equivalence, SizeSource, DensitySource, LayoutDirectionSource, WindowBoundsSource, UnspecifiedPackedSource {
    /**
     * Fixed at construction. computeBounds branches on 2, 3 or anything else, and toString treats
     * only 29 specially.
     */
    public final int kind;

    /**
     * The first argument is the horizontal bias and the second the vertical bias, each running
     * from -1 (start/top) through 0 (center) to 1 (end/bottom), as the nine names and values show.
     */
    public static final Alignment TOP_START = new Alignment(-1.0f, -1.0f);
    public static final Alignment TOP_CENTER = new Alignment(0.0f, -1.0f);
    public static final Alignment TOP_END = new Alignment(1.0f, -1.0f);
    public static final Alignment CENTER_START = new Alignment(-1.0f, 0.0f);
    public static final Alignment CENTER = new Alignment(0.0f, 0.0f);
    public static final Alignment CENTER_END = new Alignment(1.0f, 0.0f);
    public static final Alignment BOTTOM_START = new Alignment(-1.0f, 1.0f);
    public static final Alignment BOTTOM_CENTER = new Alignment(0.0f, 1.0f);
    public static final Alignment BOTTOM_END = new Alignment(1.0f, 1.0f);
    /** Alignment.Center: an Image's default alignment (MiscUtils.ManagedIconLabel). */
    public static final Alignment defaultAlignment = CENTER;
    /** The same Center under the name JsonValidator.drawRectWithBrush reads (Modifier.paint's default alignment). */
    public static final Alignment DEFAULT_ALIGNMENT = CENTER;
    /** Alignment.TopStart: a Box's default content alignment (MiscUtils.ProviderSwitchContent). */
    public static final Alignment defaultLayoutAlignment = TOP_START;
    /** Box's default content alignment, as the modal bottom sheet's drag-handle box takes it (ScreenLambda). */
    public static final Alignment BOX_ALIGNMENT = TOP_START;
    /**
     * Single-axis biases on the same -1..1 scale as the two-axis constants above.
     */
    public static final AlignmentHorizontal HORIZONTAL_START = new AlignmentHorizontal(-1.0f);
    public static final AlignmentHorizontal HORIZONTAL_CENTER = new AlignmentHorizontal(0.0f);
    public static final AlignmentHorizontal HORIZONTAL_END = new AlignmentHorizontal(1.0f);
    public static final AlignmentVertical VERTICAL_TOP = new AlignmentVertical(-1.0f);
    public static final AlignmentVertical VERTICAL_CENTER = new AlignmentVertical(0.0f);
    public static final AlignmentVertical VERTICAL_BOTTOM = new AlignmentVertical(1.0f);
    /** Alignment.CenterVertically under the name VpnSetupTask reads (a row's children). */
    public static final AlignmentVertical q = VERTICAL_CENTER;
    /** Alignment.Start under the name VpnSetupTask reads (a column's children). */
    public static final AlignmentHorizontal s = HORIZONTAL_START;
    /** Column's default horizontal alignment (Start), as the modal bottom sheet's column takes it (ScreenLambda). */
    public static final AlignmentHorizontal COLUMN_ALIGNMENT = HORIZONTAL_START;

    /**
     * Shared instances that differ only in kind. TYPE_PRIMARY and TYPE_SECONDARY hit the two
     * explicit branches of computeBounds, and TYPE_SECONDARY is also the fallback that the default
     * branch delegates to when reflection fails.
     */
    public static final WindowBoundsProvider TYPE_PRIMARY = new WindowBoundsProvider(2);
    public static final WindowBoundsProvider TYPE_SECONDARY = new WindowBoundsProvider(3);
    public static final WindowBoundsProvider TYPE_TERTIARY = new WindowBoundsProvider(4);

    public static final Preconditions SIZE_TWO = new Preconditions(2);
    public static final NoOpModifier NO_OP_MODIFIER = new NoOpModifier();

    public static final Object LOCK = new Object();
    public static final FixedSize FIXED_ONE = new FixedSize(1);
    public static final FixedSize FIXED_TWO = new FixedSize(2);

    /**
     * Read once into a local by logEvent, so a concurrent reassignment cannot swap the target
     * mid-call. While it is null, events are silently dropped.
     */
    public static volatile ConsentState sink;
    public static volatile WindowBoundsProvider instance;

    public static final WindowBoundsProvider TYPE_TEN = new WindowBoundsProvider(10);
    public static final WindowBoundsProvider TYPE_ELEVEN = new WindowBoundsProvider(11);
    public static final WindowBoundsProvider TYPE_TWELVE = new WindowBoundsProvider(12);
    public static final WindowBoundsProvider TYPE_THIRTEEN = new WindowBoundsProvider(13);
    public static final WindowBoundsProvider TYPE_FOURTEEN = new WindowBoundsProvider(14);

    /**
     * Shared by every instance: getLayoutDirection always returns this value and getScale always
     * returns UNIT_SIZE.
     */
    public static final Source DEFAULT_LAYOUT_DIRECTION = Source.Ltr;
    public static final UnitSize UNIT_SIZE = new UnitSize(1.0f, 1.0f);

    public static final WindowBoundsProvider TYPE_FIFTEEN = new WindowBoundsProvider(15);
    public static final WindowBoundsProvider TYPE_SIXTEEN = new WindowBoundsProvider(16);

    /**
     * All four edges are NaN, so any comparison against these bounds is false.
     */
    public static final Bounds UNSPECIFIED_BOUNDS = new Bounds(Float.NaN, Float.NaN, Float.NaN, Float.NaN);

    public static final WindowBoundsProvider TYPE_EIGHTEEN = new WindowBoundsProvider(18);
    public static final WindowBoundsProvider TYPE_NINETEEN = new WindowBoundsProvider(19);
    public static final WindowBoundsProvider TYPE_TWENTY = new WindowBoundsProvider(20);
    public static final WindowBoundsProvider TYPE_TWENTY_ONE = new WindowBoundsProvider(21);
    public static final WindowBoundsProvider TYPE_TWENTY_TWO = new WindowBoundsProvider(22);
    public static final WindowBoundsProvider TYPE_TWENTY_THREE = new WindowBoundsProvider(23);

    public static final WindowBoundsProvider TYPE_TWENTY_SIX = new WindowBoundsProvider(26);
    public static final WindowBoundsProvider TYPE_TWENTY_SEVEN = new WindowBoundsProvider(27);
    public static final WindowBoundsProvider TYPE_TWENTY_EIGHT = new WindowBoundsProvider(28);
    public static final WindowBoundsProvider TYPE_TWENTY_NINE = new WindowBoundsProvider(29);
    /** neverEqualPolicy(): kind 29, under the name MiscUtils.DefaultIconContent reads it. */
    public static final WindowBoundsProvider defaultPolicy = TYPE_TWENTY_NINE;


    /**
     * Kind 8 matches neither explicit case in computeBounds, so instances built this way take the
     * default reflection path.
     */
    public WindowBoundsProvider() {
        this.kind = 8;
        new ConcurrentHashMap();
    }

    public WindowBoundsProvider(int kind) {
        this.kind = kind;
    }

    /** Adds a route rule for every selector group, keyed by the group's match kind. */
    public static void addDomainGroupRules(DomainRules rules, DomainRules groups) {
        // The loop walks by index up to the size read before it starts. Every group yields its own
        // single-value rule whose outbound is the group's tag, and buildConfig emits a selector
        // outbound with that same tag.
        ArrayList items = groups.items;
        int size = items.size();
        int i = 0;
        while (i < size) {
            Object o = items.get(i);
            i++;
            RouteGroup group = (RouteGroup) o;
            int ordinal = group.kind.ordinal();
            String matchKey;
            // Ordinal 0 maps to domain, 1 to domain_suffix and 2 to ip_cidr. Any other ordinal
            // calls Preconditions.failNoBranch and returns, and rules already appended for earlier
            // groups stay in the list.
            if (ordinal != 0) {
                if (ordinal != 1) {
                    if (ordinal != 2) {
                        Preconditions.failNoBranch();
                        return;
                    }
                    matchKey = "ip_cidr";
                } else {
                    matchKey = "domain_suffix";
                }
            } else {
                matchKey = "domain";
            }
            addRule(rules, matchKey, Closer.listOfOne(group.value), "route", group.tag);
        }
    }

    public static void addDirectServiceRules(DomainRules rules, RoutingConfig routing) {
        // Direct suffixes are the routing's own suffixes merged with the strict rules. Protected
        // names are dropped first and strict matches second, so neither kind can be sent direct by
        // these rules; buildConfig places those names in earlier rules.
        StrictDirectServiceRules strictRules = routing.strictDirectRules;
        ArrayList merged = DirectSuffixes.merge(routing.directDomainSuffixes, strictRules);
        ArrayList unprotectedSuffixes = new ArrayList();
        for (Object o : merged) {
            if (!ControlServices.isProtected((String) o)) {
                unprotectedSuffixes.add(o);
            }
        }
        ArrayList directSuffixes = new ArrayList();
        for (Object o : unprotectedSuffixes) {
            if (!strictRules.matches((String) o)) {
                directSuffixes.add(o);
            }
        }
        // The suffix rule, then the exact-domain rule, then the CIDR rule. Any list that comes out
        // empty after filtering produces no rule, because addRule skips empty input.
        addRule(rules, "domain_suffix", directSuffixes, "route", "direct");
        Iterable directDomains = routing.directDomains;
        ArrayList unprotectedDomains = new ArrayList();
        for (Object o : directDomains) {
            if (!ControlServices.isProtected((String) o)) {
                unprotectedDomains.add(o);
            }
        }
        ArrayList domains = new ArrayList();
        for (Object o : unprotectedDomains) {
            if (!strictRules.matches((String) o)) {
                domains.add(o);
            }
        }
        addRule(rules, "domain", domains, "route", "direct");
        // CIDRs are passed through unfiltered, since the protected and strict checks apply only to
        // names.
        addRule(rules, "ip_cidr", routing.directIpCidrs, "route", "direct");
    }

    public static void addDirectDomains(DomainRules rules, ArrayList domains) {
        addRule(rules, "domain", domains, "route", "direct");
    }

    /**
     * Points the outbound's domain resolver at the local DNS server tagged naive-endpoint-dns,
     * IPv4 only. buildConfig adds that server whenever a naive outbound or the key-3 reserve
     * exists, so the reference always resolves.
     */
    public static void addDnsResolver(EntryStore entry) {
        LinkedHashMap resolver = new LinkedHashMap();
        JsonMaps.putString("naive-endpoint-dns", resolver, "server");
        JsonMaps.putString("ipv4_only", resolver, "strategy");
        entry.put(new LoopContext(resolver), "domain_resolver");
    }

    public static void addDefaultDirectSuffixes(DomainRules rules) {
        // Appended after the session and per-app rules in standard mode, so those more specific
        // rules come first in the list.
        addRule(rules, "domain_suffix", DirectSuffixes.DEFAULTS, "route", "direct");
    }

    public static void addRejectRules(DomainRules rules, RoutingConfig routing) {
        // Reject rules carry no outbound key; addRule writes outbound only when it is non-null.
        addRule(rules, "domain_suffix", routing.blockedDomainSuffixes, "reject", null);
        addRule(rules, "ip_cidr", routing.blockedIpCidrs, "reject", null);
    }

    /** Adds one rule matching {@code values} under {@code matchKey}; skipped when there is nothing to match. */
    public static void addRule(DomainRules rules, String matchKey, List values, String action, String outbound) {
        // An empty list would produce a rule with an empty match array, so no rule is added at
        // all. For example, a routing with no blocked CIDRs simply gets no ip_cidr reject entry.
        if (values.isEmpty()) {
            return;
        }
        LinkedHashMap rule = new LinkedHashMap();
        // Capacity hint only; the list grows to hold every value.
        ArrayList items = new ArrayList(CollectionUtil.sizeOrDefault(values, 10));
        for (Object value : values) {
            items.add(JsonUtils.string((String) value));
        }
        // LinkedHashMap keeps insertion order, so the rule serialises as matchKey, then action,
        // then outbound.
        rule.put(matchKey, new JsonList(items));
        JsonMaps.putString(action, rule, "action");
        if (outbound != null) {
            JsonMaps.putString(outbound, rule, "outbound");
        }
        rules.add(new LoopContext(rule));
    }

    public static void addTcpOptions(EntryStore entry) {
        // Adds the same three TCP settings to every outbound that receives them: fast open on, and
        // a 30 second keep-alive and interval.
        FloatArrays.putBoolean(entry, "tcp_fast_open", Boolean.TRUE);
        entry.put(JsonUtils.string("30s"), "tcp_keep_alive");
        entry.put(JsonUtils.string("30s"), "tcp_keep_alive_interval");
    }

    public static void addGuestRules(DomainRules rules, ServerPolicy policy) {
        // Guest traffic may reach only the allowed domains and the server itself, through the main
        // tunnel. The route final for this policy is the reject outbound, so everything else is
        // refused.
        addRule(rules, "domain", policy.allowedDomains, "route", "vless-vision-reality");
        String address = policy.serverAddress;
        String cidr = Composer2Helpers.containsChar(address, ':') ? address.concat("/128") : address.concat("/32");
        // The host CIDR is appended and then de-duplicated, so an allowed list that already
        // contains it still yields one entry.
        addRule(rules, "ip_cidr", CollectionUtils.distinct(CollectionUtils.plus(policy.allowedIpCidrs, cidr)), "route", "vless-vision-reality");
    }

    /**
     * Wraps the modifier chain with an AlignmentElement carrying the given alignment.
     */
    public static UiModifier align(UiModifier modifier, Alignment alignment) {
        return modifier.then(new AlignmentWrapper(alignment));
    }

    /**
     * Every failed check calls Preconditions.fail and then returns null, and the JSON is built
     * only after all checks pass. The only output is the returned GeneratedConfig. Secret copies
     * made after validation are wiped in the finally block whether building succeeds or throws.
     */
    public static GeneratedConfig buildConfig(ValidatedTunnelProfile validated, DnsQuestion question, ProbeEndpoint endpoint, List domainList, String directPath, PackageList packageList, String tunnelPath, Mode mode, ProtocolType protocol, long nowMillis, int index, LinkedHashMap endpointMap, ProxyConfig proxy, String appBypassPath) {
        ArrayList clientList = validated.clients;
        TunnelProfileValues profile = validated.profile;
        List appList = packageList.apps;
        List proxyGroups = proxy.groups;

        // The DNS question must target port 53; any other port stops the build before anything
        // else is read.
        if (question.port != 53) {
            Preconditions.fail("Failed requirement.");
            return null;
        }
        RoutingPolicy policy = profile.routingPolicy;
        // routing is non-null exactly when isRouting is true. Other policies get empty strict
        // rules, so later code can read strictRules and strictDomains without null checks.
        boolean isRouting = policy instanceof RoutingConfig;
        RoutingConfig routing = isRouting ? (RoutingConfig) policy : null;
        StrictDirectServiceRules strictRules;
        if (routing != null) {
            strictRules = routing.strictDirectRules;
        } else {
            strictRules = new StrictDirectServiceRules(EmptyLists.EMPTY, EmptyLists.EMPTY);
        }

        List strictDomains = strictRules.domainSuffixes;
        // The limit counts distinct names. Ten entries made of eight distinct names pass, while
        // nine distinct names fail.
        List domainsCopy = CollectionUtils.distinct(domainList);
        if (domainsCopy.size() > 8) {
            Preconditions.fail("Failed requirement.");
            return null;
        }

        // Protected names and strict-direct names are removed silently, not rejected. Only the
        // survivors must pass SafeDomains.isAllowed, and any survivor that does not stops the
        // build.
        ArrayList strippedDomains = new ArrayList();
        for (Object o : domainsCopy) {
            if (!ControlServices.isProtected((String) o)) {
                strippedDomains.add(o);
            }
        }
        ArrayList safeDomains = new ArrayList();
        for (Object o : strippedDomains) {
            if (!strictRules.matches((String) o)) {
                safeDomains.add(o);
            }
        }
        for (Object o : safeDomains) {
            if (!SafeDomains.isAllowed((String) o)) {
                Preconditions.fail("Failed requirement.");
                return null;
            }
        }

        // Outside standard mode, no session domains, rule-set paths or per-app entries may be
        // supplied at all.
        if (mode != Mode.STANDARD && (!safeDomains.isEmpty() || directPath != null || tunnelPath != null || !appList.isEmpty())) {
            Preconditions.fail("Failed requirement.");
            return null;
        }
        // Per-app selectors and proxy groups both read RoutingConfig data, so either one needs a
        // routing policy.
        if (!appList.isEmpty() && !isRouting) {
            Preconditions.fail("Failed requirement.");
            return null;
        }
        if (!proxyGroups.isEmpty() && !isRouting) {
            Preconditions.fail("Failed requirement.");
            return null;
        }
        // Proxy groups and the app bypass rule set only come together.
        if (proxyGroups.isEmpty() != (appBypassPath == null)) {
            // Example: non-empty groups with a null bypass path, or empty groups with a path, both
            // fail; only both present or both absent pass.
            Preconditions.fail("Failed requirement.");
            return null;
        }
        if (appBypassPath != null) {
            // The path must be absolute and at most 2048 characters. Any character below space, or
            // DEL, is refused so it cannot land in the JSON path value.
            if (!Composer2Helpers.startsWithChar(appBypassPath, '/') || appBypassPath.length() > 2048) {
                Preconditions.fail("Failed requirement.");
                return null;
            }
            for (int i = 0; i < appBypassPath.length(); i++) {
                char c = appBypassPath.charAt(i);
                if (c < ' ' || c == '\u007f') {
                    Preconditions.fail("Failed requirement.");
                    return null;
                }
            }
            // The bypass rule set must not reuse the direct or tunnel rule-set file. Null paths
            // are left out before the comparison.
            String[] paths = new String[]{directPath, tunnelPath};
            List<String> otherPaths = new ArrayList<>();
            for (int i = 0; i < 2; i++) {
                if (paths[i] != null) {
                    otherPaths.add(paths[i]);
                }
            }
            if (otherPaths.contains(appBypassPath)) {
                Preconditions.fail("Failed requirement.");
                return null;
            }
        }
        if (isRouting && !proxyGroups.isEmpty()) {
            // Callers cannot pass arbitrary groups: the list must equal what ProxyGroupResolver
            // derives from this routing and proxy config.
            if (!Checks.areEqual(proxyGroups, ProxyGroupResolver.resolve(routing, new DispatchLambda(17, proxy)).groups)) {
                Preconditions.fail("Failed requirement.");
                return null;
            }
        }
        // The direct and tunnel paths get the same absolute-path, length and control-character
        // checks. They also require a routing policy and no surviving session domains, so inline
        // domains and rule-set files are mutually exclusive.
        String[] pathsCopy = new String[]{directPath, tunnelPath};
        List<String> nonNull = new ArrayList<>();
        for (int i = 0; i < 2; i++) {
            if (pathsCopy[i] != null) {
                nonNull.add(pathsCopy[i]);
            }
        }
        for (String path : nonNull) {
            if (!isRouting || !safeDomains.isEmpty() || !Composer2Helpers.startsWithChar(path, '/') || path.length() > 2048) {
                Preconditions.fail("Failed requirement.");
                return null;
            }
            for (int i = 0; i < path.length(); i++) {
                char c = path.charAt(i);
                if (c < ' ' || c == '\u007f') {
                    Preconditions.fail("Failed requirement.");
                    return null;
                }
            }
        }
        // Both paths present and equal fail. Two nulls never reach the comparison because of the
        // directPath null guard.
        if (directPath != null && Checks.areEqual(directPath, tunnelPath)) {
            Preconditions.fail("Failed requirement.");
            return null;
        }

        // Domain groups exist only for a routing policy in standard mode, and both the selector
        // outbounds and the group route rules depend on this being non-null.
        DomainRules domainRules = mode != Mode.STANDARD || !isRouting ? null : Checks.buildDomainGroups(routing);

        // Index 0 through size-1 is accepted; an empty client list therefore always fails.
        if (index < 0 || index >= clientList.size()) {
            Preconditions.fail("Failed requirement.");
            return null;
        }

        ClientConfig selectedClient = (ClientConfig) clientList.get(index);
        // The client must be valid at nowMillis, which is passed in so the check can be made
        // against a fixed clock.
        boolean clientValid = selectedClient.isValidAt(nowMillis);
        ProtocolVersion flowVersion = selectedClient.protocolVersion;
        if (!clientValid) {
            Preconditions.fail("Failed requirement.");
            return null;
        }

        ClientConfig foreignClient = profile.foreignClient;
        boolean hasForeignRules = false;
        if (isRouting) {
            if (!routing.foreignIpCidrs.isEmpty() || !routing.foreignDomainSuffixes.isEmpty()) {
                hasForeignRules = true;
            }
        }
        // A foreign client must be present exactly when the routing has foreign CIDRs or suffixes.
        // Non-routing policies never have foreign rules, so they must have no foreign client.
        if ((foreignClient != null) != hasForeignRules) {
            Preconditions.fail("Failed requirement.");
            return null;
        }
        // Protected services travel through the foreign outbound when it exists and through the
        // main tunnel otherwise.
        String foreignTag = foreignClient != null ? "vless-foreign-reality" : "vless-vision-reality";

        if (!SharedHandlers.selectProtocols(validated, mode, nowMillis).contains(protocol)) {
            Preconditions.fail("Failed requirement.");
            return null;
        }
        // Only REALITY may use a client other than the first; every other protocol is tied to
        // index 0.
        if (index != 0 && protocol != ProtocolType.REALITY) {
            Preconditions.fail("Failed requirement.");
            return null;
        }
        // At most four reserves, and reserves need a routing policy.
        if (endpointMap.size() > 4) {
            Preconditions.fail("Failed requirement.");
            return null;
        }
        if (!endpointMap.isEmpty() && !isRouting) {
            Preconditions.fail("Failed requirement.");
            return null;
        }

        // Reserve keys: 3 is the naive reserve, any other key is a client index other than the active REALITY one.
        for (Object o : endpointMap.keySet()) {
            int key = ((Number) o).intValue();
            // Key 3 is accepted only when the active protocol is not NAIVE_HTTPS and NAIVE_HTTPS
            // is still available. Any other key must index a client and must not be the active
            // REALITY client. Example: index 0 with REALITY rejects key 0 and accepts key 1 if
            // there are at least two clients. Key 3 is never read as a client index.
            if (key == 3) {
                if (protocol != ProtocolType.NAIVE_HTTPS && SharedHandlers.selectProtocols(validated, mode, nowMillis).contains(ProtocolType.NAIVE_HTTPS)) {
                    continue;
                }
            } else if (key >= 0 && key < clientList.size() && (protocol != ProtocolType.REALITY || key != index)) {
                continue;
            }
            Preconditions.fail("Failed requirement.");
            return null;
        }

        // Every reserve shares the probe's port but authenticates with its own user.
        for (Object o : endpointMap.values()) {
            ProbeEndpoint ep = (ProbeEndpoint) o;
            // A reserve passes only with the same port as the probe and a username different from
            // the probe's.
            if (ep.port == endpoint.port && !Checks.areEqual(ep.username, endpoint.username)) {
                continue;
            }
            Preconditions.fail("Failed requirement.");
            return null;
        }

        // De-duplicating the usernames must not shrink the list. For example, two reserves both
        // named "r" give 1 distinct against 2 entries and fail, because each route rule below
        // selects its reserve by username.
        ArrayList usernameList = new ArrayList(CollectionUtil.sizeOrDefault(endpointMap.values(), 10));
        for (Object o : endpointMap.values()) {
            usernameList.add(((ProbeEndpoint) o).username);
        }
        if (CollectionUtils.distinct(usernameList).size() != endpointMap.size()) {
            Preconditions.fail("Failed requirement.");
            return null;
        }

        NaiveEndpoint naiveEndpoint = validated.naiveEndpoint;
        // The naive endpoint is used for the main outbound only with the two naive protocols;
        // otherwise it is nulled and a vless main outbound is built instead.
        if (!SetHelpers.toSet(new ProtocolType[]{ProtocolType.NAIVE_HTTPS, ProtocolType.NAIVE_QUIC}).contains(protocol)) {
            naiveEndpoint = null;
        }
        // With a naive main outbound and a foreign client on a port other than 443, an extra vless
        // hop to the selected client is inserted between the two.
        boolean useForeignAuthority = naiveEndpoint != null && foreignClient != null && foreignClient.port != 443;
        // The local resolver is needed by either the naive main outbound or the key-3 naive
        // reserve.
        boolean shouldAddDns = naiveEndpoint != null || endpointMap.containsKey(3);
        // A naive main outbound is allowed only for a full-access personal profile.
        if (naiveEndpoint != null && (profile.accessLevel != AccessLevel.FULL_ACCESS || profile.profileKind != ProfileKind.PERSONAL)) {
            Preconditions.fail("Failed requirement.");
            return null;
        }

        // Working copies of the secrets. Each is turned into a String only while writing its JSON
        // value and is wiped in the finally block at the end.
        char[] clientUuid = selectedClient.copyUuid();
        char[] clientPublicKey = selectedClient.copyPublicKey();
        char[] clientShortId = selectedClient.copyShortId();
        char[] foreignUuid = foreignClient != null ? foreignClient.copyUuid() : null;
        char[] foreignPublicKey = foreignClient != null ? foreignClient.copyPublicKey() : null;
        char[] foreignShortId = foreignClient != null ? foreignClient.copyShortId() : null;
        char[] naivePassword;
        if (naiveEndpoint != null) {
            char[] stored = naiveEndpoint.password;
            naivePassword = Arrays.copyOf(stored, stored.length);
        } else {
            naivePassword = null;
        }
        ShadowTlsV3Endpoint shadowEndpoint = validated.shadowTlsEndpoint;
        if (protocol != ProtocolType.SHADOW_TLS) {
            shadowEndpoint = null;
        }
        char[] shadowPassword = shadowEndpoint != null ? shadowEndpoint.copyPassword() : null;
        char[] probePassword = endpoint.password;
        // The probe's password is copied, so wiping the copy later leaves the endpoint's own array
        // untouched.
        char[] endpointPassword = Arrays.copyOf(probePassword, probePassword.length);

        try {
            Map rootMap = new LinkedHashMap();
            // Logging is disabled outright, so no traffic details are written.
            EntryStore logEntry = new EntryStore(1);
            FloatArrays.putBoolean(logEntry, "disabled", Boolean.TRUE);
            FloatArrays.putString(logEntry, "level", "panic");
            FloatArrays.putBoolean(logEntry, "timestamp", Boolean.FALSE);
            rootMap.put("log", logEntry.snapshot());

            EntryStore dnsEntry = new EntryStore(1);
            ArrayList serverList = new ArrayList();
            EntryStore serverEntry = new EntryStore(1);
            // In maximum mode the bootstrap resolver detours through the main tunnel. It uses DNS
            // over HTTPS on 443 when the main outbound is naive, otherwise plain TCP to the
            // validated question's server and port. Other modes resolve with the local system
            // resolver.
            if (mode == Mode.MAXIMUM) {
                if (naiveEndpoint != null) {
                    FloatArrays.putString(serverEntry, "type", "https");
                    FloatArrays.putString(serverEntry, "server", "1.1.1.1");
                    FloatArrays.putNumber(serverEntry, "server_port", 443);
                    FloatArrays.putString(serverEntry, "path", "/dns-query");
                    Map tlsMap = new LinkedHashMap();
                    tlsMap.put("enabled", new JsonFlag(Boolean.TRUE, false));
                    tlsMap.put("server_name", JsonUtils.string("cloudflare-dns.com"));
                    serverEntry.put(new LoopContext(tlsMap), "tls");
                } else {
                    FloatArrays.putString(serverEntry, "type", "tcp");
                    FloatArrays.putString(serverEntry, "server", question.server);
                    FloatArrays.putNumber(serverEntry, "server_port", question.port);
                }
                FloatArrays.putString(serverEntry, "detour", "vless-vision-reality");
            } else {
                FloatArrays.putString(serverEntry, "type", "local");
            }
            FloatArrays.putString(serverEntry, "tag", "bootstrap-dns");
            serverList.add(serverEntry.snapshot());
            // Protected-service lookups use a separate DNS-over-HTTPS server that detours through
            // foreignTag, the same outbound their traffic uses.
            if (isRouting) {
                EntryStore protectedServer = new EntryStore(1);
                FloatArrays.putString(protectedServer, "tag", "protected-instagram-dns");
                FloatArrays.putString(protectedServer, "type", "https");
                FloatArrays.putString(protectedServer, "server", "1.1.1.1");
                FloatArrays.putNumber(protectedServer, "server_port", 443);
                FloatArrays.putString(protectedServer, "path", "/dns-query");
                Map tlsMap = new LinkedHashMap();
                tlsMap.put("enabled", new JsonFlag(Boolean.TRUE, false));
                tlsMap.put("server_name", JsonUtils.string("cloudflare-dns.com"));
                protectedServer.put(new LoopContext(tlsMap), "tls");
                FloatArrays.putString(protectedServer, "detour", foreignTag);
                serverList.add(protectedServer.snapshot());
            }
            // A local resolver for strict-direct names is needed only in maximum mode, where the
            // bootstrap server itself goes through the tunnel.
            if (isRouting && mode == Mode.MAXIMUM && !strictDomains.isEmpty()) {
                Map entryMap = new LinkedHashMap();
                entryMap.put("tag", JsonUtils.string("strict-direct-service-dns"));
                entryMap.put("type", JsonUtils.string("local"));
                serverList.add(new LoopContext(entryMap));
            }
            // This tag is what addDnsResolver points naive outbounds at.
            if (shouldAddDns) {
                Map entryMap = new LinkedHashMap();
                entryMap.put("tag", JsonUtils.string("naive-endpoint-dns"));
                entryMap.put("type", JsonUtils.string("local"));
                serverList.add(new LoopContext(entryMap));
            }
            dnsEntry.put(new JsonList(serverList), "servers");

            // Protected suffixes resolve through the protected server. Strict suffixes use the
            // strict local server in maximum mode and otherwise the bootstrap server, which is
            // already local outside maximum mode.
            if (isRouting) {
                ArrayList dnsRules = new ArrayList();
                Map entryMap = new LinkedHashMap();
                ArrayList domainSuffixList = ControlServices.DOMAIN_SUFFIXES;
                ArrayList quotedSuffix = new ArrayList(CollectionUtil.sizeOrDefault(domainSuffixList, 10));
                for (Object suffix : domainSuffixList) {
                    quotedSuffix.add(JsonUtils.string((String) suffix));
                }
                entryMap.put("domain_suffix", new JsonList(quotedSuffix));
                entryMap.put("action", JsonUtils.string("route"));
                entryMap.put("server", JsonUtils.string("protected-instagram-dns"));
                dnsRules.add(new LoopContext(entryMap));
                if (!strictDomains.isEmpty()) {
                    Map strictMap = new LinkedHashMap();
                    ArrayList quotedStrict = new ArrayList(CollectionUtil.sizeOrDefault(strictDomains, 10));
                    for (Object domain : strictDomains) {
                        quotedStrict.add(JsonUtils.string((String) domain));
                    }
                    strictMap.put("domain_suffix", new JsonList(quotedStrict));
                    strictMap.put("action", JsonUtils.string("route"));
                    strictMap.put("server", JsonUtils.string(mode == Mode.MAXIMUM ? "strict-direct-service-dns" : "bootstrap-dns"));
                    dnsRules.add(new LoopContext(strictMap));
                }
                dnsEntry.put(new JsonList(dnsRules), "rules");
            }
            // Unmatched lookups fall to the bootstrap server, IPv4 only, with a 4096-entry cache.
            FloatArrays.putString(dnsEntry, "final", "bootstrap-dns");
            FloatArrays.putString(dnsEntry, "strategy", "ipv4_only");
            FloatArrays.putNumber(dnsEntry, "cache_capacity", 4096);
            rootMap.put("dns", dnsEntry.snapshot());

            ArrayList inbounds = new ArrayList();
            // The TUN inbound gets one IPv4 /30 and one IPv6 /126 address, an MTU of 1280, and
            // automatic routing without strict routing.
            EntryStore tunEntry = new EntryStore(1);
            FloatArrays.putString(tunEntry, "type", "tun");
            FloatArrays.putString(tunEntry, "tag", "safe-access-tun");
            List tunAddressList = Closer.listOf(new JsonScalar[]{JsonUtils.string("10.203.0.2/30"), JsonUtils.string("fd42:7361:6665::2/126")});
            tunEntry.put(new JsonList(tunAddressList), "address");
            FloatArrays.putNumber(tunEntry, "mtu", 1280);
            FloatArrays.putBoolean(tunEntry, "auto_route", Boolean.TRUE);
            FloatArrays.putBoolean(tunEntry, "strict_route", Boolean.FALSE);
            FloatArrays.putString(tunEntry, "stack", "gvisor");
            FloatArrays.putBoolean(tunEntry, "endpoint_independent_nat", Boolean.TRUE);
            inbounds.add(tunEntry.snapshot());

            // A SOCKS inbound bound to loopback on the probe's port. Its first user is the probe's
            // own, followed by one user per reserve.
            EntryStore probeEntry = new EntryStore(1);
            FloatArrays.putString(probeEntry, "type", "socks");
            FloatArrays.putString(probeEntry, "tag", "safe-access-adaptive-probe");
            FloatArrays.putString(probeEntry, "listen", "127.0.0.1");
            FloatArrays.putNumber(probeEntry, "listen_port", endpoint.port);
            ArrayList users = new ArrayList();
            Map userMap = new LinkedHashMap();
            userMap.put("username", JsonUtils.string(endpoint.username));
            userMap.put("password", JsonUtils.string(new String(endpointPassword)));
            users.add(new LoopContext(userMap));
            // TreeMap orders reserves by ascending integer key, so the user list, the reserve
            // outbounds and the route rules all come out in the same order. Each password copy is
            // wiped as soon as its user entry is built.
            for (Object o : new TreeMap(endpointMap).values()) {
                ProbeEndpoint extraEndpoint = (ProbeEndpoint) o;
                char[] storedPassword = extraEndpoint.password;
                char[] fallbackPassword = Arrays.copyOf(storedPassword, storedPassword.length);
                try {
                    Map extraUser = new LinkedHashMap();
                    extraUser.put("username", JsonUtils.string(extraEndpoint.username));
                    extraUser.put("password", JsonUtils.string(new String(fallbackPassword)));
                    users.add(new LoopContext(extraUser));
                } finally {
                    ArrayUtil.wipe(fallbackPassword);
                }
            }
            probeEntry.put(new JsonList(users), "users");
            inbounds.add(probeEntry.snapshot());
            rootMap.put("inbounds", new JsonList(inbounds));

            ArrayList outbounds = new ArrayList();
            // The direct outbound exists whenever some rule may reference it: in standard mode, or
            // for any routing policy.
            if (mode == Mode.STANDARD || isRouting) {
                Map entryMap = new LinkedHashMap();
                entryMap.put("type", JsonUtils.string("direct"));
                entryMap.put("tag", JsonUtils.string("direct"));
                outbounds.add(new LoopContext(entryMap));
            }
            // Guest policies get a reject outbound, which also becomes the route final below.
            if (policy instanceof ServerPolicy) {
                Map entryMap = new LinkedHashMap();
                entryMap.put("type", JsonUtils.string("block"));
                entryMap.put("tag", JsonUtils.string("guest-blocked-reject"));
                outbounds.add(new LoopContext(entryMap));
            }
            // Present only for SHADOW_TLS. The vless main outbound then detours through it.
            if (shadowEndpoint != null && shadowPassword != null) {
                EntryStore shadowEntry = new EntryStore(1);
                FloatArrays.putString(shadowEntry, "type", "shadowtls");
                FloatArrays.putString(shadowEntry, "tag", "shadowtls-yandex");
                FloatArrays.putString(shadowEntry, "server", shadowEndpoint.server);
                FloatArrays.putNumber(shadowEntry, "server_port", shadowEndpoint.port);
                FloatArrays.putNumber(shadowEntry, "version", 3);
                FloatArrays.putString(shadowEntry, "password", new String(shadowPassword));
                addTcpOptions(shadowEntry);
                Map tlsMap = new LinkedHashMap();
                tlsMap.put("enabled", new JsonFlag(Boolean.TRUE, false));
                tlsMap.put("server_name", JsonUtils.string(shadowEndpoint.serverName));
                Map utlsMap = new LinkedHashMap();
                utlsMap.put("enabled", new JsonFlag(Boolean.TRUE, false));
                utlsMap.put("fingerprint", JsonUtils.string("chrome"));
                tlsMap.put("utls", new LoopContext(utlsMap));
                shadowEntry.put(new LoopContext(tlsMap), "tls");
                outbounds.add(shadowEntry.snapshot());
            }

            // The naive main outbound reuses the main tunnel tag, so every rule and detour naming
            // that tag reaches whichever main outbound was built. QUIC is on only for NAIVE_QUIC.
            if (naiveEndpoint != null && naivePassword != null) {
                EntryStore naiveEntry = new EntryStore(1);
                FloatArrays.putString(naiveEntry, "type", "naive");
                FloatArrays.putString(naiveEntry, "tag", "vless-vision-reality");
                FloatArrays.putString(naiveEntry, "server", naiveEndpoint.server);
                FloatArrays.putNumber(naiveEntry, "server_port", naiveEndpoint.port);
                addDnsResolver(naiveEntry);
                FloatArrays.putString(naiveEntry, "username", naiveEndpoint.username);
                FloatArrays.putString(naiveEntry, "password", new String(naivePassword));
                FloatArrays.putBoolean(naiveEntry, "quic", protocol == ProtocolType.NAIVE_QUIC);
                Map tlsMap = new LinkedHashMap();
                tlsMap.put("enabled", new JsonFlag(Boolean.TRUE, false));
                tlsMap.put("server_name", JsonUtils.string(naiveEndpoint.serverName));
                naiveEntry.put(new LoopContext(tlsMap), "tls");
                outbounds.add(naiveEntry.snapshot());
            } else {
                // The vless main outbound targets the selected client. The flow is set only for
                // LEGACY clients, and protocol_version is written only when the version has a
                // label.
                EntryStore vlessEntry = new EntryStore(1);
                FloatArrays.putString(vlessEntry, "type", "vless");
                FloatArrays.putString(vlessEntry, "tag", "vless-vision-reality");
                FloatArrays.putString(vlessEntry, "server", selectedClient.server);
                FloatArrays.putNumber(vlessEntry, "server_port", selectedClient.port);
                FloatArrays.putString(vlessEntry, "uuid", new String(clientUuid));
                if (flowVersion == ProtocolVersion.LEGACY) {
                    FloatArrays.putString(vlessEntry, "flow", "xtls-rprx-vision");
                }
                FloatArrays.putString(vlessEntry, "packet_encoding", "xudp");
                if (shadowEndpoint != null) {
                    FloatArrays.putString(vlessEntry, "detour", "shadowtls-yandex");
                }
                addTcpOptions(vlessEntry);
                Map tlsMap = new LinkedHashMap();
                tlsMap.put("enabled", new JsonFlag(Boolean.TRUE, false));
                tlsMap.put("server_name", JsonUtils.string(selectedClient.serverName));
                Map utlsMap = new LinkedHashMap();
                utlsMap.put("enabled", new JsonFlag(Boolean.TRUE, false));
                utlsMap.put("fingerprint", JsonUtils.string("chrome"));
                tlsMap.put("utls", new LoopContext(utlsMap));
                EntryStore realityEntry = new EntryStore(1);
                FloatArrays.putBoolean(realityEntry, "enabled", Boolean.TRUE);
                FloatArrays.putString(realityEntry, "public_key", new String(clientPublicKey));
                FloatArrays.putString(realityEntry, "short_id", new String(clientShortId));
                String label = flowVersion.label;
                if (label != null) {
                    FloatArrays.putString(realityEntry, "protocol_version", label);
                }
                tlsMap.put("reality", realityEntry.snapshot());
                vlessEntry.put(new LoopContext(tlsMap), "tls");
                outbounds.add(vlessEntry.snapshot());
            }

            // The ingress hop is a second vless connection to the selected client that itself
            // detours through the naive main outbound. This gives the chain foreign outbound, then
            // ingress, then main.
            if (useForeignAuthority) {
                EntryStore ingressEntry = new EntryStore(1);
                FloatArrays.putString(ingressEntry, "type", "vless");
                FloatArrays.putString(ingressEntry, "tag", "foreign-authority-ingress");
                FloatArrays.putString(ingressEntry, "server", selectedClient.server);
                FloatArrays.putNumber(ingressEntry, "server_port", selectedClient.port);
                FloatArrays.putString(ingressEntry, "uuid", new String(clientUuid));
                if (flowVersion == ProtocolVersion.LEGACY) {
                    FloatArrays.putString(ingressEntry, "flow", "xtls-rprx-vision");
                }
                FloatArrays.putString(ingressEntry, "packet_encoding", "xudp");
                FloatArrays.putString(ingressEntry, "detour", "vless-vision-reality");
                Map tlsMap = new LinkedHashMap();
                tlsMap.put("enabled", new JsonFlag(Boolean.TRUE, false));
                tlsMap.put("server_name", JsonUtils.string(selectedClient.serverName));
                Map utlsMap = new LinkedHashMap();
                utlsMap.put("enabled", new JsonFlag(Boolean.TRUE, false));
                utlsMap.put("fingerprint", JsonUtils.string("chrome"));
                tlsMap.put("utls", new LoopContext(utlsMap));
                EntryStore realityEntry = new EntryStore(1);
                FloatArrays.putBoolean(realityEntry, "enabled", Boolean.TRUE);
                FloatArrays.putString(realityEntry, "public_key", new String(clientPublicKey));
                FloatArrays.putString(realityEntry, "short_id", new String(clientShortId));
                String label = flowVersion.label;
                if (label != null) {
                    FloatArrays.putString(realityEntry, "protocol_version", label);
                }
                tlsMap.put("reality", realityEntry.snapshot());
                ingressEntry.put(new LoopContext(tlsMap), "tls");
                outbounds.add(ingressEntry.snapshot());
            }

            // The foreign outbound detours through the ingress hop when it exists, otherwise
            // straight through the main tunnel. Its reality block never carries a
            // protocol_version.
            if (foreignClient != null && foreignUuid != null && foreignPublicKey != null && foreignShortId != null) {
                EntryStore foreignEntry = new EntryStore(1);
                FloatArrays.putString(foreignEntry, "type", "vless");
                FloatArrays.putString(foreignEntry, "tag", "vless-foreign-reality");
                FloatArrays.putString(foreignEntry, "server", foreignClient.server);
                FloatArrays.putNumber(foreignEntry, "server_port", foreignClient.port);
                FloatArrays.putString(foreignEntry, "uuid", new String(foreignUuid));
                FloatArrays.putString(foreignEntry, "detour", useForeignAuthority ? "foreign-authority-ingress" : "vless-vision-reality");
                FloatArrays.putString(foreignEntry, "packet_encoding", "xudp");
                addTcpOptions(foreignEntry);
                Map tlsMap = new LinkedHashMap();
                tlsMap.put("enabled", new JsonFlag(Boolean.TRUE, false));
                tlsMap.put("server_name", JsonUtils.string(foreignClient.serverName));
                Map utlsMap = new LinkedHashMap();
                utlsMap.put("enabled", new JsonFlag(Boolean.TRUE, false));
                utlsMap.put("fingerprint", JsonUtils.string("chrome"));
                tlsMap.put("utls", new LoopContext(utlsMap));
                Map realityMap = new LinkedHashMap();
                realityMap.put("enabled", new JsonFlag(Boolean.TRUE, false));
                realityMap.put("public_key", JsonUtils.string(new String(foreignPublicKey)));
                realityMap.put("short_id", JsonUtils.string(new String(foreignShortId)));
                tlsMap.put("reality", new LoopContext(realityMap));
                foreignEntry.put(new LoopContext(tlsMap), "tls");
                outbounds.add(foreignEntry.snapshot());
            }

            for (Object o : new TreeMap(endpointMap).entrySet()) {
                Integer key = (Integer) ((Map.Entry) o).getKey();
                // The key-3 reserve reads validated.naiveEndpoint directly, not the local variable
                // that may have been nulled above, so it can exist while the active protocol is
                // not naive. It throws if that endpoint is null, and it always runs without QUIC.
                if (key != null && key == 3) {
                    NaiveEndpoint naiveEndpointLocal = validated.naiveEndpoint;
                    if (naiveEndpointLocal == null) {
                        throw new IllegalArgumentException("Required value was null.");
                    }
                    char[] storedPassword = naiveEndpointLocal.password;
                    char[] verifiedNaivePassword = Arrays.copyOf(storedPassword, storedPassword.length);
                    try {
                        EntryStore reserveEntry = new EntryStore(1);
                        FloatArrays.putString(reserveEntry, "type", "naive");
                        FloatArrays.putString(reserveEntry, "tag", "verified-reserve-" + key);
                        FloatArrays.putString(reserveEntry, "server", naiveEndpointLocal.server);
                        FloatArrays.putNumber(reserveEntry, "server_port", naiveEndpointLocal.port);
                        addDnsResolver(reserveEntry);
                        FloatArrays.putString(reserveEntry, "username", naiveEndpointLocal.username);
                        FloatArrays.putString(reserveEntry, "password", new String(verifiedNaivePassword));
                        FloatArrays.putBoolean(reserveEntry, "quic", Boolean.FALSE);
                        Map tlsMap = new LinkedHashMap();
                        tlsMap.put("enabled", new JsonFlag(Boolean.TRUE, false));
                        tlsMap.put("server_name", JsonUtils.string(naiveEndpointLocal.serverName));
                        reserveEntry.put(new LoopContext(tlsMap), "tls");
                        outbounds.add(reserveEntry.snapshot());
                    } finally {
                        ArrayUtil.wipe(verifiedNaivePassword);
                    }
                } else {
                    // Any other key was checked earlier to be a valid client index. The reserve
                    // uses that client's own protocol version for flow and label, and its secret
                    // copies are wiped after the entry is built.
                    ClientConfig verifiedClient = (ClientConfig) clientList.get(key);
                    char[] verifiedUuid = verifiedClient.copyUuid();
                    char[] verifiedPublicKey = verifiedClient.copyPublicKey();
                    char[] verifiedShortId = verifiedClient.copyShortId();
                    try {
                        EntryStore reserveEntry = new EntryStore(1);
                        FloatArrays.putString(reserveEntry, "type", "vless");
                        FloatArrays.putString(reserveEntry, "tag", "verified-reserve-" + key);
                        FloatArrays.putString(reserveEntry, "server", verifiedClient.server);
                        FloatArrays.putNumber(reserveEntry, "server_port", verifiedClient.port);
                        FloatArrays.putString(reserveEntry, "uuid", new String(verifiedUuid));
                        if (verifiedClient.protocolVersion == ProtocolVersion.LEGACY) {
                            FloatArrays.putString(reserveEntry, "flow", "xtls-rprx-vision");
                        }
                        FloatArrays.putString(reserveEntry, "packet_encoding", "xudp");
                        addTcpOptions(reserveEntry);
                        Map tlsMap = new LinkedHashMap();
                        tlsMap.put("enabled", new JsonFlag(Boolean.TRUE, false));
                        tlsMap.put("server_name", JsonUtils.string(verifiedClient.serverName));
                        Map fingerprintMap = new LinkedHashMap();
                        fingerprintMap.put("enabled", new JsonFlag(Boolean.TRUE, false));
                        fingerprintMap.put("fingerprint", JsonUtils.string("chrome"));
                        tlsMap.put("utls", new LoopContext(fingerprintMap));
                        EntryStore realityEntry = new EntryStore(1);
                        FloatArrays.putBoolean(realityEntry, "enabled", Boolean.TRUE);
                        FloatArrays.putString(realityEntry, "public_key", new String(verifiedPublicKey));
                        FloatArrays.putString(realityEntry, "short_id", new String(verifiedShortId));
                        String label = verifiedClient.protocolVersion.label;
                        if (label != null) {
                            FloatArrays.putString(realityEntry, "protocol_version", label);
                        }
                        tlsMap.put("reality", realityEntry.snapshot());
                        reserveEntry.put(new LoopContext(tlsMap), "tls");
                        outbounds.add(reserveEntry.snapshot());
                    } finally {
                        ArrayUtil.wipe(verifiedUuid);
                        ArrayUtil.wipe(verifiedPublicKey);
                        ArrayUtil.wipe(verifiedShortId);
                    }
                }
            }

            // One selector per domain group, named by the group's tag and defaulting to direct.
            // addDomainGroupRules later routes each group's matches to these tags.
            if (domainRules != null) {
                ArrayList domainRoutes = domainRules.items;
                for (Object o : domainRoutes) {
                    RouteGroup domainRoute = (RouteGroup) o;
                    EntryStore selectorEntry = new EntryStore(1);
                    FloatArrays.putString(selectorEntry, "type", "selector");
                    FloatArrays.putString(selectorEntry, "tag", domainRoute.tag);
                    List selectorOutbounds = Closer.listOf(new JsonScalar[]{JsonUtils.string("vless-vision-reality"), JsonUtils.string("direct")});
                    selectorEntry.put(new JsonList(selectorOutbounds), "outbounds");
                    FloatArrays.putString(selectorEntry, "default", "direct");
                    FloatArrays.putBoolean(selectorEntry, "interrupt_exist_connections", Boolean.FALSE);
                    outbounds.add(selectorEntry.snapshot());
                }
            }

            // One selector per app, named by the app's tag and defaulting to direct, matching the
            // per-app package rules added in standard mode.
            for (Object o : appList) {
                AppEntry appEntry = (AppEntry) o;
                EntryStore selectorEntry = new EntryStore(1);
                FloatArrays.putString(selectorEntry, "type", "selector");
                FloatArrays.putString(selectorEntry, "tag", appEntry.selector);
                List selectorOutbounds = Closer.listOf(new JsonScalar[]{JsonUtils.string("direct"), JsonUtils.string("vless-vision-reality")});
                selectorEntry.put(new JsonList(selectorOutbounds), "outbounds");
                FloatArrays.putString(selectorEntry, "default", "direct");
                FloatArrays.putBoolean(selectorEntry, "interrupt_exist_connections", Boolean.FALSE);
                outbounds.add(selectorEntry.snapshot());
            }
            // A separate direct outbound, so bypassed apps are routed by their own rule rather
            // than through the shared direct tag.
            if (appBypassPath != null) {
                Map entryMap = new LinkedHashMap();
                entryMap.put("type", JsonUtils.string("direct"));
                entryMap.put("tag", JsonUtils.string("safe-access-app-direct"));
                outbounds.add(new LoopContext(entryMap));
            }
            rootMap.put("outbounds", new JsonList(outbounds));

            Map routeMap = new LinkedHashMap();
            // Local rule sets in source format. Their tags are referenced by the bypass, tunnel
            // and direct route rules below.
            if (directPath != null || tunnelPath != null || appBypassPath != null) {
                ArrayList ruleSets = new ArrayList();
                if (appBypassPath != null) {
                    EntryStore ruleSetEntry = new EntryStore(1);
                    FloatArrays.putString(ruleSetEntry, "type", "local");
                    FloatArrays.putString(ruleSetEntry, "tag", "safe-access-session-app-bypass");
                    FloatArrays.putString(ruleSetEntry, "format", "source");
                    FloatArrays.putString(ruleSetEntry, "path", appBypassPath);
                    ruleSets.add(ruleSetEntry.snapshot());
                }
                if (directPath != null) {
                    EntryStore ruleSetEntry = new EntryStore(1);
                    FloatArrays.putString(ruleSetEntry, "type", "local");
                    FloatArrays.putString(ruleSetEntry, "tag", "safe-access-session-direct");
                    FloatArrays.putString(ruleSetEntry, "format", "source");
                    FloatArrays.putString(ruleSetEntry, "path", directPath);
                    ruleSets.add(ruleSetEntry.snapshot());
                }
                if (tunnelPath != null) {
                    EntryStore ruleSetEntry = new EntryStore(1);
                    FloatArrays.putString(ruleSetEntry, "type", "local");
                    FloatArrays.putString(ruleSetEntry, "tag", "safe-access-session-tunnel");
                    FloatArrays.putString(ruleSetEntry, "format", "source");
                    FloatArrays.putString(ruleSetEntry, "path", tunnelPath);
                    ruleSets.add(ruleSetEntry.snapshot());
                }
                routeMap.put("rule_set", new JsonList(ruleSets));
            }

            DomainRules routeRules = new DomainRules();
            // Each reserve user on the probe inbound reaches only its own outbound; everything else it sends is rejected.
            for (Object o : new TreeMap(endpointMap).entrySet()) {
                Map.Entry entry = (Map.Entry) o;
                Integer key = (Integer) entry.getKey();
                ProbeEndpoint value = (ProbeEndpoint) entry.getValue();
                EntryStore probeRule = new EntryStore(1);
                probeRule.put(new JsonList(Closer.listOfOne(JsonUtils.string("safe-access-adaptive-probe"))), "inbound");
                probeRule.put(new JsonList(Closer.listOfOne(JsonUtils.string(value.username))), "auth_user");
                // A reserve may reach only the hosts of ProbeTargets.URIS, on TCP port 443.
                Iterable targets = ProbeTargets.URIS;
                ArrayList hosts = new ArrayList(CollectionUtil.sizeOrDefault(targets, 10));
                for (Object target : targets) {
                    hosts.add(JsonUtils.string(((URI) target).getHost()));
                }
                probeRule.put(new JsonList(hosts), "domain");
                probeRule.put(new JsonList(Closer.listOfOne(JsonUtils.number(443))), "port");
                probeRule.put(new JsonList(Closer.listOfOne(JsonUtils.string("tcp"))), "network");
                FloatArrays.putString(probeRule, "action", "route");
                FloatArrays.putString(probeRule, "outbound", "verified-reserve-" + key);
                routeRules.add(probeRule.snapshot());
                Map rejectMap = new LinkedHashMap();
                rejectMap.put("inbound", new JsonList(Closer.listOfOne(JsonUtils.string("safe-access-adaptive-probe"))));
                rejectMap.put("auth_user", new JsonList(Closer.listOfOne(JsonUtils.string(value.username))));
                rejectMap.put("action", JsonUtils.string("reject"));
                routeRules.add(new LoopContext(rejectMap));
            }
            // Sniffing runs before DNS hijacking and before every domain-based rule, so those
            // rules can see domain names.
            Map sniffMap = new LinkedHashMap();
            sniffMap.put("action", JsonUtils.string("sniff"));
            routeRules.add(new LoopContext(sniffMap));
            Map hijackMap = new LinkedHashMap();
            hijackMap.put("protocol", new JsonList(Closer.listOfOne(JsonUtils.string("dns"))));
            hijackMap.put("action", JsonUtils.string("hijack-dns"));
            routeRules.add(new LoopContext(hijackMap));
            // Every other probe-inbound user, in practice the probe's own, goes through the main
            // tunnel.
            addRule(routeRules, "inbound", Closer.listOfOne("safe-access-adaptive-probe"), "route", "vless-vision-reality");
            if (isRouting) {
                // Routing order: rejects first, then protected suffixes and, in standard mode or
                // with a foreign client, protected packages to foreignTag. Strict-direct suffixes
                // and packages follow, then the foreign rules if proxy groups exist, then the app
                // bypass, then the standard-mode session rules.
                addRejectRules(routeRules, routing);
                addRule(routeRules, "domain_suffix", ControlServices.DOMAIN_SUFFIXES, "route", foreignTag);
                if (mode == Mode.STANDARD || foreignClient != null) {
                    addRule(routeRules, "package_name", ControlServices.PACKAGE_NAMES, "route", foreignTag);
                }
                addRule(routeRules, "domain_suffix", strictDomains, "route", "direct");
                addRule(routeRules, "package_name", strictRules.packageNames, "route", "direct");
                // Foreign rules go ahead of the bypass and session rules when proxy groups exist,
                // otherwise at the very end; exactly one of the two blocks emits them.
                if (!proxyGroups.isEmpty()) {
                    addRule(routeRules, "domain_suffix", routing.foreignDomainSuffixes, "route", "vless-foreign-reality");
                    addRule(routeRules, "ip_cidr", routing.foreignIpCidrs, "route", "vless-foreign-reality");
                }
                if (appBypassPath != null) {
                    Map bypassMap = new LinkedHashMap();
                    bypassMap.put("rule_set", new JsonList(Closer.listOfOne(JsonUtils.string("safe-access-session-app-bypass"))));
                    bypassMap.put("action", JsonUtils.string("route"));
                    bypassMap.put("outbound", JsonUtils.string("safe-access-app-direct"));
                    routeRules.add(new LoopContext(bypassMap));
                }
                if (mode == Mode.STANDARD) {
                    // Rule-set matches are restricted to TCP. The tunnel set is emitted before the
                    // direct set, so a destination in both files goes through the tunnel.
                    if (tunnelPath != null) {
                        Map tunnelMap = new LinkedHashMap();
                        tunnelMap.put("rule_set", new JsonList(Closer.listOfOne(JsonUtils.string("safe-access-session-tunnel"))));
                        tunnelMap.put("network", new JsonList(Closer.listOfOne(JsonUtils.string("tcp"))));
                        tunnelMap.put("action", JsonUtils.string("route"));
                        tunnelMap.put("outbound", JsonUtils.string("vless-vision-reality"));
                        routeRules.add(new LoopContext(tunnelMap));
                    }
                    if (directPath != null) {
                        Map directMap = new LinkedHashMap();
                        directMap.put("rule_set", new JsonList(Closer.listOfOne(JsonUtils.string("safe-access-session-direct"))));
                        directMap.put("network", new JsonList(Closer.listOfOne(JsonUtils.string("tcp"))));
                        directMap.put("action", JsonUtils.string("route"));
                        directMap.put("outbound", JsonUtils.string("direct"));
                        routeRules.add(new LoopContext(directMap));
                    } else {
                        // Whenever a direct or tunnel path was given, the path checks above
                        // guarantee no session domains survived. With only a tunnel path, this
                        // adds nothing.
                        addDirectDomains(routeRules, safeDomains);
                    }
                    for (Object o : appList) {
                        AppEntry appEntry = (AppEntry) o;
                        addRule(routeRules, "package_name", Closer.listOfOne(appEntry.packageName), "route", appEntry.selector);
                    }
                    // Default direct suffixes follow the per-app rules. Then either the whole
                    // direct-service list or the per-group rules are added, depending on whether
                    // domain groups were built.
                    addDefaultDirectSuffixes(routeRules);
                    if (domainRules == null) {
                        addDirectServiceRules(routeRules, routing);
                    } else {
                        addDomainGroupRules(routeRules, domainRules);
                    }
                }
                if (proxyGroups.isEmpty()) {
                    addRule(routeRules, "domain_suffix", routing.foreignDomainSuffixes, "route", "vless-foreign-reality");
                    addRule(routeRules, "ip_cidr", routing.foreignIpCidrs, "route", "vless-foreign-reality");
                }
            } else {
                if (!(policy instanceof ServerPolicy)) {
                    // The policy must be either RoutingConfig or ServerPolicy; anything else
                    // throws here rather than producing a config.
                    throw new NoMatchingBranchException();
                }
                addGuestRules(routeRules, (ServerPolicy) policy);
            }
            routeMap.put("rules", new JsonList(routeRules.items));
            // Unmatched traffic is rejected for guests and sent through the main tunnel for
            // everyone else.
            routeMap.put("final", JsonUtils.string(policy instanceof ServerPolicy ? "guest-blocked-reject" : "vless-vision-reality"));
            routeMap.put("auto_detect_interface", new JsonFlag(Boolean.TRUE, false));
            rootMap.put("route", new LoopContext(routeMap));
            Map experimentalMap = new LinkedHashMap();
            // The clash_api entry is an empty object.
            experimentalMap.put("clash_api", new LoopContext(new LinkedHashMap()));
            rootMap.put("experimental", new LoopContext(experimentalMap));
            LoopContext json = new LoopContext(rootMap);
            // The validity window of the result comes from the profile, not from nowMillis.
            return new GeneratedConfig(profile.issuedAt, profile.expiresAt, json.toString());
        } finally {
            // The selected client's copies, the probe password copy and the others are created
            // before the try. The foreign, shadow and naive copies are null when unused, hence
            // their guards.
            ArrayUtil.wipe(clientUuid);
            ArrayUtil.wipe(clientPublicKey);
            ArrayUtil.wipe(clientShortId);
            if (foreignUuid != null) {
                ArrayUtil.wipe(foreignUuid);
            }
            if (foreignPublicKey != null) {
                ArrayUtil.wipe(foreignPublicKey);
            }
            if (foreignShortId != null) {
                ArrayUtil.wipe(foreignShortId);
            }
            if (shadowPassword != null) {
                ArrayUtil.wipe(shadowPassword);
            }
            if (naivePassword != null) {
                ArrayUtil.wipe(naivePassword);
            }
            ArrayUtil.wipe(endpointPassword);
        }
    }

    public static GeneratedConfig buildConfigNow(ValidatedTunnelProfile validated, DnsQuestion question, ProbeEndpoint endpoint, List domainList, String directPath, PackageList packageList, String tunnelPath, Mode mode, ProtocolType protocol, int index, LinkedHashMap endpointMap, ProxyConfig proxy, String appBypassPath) {
        // Same as buildConfig, with the client validity check made against the current wall clock.
        return buildConfig(validated, question, endpoint, domainList, directPath, packageList, tunnelPath, mode, protocol, System.currentTimeMillis(), index, endpointMap, proxy, appBypassPath);
    }

    public static ThemeConfig currentStyle(LocalReader reader) {
        // Returns whatever the reader holds under StyleLocal.KEY, cast to StyleValue.
        return (ThemeConfig) reader.read(ThemeKeys.a);
    }

    public static sq2 currentSettings(LocalReader reader) {
        // Returns whatever the reader holds under SettingsLocal.KEY, cast to SettingsValue.
        return (sq2) reader.read(SettingsKey.a);
    }

    /** MaterialTheme.colorScheme: the theme configuration the composition provides (ThemeKeys). */
    public static ThemeConfig readLocalA(SlotComposer composer) {
        return (ThemeConfig) composer.j(ThemeKeys.a);
    }

    /** MaterialTheme.typography: the text styles the composition provides (SettingsKey). */
    public static sq2 readLocalB(SlotComposer composer) {
        return (sq2) composer.j(SettingsKey.a);
    }

    /** Forwards an event to the current sink; bits of {@code mask} select the defaults for omitted arguments. */
    public static void logEvent(int mask, long timestamp, DiagnosticDetail detail, FailureKind reason, ProbeKind source, ProbeResultState type, RouteSource result, RouteTarget origin) {
        // Bit 4 forces reason NONE, 8 forces result NONE, 0x10 forces origin UNKNOWN, 0x20 forces
        // timestamp 0 and 0x80 forces a null detail. Source and type are always passed through
        // unchanged. Example: mask 0x24 sends NONE as the reason and 0 as the timestamp, and keeps
        // every other argument.
        FailureKind reasonValue = (mask & 4) != 0 ? FailureKind.NONE : reason;
        RouteSource resultValue = (mask & 8) != 0 ? RouteSource.NONE : result;
        RouteTarget originValue = (mask & 0x10) != 0 ? RouteTarget.UNKNOWN : origin;
        long timestampValue = (mask & 0x20) != 0 ? 0L : timestamp;
        DiagnosticDetail detailValue = (mask & 0x80) != 0 ? null : detail;
        ConsentState current = WindowBoundsProvider.sink;
        if (current != null) {
            current.record(0, timestampValue, detailValue, reasonValue, source, type, resultValue, originValue);
        }
    }

    /** logEvent under the name the tunnel-state reporter uses. */
    public static void reportEvent(int mask, long timestamp, DiagnosticDetail detail, FailureKind reason, ProbeKind source, ProbeResultState type, RouteSource result, RouteTarget origin) {
        logEvent(mask, timestamp, detail, reason, source, type, result, origin);
    }

    /** logEvent under the name the VPN service uses. */
    public static void log(int mask, long timestamp, DiagnosticDetail detail, FailureKind reason, ProbeKind source, ProbeResultState type, RouteSource result, RouteTarget origin) {
        logEvent(mask, timestamp, detail, reason, source, type, result, origin);
    }

    /** logEvent under the name the router uses. */
    public static void record(int mask, long timestamp, DiagnosticDetail detail, FailureKind reason, ProbeKind source, ProbeResultState type, RouteSource result, RouteTarget origin) {
        logEvent(mask, timestamp, detail, reason, source, type, result, origin);
    }

    /** logEvent under the name the route probe uses. */
    public static void reportProbe(int mask, long timestamp, DiagnosticDetail detail, FailureKind reason, ProbeKind source, ProbeResultState type, RouteSource result, RouteTarget origin) {
        logEvent(mask, timestamp, detail, reason, source, type, result, origin);
    }

    @Override
    public boolean equivalent(Object first, Object second) {
        // Always false, so any two values, even the same object, are treated as different.
        return false;
    }

    @Override
    public SizeValue getScale() {
        return UNIT_SIZE;
    }

    @Override
    public Rect computeBounds(Activity activity) {
        // Kind 2 sizes the default display and may extend it by the navigation bar. Kind 3 reads
        // hidden window configuration and display cutout data by reflection. Every other kind
        // takes the configuration bounds directly.
        int kind = this.kind;
        int navigationBarHeight = 0;
        DisplayCutout cutout = null;
        switch (kind) {
            case 2:
                {
                    Rect rect = new Rect();
                    Display defaultDisplay = activity.getWindowManager().getDefaultDisplay();
                    defaultDisplay.getRectSize(rect);
                    // Outside multi-window, the navigation bar height is added to the bottom edge
                    // if that makes it reach the real display height, otherwise to the right edge
                    // if that reaches the real width. Example: bottom 2274, bar 126, real height
                    // 2400 gives bottom 2400.
                    if (!activity.isInMultiWindowMode()) {
                        Point point = new Point();
                        defaultDisplay.getRealSize(point);
                        Resources resources = activity.getResources();
                        int identifier = resources.getIdentifier("navigation_bar_height", "dimen", "android");
                        if (identifier > 0) {
                            navigationBarHeight = resources.getDimensionPixelSize(identifier);
                        }
                        int bottom = rect.bottom + navigationBarHeight;
                        if (bottom == point.y) {
                            rect.bottom = bottom;
                        } else {
                            int right = rect.right + navigationBarHeight;
                            if (right == point.x) {
                                rect.right = right;
                            }
                        }
                    }
                    return rect;
                }
            case 3:
                {
                    Rect rect = new Rect();
                    Configuration configuration = activity.getResources().getConfiguration();
                    try {
                        Field declaredField = Configuration.class.getDeclaredField("windowConfiguration");
                        declaredField.setAccessible(true);
                        Object windowConfiguration = declaredField.get(configuration);
                        // Multi-window uses the whole window bounds and full-screen uses the app
                        // bounds. If reflection fails, the display rect size is used instead.
                        if (activity.isInMultiWindowMode()) {
                            Object bounds = windowConfiguration.getClass().getDeclaredMethod("getBounds", null).invoke(windowConfiguration, null);
                            rect.set((Rect) bounds);
                        } else {
                            Object bounds = windowConfiguration.getClass().getDeclaredMethod("getAppBounds", null).invoke(windowConfiguration, null);
                            rect.set((Rect) bounds);
                        }
                    } catch (NoSuchFieldException | NoSuchMethodException | IllegalAccessException | InvocationTargetException e) {
                        Log.w(WindowBoundsLog.TAG, e);
                        activity.getWindowManager().getDefaultDisplay().getRectSize(rect);
                    }
                    Display defaultDisplay = activity.getWindowManager().getDefaultDisplay();
                    Point point = new Point();
                    defaultDisplay.getRealSize(point);
                    // Same navigation-bar correction as kind 2, plus one more case: a left edge
                    // equal to the bar height means the bar sits on the left, so the left edge is
                    // moved to 0.
                    if (!activity.isInMultiWindowMode()) {
                        Resources resources = activity.getResources();
                        int identifier = resources.getIdentifier("navigation_bar_height", "dimen", "android");
                        int dimensionPixelSize;
                        if (identifier > 0) {
                            dimensionPixelSize = resources.getDimensionPixelSize(identifier);
                        } else {
                            dimensionPixelSize = 0;
                        }
                        int bottom = rect.bottom + dimensionPixelSize;
                        if (bottom == point.y) {
                            rect.bottom = bottom;
                        } else {
                            int right = rect.right + dimensionPixelSize;
                            if (right == point.x) {
                                rect.right = right;
                            } else if (rect.left == dimensionPixelSize) {
                                rect.left = 0;
                            }
                        }
                    }
                    // Cutout correction runs only while the rect is still smaller than the real
                    // display outside multi-window. If reflection fails, cutout stays null and the
                    // rect is returned as is.
                    if ((rect.width() < point.x || rect.height() < point.y) && !activity.isInMultiWindowMode()) {
                        // The cutout is read from the hidden DisplayInfo of the default display.
                        try {
                            Object[] args = new Object[1];
                            Class[] parameterTypes = new Class[1];
                            Constructor<?> constructor = Class.forName("android.view.DisplayInfo").getConstructor(null);
                            constructor.setAccessible(true);
                            Object displayInfo = constructor.newInstance(null);
                            Class displayClass = defaultDisplay.getClass();
                            parameterTypes[0] = displayInfo.getClass();
                            args[0] = displayInfo;
                            Method declaredMethod = displayClass.getDeclaredMethod("getDisplayInfo", parameterTypes);
                            declaredMethod.setAccessible(true);
                            declaredMethod.invoke(defaultDisplay, args);
                            Field declaredField = displayInfo.getClass().getDeclaredField("displayCutout");
                            declaredField.setAccessible(true);
                            Object cutoutValue = declaredField.get(displayInfo);
                            if (cutoutValue instanceof DisplayCutout) {
                                cutout = (DisplayCutout) cutoutValue;
                            }
                        } catch (ClassNotFoundException | NoSuchMethodException | NoSuchFieldException | IllegalAccessException | InvocationTargetException | InstantiationException e) {
                            Log.w(WindowBoundsLog.TAG, e);
                        }
                        // Each edge inset by exactly that side's safe inset is pushed out to the
                        // display edge. Example: real width 1080, right 1000, right safe inset 80
                        // gives right 1080.
                        if (cutout != null) {
                            if (rect.left == cutout.getSafeInsetLeft()) {
                                rect.left = 0;
                            }
                            if (point.x - rect.right == cutout.getSafeInsetRight()) {
                                int right = rect.right;
                                rect.right = cutout.getSafeInsetRight() + right;
                            }
                            if (rect.top == cutout.getSafeInsetTop()) {
                                rect.top = 0;
                            }
                            if (point.y - rect.bottom == cutout.getSafeInsetBottom()) {
                                int bottom = rect.bottom;
                                rect.bottom = cutout.getSafeInsetBottom() + bottom;
                            }
                        }
                    }
                    return rect;
                }
            default:
                {
                    Configuration configuration = activity.getResources().getConfiguration();
                    Rect rect;
                    try {
                        Field declaredField = Configuration.class.getDeclaredField("windowConfiguration");
                        declaredField.setAccessible(true);
                        Object windowConfiguration = declaredField.get(configuration);
                        Object bounds = windowConfiguration.getClass().getDeclaredMethod("getBounds", null).invoke(windowConfiguration, null);
                        // The reflected bounds are copied into a new Rect before being returned.
                        rect = new Rect((Rect) bounds);
                    } catch (NoSuchFieldException | NoSuchMethodException | IllegalAccessException | InvocationTargetException e) {
                        Log.w(WindowBoundsLog.TAG, e);
                        // On reflection failure, the kind-3 strategy measures the window instead.
                        rect = TYPE_SECONDARY.computeBounds(activity);
                    }
                    return rect;
                }
        }
    }

    @Override
    public long unspecifiedSize() {
        return 9205357640488583168L;
    }

    @Override
    public float density(Context context) {
        // Reads the display density from the context's current resources on every call.
        return context.getResources().getDisplayMetrics().density;
    }

    @Override
    public Source getLayoutDirection() {
        return DEFAULT_LAYOUT_DIRECTION;
    }

    @Override
    public String toString() {
        // Only kind 29 has its own name; every other kind falls back to Object.toString.
        switch (kind) {
            case 29:
                return "NeverEqualPolicy";
            default:
                return super.toString();
        }
    }

    public void unbindService(Context context, android.content.ServiceConnection connection) {
        // The three listed exception types are swallowed, so unbinding never throws them to the
        // caller.
        try {
            context.unbindService(connection);
        } catch (IllegalArgumentException | IllegalStateException | NoSuchElementException e) {
        }
    }

    public boolean bindService(Context context, String name, Intent intent, android.content.ServiceConnection connection, Executor executor) {
        // Only an explicit component gets the stopped-package check. Implicit intents go straight
        // to binding.
        ComponentName component = intent.getComponent();
        if (component != null) {
            String packageName = component.getPackageName();
            "com.google.android.gms".equals(packageName);
            boolean stopped;
            try {
                // Tests one bit of the target package's ApplicationInfo flags, which the log below
                // calls STOPPED. A package that cannot be found counts as not stopped, and binding
                // is attempted.
                stopped = (AppContextHolder.of(context).context.getPackageManager().getApplicationInfo(packageName, 0).flags & 0x200000) != 0;
            } catch (PackageManager.NameNotFoundException e) {
                stopped = false;
            }
            if (stopped) {
                Log.w("ConnectionTracker", "Attempted to bind to a service in a STOPPED package.");
                return false;
            }
        }
        if (executor == null) {
            executor = null;
        }
        // On API 29 or later with an executor, binding goes through BindCompat. Otherwise it uses
        // Context.bindService with the fixed flags 4225.
        return Build.VERSION.SDK_INT >= 29 && executor != null ? BindCompat.bindService(context, intent, executor, connection)
                : context.bindService(intent, connection, 4225);
    }

    /** bindService under the name GmsClientSupervisor's connection uses. */
    public boolean bindServiceSafely(Context context, String name, Intent intent, android.content.ServiceConnection connection, Executor executor) {
        return bindService(context, name, intent, connection, executor);
    }

    /** unbindService under the name GmsClientSupervisor's connection uses. */
    public void unbindServiceSafely(Context context, android.content.ServiceConnection connection) {
        unbindService(context, connection);
    }
}
