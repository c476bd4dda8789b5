/*
 * Builds one AppContainer per process and keeps it for every activity and service that calls
 * getContainer. onCreate first puts a ConsentState and a SupportChatClient into static fields. It
 * then wraps the default uncaught-exception handler. Next it builds two
 * ProfileStore/ProfileSyncCoordinator pairs, one at FULL_ACCESS and one at TELEGRAM_ONLY, plus an
 * EventBus, the VPN controller and the clock and opener handlers. All of these go into the
 * container. getContainer only works once onCreate has assigned the container, so the final
 * subscribe call has to come after that assignment.
 */
package ru.galbemex.app;

import android.app.Application;

import java.util.Objects;
import java.util.concurrent.CopyOnWriteArraySet;
import java.util.concurrent.atomic.AtomicReference;

import unnamed.PendingMutationStore;
import unnamed.CharArrayDeque;
import unnamed.AccessStateFetcher;
import unnamed.BuilderDefaults;
import unnamed.LazyInitializer;
import unnamed.ObjectWrapper;
import unnamed.PlatformSettings;
import unnamed.ProfileStore;
import unnamed.WindowBoundsProvider;
import unnamed.ConnectionSnapshot;
import unnamed.CrashReportHandler;
import unnamed.ServiceLocator;
import unnamed.TunnelStateReporter;
import unnamed.AppContainer;
import unnamed.SupportChatClient;
import unnamed.SharedInstanceHolder;
import unnamed.ClockSourceAdapter;
import unnamed.CompatBuilder;
import unnamed.PinnedKeyVerifier;
import unnamed.AccessLevel;
import unnamed.ClockSource;
import unnamed.ComposeInternals;
import unnamed.ConfigurableHandler;
import unnamed.NetworkConnectionOpener;
import unnamed.EventBus;
import unnamed.GuestAuthLoader;
import unnamed.ConsentState;
import unnamed.CombinedHandler;
import unnamed.OwnedBindingCheck;
import unnamed.ActivationStore;
import unnamed.DispatchHelper;
import unnamed.ComposeRenderer;
import unnamed.ProfileSyncCoordinator;
import unnamed.SessionStore;
import unnamed.VpnEngineController;

/**
 * Application class that builds the shared dependency container when the process starts.
 */
public final class GalbeMexApplication extends Application {

    /** Markers that other classes read before touching the application; their values are unused. */
    public static final int DEFAULT_CODE = 0;
    public static final int COMPANION = 0;

    public AppContainer container;

    public GalbeMexApplication() {
        super();
    }

    /**
     * Returns the container that onCreate assigned. If it is called before then,
     * ComposeInternals.throwUninitialized runs and the method never returns normally.
     */
    public final AppContainer getContainer() {
        final AppContainer value = this.container;
        if (value == null) {
            ComposeInternals.throwUninitialized("container");
            throw null;
        }
        return value;
    }

