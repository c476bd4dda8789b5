package unnamed;

/**
 * The personal (full-access) profile as the sign-out check sees it (SwitchRunnable kind 16, after
 * MainActivityCallback's wipe of the account stores): verify() removes the stored profile and its
 * key, and fails with ConfigException when that cannot be done. The check then reads the store
 * again, so "ready" means the wipe reached the profile too.
 */
public final class PersonalProfileRepository {
    public final ProfileStore store;

    public PersonalProfileRepository(ProfileStore store) {
        this.store = store;
    }

    public final void verify() throws ConfigException {
        this.store.clear();
    }
}
