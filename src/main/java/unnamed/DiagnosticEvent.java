/*
 * Immutable record of one probe diagnostic: when it happened, its session, six enum
 * classifications, a duration, a status code and an optional DiagnosticDetail. toRecord turns it
 * into a js0 under snake_case keys, writing enums as lowercase names, clamping the two numbers and
 * nesting the detail only when it exists. equals, hashCode and toString use every field with its
 * raw, unclamped numbers, so two events that differ only beyond a clamp limit are unequal yet give
 * identical records.
 */
package unnamed;

import java.util.LinkedHashMap;
import java.util.Locale;
import java.util.Map;
import java.util.UUID;

public final class DiagnosticEvent {
    /**
     * Wall-clock time of the event, written unchanged as "at_ms".
     */
    public final long atMillis;
    public final UUID session;
    public final ProbeKind event;
    public final ProbeResultState outcome;
    public final NetworkState network;
    public final RouteTarget transport;
    public final FailureKind error;
    public final RouteSource stage;
    /**
     * Raw duration; only the record clamps it, to between 0 and one hour.
     */
    public final long durationMillis;
    /**
     * Raw status; only the record clamps it, to between 0 and 599.
     */
    public final int statusCode;
    /**
     * The only field allowed to be null; toRecord and hashCode call methods on every other object
     * field.
     */
    public final DiagnosticDetail detail;

    public DiagnosticEvent(long atMillis, UUID session, ProbeKind event, ProbeResultState outcome, NetworkState network, RouteTarget transport, FailureKind error, RouteSource stage, long durationMillis, int statusCode, DiagnosticDetail detail) {
        this.atMillis = atMillis;
        this.session = session;
        this.event = event;
        this.outcome = outcome;
        this.network = network;
        this.transport = transport;
        this.error = error;
        this.stage = stage;
        this.durationMillis = durationMillis;
        this.statusCode = statusCode;
        this.detail = detail;
    }

    /**
     * Builds the record one key at a time through putEntry, whose arguments come as value first
     * and key second. Each enum is written as its lowercase name, so renaming a constant changes
     * the written value.
     */
    public final js0 toRecord() {
        EntryStore entryStore = new EntryStore(1);
        entryStore.putEntry(JsonUtils.ofNumber(this.atMillis), "at_ms");
        entryStore.putEntry(JsonUtils.ofString(this.session.toString()), "session");
        // Locale.ROOT keeps the lowercasing the same on every device; a locale-dependent lowercase
        // can change letters such as 'I' under some languages.
        String lowerCase = this.event.name().toLowerCase(Locale.ROOT);
        entryStore.putEntry(JsonUtils.ofString(lowerCase), "event");
        String lowerCase2 = this.outcome.name().toLowerCase(Locale.ROOT);
        entryStore.putEntry(JsonUtils.ofString(lowerCase2), "outcome");
        String lowerCase3 = this.network.name().toLowerCase(Locale.ROOT);
        entryStore.putEntry(JsonUtils.ofString(lowerCase3), "network");
        String lowerCase4 = this.transport.name().toLowerCase(Locale.ROOT);
        entryStore.putEntry(JsonUtils.ofString(lowerCase4), "transport");
        String lowerCase5 = this.error.name().toLowerCase(Locale.ROOT);
        entryStore.putEntry(JsonUtils.ofString(lowerCase5), "error");
        String lowerCase6 = this.stage.name().toLowerCase(Locale.ROOT);
        entryStore.putEntry(JsonUtils.ofString(lowerCase6), "stage");
        // Clamped to between 0 and 3600000 ms: a duration of 5000000 is written as 3600000 and -20
        // as 0.
        entryStore.putEntry(JsonUtils.ofNumber(FloatArrays.clampLong(this.durationMillis, 0L, 3600000L)), "duration_ms");
        // Clamped to between 0 and 599: 700 is written as 599 and -1 as 0.
        entryStore.putEntry(JsonUtils.ofNumber(FloatArrays.clampInt(this.statusCode, 0, 599)), "status_code");
        DiagnosticDetail diagnosticDetail = this.detail;
        // With no detail the "detail" key is left out entirely instead of being written as null.
        if (diagnosticDetail != null) {
            // LinkedHashMap keeps insertion order, so the nested keys come out as version,
            // operation, phase, reason, method, action and then attempt.
            Map linkedHashMap = new LinkedHashMap();
            // A fixed version number of 1 is written into every detail object.
            Object ofNumber = JsonUtils.ofNumber(1);
            linkedHashMap.put("version", ofNumber);
            String lowerCase7 = diagnosticDetail.operation.name().toLowerCase(Locale.ROOT);
            Object ofString = JsonUtils.ofString(lowerCase7);
            linkedHashMap.put("operation", ofString);
            String lowerCase8 = diagnosticDetail.phase.name().toLowerCase(Locale.ROOT);
            Object ofString2 = JsonUtils.ofString(lowerCase8);
            linkedHashMap.put("phase", ofString2);
            String lowerCase9 = diagnosticDetail.reason.name().toLowerCase(Locale.ROOT);
            Object ofString3 = JsonUtils.ofString(lowerCase9);
            linkedHashMap.put("reason", ofString3);
            String lowerCase10 = diagnosticDetail.method.name().toLowerCase(Locale.ROOT);
            Object ofString4 = JsonUtils.ofString(lowerCase10);
            linkedHashMap.put("method", ofString4);
            String lowerCase11 = diagnosticDetail.action.name().toLowerCase(Locale.ROOT);
            Object ofString5 = JsonUtils.ofString(lowerCase11);
            linkedHashMap.put("action", ofString5);
            UUID uuid = diagnosticDetail.attempt;
            // "attempt" is omitted when the detail has no attempt id; the five enum fields of the
            // detail must be non-null.
            if (uuid != null) {
                Object ofString6 = JsonUtils.ofString(uuid.toString());
                linkedHashMap.put("attempt", ofString6);
            }
            entryStore.putEntry(new js0(linkedHashMap), "detail");
        }
        // The record is built from the store's contents once every key has been added.
        return entryStore.snapshot();
    }