    @Override
    public final void onCreate() {
        super.onCreate();

        final ServiceLocator services = new ServiceLocator(this);
        WindowBoundsProvider.sink = new ConsentState(Objects.requireNonNull(this.getApplicationContext()), services);
        ComposeRenderer.chatClient = new SupportChatClient(Objects.requireNonNull(this.getApplicationContext()), services);
        // The handler installed before this point, which may be null, is passed into
        // CrashReportHandler rather than dropped.
        final Thread.UncaughtExceptionHandler previous = Thread.getDefaultUncaughtExceptionHandler();
        Thread.setDefaultUncaughtExceptionHandler(new CrashReportHandler(previous));

        ActivationStore activationStore = services.keyStore;
        SessionStore sessionStore = services.settingsStore;
        PendingMutationStore mutationStore = services.appStateHolder;
        // The TELEGRAM_ONLY store and the guest coordinator share this one verifier instance. The
        // full-access coordinator gets its own syncKeyVerifier, separate from fullKeyVerifier.
        PinnedKeyVerifier guestKeyVerifier = SharedInstanceHolder.createVerifier();
        GuestAuthLoader guestAuth = (GuestAuthLoader) services.loginGate.getValue();
        AccessLevel fullAccess = AccessLevel.FULL_ACCESS;
        PinnedKeyVerifier fullKeyVerifier = SharedInstanceHolder.createVerifier();
        final ProfileStore fullAccessProfiles = new ProfileStore(
            this, fullAccess, fullKeyVerifier
        );
        AccessLevel telegramOnly = AccessLevel.TELEGRAM_ONLY;
        final ProfileStore limitedAccessProfiles = new ProfileStore(
            this, telegramOnly, guestKeyVerifier
        );
        ProfileSyncCoordinator guest = new ProfileSyncCoordinator(
            guestAuth, guestKeyVerifier, limitedAccessProfiles, telegramOnly, 64
        );
        ObjectWrapper wrapper = new ObjectWrapper(this, 15);
        // Checks whether the settings preferences hold a "session_envelope" key. The boolean picks
        // the initial ConnectionSnapshot that seeds the event bus state.
        boolean hasSession = services.settingsStore.prefs.contains("session_envelope");
        NetworkConnectionOpener opener = new NetworkConnectionOpener(this);
        ClockSource clock = new ClockSource(this, opener);
        ConnectionSnapshot atomic = DispatchHelper.activationState(hasSession);
        // The bus is built with the no-argument constructor and its fields are filled in directly.
        // All four must be set before the bus reaches the container.
        EventBus eventBus = new EventBus();
        eventBus.state = new AtomicReference<>(atomic);
        // A copy-on-write set lets listeners be added while other threads are iterating over it.
        eventBus.listeners = new CopyOnWriteArraySet<>();
        eventBus.lock = new Object();
        eventBus.pendingEvents = new CharArrayDeque();
        PlatformSettings settings = new PlatformSettings(4, services, wrapper);
        LazyInitializer initializer = new LazyInitializer(15);
        VpnEngineController vpnEngineController = new VpnEngineController(initializer, settings);
        AccessStateFetcher accessStateFetcher = (AccessStateFetcher) services.licenseChecker.getValue();
        PinnedKeyVerifier syncKeyVerifier = SharedInstanceHolder.createVerifier();
        // Pairs the full-access profile store with the license checker's fetcher. The guest
        // coordinator pairs the limited store with the login gate's loader.
        ProfileSyncCoordinator protectedSync = new ProfileSyncCoordinator(
            accessStateFetcher, syncKeyVerifier,
            fullAccessProfiles, fullAccess, 96);
        DispatchHelper dispatchHelper = new DispatchHelper(24);
        Object sharedHandler = CombinedHandler.sharedInstance;
        CompatBuilder builder = BuilderDefaults.standard;
        OwnedBindingCheck bindingCheck = OwnedBindingCheck.INSTANCE;
        // The clock goes in twice: once through ClockSourceAdapter and once directly. Both use the
        // same standard builder, they are joined in one CombinedHandler, and that is wrapped
        // again.
        ClockSourceAdapter clockAdapter = new ClockSourceAdapter(1, clock);
        ConfigurableHandler adaptedClockHandler = new ConfigurableHandler(builder, clockAdapter);
        ConfigurableHandler clockHandler = new ConfigurableHandler(builder, clock);
        CombinedHandler combined = new CombinedHandler(adaptedClockHandler, clockHandler);
        ConfigurableHandler clockHandlers = new ConfigurableHandler(combined);
        // The opener is wrapped once with the standard builder and then wrapped a second time,
        // matching the outer layer used for the clock handlers.
        ConfigurableHandler openerHandler = new ConfigurableHandler(builder, opener);
        ConfigurableHandler openerHandlers = new ConfigurableHandler(openerHandler);

        // The argument order must match the AppContainer constructor. Swapping same-typed stores
        // or coordinators would compile but wire the wrong objects.
        this.container = new AppContainer(
            activationStore, sessionStore, mutationStore, services, eventBus,
            vpnEngineController, fullAccessProfiles,
            limitedAccessProfiles, protectedSync,
            guest, dispatchHelper, clockHandlers, openerHandlers
        );
        // Runs after the assignment above because getContainer would throw if the container were
        // still null.
        this.getContainer().connectionCoordinator.subscribe(new TunnelStateReporter());
    }
}
