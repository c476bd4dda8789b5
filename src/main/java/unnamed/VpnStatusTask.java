/*
 * Runnable for the VPN service that resumes a connection attempt in one of two modes chosen by the
 * constructor overload. Mode 0 clears the network-wait flag and reconnects. Mode 1 clears
 * retryScheduled, resolves a profile for the requested access level, and then stops the service,
 * schedules a retry or applies the granted access. Both modes act only while sessionId equals
 * service.retryGeneration, the job is not cancelled, VPN is requested and the service is not
 * running; mode 1 checks this guard again before acting on its result.
 */
package unnamed;

import ru.galbemex.app.vpn.GalbeMexVpnService;

public final class VpnStatusTask implements Runnable {
   /**
    * 0 for the reconnect path and 1 for the resolve-and-retry path; fixed by which constructor was
    * used.
    */
   public final int mode;
   /**
    * Generation value captured when the task was built; once retryGeneration moves on, the task
    * does nothing.
    */
   public final long sessionId;
   public final GalbeMexVpnService service;
   public final ScheduledTaskState connectionJob;
   public final AccessLevel requestedMode;

   public VpnStatusTask(long sessionId, GalbeMexVpnService service, ScheduledTaskState connectionJob, AccessLevel requestedMode) {
      super();
      this.mode = 0;
      this.sessionId = sessionId;
      this.service = service;
      this.connectionJob = connectionJob;
      this.requestedMode = requestedMode;
   }

   public VpnStatusTask(GalbeMexVpnService service, long sessionId, ScheduledTaskState connectionJob, AccessLevel requestedMode) {
      super();
      this.mode = 1;
      this.service = service;
      this.sessionId = sessionId;
      this.connectionJob = connectionJob;
      this.requestedMode = requestedMode;
   }

