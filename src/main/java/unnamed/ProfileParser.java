/*
 * Validates a decrypted JSON profile and turns it into a ProfileConfig. The bundle is first
 * checked with isWithinBudget. If the root object has none of the transport_chain, naive_fallback,
 * entry_pool or reality_protocol_entries keys, the whole bundle goes straight to ProfileBuilder.
 * Otherwise the optional sections are checked strictly, and the rest of the root is hashed and
 * parsed as a sub-bundle. Each entry_pool item and each reality entry is then parsed as its own
 * sub-bundle, built from that stripped root with only the tunnel value swapped. Everything opened
 * along the way is closed if any step throws, and every temporary byte or char buffer is wiped.
 */
package unnamed;

import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.Map;
import java.util.Set;

/**
 * Has no instance members; all state is in the static fields below, filled once by the static
 * initializer.
 */
public abstract class ProfileParser {

    /**
     * Top-level keys always allowed on the extended path; parseProfile adds to a fresh set only
     * those optional section keys that are actually present.
     */
    public static final Set rootKeys;
    /**
     * Exact key set a transport_chain object must have under the mq0.h comparison at its check; a
     * missing or extra key is rejected.
     */
    public static final Set transportChainKeys;
    /**
     * Exact key set a naive_fallback object must have; unlike transportChainKeys it adds username,
     * quic and the two timestamp keys and has no version or fingerprint.
     */
    public static final Set naiveFallbackKeys;
    /**
     * Shared for the life of the class; parseProfile hands it the decoded plaintext through
     * cache.a and expects a js0 root back.
     */
    public static final cs0 cache;

    static {
        rootKeys = g92.a0(new String[]{
            "schema_version",
            "profile_kind",
            "access_scope",
            "tunnel",
            "routing"
        });
        transportChainKeys = g92.a0(new String[]{
            "engine",
            "protocol",
            "version",
            "address",
            "port",
            "password",
            "server_name",
            "fingerprint"
        });
        naiveFallbackKeys = g92.a0(new String[]{
            "engine",
            "protocol",
            "address",
            "port",
            "server_name",
            "username",
            "password",
            "quic",
            "issued_at_ms",
            "expires_at_ms"
        });
        cache = ta0.b(new l70(16));
    }

    /**
     * Reads key from obj as an int by running it through vr0.i and then vr0.g. Throws
     * IllegalStateException with "Missing " plus the key both when the key is absent and when the
     * conversion yields null. A present but unconvertible "port" therefore also reports "Missing
     * port".
     */
    public static int getRequiredInt(js0 obj, String key) {
        ur0 elem = obj.get(key);
        if (elem != null) {
            Integer result = vr0.g(vr0.i(elem));
            if (result != null) {
                return result.intValue();
            }
        }
        throw new IllegalStateException(("Missing " + key).toString());
    }

    /**
     * Reads key as a long. A value that is not an ns0 (absent, or a nested object or array)
     * reports "Missing". An ns0 for which d() is true fails the requirement. A conversion that
     * throws sr0 or yields null reports "Invalid".
     */
    public static long getRequiredLong(js0 obj, String key) {
        Object raw = obj.get(key);
        ns0 primitive = null;
        if (raw instanceof ns0) {
            primitive = (ns0) raw;
        }
        if (primitive == null) {
            throw new IllegalStateException(("Missing " + key).toString());
        }

        Long result = null;
        if (!primitive.d()) {
            try {
                result = vr0.k(primitive);
            } catch (sr0 e) {
                // No-op, result remains null
            }
            if (result != null) {
                return result.longValue();
            } else {
                throw new IllegalStateException(("Invalid " + key).toString());
            }
        } else {
            Preconditions.fail("Failed requirement.");
            return 0L;
        }
    }

