/*
 * Two-mode ActivityLog step that runs against a MainActivity and a cancellable task. Mode 0 takes
 * a secret and fetches the account overview. On success it fans out eight parallel fetches, waits
 * for all of them, and folds their outcomes into one SignInPayload wrapped in SuccessResult, or
 * returns the first blocking failure. Mode 1 is the list handler that mode 0 attaches to its list
 * future: it saves a successful list and posts it to the UI thread. Both modes check for
 * cancellation before saving or posting through AccountSnapshotStore.
 */
package unnamed;

import java.util.Collection;
import java.util.Iterator;
import java.util.List;
import java.util.ListIterator;
import java.util.concurrent.CompletableFuture;
import java.util.concurrent.CompletionException;

import kotlin.Unit;
import ru.galbemex.app.MainActivity;

public final class CancellableFetchTask implements ActivityLog {
   /**
    * 0 selects the full fetch, and any other value selects the list handler.
    */
   public final int which;
   public final MainActivity activity;
   public final CancellableTask task;

   public CancellableFetchTask(MainActivity activity, CancellableTask task, int which) {
      this.which = which;
      this.activity = activity;
      this.task = task;
   }

   @Override
   public final Object perform(Object input) {
      switch (this.which) {
         case 0: {
            // Loads the primary data, then the remaining parts in parallel, and combines them into one report
            char[] secret = (char[]) input;
            List sharedItems = MainActivity.sharedItems;
            Object unavailable = UnavailableOutcome.INSTANCE;
            MainActivity activity = this.activity;
            CancellableTask task = this.task;
            // Started before the overview call so the list fetch runs while that call is in
            // progress.
            CompletableFuture listFuture = CompletableFuture.supplyAsync(new FetchStep(activity, secret, task, 4));
            // Blocking call on the current thread; a non-Success result is returned unchanged at
            // the end.
            Object result = activity.getAppComponent().services.getCryptoProvider().fetchOverview(secret, (CallContext) task);
            if (result instanceof Success) {
               MobileAccountOverview primary = (MobileAccountOverview) ((Success) result).value;
               if (!task.isCancelled()) {
                  AccountSnapshotStore.saveOverview(activity.getAccountStore(), primary);
                  activity.runOnUiThread(new TaskRunnable(task, activity, primary, 4));
               }

               // Cancellation is read again because it can change after the save above; a
               // cancelled task returns CancelledMarker instead of starting the parallel fetches.
               boolean isCancelled = task.isCancelled();
               CancelledMarker cancelled = CancelledMarker.INSTANCE;
               if (isCancelled) {
                  result = cancelled;
               } else {
                  // The list result is also published on its own as soon as it arrives
                  CancellableFetchTask listHandler = new CancellableFetchTask(activity, task, 1);
                  listFuture.thenAccept(new ResultConsumer(0, listHandler));
                  // Array order matters only for allOf; results are read from the named futures
                  // below.
                  CompletableFuture[] futures = new CompletableFuture[8];
                  CompletableFuture nameFuture = CompletableFuture.supplyAsync(new FetchStep(activity, secret, task, 0));
                  CompletableFuture itemsFuture = CompletableFuture.supplyAsync(new FetchStep(activity, secret, task, 1));
                  CompletableFuture detailFuture = CompletableFuture.supplyAsync(new FetchStep(activity, secret, task, 2));
                  CompletableFuture statusFuture = CompletableFuture.supplyAsync(new FetchStep(activity, secret, task, 3));
                  // One start time is shared by all three timed steps.
                  long startedAt = System.currentTimeMillis();
                  CompletableFuture candidateFuture = CompletableFuture.supplyAsync(new TimedFetchStep(activity, secret, startedAt, task, 0));
                  CompletableFuture messageFuture = CompletableFuture.supplyAsync(new TimedFetchStep(activity, secret, startedAt, task, 1));
                  CompletableFuture preferredFuture = CompletableFuture.supplyAsync(new TimedFetchStep(activity, secret, startedAt, task, 2));
                  futures[0] = nameFuture;
                  futures[1] = itemsFuture;
                  futures[2] = listFuture;
                  futures[3] = detailFuture;
                  futures[4] = statusFuture;
                  futures[5] = candidateFuture;
                  futures[6] = messageFuture;
                  futures[7] = preferredFuture;
                  try {
                     // allOf completes exceptionally if any future does, so a single failed step
                     // turns the whole report into CancelledMarker when the task was cancelled, or
                     // UnavailableOutcome otherwise.
                     CompletableFuture.allOf(futures).join();
                  } catch (CompletionException e) {
                     return task.isCancelled() ? cancelled : unavailable;
                  }

                  // join cannot throw here because allOf has already completed normally.
                  AuthResult nameOutcome = (AuthResult) nameFuture.join();
                  boolean nameFound = nameOutcome instanceof Success;
                  Success nameSuccess;
                  if (nameFound) {
                     nameSuccess = (Success) nameOutcome;
                  } else {
                     nameSuccess = null;
                  }

                  ReceiptEmail named;
                  String name;
                  if (nameSuccess != null && (named = (ReceiptEmail) nameSuccess.value) != null) {
                     name = named.email;
                  } else {
                     name = null;
                  }

                  // Name rule: Success keeps the email, UnavailableOutcome continues with name
                  // null and nameFound false, and any other outcome is returned at once without
                  // reading the other futures.
                  if (!nameFound && !ComposeInternals.safeEquals(nameOutcome, unavailable)) {
                     return nameOutcome;
                  }

                  AuthResult itemsOutcome = (AuthResult) itemsFuture.join();
                  // Items and list have no fallback: the first non-Success of the two becomes the
                  // result.
                  if (!(itemsOutcome instanceof Success)) {
                     result = itemsOutcome;
                  } else {
                     AuthResult listOutcome = (AuthResult) listFuture.join();
                     if (!(listOutcome instanceof Success)) {
                        result = listOutcome;
                     } else {
                        AuthResult partOutcome = (AuthResult) detailFuture.join();
                        // Detail and status accept UnavailableOutcome as null; any other failure
                        // leaves this block and is returned through partOutcome, which then holds
                        // whichever of the two failed.
                        parts: {
                           PaymentData detail;
                           if (partOutcome instanceof Success) {
                              detail = (PaymentData) ((Success) partOutcome).value;
                           } else {
                              if (!ComposeInternals.safeEquals(partOutcome, unavailable)) {
                                 break parts;
                              }
                              detail = null;
                           }

                           partOutcome = (AuthResult) statusFuture.join();
                           MobileNotificationPreferences status;
                           if (partOutcome instanceof Success) {
                              status = (MobileNotificationPreferences) ((Success) partOutcome).value;
                           } else {
                              if (!ComposeInternals.safeEquals(partOutcome, unavailable)) {
                                 break parts;
                              }
                              status = null;
                           }

                           Collection candidateResults = (List) candidateFuture.join();
                           List messageResults = (List) messageFuture.join();
                           Collection preferredResults = (List) preferredFuture.join();
                           // Notifications are refreshed only when status was fetched, and they
                           // use it together with the primary overview.
                           if (status != null) {
                              GalbeMexNotifier.updateAccessNotifications(activity.getNotifications(), primary, status);
                           }

                           if (status != null && status.maintenanceNotificationsEnabled) {
                              // Looks for the newest entry that carries a support reply
                              String reply = null;
                              // Walks the reversed view's delegate ListIterator with hasPrevious
                              // and previous, stopping at the first visited entry whose Success
                              // value has a non-null reply.
                              Iterator iterator = new ReversedListView(messageResults).iterator();
                              ListIterator entries = (ListIterator) ((ReversedIterator) iterator).delegate;
                              while (entries.hasPrevious()) {
                                 AuthResult entry = ((TimedOutcome) entries.previous()).outcome;
                                 String text;
                                 if (entry instanceof Success) {
                                    text = ((SupportEntry) ((Success) entry).value).reply;
                                 } else {
                                    text = null;
                                 }
                                 if (text != null) {
                                    reply = text;
                                    break;
                                 }
                              }

                              if (reply != null) {
                                 GalbeMexNotifier notifier = activity.getNotifications();
                                 // The reply is trimmed and cut to at most 240 characters, so a
                                 // reply of only whitespace becomes empty and sends nothing; the
                                 // body's hashCode, as a string, is passed under the
                                 // support_signature key.
                                 String body = StringHelper.take(240, StringHelper.trim(reply).toString());
                                 if (body.length() != 0) {
                                    notifier.notifyIfChanged(9104, "support_signature", String.valueOf(body.hashCode()), "service_and_support", "Поддержка Safe Access ответила", body);
                                 }
                              }
                           }

                           // Both outcomes passed the Success checks above, so these casts hold.
                           List items = (List) ((Success) itemsOutcome).value;
                           List list = (List) ((Success) listOutcome).value;
                           // The candidate is the first preferred result that maps to a non-null
                           // value; the plain candidate results are used only when none of them
                           // maps.
                           Order candidate = (Order) SequenceHelper.firstOrNull(SequenceHelper.mapNotNull(new IterableSequence(1, preferredResults), new TimedResultMapper(18)));
                           if (candidate == null) {
                              candidate = (Order) SequenceHelper.firstOrNull(SequenceHelper.mapNotNull(new IterableSequence(1, candidateResults), new TimedResultMapper(19)));
                           }

                           String message = (String) SequenceHelper.firstOrNull(SequenceHelper.mapNotNull(new IterableSequence(1, messageResults), new TimedResultMapper(20)));
                           // True when at least one timed list has any entry, even if none of its
                           // entries mapped to a value.
                           boolean hasTimedResults = !candidateResults.isEmpty() || !messageResults.isEmpty() || !preferredResults.isEmpty();
                           SignInPayload report = new SignInPayload(primary, name, nameFound, items, list, detail, status, candidate, message, hasTimedResults);
                           return new SuccessResult(report);
                        }

                        result = partOutcome;
                     }
                  }
               }
            }

            // Reached with the overview's own non-Success result, CancelledMarker, or a failure
            // from items, list, detail or status.
            return result;
         }
         default: {
            // A non-success or null list does nothing, and this branch always returns Unit.INSTANCE.
            AuthResult outcome = (AuthResult) input;
            List sharedItems = MainActivity.sharedItems;
            Success success = null;
            if (outcome instanceof Success) {
               success = (Success) outcome;
            }

            if (success != null) {
               List value = (List) success.value;
               if (value != null) {
                  CancellableTask task = this.task;
                  // A cancelled task drops the list without saving or posting it.
                  if (!task.isCancelled()) {
                     MainActivity activity = this.activity;
                     AccountSnapshotStore.saveDevices(activity.getAccountStore(), value);
                     // The UI update runs later on the main thread with the same list that was
                     // saved.
                     activity.runOnUiThread(new TaskRunnable(task, activity, value, 5));
                  }
               }
            }

            return Unit.INSTANCE;
         }
      }
   }
}
