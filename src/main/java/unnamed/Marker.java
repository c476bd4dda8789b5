/*
 * Declares Marker as a subtype of tp0 that adds no members of its own.
 */
package unnamed;

public interface Marker extends tp0 {}
