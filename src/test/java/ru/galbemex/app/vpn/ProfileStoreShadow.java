package ru.galbemex.app.vpn;

import java.util.function.Supplier;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.annotation.RealObject;
import org.robolectric.util.ReflectionHelpers;

import unnamed.ProfileInput;
import unnamed.ProfileStore;

/**
 * Begins behind the store's signature check, for EngineTest alone (its @Config names it): every
 * signed profile is refused, so the store never holds one. Here readProtectedProfile (read and the
 * store's other names call it) hands back the profile the test gives for the store's scope, as the
 * store returns it once the publisher signature has verified. Writes still verify.
 */
@Implements(ProfileStore.class)
public class ProfileStoreShadow {
    /** Builds a fresh stored profile per read (readers close theirs); null stores nothing. */
    public static Supplier<ProfileInput> verified;

    @RealObject
    private ProfileStore realStore;

    @Implementation
    protected ProfileInput readProtectedProfile() {
        ProfileInput stored = verified != null ? verified.get() : null;
        return stored != null && stored.scope == ReflectionHelpers.getField(realStore, "scope") ? stored : null;
    }
}
