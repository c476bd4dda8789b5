/*
 * Learns from verification probes over a tunnel by pairing HTTP-stage successes with the proof
 * that closes the same attempt. collect buffers HTTP events per attempt id in an ordered map, and
 * when a proof arrives within a minute it packs them into a vector kept in a per-15-minute window.
 * The same class doubles as that window record, with lastSeen holding the window index and cache,
 * lastKey and window holding the first, latest and longest vectors. Out-of-order, mismatching or
 * over-limit events reset everything.
 */
package unnamed;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.UUID;

public final class RouteLearningCache {
	public static final long[] EMPTY_LONGS = new long[0];
	public final Object cache;
	public long lastSeen;
	public Object lastKey;
	public Object window;

	/**
	 * Builds a mask with bits at or above size set. For size 5, lastSeen is -1L << 5, bits 5 to
	 * 63; for size 64 it is 0. Above 64, (size - 1) >>> 6 longs are allocated and, unless size is
	 * a multiple of 64, the last gets -1L << size, where Java takes the shift mod 64; size 70
	 * gives one long equal to -1L << 6.
	 */
	public RouteLearningCache(ClassDescriptor descriptor, LearningKey key) {
		this.cache = descriptor;
		this.lastKey = key;
		int size = descriptor.size();
		if (size <= 64) {
			this.lastSeen = size == 64 ? 0L : -1L << size;
			this.window = EMPTY_LONGS;
			return;
		}
		this.lastSeen = 0L;
		int i = (size - 1) >>> 6;
		long[] marks = new long[i];
		if ((size & 63) != 0) {
			marks[i - 1] = -1L << size;
		}
		this.window = marks;
	}

	/**
	 * Resets all learned state; collect calls it whenever an event breaks one of its rules.
	 */
	public void clear2() {
		((LinkedHashMap) this.cache).clear();
		this.lastKey = null;
		this.window = null;
	}