   @Override
   public final void run() {
      switch(this.mode) {
      case 0: {
         long sessionId = this.sessionId;
         GalbeMexVpnService service = this.service;
         ScheduledTaskState job = this.connectionJob;
         AccessLevel requested = this.requestedMode;
         // only the latest, still active attempt may reconnect
         if(sessionId == service.retryGeneration.get() && !job.cancelSignal.isCancelled()) {
            // The wait flag is cleared even when the reconnect condition below is false.
            service.networkWaitFlag.set(false);
            if(service.vpnRequested.get() && !service.serviceRunning.get()) {
               service.connectProfile(requested);
            }
         }
         return;
      }
      default: {
         AccessLevel telegramOnly = AccessLevel.TELEGRAM_ONLY;
         GalbeMexVpnService service = this.service;
         long sessionId = this.sessionId;
         ScheduledTaskState job = this.connectionJob;
         AccessLevel requested = this.requestedMode;
         // Cleared before the guard, so the flag is reset even when the task does nothing else.
         service.retryScheduled.set(false);
         if(sessionId == service.retryGeneration.get() && !job.cancelSignal.isCancelled() && service.vpnRequested.get() && !service.serviceRunning.get()) {
            ActivationParams noCancel = WindowBoundsProvider.NO_OP_MODIFIER;
            NoConnection none = NoConnection.INSTANCE;
            // Only ordinals 0 and 1 of the requested level are handled; any other value calls
            // se.r() and returns without acting.
            int ordinal = requested.ordinal();
            ConnectionResults result;
            resolve: {
               if(ordinal != 0) {
                  if(ordinal != 1) {
                     se.r();
                     return;
                  }

                  // Ordinal 1 path: when the settings flag is enabled, a saved full status from
                  // profileSyncCoordinator is used directly.
                  boolean probeEnabled = service.getComponents().services.current().settings.isEnabled();
                  AccessStatus saved;
                  if(probeEnabled) {
                     saved = service.getComponents().profileSyncCoordinator.lastStatus();
                  } else {
                     saved = null;
                  }

                  if(saved instanceof FullAccessStatus) {
                     result = ComposeRenderer.resultOf(new SuccessResult(saved));
                  } else {
                     AccessStatus status;
                     // Otherwise, in advanced mode, the guest coordinator's last status is tried.
                     // If that is not full, a one-off AuthorityClient probe runs with
                     // TELEGRAM_ONLY and the no-op cancel signal.
                     if(service.isAdvancedEnabled()) {
                        AppContainer components = service.getComponents();
                        status = components.guestProfileSyncCoordinator.lastStatus();
                        if(!(status instanceof FullAccessStatus)) {
                           AuthorityClient probe = new AuthorityClient(new GuestProfileSource(3, service), SharedInstanceHolder.getInstance(), components.guestConfigurationStore, telegramOnly, 64);
                           status = probe.run(null, noCancel, true);
                        }
                     } else {
                        status = null;
                     }

                     if(status instanceof FullAccessStatus) {
                        result = new Ready((FullAccessStatus)status);
                     } else if(probeEnabled) {
                        AuthResult outcome = service.getComponents().services.current().probe(job.cancelSignal, new CallbackDispatcher(3, service, job));
                        if(service.isAdvancedEnabled()) {
                           outcome.getClass();
                           if(outcome.equals(AccessRequiredOutcome.INSTANCE)) {
                              result = ComposeRenderer.resultOfStatus(service.getComponents().guestProfileSyncCoordinator.run(null, job.cancelSignal, true));
                           } else {
                              result = ComposeRenderer.resultOf(outcome);
                           }
                        } else {
                           result = ComposeRenderer.resultOf(outcome);
                        }
                     } else {
                        // With the settings flag off and no full guest status, the result is none,
                        // which stops the service later.
                        result = none;
                     }
                  }
               } else if(service.isAdvancedEnabled()) {
                  AppContainer components = service.getComponents();
                  AccessStatus status = components.guestProfileSyncCoordinator.lastStatus();
                  if(!(status instanceof FullAccessStatus)) {
                     AuthorityClient probe = new AuthorityClient(new GuestProfileSource(3, service), SharedInstanceHolder.getInstance(), components.guestConfigurationStore, telegramOnly, 64);
                     status = probe.run(null, noCancel, true);
                  }

                  // If neither the last status nor the probe gives full access, the guest check
                  // runs with the job's cancel signal.
                  if(!(status instanceof FullAccessStatus)) {
                     status = service.getComponents().guestProfileSyncCoordinator.check(null, job.cancelSignal);
                  }

                  if(status instanceof FullAccessStatus) {
                     result = new Ready((FullAccessStatus)status);
                  } else if(status instanceof LimitedAccessStatus) {
                     // Limited-access reasons: ordinal 1 or 2 gives none; 0, 3 or 4 give
                     // RetryAfter with no delay hint; any other ordinal calls se.r() and returns.
                     int reason = ((LimitedAccessStatus)status).reason.ordinal();
                     if(reason != 0) {
                        if(reason == 1 || reason == 2) {
                           result = none;
                           break resolve;
                        }

                        if(reason != 3 && reason != 4) {
                           se.r();
                           return;
                        }
                     }

                     result = new RetryAfter(null);
                  } else {
                     // A status that is not full, limited or a RejectedResult calls se.r() and
                     // returns.
                     if(!(status instanceof RejectedResult)) {
                        se.r();
                        return;
                     }

                     result = none;
                  }
               } else {
                  result = none;
               }
            }

            // the attempt may have been superseded while probing
            if(sessionId == service.retryGeneration.get() && !job.cancelSignal.isCancelled() && service.vpnRequested.get() && !service.serviceRunning.get()) {
               boolean ready = result instanceof Ready;
               long noDelay = 0L;
               if(ready) {
                  Ready readyResult = (Ready)result;
                  AccessLevel granted = readyResult.profile.accessLevel;
                  // A granted level different from the requested one stops the service, with one
                  // exception: FULL_ACCESS requested and TELEGRAM_ONLY granted is accepted.
                  if(requested != granted && (requested != AccessLevel.FULL_ACCESS || granted != telegramOnly)) {
                     service.stopAndCleanup();
                  } else {
                     // Accepting resets the attempt counter to 0, so the next retry series starts
                     // from the first delay.
                     service.lastAccess = granted;
                     service.attemptCounter.set(0L);
                     AppContainer components = service.getComponents();
                     FullAccessStatus grantedStatus = readyResult.profile;
                     components.connectionCoordinator.post(new AccessChangedEvent(grantedStatus.profileId, grantedStatus.accessLevel));
                     service.scheduleRecheck();
                  }
               } else if(result instanceof RetryAfter) {
                  // The counter is read and then incremented, and its value is capped at
                  // Integer.MAX_VALUE. Attempts 0 to 7 wait the larger of
                  // RETRY_DELAYS[min(attempt, 4)] and the hint passed through ed0.C with bounds 0
                  // and 300000, or 0 when there is no hint. Any other attempt waits 900000 ms. For
                  // example, attempt 6 with no hint uses RETRY_DELAYS[4].
                  long counter = service.attemptCounter.getAndIncrement();
                  int attempt = (int)(counter > 2147483647L ? 2147483647L : counter);
                  if(attempt >= 0 && attempt < 8) {
                     Long delay = ((RetryAfter)result).delayMillis;
                     if(attempt >= 0) {
                        service.scheduleRetry(Math.max(ComposeRenderer.RETRY_DELAYS[attempt > 4 ? 4 : attempt],
                           delay != null ? ed0.C(delay.longValue(), 0L, 300000L) : noDelay), requested);
                     } else {
                        se.t("Failed requirement.");
                     }
                  } else {
                     service.scheduleRetry(900000L, requested);
                  }
               } else if(result.equals(none)) {
                  service.stopAndCleanup();
               } else {
                  se.r();
               }
            }
         }
         return;
      }
      }
   }
}
