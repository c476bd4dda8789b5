package unnamed;

/**
 * The routing part of a tunnel profile: {@link RoutingConfig} for a full profile (direct, foreign
 * and blocked routes, strict direct services) or {@link ServerPolicy} for a guest profile the
 * server limits to a few services.
 */
public interface RoutingPolicy {
}
