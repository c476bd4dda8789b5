/*
 * Bundles the application's shared services into one immutable object that the constructor fills
 * in once. The tunnel engine is published under three fields: tunnelEngine, repository and
 * sessions. The configuration store also gets a new PersonalProfileRepository wrapper. equals
 * compares the first three stores through ObjectUtils.safeEquals and every other constructor
 * argument by identity, and it leaves out the derived fields because they follow from the compared
 * ones. hashCode and toString also fold in the static ApiConfiguration values, which are the same
 * for every instance.
 */
package unnamed;

public final class AppContainer {
    public final ActivationStore secretStore;
    public final SessionStore mobileSessionStore;

    public final PendingMutationStore pendingMutationStore;

    public final ServiceLocator services;
    public final EventBus connectionCoordinator;

    public final VpnEngineController tunnelEngine;
    /** tunnelEngine as MainActivity's reserve check (TaskDispatcher 11) reads it. */
    public final VpnEngineController repository;

    public final ProfileStore configurationStore;
    public final ProfileStore guestConfigurationStore;
    public final ProfileSyncCoordinator profileSyncCoordinator;
    public final ProfileSyncCoordinator guestProfileSyncCoordinator;
    /** The personal profile (configurationStore) as the sign-out check removes it. */
    public final PersonalProfileRepository profileRepository;
    public final DispatchHelper guestTelegramBootstrapCoordinator;
    public final ConfigurableHandler publicStatusRepository;
    public final ConfigurableHandler outsidePublicStatusRepository;
    /** The tunnel engine under the name VpnTask reads the current session's lease from. */
    public final VpnEngineController sessions;

    /**
     * The argument mobileRuntime is stored as services. No argument is checked here, but hashCode
     * calls hashCode on each of them, so every argument must be non-null for a container to be
     * hashed.
     */
    public AppContainer(ActivationStore secretStore, SessionStore mobileSessionStore, PendingMutationStore pendingMutationStore, ServiceLocator mobileRuntime, EventBus connectionCoordinator, VpnEngineController tunnelEngine, ProfileStore configurationStore, ProfileStore guestConfigurationStore, ProfileSyncCoordinator profileSyncCoordinator, ProfileSyncCoordinator guestProfileSyncCoordinator, DispatchHelper guestTelegramBootstrapCoordinator, ConfigurableHandler publicStatusRepository, ConfigurableHandler outsidePublicStatusRepository) {
        this.secretStore = secretStore;
        this.mobileSessionStore = mobileSessionStore;
        this.pendingMutationStore = pendingMutationStore;
        this.services = mobileRuntime;
        this.connectionCoordinator = connectionCoordinator;
        this.tunnelEngine = tunnelEngine;
        // repository and sessions receive the same object as tunnelEngine, so the three fields
        // always hold one identical reference and cannot drift apart.
        this.repository = tunnelEngine;
        this.sessions = tunnelEngine;
        this.configurationStore = configurationStore;
        // A fresh wrapper is created for each container, so two containers built from the same
        // stores hold different PersonalProfileRepository objects; equals and hashCode ignore this
        // field.
        this.profileRepository = new PersonalProfileRepository(configurationStore);
        this.guestConfigurationStore = guestConfigurationStore;
        this.profileSyncCoordinator = profileSyncCoordinator;
        this.guestProfileSyncCoordinator = guestProfileSyncCoordinator;
        this.guestTelegramBootstrapCoordinator = guestTelegramBootstrapCoordinator;
        this.publicStatusRepository = publicStatusRepository;
        this.outsidePublicStatusRepository = outsidePublicStatusRepository;
    }

    @Override
    public final boolean equals(Object other) {
        if(this == other) return true;
        if(!(other instanceof AppContainer)) return false;

        AppContainer other0 = (AppContainer)other;
        // Only these three stores are compared by value; a container rebuilt with equal but
        // distinct stores can still be equal to this one.
        if(!ObjectUtils.safeEquals(secretStore, other0.secretStore)) return false;
        if(!ObjectUtils.safeEquals(mobileSessionStore, other0.mobileSessionStore)) return false;
        if(!ObjectUtils.safeEquals(pendingMutationStore, other0.pendingMutationStore)) return false;

        // From here on each field must be the very same instance; an equal-looking copy of, say,
        // the event bus makes the containers unequal.
        if(services != other0.services) return false;

        if(connectionCoordinator != other0.connectionCoordinator) return false;

        if(tunnelEngine != other0.tunnelEngine) return false;

        if(configurationStore != other0.configurationStore) return false;

        if(guestConfigurationStore != other0.guestConfigurationStore) return false;

        if(profileSyncCoordinator != other0.profileSyncCoordinator) return false;

        if(guestProfileSyncCoordinator != other0.guestProfileSyncCoordinator) return false;

        if(guestTelegramBootstrapCoordinator != other0.guestTelegramBootstrapCoordinator) return false;

        if(publicStatusRepository != other0.publicStatusRepository) return false;

        return outsidePublicStatusRepository == other0.outsidePublicStatusRepository;
    }

    @Override
    public final int hashCode() {
        // Each step multiplies by 31 before adding, so the order of fields matters: swapping two
        // stores changes the hash.
        int result = secretStore.hashCode();
        result = 31 * result + mobileSessionStore.hashCode();
        result = 31 * result + pendingMutationStore.hashCode();
        result = 31 * result + services.hashCode();
        result = 31 * result + connectionCoordinator.hashCode();
        result = 31 * result + tunnelEngine.hashCode();
        // These static values are identical across instances, so they never tell two containers
        // apart; they only shift every hash by the same amount, which keeps the hash consistent
        // with equals.
        result = 31 * result + ApiConfiguration.API.hashCode();
        result = 31 * result + ApiConfiguration.CONFIGURATION_SOURCE.hashCode();
        result = 31 * result + configurationStore.hashCode();
        result = 31 * result + guestConfigurationStore.hashCode();
        result = 31 * result + profileSyncCoordinator.hashCode();
        result = 31 * result + guestProfileSyncCoordinator.hashCode();
        result = 31 * result + guestTelegramBootstrapCoordinator.hashCode();
        result = 31 * result + publicStatusRepository.hashCode();
        result = 31 * result + outsidePublicStatusRepository.hashCode();
        return result;
    }

    @Override
    public final String toString() {
        // The services field is printed under its constructor name mobileRuntime, and the two
        // ApiConfiguration values appear as api and configurationSource even though they are not
        // fields.
        return "AppContainer(" + "secretStore=" + secretStore + ", " + "mobileSessionStore=" + mobileSessionStore + ", " + "pendingMutationStore=" + pendingMutationStore + ", " + "mobileRuntime=" + services + ", " + "connectionCoordinator=" + connectionCoordinator + ", " + "tunnelEngine=" + tunnelEngine + ", " + "api=" + ApiConfiguration.API + ", " + "configurationSource=" + ApiConfiguration.CONFIGURATION_SOURCE + ", " + "configurationStore=" + configurationStore + ", " + "guestConfigurationStore=" + guestConfigurationStore + ", " + "profileSyncCoordinator=" + profileSyncCoordinator + ", " + "guestProfileSyncCoordinator=" + guestProfileSyncCoordinator + ", " + "guestTelegramBootstrapCoordinator=" + guestTelegramBootstrapCoordinator + ", " + "publicStatusRepository=" + publicStatusRepository + ", " + "outsidePublicStatusRepository=" + outsidePublicStatusRepository + ')';
    }
}
