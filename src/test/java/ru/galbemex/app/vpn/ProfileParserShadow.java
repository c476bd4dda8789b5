package ru.galbemex.app.vpn;

import java.util.function.Supplier;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;

import unnamed.ProfileInput;
import unnamed.ProfileParser;
import unnamed.ValidatedTunnelProfile;

/**
 * Begins behind the profile check, for EngineTest alone (its @Config names it; the properties file
 * does not): ProfileValidator's Reality checks use patterns the first commit hides, so no profile
 * passes ProfileParser. Here parseProfile hands the engine the profile the test builds, as the
 * parser builds it once validation has passed. Nothing else is changed: the profile store still
 * verifies every signature.
 */
@Implements(ProfileParser.class)
public class ProfileParserShadow {
    /** Builds a fresh parsed profile per call (the engine closes the one it is given). */
    public static Supplier<ValidatedTunnelProfile> parsed;

    @Implementation
    protected static ValidatedTunnelProfile parseProfile(ProfileInput config, long nowMs, int budget) {
        if (parsed == null || !config.isWithinBudget(budget, nowMs)) {
            throw new IllegalArgumentException("Failed requirement.");
        }
        return parsed.get();
    }
}
