// Stand-in for androidx.compose.foundation.MutatorMutex.Mutator (scrambled name MutateRequest):
// the priority of a mutation and the job it runs under.
package unnamed;

public final class MutateRequest {
    public final MutationPriority priority;
    public final MutationQueue queue;

    public MutateRequest(MutationPriority priority, MutationQueue queue) {
        this.priority = priority;
        this.queue = queue;
    }
}
