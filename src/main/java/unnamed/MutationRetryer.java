/*
 * Sends one queued mutation and keeps the pending store in step with the outcome. A finished or
 * failed mutation is removed. Anything else is stored again with its next attempt time, and at
 * 1000 attempts it is dropped as retry_exhausted. A composite mutation is sent as a create and
 * then a confirm. The server id from the create is stored before the confirm, so a later retry of
 * the same composite skips the create.
 */
package unnamed;

import java.net.URISyntaxException;
import java.security.SecureRandom;
import java.util.ArrayList;

public final class MutationRetryer {
   public final PendingMutationStore store;
   public final ConfigProvider client;

   public MutationRetryer(PendingMutationStore store, ConfigProvider client) {
      super();
      new LockHandle();
      new SecureRandom();
      store.getClass();
      this.store = store;
      this.client = client;
   }

   public final SendResult sendWithRetry(char[] secret, Mutation mutation, long now, CallContext context) throws URISyntaxException {
      QueuedMutation current = mutation;
      boolean composite = mutation instanceof CompositeMutation;
      PendingMutationStore store = this.store;
      ConfigProvider client = this.client;
      AuthResult outcome;
      send: {
         if (composite) {
            CompositeMutation compositeMutation = (CompositeMutation)mutation;
            String serverId = compositeMutation.serverId;
            if (serverId == null) {
               // With no server id yet, the create step runs first. A non-success create outcome
               // skips the confirm and is settled as the result.
               outcome = client.send(secret, new CreateMutation(compositeMutation.meta, compositeMutation.body, compositeMutation.createIdempotencyKey, compositeMutation.createClientNonce), context);
               if (!(outcome instanceof SuccessResult)) {
                  break send;
               }

               MutationResult created = (MutationResult)((SuccessResult)outcome).value;
               // The copy carries the new server id, and storing it lets a failed confirm resume
               // from the confirm step.
               compositeMutation = CompositeMutation.copy(compositeMutation, null, created.id, 127);

               try {
                  store.put(compositeMutation);
               } catch (Exception e) {
                  // If storing fails, the confirm is not sent and the outcome becomes
                  // UnavailableOutcome.
                  outcome = UnavailableOutcome.INSTANCE;
                  break send;
               }

               serverId = created.id;
            }

            outcome = client.send(secret, new ConfirmMutation(compositeMutation.meta, serverId, compositeMutation.body, compositeMutation.confirmIdempotencyKey, compositeMutation.confirmClientNonce, compositeMutation.receiptEmail), context);
         } else {
            outcome = client.send(secret, mutation, context);
         }
      }

      if (composite) {
         // The store is read again because the create step may have put a copy holding the server
         // id.
         Iterable pending = store.load();
         ArrayList composites = new ArrayList<>();
         for (Object item : pending) {
            if (item instanceof CompositeMutation) {
               composites.add(item);
            }
         }

         // The stored copy is used only when exactly one entry shares this id.
         int size = composites.size();
         int found = 0;
         int index = 0;
         Object single = null;

         // The loop keeps a candidate only when exactly one stored composite shares this meta id.
         // With no match, the final index check falls through to setting single to null. A second
         // match also falls through, so single ends up null and the original mutation is used.
         while(true) {
            if (index < size) {
               Object candidate = composites.get(index);
               index++;
               if (!ComposeInternals.safeEquals(((CompositeMutation)candidate).meta.id, ((CompositeMutation)mutation).meta.id)) {
                  continue;
               }

               if (found == 0) {
                  found = 1;
                  single = candidate;
                  continue;
               }
            } else if (found != 0) {
               break;
            }

            single = null;
            break;
         }

         current = (CompositeMutation)single;
         if (current == null) {
            current = (CompositeMutation)mutation;
         }
      }

      settle: {
         if (outcome instanceof SuccessResult) {
            MutationResult result = (MutationResult)((SuccessResult)outcome).value;
            boolean confirm = mutation instanceof ConfirmMutation;
            MutationStatus processing = MutationStatus.PROCESSING;
            if (confirm) {
               // A confirm result is final, and removed, when it carries a failure, or when it has
               // no pending action and is not PROCESSING. Otherwise it falls through and is
               // rescheduled like any non-error outcome.
               if (result.failure != null || result.pendingAction == null && result.status != processing) {
                  store.remove(mutation.meta().id);
                  break settle;
               }
            } else if (composite) {
               if (result.failure != null || result.pendingAction == null && result.status != processing) {
                  store.remove(mutation.meta().id);
                  break settle;
               }
            } else {
               // A plain mutation is removed once its result has no pending action. A result that
               // still has one is rescheduled.
               if (!(mutation instanceof CreateMutation) && !(mutation instanceof SimpleMutation) && !(mutation instanceof FlaggedMutation)) {
                  Preconditions.noWhenBranch();
                  return null;
               }

               if (result.pendingAction == null) {
                  store.remove(mutation.meta().id);
                  break settle;
               }
            }
         }

         // An ErrorOutcome is terminal, so the entry is removed without a retry.
         if (outcome instanceof ErrorOutcome) {
            store.remove(mutation.meta().id);
         } else {
            // The attempt count is read from current, which for a composite may be the stored copy
            // and not the mutation passed in.
            if (current.meta().attempts >= 1000) {
               store.remove(mutation.meta().id);
               return new SendResult(mutation.meta().id, new ErrorOutcome("retry_exhausted"));
            }

            // The next attempt time depends on the outcome and on now, and the rebuilt mutation
            // keeps its idempotency key and client nonce, so the server can treat the retry as the
            // same request.
            RequestMeta nextMeta = current.meta().withNextAttempt(PaymentStateRules.computeNextAttemptTime(outcome, now));
            QueuedMutation next;
            if (current instanceof CreateMutation) {
               CreateMutation create = (CreateMutation)current;
               MutationBody body = create.body;
               String idempotencyKey = create.idempotencyKey;
               String clientNonce = create.clientNonce;
               next = new CreateMutation(nextMeta, body, idempotencyKey, clientNonce);
            } else if (current instanceof ConfirmMutation) {
               ConfirmMutation confirm = (ConfirmMutation)current;
               String serverId = confirm.serverId;
               MutationBody body = confirm.body;
               String idempotencyKey = confirm.idempotencyKey;
               String clientNonce = confirm.clientNonce;
               String receiptEmail = confirm.receiptEmail;
               serverId.getClass();
               next = new ConfirmMutation(nextMeta, serverId, body, idempotencyKey, clientNonce, receiptEmail);
            } else if (current instanceof CompositeMutation) {
               next = CompositeMutation.copy((CompositeMutation)current, nextMeta, null, 254);
            } else if (current instanceof SimpleMutation) {
               SimpleMutation simple = (SimpleMutation)current;
               String targetId = simple.targetId;
               String idempotencyKey = simple.idempotencyKey;
               String clientNonce = simple.clientNonce;
               next = new SimpleMutation(nextMeta, targetId, idempotencyKey, clientNonce);
            } else {
               if (!(current instanceof FlaggedMutation)) {
                  Preconditions.noWhenBranch();
                  return null;
               }

               FlaggedMutation flagged = (FlaggedMutation)current;
               String targetId = flagged.targetId;
               boolean enabled = flagged.enabled;
               MutationOption option = flagged.option;
               String idempotencyKey = flagged.idempotencyKey;
               String clientNonce = flagged.clientNonce;
               next = new FlaggedMutation(nextMeta, targetId, enabled, option, idempotencyKey, clientNonce);
            }

            // The store gets the rebuilt mutation, while the result below still reports the
            // original meta id and outcome.
            store.put(next);
         }
      }

      return new SendResult(mutation.meta().id, outcome);
   }
}