	public List collect(DiagnosticEvent diagnosticEvent, JsonObject json) {
		Object values = this.cache;
		NetworkState network = diagnosticEvent.network;
		RouteTarget transport = diagnosticEvent.transport;
		FailureKind error = diagnosticEvent.error;
		ProbeResultState outcome = diagnosticEvent.outcome;
		int statusCode = diagnosticEvent.statusCode;
		long durationMillis = diagnosticEvent.durationMillis;
		long now = diagnosticEvent.atMillis;
		long lastSeen = this.lastSeen;
		EmptyLists empty = EmptyLists.EMPTY;
		// An event older than the last one seen resets all state, since the age checks below
		// assume time moves forward.
		if (now < lastSeen) {
			clear2();
			return empty;
		}
		this.lastSeen = now;
		ProbeKind kind = diagnosticEvent.event;
		ProbeKind apiRequest = ProbeKind.API_REQUEST;
		FailureKind none = FailureKind.NONE;
		ProbeResultState success = ProbeResultState.SUCCESS;
		boolean pathSuccess = kind == apiRequest && outcome == success && error == none && statusCode >= 200 && statusCode < 300;
		// A plain successful API request neither feeds nor resets the cache.
		if (pathSuccess) {
			return empty;
		}
		DiagnosticDetail detail = diagnosticEvent.detail;
		ProbeStage stage = detail != null ? detail.phase : null;
		ProbeStage http = ProbeStage.HTTP;
		boolean facts = stage == http && detail.action == RecoveryAction.NONE;
		boolean httpSuccess = facts && statusCode >= 200 && statusCode < 300;
		boolean proof = (detail != null ? detail.phase : null) == ProbeStage.PROOF && detail.action == RecoveryAction.VERIFIED && statusCode == 0;
		// Learning needs a successful verification probe over the tunnel on Wi-Fi, cellular or
		// Ethernet, lasting 0 to 3,600,000 ms, for a control proof with no failure reason, a known
		// method and an attempt id, that is either a 2xx HTTP step without recovery or a verified
		// proof with status 0; any other event falls through to a full reset.
		if (kind == ProbeKind.PROBE && outcome == success && error == none && diagnosticEvent.stage == RouteSource.VERIFICATION && 0L <= durationMillis && durationMillis < 3600001L && transport == RouteTarget.TUNNEL && SetHelpers.toSet(new NetworkState[] {NetworkState.WIFI, NetworkState.CELLULAR, NetworkState.ETHERNET}).contains(network) && detail != null) {
			UUID attemptId = detail.attempt;
			if (detail.operation == ApiKind.CONTROL_PROOF && detail.reason == FailureReason.NONE) {
				DiagnosticMethod method = detail.method;
				if (method != DiagnosticMethod.UNKNOWN && attemptId != null && (httpSuccess || proof)) {
					RouteKey routeKey = new RouteKey(diagnosticEvent.session, network, transport, method);
					// An event from a different session, network, transport or method starts
					// afresh.
					if (!ComposeInternals.safeEquals((RouteKey) this.lastKey, routeKey)) {
						clear2();
						this.lastKey = routeKey;
					}
					// Drop pending batches older than a minute
					Set entries = ((LinkedHashMap) values).entrySet();
					Iterator it = ((Iterable) entries).iterator();
					while (it.hasNext()) {
						Object next = it.next();
						Map.Entry entry = (Map.Entry) next;
						if (now - ((PendingBatch) entry.getValue()).timestamp > 60000) {
							it.remove();
						}
					}
					if (httpSuccess) {
						// At most 32 open attempts and 8 buffered events per attempt are kept;
						// exceeding either resets all state, and bytesWritten keeps the longest
						// duration seen.
						if (((LinkedHashMap) values).size() >= 32 && !((LinkedHashMap) values).containsKey(attemptId)) {
							clear2();
							return empty;
						}
						Object existing = ((LinkedHashMap) values).get(attemptId);
						if (existing == null) {
							existing = new PendingBatch(now, new ArrayList<>());
							((LinkedHashMap) values).put(attemptId, existing);
						}
						PendingBatch pendingBatch = (PendingBatch) existing;
						ArrayList entries2 = pendingBatch.entries;
						if (entries2.size() >= 8) {
							clear2();
							return empty;
						}
						entries2.add(json);
						pendingBatch.bytesWritten = Math.max(pendingBatch.bytesWritten, durationMillis);
					} else {
						PendingBatch pendingBatch2 = (PendingBatch) ((LinkedHashMap) values).remove(attemptId);
						if (pendingBatch2 != null) {
							// The proof closes the attempt and counts only if its batch is at most
							// 60,000 ms old and the longest duration, proof included, is at most
							// 5,000 ms.
							long age = now - pendingBatch2.timestamp;
							if (0 <= age && age < 60001 && Math.max(pendingBatch2.bytesWritten, durationMillis) <= 5000) {
								long max;
								PackedVector packedVector = new PackedVector(CollectionUtils.append(CollectionUtils.copyOf(pendingBatch2.entries), json), max = Math.max(pendingBatch2.bytesWritten, durationMillis));
								// 15-minute window index
								long windowIndex = now / 900000;
								RouteLearningCache windowBuilder = (RouteLearningCache) this.window;
								if (windowBuilder != null) {
									PackedVector firstVector = (PackedVector) windowBuilder.cache;
									// In the same window the new vector becomes the latest and
									// replaces the longest only when strictly longer, so a tie
									// keeps the older one.
									if (windowBuilder.lastSeen == windowIndex) {
										PackedVector previousVector = (PackedVector) windowBuilder.lastKey;
										PackedVector bestVector = (PackedVector) windowBuilder.window;
										PackedVector newBest;
										if (max > bestVector.bytes) {
											newBest = packedVector;
										} else {
											newBest = bestVector;
										}
										windowBuilder.lastKey = packedVector;
										windowBuilder.window = newBest;
										// Release entries of vectors no longer kept in the window
										ArrayList outList = new ArrayList<>();
										// Entries are returned for the previous latest unless it
										// is the first or the new longest, and for the old longest
										// unless it matches one of the others; the first vector of
										// a window is never returned.
										if (previousVector != firstVector && previousVector != newBest) {
											outList.addAll(previousVector.entries);
										}
										if (bestVector != previousVector && bestVector != firstVector && bestVector != newBest) {
											outList.addAll(bestVector.entries);
										}
										return outList;
									}
								}
								// A new window index, or no window yet, starts a record whose
								// first, latest and longest are all this vector.
								this.window = new RouteLearningCache(windowIndex, packedVector, packedVector, packedVector);
								return empty;
							}
						}
						// A proof with no buffered batch, or outside the age or duration limits,
						// drops the window.
						this.window = null;
					}
					return empty;
				}
			}
		}
		clear2();
		return empty;
	}

	/**
	 * Pending-map form used by collect; Long.MIN_VALUE lets the first event pass the time-order
	 * check.
	 */
	public RouteLearningCache() {
		this.cache = new LinkedHashMap<>();
		this.lastSeen = Long.MIN_VALUE;
	}

	/**
	 * Window-record form: seen is the 15-minute index and the three vectors are the first, latest
	 * and longest.
	 */
	public RouteLearningCache(long seen, PackedVector cache, PackedVector firstItem, PackedVector middleValue) {
		this.lastSeen = seen;
		this.cache = cache;
		this.lastKey = firstItem;
		this.window = middleValue;
	}
}
