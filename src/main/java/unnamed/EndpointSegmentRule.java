/*
 * Immutable value describing one endpoint rule: an origin, a path prefix and suffix, a segment
 * pattern, an HTTP method and a response size limit, with value equality over those six fields.
 * The media type and the 4000 and 8000 timeouts are fixed, and they appear only in hashCode and
 * toString.
 */
package unnamed;

import java.net.URI;

public final class EndpointSegmentRule {

    public final URI origin;
    public final String pathPrefix;
    public final String pathSuffix;
    public final CryptoCodec segmentPattern;
    public final HttpMethod method;
    public final int maxResponseBytes;

    public EndpointSegmentRule(URI origin, String pathPrefix, String pathSuffix, CryptoCodec segmentPattern, HttpMethod method, int maxResponseBytes) {
        super();
        // Only origin and segmentPattern are null-checked through getClass(). equals calls
        // pathPrefix.equals and pathSuffix.equals on this instance, so those two fields must also
        // be non-null for equals to work.
        origin.getClass();
        segmentPattern.getClass();
        this.origin = origin;
        this.pathPrefix = pathPrefix;
        this.pathSuffix = pathSuffix;
        this.segmentPattern = segmentPattern;
        this.method = method;
        this.maxResponseBytes = maxResponseBytes;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (other instanceof EndpointSegmentRule) {
            EndpointSegmentRule rule = (EndpointSegmentRule) other;
            if (this.origin.equals(rule.origin) && this.pathPrefix.equals(rule.pathPrefix) && this.pathSuffix.equals(rule.pathSuffix) && ObjectUtils.areEqual(this.segmentPattern, rule.segmentPattern) && this.method == rule.method && this.maxResponseBytes == rule.maxResponseBytes) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final int hashCode() {
        int pathHash = HashUtil2.combine(HashUtil2.combine(this.origin.hashCode() * 31, 31, this.pathPrefix), 31, this.pathSuffix);
        int patternHash = (this.segmentPattern.hashCode() + pathHash) * 31;
        // The constant stands for the fixed response media type.
        int methodHash = ((this.method.hashCode() + patternHash) * 31 - 43840953) * 31;
        // The fixed timeouts are folded in as constants, so every rule shares that part of the
        // hash. Because equals checks each hashed field, equal rules always get equal hashes.
        int timeoutHash = IntHashUtil.combine(4000, IntHashUtil.combine(this.maxResponseBytes, methodHash, 31), 31);
        return Integer.hashCode(8000) + timeoutHash;
    }

    @Override
    public final String toString() {
        return "EndpointSegmentRule(origin=" + this.origin + ", pathPrefix=" + this.pathPrefix + ", pathSuffix=" + this.pathSuffix + ", segmentPattern=" + this.segmentPattern + ", method=" + this.method + ", responseMediaType=application/json, maxResponseBytes=" + this.maxResponseBytes + ", connectTimeoutMillis=4000, readTimeoutMillis=8000)";
    }
}