    public final boolean equals(Object obj) {
        if (this != obj) {
            if (obj instanceof DiagnosticEvent) {
                DiagnosticEvent diagnosticEvent = (DiagnosticEvent) obj;
                // Enums are compared by identity, and session and detail through null-tolerant
                // safeEquals.
                if (this.atMillis != diagnosticEvent.atMillis || !ComposeInternals.safeEquals(this.session, diagnosticEvent.session) || this.event != diagnosticEvent.event || this.outcome != diagnosticEvent.outcome || this.network != diagnosticEvent.network || this.transport != diagnosticEvent.transport || this.error != diagnosticEvent.error || this.stage != diagnosticEvent.stage || this.durationMillis != diagnosticEvent.durationMillis || this.statusCode != diagnosticEvent.statusCode || !ComposeInternals.safeEquals(this.detail, diagnosticEvent.detail)) {
                    return false;
                }
            } else {
                return false;
            }
        }
        return true;
    }

    public final int hashCode() {
        // Uses the usual multiply-by-31 chain in field order; a null session or enum field throws
        // NullPointerException here.
        int hashCode = Long.hashCode(this.atMillis) * 31;
        int hashCode2 = (this.session.hashCode() + hashCode) * 31;
        int hashCode3 = (this.event.hashCode() + hashCode2) * 31;
        int hashCode4 = (this.outcome.hashCode() + hashCode3) * 31;
        int hashCode5 = (this.network.hashCode() + hashCode4) * 31;
        int hashCode6 = (this.transport.hashCode() + hashCode5) * 31;
        int hashCode7 = (this.error.hashCode() + hashCode6) * 31;
        // Duration and then status code are folded in through the ResourceUtils helpers, and the
        // detail's hash, or 0 when it is absent, is added last.
        int combineLongHash = ResourceUtils.combineLongHash((this.stage.hashCode() + hashCode7) * 31, 31, this.durationMillis);
        int combineIntHash = ResourceUtils.combineIntHash(this.statusCode, combineLongHash, 31);
        DiagnosticDetail diagnosticDetail = this.detail;
        return combineIntHash + (diagnosticDetail == null ? 0 : diagnosticDetail.hashCode());
    }

    public final String toString() {
        return "DiagnosticEvent(atMillis=" + this.atMillis + ", session=" + this.session + ", event=" + this.event + ", outcome=" + this.outcome + ", network=" + this.network + ", transport=" + this.transport + ", error=" + this.error + ", stage=" + this.stage + ", durationMillis=" + this.durationMillis + ", statusCode=" + this.statusCode + ", detail=" + this.detail + ')';
    }
}