    /**
     * Reads key as a string. The opposite d() test from getRequiredLong applies: only an ns0 with
     * d() true is accepted, and any other present value fails the requirement.
     */
    public static String getRequiredString(js0 obj, String key) {
        Object raw = obj.get(key);
        ns0 primitive = null;
        if (raw instanceof ns0) {
            primitive = (ns0) raw;
        }
        if (primitive == null) {
            throw new IllegalStateException(("Missing " + key).toString());
        }

        if (primitive.d()) {
            String result = primitive.b();
            // The string must be non-empty and equal the string form of ve2.Z0 applied to itself;
            // an empty value or one that differs from that form falls through to the failure
            // below.
            if (result.length() > 0 && result.equals(ve2.Z0(result).toString())) {
                return result;
            }
            Preconditions.fail("Failed requirement.");
            return null;
        } else {
            Preconditions.fail("Failed requirement.");
            return null;
        }
    }

    /** Same as {@link #parseProfile}; the name the bypass-package receiver calls. */
    public static ValidatedTunnelProfile parse(ProfileInput config, long nowMs, int budget) throws NoSuchAlgorithmException {
        return parseProfile(config, nowMs, budget);
    }

    /**
     * Returns a ProfileConfig or throws. nowMs is used for the bundle check, for the naive
     * validity test and to decide whether a reality entry is kept. budget is compared against
     * fixed thresholds for each optional section. On any Exception, everything built so far is
     * closed before rethrowing. The plaintext copy is wiped on every exit path, the early legacy
     * return included.
     */
    public static ValidatedTunnelProfile parseProfile(ProfileInput config, final long nowMs, int budget) throws NoSuchAlgorithmException {
        // Snapshots of the bundle: deviceSeq holds config.expiresAtMs, minIssuedAt holds
        // config.issuedAtMs and remainingBudget holds config.minVersion. The checks below compare
        // against these values, whatever the local names suggest.
        long deviceSeq = config.expiresAtMs;
        long minIssuedAt = config.issuedAtMs;
        byte[] existingFactHash = config.signature;
        AccessLevel access = config.accessLevel;
        int remainingBudget = config.minVersion;

        // Runs before the plaintext is touched, so a bundle failing isWithinBudget never gets
        // parsed.
        if (!config.isWithinBudget(budget, nowMs)) {
            Preconditions.fail("Failed requirement.");
            return null;
        }

        // Works on a copy so the finally at the end can wipe it without altering config.plaintext.
        byte[] plaintextCopy = Arrays.copyOf(config.plaintext, config.plaintext.length);
        // Collects the ProtocolEntry objects rebuilt from pool and reality entries; on success
        // they go into the ProfileConfig, and on failure the catch closes each one.
        ArrayList<ProtocolEntry> nestedCloseables = new ArrayList<>();
        TlsOptions tlsOptions = null;
        NaiveEndpoint naiveEndpoint = null;
        TunnelProfileValues node = null;

        try {
            try {
                String jsonString = new String(plaintextCopy, ao.a);
                ur0 parsedElement = cache.a(jsonString);
                js0 rootObj = null;
                if (parsedElement instanceof js0) {
                    rootObj = (js0) parsedElement;
                }

                if (rootObj != null) {
                    // The input text must match rootObj.toString() under mq0.h; any text that
                    // differs from that form is rejected here, before key checks.
                    if (mq0.h(jsonString, rootObj.toString())) {
                        // Legacy path: with none of the four section keys, the original bundle is
                        // delegated unchanged. foreign_tunnel alone does not leave this path.
                        if (!rootObj.containsKey("transport_chain")
                            && !rootObj.containsKey("naive_fallback")
                            && !rootObj.containsKey("entry_pool")
                            && !rootObj.containsKey("reality_protocol_entries")) {
                            node = ProfileValidator.INSTANCE.parseProfile(config, nowMs, budget);
                            // node is assigned before construction, so if the ProfileConfig
                            // constructor throws, the catch below still closes it.
                            return new ValidatedTunnelProfile(node);
                        } else if (budget < 20) {
                            throw new IllegalArgumentException("Failed requirement.");
                        } else if (remainingBudget < 20) {
                            throw new IllegalArgumentException("Failed requirement.");
                        } else if (access != AccessLevel.FULL_ACCESS) {
                            throw new IllegalArgumentException("Failed requirement.");
                        } else {
                            // Validate keys strictly
                            c92 allowedKeysSet = lb0.j();
                            allowedKeysSet.addAll((Collection) rootKeys);
                            if (rootObj.containsKey("transport_chain")) {
                                allowedKeysSet.add("transport_chain");
                            }
                            if (rootObj.containsKey("naive_fallback")) {
                                allowedKeysSet.add("naive_fallback");
                            }
                            // foreign_tunnel is allowed when present but has no parsing of its own
                            // here and is not stripped below, so it stays in the hashed
                            // sub-bundle.
                            if (rootObj.containsKey("foreign_tunnel")) {
                                allowedKeysSet.add("foreign_tunnel");
                            }
                            if (rootObj.containsKey("entry_pool")) {
                                allowedKeysSet.add("entry_pool");
                            }
                            if (rootObj.containsKey("reality_protocol_entries")) {
                                allowedKeysSet.add("reality_protocol_entries");
                            }

                            s21 backingMap = allowedKeysSet.f;
                            backingMap.b();
                            // When backingMap.n is not positive, c92.g is used in place of the
                            // built set.
                            c92 finalAllowed = backingMap.n <= 0 ? c92.g : allowedKeysSet;

                            // The root's key set must equal the allowed set under mq0.h, so any
                            // key outside rootKeys and the present optional keys rejects the
                            // profile.
                            if (!mq0.h(rootObj.keySet(), finalAllowed)) {
                                throw new IllegalArgumentException("Failed requirement.");
                            }

                            // Parse transport_chain
                            if (rootObj.containsKey("transport_chain")) {
                                Object chainElem = rootObj.get("transport_chain");
                                js0 chainObj = null;
                                if (chainElem instanceof js0) {
                                    chainObj = (js0) chainElem;
                                }
                                // A transport_chain that is present but not an object, null
                                // included, is reported as missing rather than invalid.
                                if (chainObj == null) {
                                    throw new IllegalStateException("Missing transport chain");
                                }

                                if (!mq0.h(chainObj.keySet(), transportChainKeys)) {
                                    throw new IllegalArgumentException("Failed requirement.");
                                }
                                // Only one combination is accepted: engine libbox, protocol
                                // shadowtls, version 3 and fingerprint chrome. Any other value
                                // fails before TlsOptions is built.
                                if (!mq0.h(getRequiredString(chainObj, "engine"), "libbox")) {
                                    throw new IllegalArgumentException("Failed requirement.");
                                }
                                if (!mq0.h(getRequiredString(chainObj, "protocol"), "shadowtls")) {
                                    throw new IllegalArgumentException("Failed requirement.");
                                }
                                if (getRequiredInt(chainObj, "version") != 3) {
                                    throw new IllegalArgumentException("Failed requirement.");
                                }
                                if (!mq0.h(getRequiredString(chainObj, "fingerprint"), "chrome")) {
                                    throw new IllegalArgumentException("Failed requirement.");
                                }

                                // Arguments are read left to right, so a bad address throws before
                                // port or password are read. This method keeps no reference to the
                                // password array it passes in.
                                tlsOptions = new TlsOptions(
                                    getRequiredString(chainObj, "address"),
                                    getRequiredInt(chainObj, "port"),
                                    getRequiredString(chainObj, "server_name"),
                                    getRequiredString(chainObj, "password").toCharArray()
                                );
                            }

                            // Parse naive_fallback
                            if (rootObj.containsKey("naive_fallback")) {
                                // naive_fallback raises both thresholds to 119; a profile meeting
                                // only the general 20 fails here.
                                if (budget < 119) {
                                    throw new IllegalArgumentException("Failed requirement.");
                                }
                                if (remainingBudget < 119) {
                                    throw new IllegalArgumentException("Failed requirement.");
                                }

                                Object naiveElem = rootObj.get("naive_fallback");
                                js0 naiveObj = null;
                                if (naiveElem instanceof js0) {
                                    naiveObj = (js0) naiveElem;
                                }
                                if (naiveObj == null) {
                                    throw new IllegalStateException("Missing Naive endpoint");
                                }

                                if (!mq0.h(naiveObj.keySet(), naiveFallbackKeys)) {
                                    throw new IllegalArgumentException("Failed requirement.");
                                }
                                if (!mq0.h(getRequiredString(naiveObj, "engine"), "libbox")) {
                                    throw new IllegalArgumentException("Failed requirement.");
                                }
                                if (!mq0.h(getRequiredString(naiveObj, "protocol"), "naive")) {
                                    throw new IllegalArgumentException("Failed requirement.");
                                }

                                // Read before the try so the finally can always wipe it, whether
                                // the endpoint builds or any later read throws.
                                char[] naivePassword = getRequiredString(naiveObj, "password").toCharArray();
                                try {
                                    String addr = getRequiredString(naiveObj, "address");
                                    int port = getRequiredInt(naiveObj, "port");
                                    String sni = getRequiredString(naiveObj, "server_name");
                                    String username = getRequiredString(naiveObj, "username");

                                    Object quicElem = naiveObj.get("quic");
                                    ns0 quicPrim = null;
                                    if (quicElem instanceof ns0) {
                                        quicPrim = (ns0) quicElem;
                                    }
                                    Boolean quicValue = null;
                                    // quic must be an ns0 for which d() is false and that vr0.e
                                    // converts to a non-null Boolean; every other shape, absence
                                    // included, ends as "Invalid QUIC option".
                                    if (quicPrim != null && !quicPrim.d()) {
                                        quicValue = vr0.e(quicPrim);
                                    }
                                    if (quicValue == null) {
                                        throw new IllegalStateException("Invalid QUIC option");
                                    }
                                    boolean quic = quicValue.booleanValue();

                                    long naiveIssuedAt = getRequiredLong(naiveObj, "issued_at_ms");
                                    long naiveExpiresAt = getRequiredLong(naiveObj, "expires_at_ms");

                                    // Built before the timestamp checks, so a throw from them
                                    // still leaves the endpoint in naiveEndpoint for the catch to
                                    // close.
                                    naiveEndpoint = new NaiveEndpoint(addr, port, sni, username, naivePassword, quic, naiveIssuedAt, naiveExpiresAt);

                                    // The naive window must lie inside the bundle's: issued_at_ms
                                    // no later than config.issuedAtMs and expires_at_ms no later
                                    // than config.expiresAtMs.
                                    if (naiveIssuedAt > minIssuedAt) {
                                        throw new IllegalArgumentException("Failed requirement.");
                                    }
                                    if (naiveExpiresAt > deviceSeq) {
                                        throw new IllegalArgumentException("Failed requirement.");
                                    }

                                    // A naive endpoint not valid at nowMs is closed and dropped
                                    // rather than failing the profile, so the result then carries
                                    // a null naiveEndpoint.
                                    if (!naiveEndpoint.isValidAt(nowMs)) {
                                        naiveEndpoint.close();
                                        naiveEndpoint = null;
                                    }
                                } finally {
                                    // Wipes the local array on every path out of the block,
                                    // including after a successful construction.
                                    ByteUtils.wipeChars(naivePassword);
                                }
                            }

                            // Reconstruct sub-bundle without transport structures
                            Map<String, ur0> stripped = new LinkedHashMap<>();
                            // Copies every root entry except the four section keys into a
                            // LinkedHashMap, keeping their iteration order, so the serialized
                            // bytes depend on that order.
                            for (Map.Entry<String, ur0> entry : rootObj.entrySet()) {
                                String k = entry.getKey();
                                if (mq0.h(k, "transport_chain")) continue;
                                if (mq0.h(k, "naive_fallback")) continue;
                                if (mq0.h(k, "entry_pool")) continue;
                                if (mq0.h(k, "reality_protocol_entries")) continue;
                                stripped.put(entry.getKey(), entry.getValue());
                            }

                            js0 cleanRoot = new js0(stripped);
                            // The hash covers exactly the bytes handed to the sub-bundle, so the
                            // sub-bundle's fact hash and plaintext describe the same stripped
                            // document.
                            byte[] cleanBytes = cleanRoot.toString().getBytes(ao.a);
                            MessageDigest md = MessageDigest.getInstance("SHA-256");
                            byte[] factHash = md.digest(cleanBytes);
                            // Each sub-bundle gets its own copy of config.signature so that wiping
                            // it afterwards leaves the caller's array intact.
                            byte[] existingFactHashCopy = Arrays.copyOf(existingFactHash, existingFactHash.length);

                            ProtocolEntry primaryEntry;
                            try {
                                // Repeats the outer bundle's metadata, access level and
                                // timestamps; only the hash and plaintext differ, describing the
                                // stripped root.
                                ProfileInput subBundle = new ProfileInput(
                                    config.formatVersion, config.createdAtMs, config.sequence, access, minIssuedAt, deviceSeq, remainingBudget, config.keyId, existingFactHashCopy, factHash, cleanBytes
                                );
                                try {
                                    node = ProfileValidator.INSTANCE.parseProfile(subBundle, nowMs, budget);
                                } catch (Throwable t) {
                                    // On failure gq2.q receives the sub-bundle with the throwable
                                    // before rethrow; on success it is called with null. The
                                    // sub-bundle is not used after either call.
                                    gq2.q(subBundle, t);
                                    throw t;
                                }
                                // The primary entry is read before the buffers are wiped; its tag
                                // seeds the pool tag check and its id seeds the reality id set.
                                primaryEntry = node.entry;
                                gq2.q(subBundle, null);
                            } finally {
                                // Runs whether or not the sub-parse succeeded, so these three
                                // arrays must not be needed once parseProfile has returned.
                                ByteUtils.wipe(existingFactHashCopy);
                                ByteUtils.wipe(factHash);
                                ByteUtils.wipe(cleanBytes);
                            }

                            // The stripped profile must parse as PERSONAL and keep the outer
                            // access level; any other result rejects the whole profile, and the
                            // catch closes node.
                            if (node.kind != ProfileKind.PERSONAL) {
                                throw new IllegalArgumentException("Failed requirement.");
                            }
                            if (node.accessLevel != access) {
                                throw new IllegalArgumentException("Failed requirement.");
                            }

                            // Handle entry_pool
                            if (rootObj.containsKey("entry_pool")) {
                                // entry_pool needs both thresholds at least 126.
                                if (budget < 126 || remainingBudget < 126) {
                                    throw new IllegalArgumentException("Failed requirement.");
                                }

                                Object poolElem = rootObj.get("entry_pool");
                                mr0 entryPoolArray = null;
                                if (poolElem instanceof mr0) {
                                    entryPoolArray = (mr0) poolElem;
                                }
                                if (entryPoolArray == null) {
                                    throw new IllegalStateException("Invalid entry pool");
                                }

                                int poolSize = entryPoolArray.size();
                                // Only one or two backups are accepted: size 1 and 2 pass, while 0
                                // and 3 fail.
                                if (poolSize < 1 || poolSize >= 3) {
                                    throw new IllegalArgumentException("Failed requirement.");
                                }

                                Object tunnelElem = rootObj.get("tunnel");
                                js0 tunnelObj = null;
                                if (tunnelElem instanceof js0) {
                                    tunnelObj = (js0) tunnelElem;
                                }
                                if (tunnelObj == null) {
                                    throw new IllegalStateException("Invalid primary");
                                }

                                // Starts with the primary's tag so that a backup repeating it is
                                // rejected. For example, primary "a" with pool tags "b" then "a"
                                // fails on the second item.
                                Set poolTags = g92.X(new String[]{primaryEntry.tag});
                                for (Object poolItem : entryPoolArray) {
                                    js0 poolEntryObj = null;
                                    if (poolItem instanceof js0) {
                                        poolEntryObj = (js0) poolItem;
                                    }
                                    if (poolEntryObj == null) {
                                        throw new IllegalStateException("Invalid backup");
                                    }

                                    // The backup and the primary tunnel are each copied without
                                    // their address key, so that the comparison below ignores
                                    // address alone.
                                    Map<String, ur0> poolMap = new LinkedHashMap<>();
                                    for (Map.Entry<String, ur0> e : poolEntryObj.entrySet()) {
                                        if (!mq0.h(e.getKey(), "address")) {
                                            poolMap.put(e.getKey(), e.getValue());
                                        }
                                    }
                                    js0 cleanPoolEntry = new js0(poolMap);

                                    Map<String, ur0> tunnelTemplateMap = new LinkedHashMap<>();
                                    for (Map.Entry<String, ur0> e : tunnelObj.entrySet()) {
                                        if (!mq0.h(e.getKey(), "address")) {
                                            tunnelTemplateMap.put(e.getKey(), e.getValue());
                                        }
                                    }
                                    js0 cleanTunnelTemplate = new js0(tunnelTemplateMap);

                                    // Every backup must be identical to the primary tunnel in all
                                    // keys but address; a backup with any other changed field is
                                    // rejected.
                                    if (!mq0.h(cleanPoolEntry, cleanTunnelTemplate)) {
                                        throw new IllegalArgumentException("Failed requirement.");
                                    }

                                    Map<String, ur0> targetRootMap;
                                    if (cleanRoot.f.isEmpty()) {
                                        targetRootMap = Collections.singletonMap("tunnel", poolEntryObj);
                                    } else {
                                        // Replacing tunnel through put keeps the stripped root's
                                        // other keys and order, since LinkedHashMap keeps
                                        // insertion position when an existing key is reassigned.
                                        targetRootMap = new LinkedHashMap<>(cleanRoot);
                                        targetRootMap.put("tunnel", poolEntryObj);
                                    }

                                    js0 poolBundleObj = new js0(targetRootMap);
                                    // Each backup gets its own serialization and SHA-256, in the
                                    // same way as the primary sub-bundle.
                                    byte[] poolBundleBytes = poolBundleObj.toString().getBytes(ao.a);
                                    MessageDigest poolMd = MessageDigest.getInstance("SHA-256");
                                    byte[] poolFactHash = poolMd.digest(poolBundleBytes);
                                    byte[] poolExistingHash = Arrays.copyOf(existingFactHash, existingFactHash.length);

                                    try {
                                        ProfileInput poolSubBundle = new ProfileInput(
                                            config.formatVersion, config.createdAtMs, config.sequence, access, minIssuedAt, deviceSeq, remainingBudget, config.keyId, poolExistingHash, poolFactHash, poolBundleBytes
                                        );
                                        try {
                                            TunnelProfileValues poolNode = ProfileValidator.INSTANCE.parseProfile(poolSubBundle, nowMs, budget);
                                            try {
                                                ProtocolEntry poolNodeEntry = poolNode.entry;
                                                // Set.add returns false on a repeat, so a tag equal
                                                // to the primary or an earlier backup fails here.
                                                if (!poolTags.add(poolNodeEntry.tag)) {
                                                    throw new IllegalArgumentException("Failed requirement.");
                                                }

                                                // The secret accessors return char arrays that are
                                                // wiped in the finally once the rebuilt
                                                // ProtocolEntry has been constructed from them.
                                                char[] poolUuid = poolNodeEntry.uuid();
                                                char[] poolSecret = poolNodeEntry.secret();
                                                char[] poolEntryExtra = poolNodeEntry.extra();
                                                try {
                                                    // The entry is rebuilt from the pool node's fields
                                                    // so the result outlives poolNode, which is passed
                                                    // to gq2.q below.
                                                    nestedCloseables.add(new ProtocolEntry(
                                                        poolNodeEntry.tag, poolNodeEntry.port, poolNodeEntry.host, poolUuid, poolSecret, poolEntryExtra, poolNodeEntry.version
                                                    ));
                                                } finally {
                                                    ByteUtils.wipeChars(poolUuid);
                                                    ByteUtils.wipeChars(poolSecret);
                                                    ByteUtils.wipeChars(poolEntryExtra);
                                                }
                                            } catch (Throwable t) {
                                                gq2.q(poolNode, t);
                                                throw t;
                                            }
                                            gq2.q(poolNode, null);
                                        } catch (Throwable t) {
                                            gq2.q(poolSubBundle, t);
                                            throw t;
                                        }
                                        gq2.q(poolSubBundle, null);
                                    } finally {
                                        ByteUtils.wipe(poolBundleBytes);
                                        ByteUtils.wipe(poolFactHash);
                                        ByteUtils.wipe(poolExistingHash);
                                    }
                                }
                            }

                            // Handle reality_protocol_entries
                            if (rootObj.containsKey("reality_protocol_entries")) {
                                // reality_protocol_entries needs both thresholds at least 131 and
                                // exactly one item.
                                if (budget < 131 || remainingBudget < 131) {
                                    throw new IllegalArgumentException("Failed requirement.");
                                }

                                Object realityElem = rootObj.get("reality_protocol_entries");
                                mr0 realityArray = null;
                                if (realityElem instanceof mr0) {
                                    realityArray = (mr0) realityElem;
                                }
                                if (realityArray == null) {
                                    throw new IllegalStateException("Invalid protocol entries");
                                }
                                if (realityArray.size() != 1) {
                                    throw new IllegalArgumentException("Failed requirement.");
                                }

                                Object tunnelElem = rootObj.get("tunnel");
                                js0 tunnelObj = null;
                                if (tunnelElem instanceof js0) {
                                    tunnelObj = (js0) tunnelElem;
                                }
                                if (tunnelObj == null) {
                                    throw new IllegalStateException("Invalid primary");
                                }

                                // The primary entry is placed ahead of the backups added so far;
                                // their id() values seed realityTags, so a reality entry cannot
                                // reuse an existing id.
                                ArrayList allEntries = aq.k0(gq2.D(primaryEntry), nestedCloseables);
                                ArrayList entryIds = new ArrayList<>(bq.T(allEntries, 10));
                                int entryCount = allEntries.size();
                                for (int idx = 0; idx < entryCount; idx++) {
                                    entryIds.add(((ProtocolEntry) allEntries.get(idx)).id());
                                }
                                Set realityTags = new LinkedHashSet<>(entryIds);

                                for (Object realityItem : realityArray) {
                                    js0 realityElemObj = null;
                                    if (realityItem instanceof js0) {
                                        realityElemObj = (js0) realityItem;
                                    }
                                    if (realityElemObj == null) {
                                        throw new IllegalStateException("Invalid protocol entry");
                                    }

                                    // Each reality item must have exactly the keys endpoint,
                                    // issued_at_ms and expires_at_ms, with no extras.
                                    if (!mq0.h(realityElemObj.keySet(), g92.a0(new String[]{"endpoint", "issued_at_ms", "expires_at_ms"}))) {
                                        throw new IllegalArgumentException("Failed requirement.");
                                    }

                                    long realityIssuedAt = getRequiredLong(realityElemObj, "issued_at_ms");
                                    long realityExpiresAt = getRequiredLong(realityElemObj, "expires_at_ms");

                                    // The window must start after zero, start no later than
                                    // config.issuedAtMs, end after it starts, end no later than
                                    // config.expiresAtMs and span at most 1,800,000 ms (30
                                    // minutes). For example, issued 1,000,000 and expires
                                    // 2,900,000 spans 1,900,000 and fails.
                                    if (realityIssuedAt <= 0 || realityIssuedAt > minIssuedAt || realityExpiresAt <= realityIssuedAt
                                        || realityExpiresAt > deviceSeq || realityExpiresAt - realityIssuedAt > 1800000L) {
                                        throw new IllegalArgumentException("Failed requirement.");
                                    }

                                    Object endpointElem = realityElemObj.get("endpoint");
                                    js0 endpointObj = null;
                                    if (endpointElem instanceof js0) {
                                        endpointObj = (js0) endpointElem;
                                    }
                                    if (endpointObj == null) {
                                        throw new IllegalStateException("Invalid protocol endpoint");
                                    }

                                    // The endpoint's user_id must match the primary tunnel's under
                                    // mq0.h, and it must declare reality_protocol_version
                                    // "26.3.27".
                                    if (!mq0.h(endpointObj.get("user_id"), tunnelObj.get("user_id"))) {
                                        throw new IllegalArgumentException("Failed requirement.");
                                    }
                                    // The declared version is checked here on the raw JSON, and
                                    // the parsed entry's version is checked again against
                                    // MODERN_26_3_27 after building.
                                    if (!mq0.h(getRequiredString(endpointObj, "reality_protocol_version"), "26.3.27")) {
                                        throw new IllegalArgumentException("Failed requirement.");
                                    }

                                    Map<String, ur0> targetRootMap;
                                    if (cleanRoot.f.isEmpty()) {
                                        targetRootMap = Collections.singletonMap("tunnel", endpointObj);
                                    } else {
                                        targetRootMap = new LinkedHashMap<>(cleanRoot);
                                        targetRootMap.put("tunnel", endpointObj);
                                    }

                                    js0 realityBundleObj = new js0(targetRootMap);
                                    byte[] realityBundleBytes = realityBundleObj.toString().getBytes(ao.a);
                                    MessageDigest realityMd = MessageDigest.getInstance("SHA-256");
                                    byte[] realityFactHash = realityMd.digest(realityBundleBytes);
                                    byte[] realityExistingHash = Arrays.copyOf(existingFactHash, existingFactHash.length);

                                    try {
                                        ProfileInput realitySubBundle = new ProfileInput(
                                            config.formatVersion, config.createdAtMs, config.sequence, access, minIssuedAt, deviceSeq, remainingBudget, config.keyId, realityExistingHash, realityFactHash, realityBundleBytes
                                        );
                                        try {
                                            TunnelProfileValues realityNode = ProfileValidator.INSTANCE.parseProfile(realitySubBundle, nowMs, budget);
                                            try {
                                                ProtocolEntry realityEntry = realityNode.entry;
                                                if (realityEntry.version != ProtocolVersion.MODERN_26_3_27) {
                                                    throw new IllegalArgumentException("Failed requirement.");
                                                }
                                                // Expired entries are validated but not kept
                                                if (nowMs < realityExpiresAt) {
                                                    // A live reality entry is accepted only when at most
                                                    // one backup exists; with two pool entries it fails.
                                                    // This check is skipped when the entry has already
                                                    // expired.
                                                    if (nestedCloseables.size() > 1) {
                                                        throw new IllegalArgumentException("Failed requirement.");
                                                    }
                                                    // Uses id() rather than tag, matching how
                                                    // realityTags was seeded from the primary and
                                                    // backups.
                                                    if (!realityTags.add(realityEntry.id())) {
                                                        throw new IllegalArgumentException("Failed requirement.");
                                                    }

                                                    char[] realityUuid = realityEntry.uuid();
                                                    char[] realitySecret = realityEntry.secret();
                                                    char[] realityEntryExtra = realityEntry.extra();
                                                    try {
                                                        // Unlike backups, the rebuilt entry also carries
                                                        // realityExpiresAt.
                                                        nestedCloseables.add(new ProtocolEntry(
                                                            realityEntry.tag, realityEntry.port, realityEntry.host, realityUuid, realitySecret, realityEntryExtra, realityEntry.version, realityExpiresAt
                                                        ));
                                                    } finally {
                                                        ByteUtils.wipeChars(realityUuid);
                                                        ByteUtils.wipeChars(realitySecret);
                                                        ByteUtils.wipeChars(realityEntryExtra);
                                                    }
                                                }
                                            } catch (Throwable t) {
                                                gq2.q(realityNode, t);
                                                throw t;
                                            }
                                            gq2.q(realityNode, null);
                                        } catch (Throwable t) {
                                            gq2.q(realitySubBundle, t);
                                            throw t;
                                        }
                                        gq2.q(realitySubBundle, null);
                                    } finally {
                                        ByteUtils.wipe(realityBundleBytes);
                                        ByteUtils.wipe(realityFactHash);
                                        ByteUtils.wipe(realityExistingHash);
                                    }
                                }
                            }

                            // tlsOptions and naiveEndpoint may each be null when their section is
                            // absent, or, for naive, when it was not valid at nowMs.
                            return new ValidatedTunnelProfile(node, tlsOptions, naiveEndpoint, nestedCloseables);
                        }
                    } else {
                        throw new IllegalArgumentException("Failed requirement.");
                    }
                } else {
                    throw new IllegalStateException("Profile root is not an object");
                }
            } catch (Exception e) {
                if (tlsOptions != null) {
                    tlsOptions.close();
                }
                if (naiveEndpoint != null) {
                    naiveEndpoint.close();
                }
                if (node != null) {
                    node.close();
                }
                int count = nestedCloseables.size();
                for (int idx = 0; idx < count; idx++) {
                    nestedCloseables.get(idx).close();
                }
                throw e;
            }
        } finally {
            // Wipes the plaintext copy on every exit, including the legacy return and rethrown
            // failures.
            ByteUtils.wipe(plaintextCopy);
        }
    }

    /** The root keys under the name RouteWarmupRequester reads (declared after the static block that fills rootKeys). */
    public static final Set ENTRIES = rootKeys;
}
