/*
 * Collects static helpers and shared constants for the UI layer. The node helpers walk from a
 * modifier node to its coordinator, layout node and owner, and fail fast when the node is
 * detached. resumeWithDispatch either hands a continuation to its dispatcher or runs it on the
 * current thread's task queue, with findUndispatchedCoroutine saving thread context for later
 * restore. The composables requestContainer, requestDialog, requestSurface and divider follow the
 * composer protocol of restart groups, per-parameter change bits and remembered slots, and
 * requestContainer passes its remembered holder and Boolean state down to the dialog and surface
 * it emits. buildDomainRuleSet turns a routing configuration into tagged domain, suffix and CIDR
 * rules, and the rest are text-range, scaling, lookup and comparison utilities.
 */
package unnamed;

import android.content.res.Resources;
import android.os.Build;
import android.os.Bundle;
import android.os.Parcelable;
import android.text.TextPaint;

import java.io.Closeable;
import java.security.MessageDigest;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.ConcurrentModificationException;
import java.util.List;
import java.util.ListIterator;

/**
 * Holds only static members; being abstract, it cannot be instantiated directly.
 */
public abstract class ComposeInternals {
    /**
     * Vectors with every component at positive infinity, one for each dimension from 1 to 4; the
     * NEGATIVE_INFINITY_* constants below mirror them with negative infinity.
     */
    public static final FloatVector1 POSITIVE_INFINITY_1D = new FloatVector1(Float.POSITIVE_INFINITY);
    public static final FloatVector2 POSITIVE_INFINITY_2D = new FloatVector2(Float.POSITIVE_INFINITY,
            Float.POSITIVE_INFINITY);
    public static final FloatVector3 POSITIVE_INFINITY_3D = new FloatVector3(Float.POSITIVE_INFINITY,
            Float.POSITIVE_INFINITY, Float.POSITIVE_INFINITY);
    public static final FloatVector4 POSITIVE_INFINITY_4D = new FloatVector4(Float.POSITIVE_INFINITY,
            Float.POSITIVE_INFINITY, Float.POSITIVE_INFINITY, Float.POSITIVE_INFINITY);
    public static final FloatVector1 NEGATIVE_INFINITY_1D = new FloatVector1(Float.NEGATIVE_INFINITY);
    public static final FloatVector2 NEGATIVE_INFINITY_2D = new FloatVector2(Float.NEGATIVE_INFINITY,
            Float.NEGATIVE_INFINITY);
    public static final FloatVector3 NEGATIVE_INFINITY_3D = new FloatVector3(Float.NEGATIVE_INFINITY,
            Float.NEGATIVE_INFINITY, Float.NEGATIVE_INFINITY);
    public static final FloatVector4 NEGATIVE_INFINITY_4D = new FloatVector4(Float.NEGATIVE_INFINITY,
            Float.NEGATIVE_INFINITY, Float.NEGATIVE_INFINITY, Float.NEGATIVE_INFINITY);
    /**
     * RESUME_TOKEN and the other NamedSymbol constants are distinct instances, each built once
     * with 1 and its own name, so a holder of one can tell it apart from the others by reference.
     */
    public static final NamedSymbol RESUME_TOKEN = new NamedSymbol(1, "RESUME_TOKEN");
    /**
     * The ComputedValue, symbol, color and dimension constants from here on are left blank here
     * and assigned in the static block below.
     */
    public static final ComputedValue CONTENT_19;
    public static final ComputedValue CONTENT_24;
    public static final ComputedValue CONTENT_25;
    public static final ComputedValue CONTENT_26;
    public static final ComputedValue CONTENT_27;
    public static final ComputedValue ACTION_CONTENT_19;
    public static final ComputedValue CONTENT_28;
    public static final ComputedValue CONTENT_20;
    public static final ComputedValue CONTENT_21;
    public static final ComputedValue CONTENT_22;
    public static final ComputedValue CONTENT_23;
    public static final ComputedValue ACTION_CONTENT_17;
    public static final ComputedValue ACTION_CONTENT_18;
    public static final NamedSymbol UNDEFINED;
    public static final NamedSymbol REUSABLE_CLAIMED;
    public static final ColorToken SURFACE_CONTAINER_HIGHEST;
    public static final ColorToken SURFACE_VARIANT;
    public static final float ALPHA_38_PERCENT;
    public static final float DIMENSION_6;
    public static final float DIMENSION_1;
    public static final NamedSymbol NULL;
    public static final StackTraceElement[] EMPTY_STACK_TRACE;
    public static final ColorToken ON_SURFACE;
    public static final ColorToken ON_SURFACE_CONTENT;
    public static final float DIMENSION_20;
    public static final ColorToken PRIMARY;
    public static final ColorToken ON_SURFACE_VARIANT;
    public static final NamedSymbol NONE;
    public static final NamedSymbol PENDING;

    static {
        // Each ComputedValue wraps a handler chosen by its int kind, together with false and a
        // fixed int key. The kind always equals the constant's numeric suffix: CONTENT_n uses
        // BotMenuActionHandler(n), and ACTION_CONTENT_n uses ScreenActionFunction(n).
        BotMenuActionHandler content19 = new BotMenuActionHandler(19);
        CONTENT_19 = new ComputedValue(content19, false, 1501561792);
        BotMenuActionHandler content24 = new BotMenuActionHandler(24);
        CONTENT_24 = new ComputedValue(content24, false, -1806005122);
        BotMenuActionHandler content25 = new BotMenuActionHandler(25);
        CONTENT_25 = new ComputedValue(content25, false, -1997720775);
        BotMenuActionHandler content26 = new BotMenuActionHandler(26);
        CONTENT_26 = new ComputedValue(content26, false, 1988759407);
        BotMenuActionHandler content27 = new BotMenuActionHandler(27);
        CONTENT_27 = new ComputedValue(content27, false, -1860454862);
        ScreenActionFunction action19 = new ScreenActionFunction(19);
        ACTION_CONTENT_19 = new ComputedValue(action19, false, -2081939346);
        BotMenuActionHandler content28 = new BotMenuActionHandler(28);
        CONTENT_28 = new ComputedValue(content28, false, -470340431);
        BotMenuActionHandler content20 = new BotMenuActionHandler(20);
        CONTENT_20 = new ComputedValue(content20, false, 630270426);
        BotMenuActionHandler content21 = new BotMenuActionHandler(21);
        CONTENT_21 = new ComputedValue(content21, false, 1558919639);
        BotMenuActionHandler content22 = new BotMenuActionHandler(22);
        CONTENT_22 = new ComputedValue(content22, false, 647630323);
        BotMenuActionHandler content23 = new BotMenuActionHandler(23);
        CONTENT_23 = new ComputedValue(content23, false, -1318356431);
        ScreenActionFunction action17 = new ScreenActionFunction(17);
        ACTION_CONTENT_17 = new ComputedValue(action17, false, 1160784972);
        ScreenActionFunction action18 = new ScreenActionFunction(18);
        ACTION_CONTENT_18 = new ComputedValue(action18, false, 177791595);
        // UNDEFINED, REUSABLE_CLAIMED, NULL, NONE and PENDING are separate NamedSymbol objects, so
        // two of them never share a reference even though all are built with 1.
        UNDEFINED = new NamedSymbol(1, "UNDEFINED");
        REUSABLE_CLAIMED = new NamedSymbol(1, "REUSABLE_CLAIMED");
        // These color fields copy entries of ColorToken, so they refer to the same instances as
        // the enum-style constants themselves.
        SURFACE_CONTAINER_HIGHEST = ColorToken.SurfaceContainerHighest;
        SURFACE_VARIANT = ColorToken.SurfaceVariant;
        // 0.38F is the literal alpha fraction, and 6, 1 and 20 are plain float dimensions with no
        // unit conversion applied here.
        ALPHA_38_PERCENT = 0.38F;
        DIMENSION_6 = 6.0F;
        DIMENSION_1 = 1.0F;
        NULL = new NamedSymbol(1, "NULL");
        // A single zero-length array, shared by everyone who needs an empty stack trace, so no new
        // array is built each time.
        EMPTY_STACK_TRACE = new StackTraceElement[0];
        ON_SURFACE = ColorToken.OnSurface;
        // ON_SURFACE_CONTENT is an alias assigned from ON_SURFACE, so both names always hold the
        // same token.
        ON_SURFACE_CONTENT = ON_SURFACE;
        DIMENSION_20 = 20.0F;
        PRIMARY = ColorToken.Primary;
        ON_SURFACE_VARIANT = ColorToken.OnSurfaceVariant;
        NONE = new NamedSymbol(1, "NONE");
        PENDING = new NamedSymbol(1, "PENDING");
    }

    /**
     * Returns the coordinator of the node behind layoutTreeNode. The one exception is when this
     * node is that coordinator's tail and NodeKinds.matchesKind(kind) holds; in that case it
     * returns the coordinator's upstream instead.
     */
    public static final FocusEvent findCoordinator(LayoutTreeNode layoutTreeNode, int kind) {
        FocusEvent coordinator = ((LayoutModifierNode) layoutTreeNode).node.coordinator;
        // Both conditions must hold to step upstream. A node that is not the tail, or a kind that
        // does not match, keeps the node's own coordinator.
        if (coordinator.getTail() != layoutTreeNode || !NodeKinds.matchesKind(kind)) {
            return coordinator;
        }
        FocusEvent upstream = coordinator.upstream;
        return upstream;
    }

    /** requireCoordinator(kind) under the name CachedDrawNode and ShadowGraphicsLayerElement use: see findCoordinator. */
    public static final FocusEvent findNodeCoordinatorAtDepth(LayoutTreeNode layoutTreeNode, int kind) {
        return findCoordinator(layoutTreeNode, kind);
    }

    /**
     * Returns the coordinator for kind 2 and throws if either the modifier node or that
     * coordinator's tail is detached.
     */
    public static final FocusEvent requireLayoutCoordinates(LayoutTreeNode layoutTreeNode) {
        // The node's own isAttached flag is checked before its coordinator is looked up, so a
        // detached node fails with this message rather than in findCoordinator.
        if (!((LayoutModifierNode) layoutTreeNode).node.isAttached) {
            InternalErrors.throwIllegalState("Cannot get LayoutCoordinates, Modifier.Node is not attached.");
        }
        // Kind 2 is the same kind bit that findMeasuringNode tests in aggregateChildKindSet.
        FocusEvent coordinator = findCoordinator(layoutTreeNode, 2);
        if (!coordinator.getTail().isAttached) {
            InternalErrors.throwIllegalState("LayoutCoordinates is not attached.");
        }
        return coordinator;
    }

    /**
     * The lookahead delegate of a focus target's coordinator: the semantics id and configuration
     * of its layout node (AutofillFocusTracker), or null outside lookahead. A detached target fails
     * as in requireLayoutNode.
     */
    public static final NodeCoordinator requireNodeCoordinator(FocusTarget focusTarget) {
        FocusEvent coordinator = focusTarget.node.coordinator;
        if (coordinator == null) {
            throw Helpers.illegalStateException("Cannot obtain node coordinator. Is the Modifier.Node attached?");
        }
        return coordinator.getLookaheadDelegate();
    }

    /**
     * For a draw node (CachedDrawNode reads its density and layout direction): the layout node it
     * belongs to, as requireLayoutNode.
     */
    public static final LayoutNode requireNodeCoordinator(DrawNode drawNode) {
        return requireLayoutNode((LayoutTreeNode) drawNode);
    }

    /**
     * A null coordinator means the node is not attached, and the call throws instead of returning
     * null. requireOwner, collectChildHeads and notifyAutofill all go through this check.
     */
    public static final LayoutNode requireLayoutNode(LayoutTreeNode layoutTreeNode) {
        FocusEvent coordinator = ((LayoutModifierNode) layoutTreeNode).node.coordinator;
        if (coordinator == null) {
            throw Helpers.illegalStateException("Cannot obtain node coordinator. Is the Modifier.Node attached?");
        }
        return coordinator.layoutNode;
    }

    /**
     * Passes the same attachment check as requireLayoutNode first, then throws separately when the
     * layout node has no owner.
     */
    public static final SnapshotHolder requireOwner(LayoutTreeNode layoutTreeNode) {
        SnapshotHolder owner = requireLayoutNode(layoutTreeNode).owner;
        if (owner == null) {
            throw Helpers.illegalStateException("This node does not have an owner.");
        }
        return owner;
    }

    /** resumeCancellableWith under the name DelegatingSubscriber uses: see resumeWithDispatch. */
    public static final void resumeWith(Channel channel, Object result) {
        resumeWithDispatch(channel, result);
    }

    /**
     * Resumes channel with result. A DispatchedContinuation either goes to its dispatcher or runs
     * on this thread through the thread's task queue. Any other channel is resumed directly.
     */
    public static final void resumeWithDispatch(Channel channel, Object result) {
        if (channel instanceof DispatchedContinuation) {
            DispatchedContinuation dispatchedContinuation = (DispatchedContinuation) channel;
            CoroutineDispatcher coroutineDispatcher = dispatchedContinuation.dispatcher;
            ContinuationBase continuationBase = dispatchedContinuation.continuation;
            // A failed result is stored as CompletedFailure(exception, false), so the dispatched
            // path carries the failure inside its state object.
            Throwable exception = Result.exceptionOrNull(result);
            Object state;
            if (exception == null) {
                state = result;
            } else {
                state = new CompletedFailure(exception, false);
            }
            // When the dispatcher asks for dispatch, the state and resumeMode 1 are saved on the
            // continuation and it is handed over. Nothing runs on this stack in that case.
            if (coroutineDispatcher.isDispatchNeeded(continuationBase.getContext())) {
                dispatchedContinuation.result = state;
                dispatchedContinuation.resumeMode = 1;
                coroutineDispatcher.dispatch(continuationBase.getContext(), dispatchedContinuation);
                return;
            }
            // Without dispatch, the continuation runs on the calling thread through that thread's
            // own TaskQueue.
            TaskQueue taskQueue = ThreadTaskQueues.current();
            // A refCount of at least 2^32 (4294967296) queues the continuation behind tasks
            // already waiting, instead of running it nested on this stack.
            if (taskQueue.refCount >= 4294967296L) {
                dispatchedContinuation.result = state;
                dispatchedContinuation.resumeMode = 1;
                taskQueue.enqueue(dispatchedContinuation);
            } else {
                // Below that count, the queue is taken with acquire(true) before running. Every
                // path out of this branch then calls releaseRef(true) once.
                taskQueue.acquire(true);
                try {
                    // If the context's Job exists but is no longer active, the continuation is
                    // resumed with that job's cancellation exception instead of result.
                    Job job = (Job) continuationBase.getContext().get(CommonConstants.JOB_KEY);
                    if (job != null && !job.isActive()) {
                        dispatchedContinuation.resumeWith(ParcelHelper.wrapFailure(job.getCancellationException()));
                    } else {
                        Object savedState = dispatchedContinuation.savedState;
                        CoroutineContext context = continuationBase.getContext();
                        // The continuation's thread context is installed before it runs. oldValue
                        // keeps whatever was installed before, so it can be put back.
                        Object oldValue = SharedUtils.updateThreadContext(context, savedState);
                        ThreadLocalContextCoroutine undispatched;
                        if (oldValue != SharedUtils.NO_THREAD_ELEMENTS) {
                            // When a context element was actually installed, an enclosing
                            // undispatched coroutine may take over restoring it; see
                            // findUndispatchedCoroutine.
                            undispatched = findUndispatchedCoroutine(continuationBase, context, oldValue);
                        } else {
                            undispatched = null;
                        }
                        try {
                            continuationBase.resumeWith(result);
                        } finally {
                            // The previous context is restored here unless an undispatched
                            // coroutine kept it, that is, unless clearThreadContext returns false.
                            if (undispatched == null || undispatched.clearThreadContext()) {
                                SharedUtils.restoreThreadContext(context, oldValue);
                            }
                        }
                    }
                    // run queued tasks until the queue is empty
                    while (taskQueue.runNext()) {}
                } catch (Throwable th) {
                    // A throw from running or draining is passed to the continuation as an
                    // exception. If that also throws, the queue is released before the error
                    // propagates, so the count is never left raised.
                    try {
                        dispatchedContinuation.resumeWithException(th);
                    } catch (Throwable fatal) {
                        taskQueue.releaseRef(true);
                        throw fatal;
                    }
                }
                taskQueue.releaseRef(true);
            }
            return;
        }
        // A channel that is not a DispatchedContinuation has no dispatcher here, so it is resumed
        // directly in the caller's thread.
        channel.resumeWith(result);
    }

    /**
     * Removes every frame up to and including the last frame whose class is className. For
     * example, frames [A, C, C, B] with className C give a lastIndex of 2, and the trace becomes
     * [B].
     */
    public static void trimStackTrace(RuntimeException runtimeException, String className) {
        StackTraceElement[] stackTrace = runtimeException.getStackTrace();
        int length = stackTrace.length;
        int lastIndex = -1;
        for (int index = 0; index < length; index++) {
            if (className.equals(stackTrace[index].getClassName())) {
                lastIndex = index;
            }
        }
        // With no matching frame, lastIndex goes from -1 to 0 and the whole trace is kept.
        lastIndex++;
        runtimeException.setStackTrace(Arrays.copyOfRange(stackTrace, lastIndex, length));
    }

    /**
     * Chooses the element by shape type. A ShapeSource or a null shape gives a SelectableElement
     * directly. Any other shape is either combined with an indication, when colorSpec is set, or
     * deferred to composition through a composed DeferredNodeElement.
     */
    public static final Composer2 withSelectionNode(Composer2 composer2, boolean selected, ColorSpec colorSpec,
            ShapeSpec shapeSpec, boolean enabled, BorderSpec borderSpec, ClickAction clickAction) {
        Composer2 element;
        if (shapeSpec instanceof ShapeSource) {
            element = new SelectableElement(selected, colorSpec, (ShapeSource) shapeSpec, enabled, borderSpec, clickAction);
        } else if (shapeSpec == null) {
            element = new SelectableElement(selected, colorSpec, null, enabled, borderSpec, clickAction);
        } else {
            ModifierRoot root = ModifierRoot.INSTANCE;
            // With a color, the indication modifier comes before the SelectableElement in the
            // chain. Without one, nothing is built until the composed factory runs.
            element = colorSpec != null
                    ? IndicationModifiers.indication(root, colorSpec, shapeSpec)
                            .then(new SelectableElement(selected, colorSpec, null, enabled, borderSpec, clickAction))
                    : ComposeUtils.composed(root, new DeferredNodeElement(shapeSpec, selected, enabled, borderSpec, clickAction));
        }
        return composer2.then(element);
    }

    /**
     * NaN leaves the paint's alpha untouched. Otherwise alpha is clamped to 0..1 and scaled to
     * 0..255.
     */
    public static final void setPaintAlpha(TextPaint textPaint, float alpha) {
        if (!Float.isNaN(alpha)) {
            if (alpha < 0.0F) {
                alpha = 0.0F;
            }
            // For example, 0.38 becomes round(96.9) = 97, -0.5 becomes 0, and 2.0 becomes 255.
            textPaint.setAlpha(Math.round((alpha > 1.0F ? 1.0F : alpha) * 255.0F));
        }
    }

    /**
     * Throws UninitializedPropertyException with the "lateinit property X has not been
     * initialized" message.
     */
    public static void throwUninitialized(String propertyName) {
        String message = Helpers.joinMessage("lateinit property ", propertyName, " has not been initialized");
        UninitializedPropertyException exception = new UninitializedPropertyException(message);
        // The frames of this class are dropped so that the trace starts at the code that read the
        // property.
        trimStackTrace(exception, ComposeInternals.class.getName());
        throw exception;
    }

    /**
     * Shifts or shrinks the packed text range after the packed range deleted is removed. Examples:
     * [5,10) minus [0,3) becomes [2,7); [2,8) minus [4,6) becomes [2,6); [2,5) minus [4,8) becomes
     * [2,4); [5,10) minus [3,7) becomes [3,6). A range entirely before the deletion, such as [2,5)
     * against [5,7), is unchanged.
     */
    public static final long updateRangeAfterDelete(long range, long deleted) {
        int start = TextRanges.start(range);
        int end = TextRanges.end(range);
        int deletedStart = TextRanges.start(deleted);
        int rangeEnd = TextRanges.end(range);
        int deletedLength;
        // The ranges overlap when each one starts before the other ends. The & operators evaluate
        // both sides, which only matters for cost, not for the result.
        if ((deletedStart < rangeEnd) & (TextRanges.start(range) < TextRanges.end(deleted))) {
            // If the deletion covers the whole range, the range collapses to an empty range at the
            // deletion start. For example, [3,4) minus [1,5) becomes [1,1).
            if ((TextRanges.start(deleted) <= TextRanges.start(range)) & (TextRanges.end(range) <= TextRanges.end(deleted))) {
                start = TextRanges.start(deleted);
                end = start;
            } else if ((TextRanges.start(range) <= TextRanges.start(deleted)) & (TextRanges.end(deleted) <= TextRanges.end(range))) {
                deletedLength = TextRanges.length(deleted);
                end -= deletedLength;
            } else {
                // With a partial overlap on the right, the end is cut to the deletion start. With
                // a partial overlap on the left, the start moves to the deletion start and the end
                // moves back by the deleted length.
                int deletedMin = TextRanges.start(deleted);
                if (start >= TextRanges.end(deleted) || deletedMin > start) {
                    end = TextRanges.start(deleted);
                } else {
                    start = TextRanges.start(deleted);
                    deletedLength = TextRanges.length(deleted);
                    end -= deletedLength;
                }
            }
        } else if (end > TextRanges.start(deleted)) {
            start -= TextRanges.length(deleted);
            deletedLength = TextRanges.length(deleted);
            end -= deletedLength;
        }
        return ValueFactories.textRange(start, end);
    }

    /**
     * Looks for the nearest ThreadLocalContextCoroutine among the parents of channel and hands it
     * the context and oldValue to restore later. It returns null when channel is not a chain node,
     * when the context has no InterceptorKeys.KEY element, or when no such parent exists.
     */
    public static final ThreadLocalContextCoroutine findUndispatchedCoroutine(Channel channel,
            CoroutineContext coroutineContext, Object oldValue) {
        boolean isChainNode = channel instanceof ContinuationChainNode;
        ThreadLocalContextCoroutine threadLocalContextCoroutine = null;
        if (isChainNode && coroutineContext.get(InterceptorKeys.KEY) != null) {
            ContinuationChainNode continuationChainNode = (ContinuationChainNode) channel;
            // The walk stops at a ContinuationRoot, at a null parent, or at the first match. A
            // channel that is itself a root is never walked.
            while (!(continuationChainNode instanceof ContinuationRoot)) {
                continuationChainNode = continuationChainNode.getParent();
                if (continuationChainNode == null) {
                    break;
                }
                if (continuationChainNode instanceof ThreadLocalContextCoroutine) {
                    threadLocalContextCoroutine = (ThreadLocalContextCoroutine) continuationChainNode;
                    break;
                }
            }
            if (threadLocalContextCoroutine != null) {
                // Storing the pair lets the found coroutine decide when the previous thread
                // context is put back; resumeWithDispatch then skips its own restore when
                // clearThreadContext returns false.
                threadLocalContextCoroutine.storeContext(coroutineContext, oldValue);
            }
            return threadLocalContextCoroutine;
        }
        return threadLocalContextCoroutine;
    }

    /**
     * updateUndispatchedCompletion under the name ThreadLocalContextCoroutine uses: see
     * findUndispatchedCoroutine (a continuation that is not a Channel, or a context that is not a
     * CoroutineContext, has no undispatched coroutine to find).
     */
    public static final ThreadLocalContextCoroutine attachThreadLocal(Resumable continuation,
            ExecutionContext context, Object oldValue) {
        if (continuation instanceof Channel && context instanceof CoroutineContext) {
            return findUndispatchedCoroutine((Channel) continuation, (CoroutineContext) context, oldValue);
        }
        return null;
    }

    public static final Composer2 withRememberSaveable(Composer2 composer2) {
        return composer2.then(new RememberSaveableElement());
    }

    public static final Composer2 withPointerInput(Composer2 composer2, PointerInputHandler pointerInputHandler) {
        return composer2.then(new PointerInputElement(pointerInputHandler));
    }

    /**
     * Installs countOrElement into the thread context, calls binaryOperator with receiver and a
     * ScopedContinuation over channel, and restores the previous context in finally, even when the
     * call throws.
     */
    public static final Object callWithThreadContext(CoroutineContext coroutineContext, Object receiver,
            Object countOrElement, BinaryOperator binaryOperator, Channel channel) {
        Object oldValue = SharedUtils.updateThreadContext(coroutineContext, countOrElement);
        Object result;
        try {
            ScopedContinuation scopedContinuation = new ScopedContinuation(channel, coroutineContext);
            // binaryOperator must accept exactly two arguments; the arity check runs before the
            // call.
            Closer.checkArity(2, binaryOperator);
            result = binaryOperator.invoke(receiver, scopedContinuation);
        } finally {
            SharedUtils.restoreThreadContext(coroutineContext, oldValue);
        }
        return result;
    }

    /**
     * Starts at initialValue with the FLOAT converter and 0.01F as the third argument. The boxed
     * Float values are what AnimatableValue receives.
     */
    public static AnimatableValue animatableOf(float initialValue) {
        return new AnimatableValue(Float.valueOf(initialValue), Converters.FLOAT, Float.valueOf(0.01F), 8);
    }

    /**
     * Emits a layout node whose body shows the dialog only while submitRequest is submitted, and
     * always shows the surface. The remembered holder and the Boolean state created here are
     * shared with both, so the dialog and the surface act on the same objects.
     */
    public static final void requestContainer(ScreenHost screenHost, ComputedValue dialogContent,
            SubmitRequest submitRequest, ComputedValue content, Composer composer, int changed) {
        composer.startRestartGroup(-1221877520);
        int dirty;
        // Each parameter owns a 3-bit slot in changed, starting at bit 1. When the caller left a
        // slot at zero, the composer is asked and the slot gets its higher bit if the value
        // differs or its lower bit if it is the same. For example, screenHost becomes 4 if changed
        // and 2 if not.
        if ((changed & 6) == 0) {
            dirty = (composer.changed(screenHost) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 0x30) == 0) {
            dirty |= composer.changedInstance(dialogContent) ? 32 : 16;
        }
        if ((changed & 0x180) == 0) {
            // Bit 0x200 in the caller's slot selects an identity comparison (changedInstance) over
            // changed for submitRequest.
            dirty |= ((changed & 0x200) == 0 ? composer.changed(submitRequest) : composer.changedInstance(submitRequest)) ? 256 : 128;
        }
        int modifierBits = changed & 0xc00;
        ModifierRoot root = ModifierRoot.INSTANCE;
        if (modifierBits == 0) {
            dirty |= composer.changed(root) ? 2048 : 1024;
        }
        if ((changed & 0x6000) == 0) {
            // The next four slots compare fixed arguments (null, false, true, false), so they
            // normally settle on "same" and only keep the slot layout aligned with the callees.
            dirty |= composer.changedInstance(null) ? 16384 : 8192;
        }
        if ((changed & 0x30000) == 0) {
            dirty |= composer.changedBoolean(false) ? 131072 : 65536;
        }
        if ((0x180000 & changed) == 0) {
            dirty |= composer.changedBoolean(true) ? 1048576 : 524288;
        }
        if ((0xc00000 & changed) == 0) {
            dirty |= composer.changedBoolean(false) ? 8388608 : 4194304;
        }
        int flags = (0x6000000 & changed) == 0 ? dirty | (composer.changedInstance(content) ? 67108864 : 33554432) : dirty;
        // shouldExecute's second argument is false only when the masked bits equal 0x2492492, that
        // is, bit 0 is clear and the lower bit of every parameter's pair is set. Otherwise, or
        // when bit 0 is set, the body runs; if it does not run, the whole group is skipped.
        if (composer.shouldExecute(flags & 1, (0x2492493 & flags) != 38347922)) {
            // The holder is created only when the slot is EMPTY, so the same ContextProvider
            // survives recompositions of this group.
            Object rememberedValue = composer.rememberedValue();
            SlotMarker empty = ComposerConstants.EMPTY;
            if (rememberedValue == empty) {
                rememberedValue = ContainerNode.createHolder(composer);
                composer.updateRememberedValue(rememberedValue);
            }
            ContextProvider contextProvider = (ContextProvider) rememberedValue;
            // A second remembered slot holds mutable Boolean state starting at false. It is read
            // in the same order on every pass, and that order is what ties each remembered value
            // to its slot.
            Object rememberedValue2 = composer.rememberedValue();
            if (rememberedValue2 == empty) {
                rememberedValue2 = ValueFactories.mutableStateOf(Boolean.FALSE);
                composer.updateRememberedValue(rememberedValue2);
            }
            ValueSetter valueSetter = (ValueSetter) rememberedValue2;
            Measurable3 measurePolicy = ButtonRow.measurePolicy(CommonConstants.TOP_START, false);
            // The key hash is written to the node only on insert or when it differs from the
            // remembered value, which avoids a redundant update on each recomposition.
            int keyHash = hashComposerKey(composer);
            CompositionLocalValue currentCompositionLocalScope = composer.currentCompositionLocalScope();
            Composer2 materializeModifier = ComposeUtils.materializeModifier(composer, root);
            LayoutNodePhaseEvent layoutNodePhaseEvent = ComposerKeys.CONSTRUCTOR;
            composer.startReusableNode();
            if (composer.inserting) {
                composer.createNode(layoutNodePhaseEvent);
            } else {
                composer.useNode();
            }
            ComposeNodeHelper.setNodeProperty(ComposerKeys.SET_MEASURE_POLICY, composer, measurePolicy);
            ComposeNodeHelper.setNodeProperty(ComposerKeys.SET_COMPOSITION_LOCALS, composer, currentCompositionLocalScope);
            RuntimeCompat setKeyHash = ComposerKeys.SET_COMPOSITE_KEY_HASH;
            if (composer.inserting || !safeEquals(composer.rememberedValue(), keyHash)) {
                Helpers.applyCompositeKeyHash(keyHash, composer, keyHash, setKeyHash);
            }
            ComposeNodeHelper.setNodeProperty(ComposerKeys.SET_MODIFIER, composer, materializeModifier);
            // The two branches use different group keys, so switching between the submitted and
            // unsubmitted states replaces the group's slots instead of reusing them.
            if (submitRequest.isSubmitted()) {
                composer.startReplaceableGroup(-1891243071);
                // The bits are remapped to requestDialog's slot layout. screenHost keeps slot 0,
                // submitRequest moves from slot 2 to slot 1, the null slot moves from 4 to 2, and
                // dialogContent moves from 1 to 6. 0x30000 fills valueSetter's slot, so
                // requestDialog does not compare valueSetter itself.
                requestDialog(screenHost, submitRequest, contextProvider, false, valueSetter, dialogContent, composer,
                        flags & 0xe | 0x30000 | flags >> 3 & 0x70 | flags >> 6 & 0x380 | flags << 15 & 0x380000);
                composer.endGroup(false);
            } else {
                composer.startReplaceableGroup(-1890863476);
                composer.endGroup(false);
            }
            // The bits are remapped to requestSurface's slots. The true flag moves from 6 to 0,
            // submitRequest from 2 to 1, false from 7 to 3, the modifier from 3 to 4, and content
            // from 8 to 5. 0x180 fills valueSetter's slot.
            requestSurface(submitRequest, valueSetter, content, composer,
                    flags >> 18 & 0xe | 0x180 | flags >> 3 & 0x70 | flags >> 12 & 0x1c00 | 0xe000 & flags << 3 | flags >> 9 & 0x70000);
            // This closes the reusable node opened above. It must happen after both children are
            // emitted, or they would land outside it.
            composer.endGroup(true);
            // The adapter is rebuilt when submitRequest reads as different, or when identity
            // comparison was requested and the instance changed. Otherwise the remembered one is
            // reused.
            boolean requestChanged = (flags & 0x380) == 256 || (flags & 0x200) != 0 && composer.changedInstance(submitRequest);
            Object rememberedValue3 = composer.rememberedValue();
            if (requestChanged || rememberedValue3 == empty) {
                rememberedValue3 = new ActionAdapter(7, submitRequest);
                composer.updateRememberedValue(rememberedValue3);
            }
            ContainerNode.bindCompat(submitRequest, (ActivityLog) rememberedValue3, composer);
        } else {
            composer.skipToGroupEnd();
        }
        // endRestartGroup returns null when nothing read here can trigger a recomposition.
        // Otherwise the update block re-enters with the same five arguments.
        RecomposeScope endRestartGroup = composer.endRestartGroup();
        if (endRestartGroup != null) {
            endRestartGroup.updateBlock = new ComposeUpdater(screenHost, dialogContent, submitRequest, content, changed);
        }
    }

    /**
     * Draws a full-width horizontal line. The thickness and color are baked into a remembered
     * LineDrawer and painted through a canvas.
     */
    public static final void divider(Composer2 composer2, float thickness, long color, Composer composer, int changed) {
        composer.startRestartGroup(75144485);
        // 0x36 fills the slots of composer2 and thickness, so only color is compared with the
        // composer. It gets 256 if changed and 128 if not.
        int dirty = changed | 0x36 | (composer.changedLong(color) ? 256 : 128);
        // 0x93 masks bit 0 and the lower bit of each of the three slots. The value 146 (0x92)
        // means all slots are the same and nothing forces a run, so the group is skipped.
        if (composer.shouldExecute(dirty & 1, (dirty & 0x93) != 146)) {
            composer.startDefaults();
            // Unless defaults can be skipped, thickness and composer2 are set to
            // LineDefaults.THICKNESS and the root modifier, whatever values the caller passed.
            if ((changed & 1) != 0 && !composer.getDefaultsInvalid()) {
                composer.skipToGroupEnd();
            } else {
                thickness = LineDefaults.THICKNESS;
                composer2 = ModifierRoot.INSTANCE;
            }
            composer.endDefaults();
            Composer2 sized = SizeModifiers.height(SizeModifiers.fillMaxWidth(composer2, 1.0F), thickness);
            // Take the color slot: 256 (different) gives 0x100 ^ 0x180 = 128, and the second test
            // is true. 0 (uncertain) gives 384 > 256, so the composer is asked. 128 (same) gives
            // 256 and the second test is false, so the old drawer is reused.
            boolean colorChanged = ((dirty & 0x380 ^ 0x180) > 256 && composer.changedLong(color)) || (dirty & 0x180) == 256;
            Object rememberedValue = composer.rememberedValue();
            if (colorChanged || rememberedValue == ComposerConstants.EMPTY) {
                rememberedValue = new LineDrawer(thickness, color);
                composer.updateRememberedValue(rememberedValue);
            }
            ContainerNode.canvas(sized, (ActivityLog) rememberedValue, composer, 0);
        } else {
            composer.skipToGroupEnd();
        }
        Composer2 finalModifier = composer2;
        RecomposeScope endRestartGroup = composer.endRestartGroup();
        if (endRestartGroup != null) {
            // The update block captures finalModifier and thickness after any defaults were
            // applied above.
            endRestartGroup.updateBlock = new LineUpdater(finalModifier, thickness, color, changed);
        }
    }

    /**
     * A null value is stored as the NULL symbol, so the box never holds a Java null.
     */
    public static final ValueBox boxValue(Object value) {
        return new ValueBox(value == null ? NULL : value);
    }

    /**
     * Shows a profile screen as a dialog, titled with a string resource and filled with
     * computedValue. A remembered DismissHandler is wired to submitRequest, contextProvider and
     * valueSetter.
     */
    public static final void requestDialog(ScreenHost screenHost, SubmitRequest submitRequest,
            ContextProvider contextProvider, boolean visible, ValueSetter valueSetter, ComputedValue computedValue,
            Composer composer, int changed) {
        composer.startRestartGroup(-1413720282);
        int dirty;
        if ((changed & 6) == 0) {
            dirty = (composer.changed(screenHost) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 0x30) == 0) {
            // Bit 0x40 in the caller's slot for submitRequest switches the check from changed to
            // identity comparison.
            dirty |= ((changed & 0x40) == 0 ? composer.changed(submitRequest) : composer.changedInstance(submitRequest)) ? 32 : 16;
        }
        if ((changed & 0x180) == 0) {
            dirty |= composer.changedInstance(null) ? 256 : 128;
        }
        if ((changed & 0xc00) == 0) {
            dirty |= composer.changedInstance(contextProvider) ? 2048 : 1024;
        }
        if ((changed & 0x6000) == 0) {
            dirty |= composer.changedBoolean(visible) ? 16384 : 8192;
        }
        if ((0x30000 & changed) == 0) {
            dirty |= composer.changed(valueSetter) ? 131072 : 65536;
        }
        if ((0x180000 & changed) == 0) {
            dirty |= composer.changedInstance(computedValue) ? 1048576 : 524288;
        }
        // The skip test matches 0x92492 under mask 0x92493: bit 0 clear and all seven parameter
        // slots reading "same".
        if (composer.shouldExecute(dirty & 1, (0x92493 & dirty) != 599186)) {
            String string = ((Resources) composer.consume(ComposeLocals.LOCAL_RESOURCES)).getString(2131624093);
            // The handler is rebuilt when submitRequest, the null slot, contextProvider (always
            // compared by identity here) or valueSetter differs. Any one of them is enough.
            boolean nullChanged = (dirty & 0x380) == 256;
            boolean changedAny = ((dirty & 0x70) == 32 || (dirty & 0x40) != 0 && composer.changedInstance(submitRequest))
                    | nullChanged | composer.changedInstance(contextProvider) | (0x70000 & dirty) == 131072;
            Object rememberedValue = composer.rememberedValue();
            if (changedAny || rememberedValue == ComposerConstants.EMPTY) {
                rememberedValue = new DismissHandler(submitRequest, contextProvider, valueSetter, 1);
                composer.updateRememberedValue(rememberedValue);
            }
            // Only screenHost's slot (dirty & 0xe) is passed on, with 0xc00 filled for a later
            // slot. The title lambda is keyed by a fixed int so its group stays stable across
            // recompositions.
            ProfileScreens.showProfileScreen(screenHost, (ClickAction) rememberedValue,
                    new DialogProperties(visible, SecureMode.Inherit, true, 0),
                    RouteDecider.composableLambda(-1287705660, new TitleContent(0, string, computedValue), composer),
                    composer, dirty & 0xe | 0xc00, 0);
        } else {
            composer.skipToGroupEnd();
        }
        RecomposeScope endRestartGroup = composer.endRestartGroup();
        if (endRestartGroup != null) {
            endRestartGroup.updateBlock = new DialogContentUpdater(screenHost, submitRequest, contextProvider, visible,
                    valueSetter, computedValue, changed);
        }
    }

    /** requestSurface under the name its restart lambda (DispatchingLambda kind 2) calls. */
    public static final void ComposeFooterContent(SubmitRequest submitRequest, ValueSetter valueSetter,
            ComputedValue computedValue, Composer composer, int changed) {
        requestSurface(submitRequest, valueSetter, computedValue, composer, changed);
    }

    /**
     * Emits a layout node whose modifier chain carries two drag handlers, semantics, an
     * interaction callback and a state handler, all bound to submitRequest. computedValue is then
     * rendered inside that node.
     */
    public static final void requestSurface(SubmitRequest submitRequest, ValueSetter valueSetter,
            ComputedValue computedValue, Composer composer, int changed) {
        composer.startRestartGroup(1873232064);
        int dirty;
        if ((changed & 6) == 0) {
            // Slot 0 and slot 3 compare the constants true and false rather than a parameter, so
            // those slots normally settle on "same".
            dirty = (composer.changedBoolean(true) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 0x30) == 0) {
            dirty |= ((changed & 0x40) == 0 ? composer.changed(submitRequest) : composer.changedInstance(submitRequest)) ? 32 : 16;
        }
        if ((changed & 0x180) == 0) {
            dirty |= composer.changed(valueSetter) ? 256 : 128;
        }
        if ((changed & 0xc00) == 0) {
            dirty |= composer.changedBoolean(false) ? 2048 : 1024;
        }
        int modifierBits = changed & 0x6000;
        ModifierRoot root = ModifierRoot.INSTANCE;
        if (modifierBits == 0) {
            dirty |= composer.changed(root) ? 16384 : 8192;
        }
        if ((0x30000 & changed) == 0) {
            dirty |= composer.changedInstance(computedValue) ? 131072 : 65536;
        }
        // The body is skipped when the bits under mask 0x12493 equal 0x12492: bit 0 clear and all
        // six slots reading "same".
        if (composer.shouldExecute(dirty & 1, (0x12493 & dirty) != 74898)) {
            Object rememberedValue = composer.rememberedValue();
            if (rememberedValue == ComposerConstants.EMPTY) {
                rememberedValue = ContainerNode.createHolder(composer);
                composer.updateRememberedValue(rememberedValue);
            }
            ContextProvider contextProvider = (ContextProvider) rememberedValue;
            String string = ((Resources) composer.consume(ComposeLocals.LOCAL_RESOURCES)).getString(2131624094);
            // Two DragHandlers of kinds 0 and 1 are stacked on the root, the kind-0 one innermost.
            // Both observe the same submitRequest.
            Composer2 dragModifier = DragModifiers.withDrag(DragModifiers.withDrag(root, submitRequest, new DragHandler(submitRequest, 0)),
                    submitRequest, new DragHandler(submitRequest, 1));
            StatefulCallback statefulCallback = new StatefulCallback(string, contextProvider, submitRequest, 2);
            // The chain is built inside out: drag, then semantics, then interaction, and finally
            // the state handler wrapping everything.
            Composer2 modifier = SharedUtils.withStateHandler(
                    Closer.withInteraction(dragModifier.then(new SemanticsElement(statefulCallback)),
                            new ProfileTask(3, contextProvider, submitRequest)),
                    new RequestStateHandler(0, submitRequest, valueSetter));
            Measurable3 measurePolicy = ButtonRow.measurePolicy(CommonConstants.TOP_START, false);
            int keyHash = hashComposerKey(composer);
            CompositionLocalValue currentCompositionLocalScope = composer.currentCompositionLocalScope();
            Composer2 materializeModifier = ComposeUtils.materializeModifier(composer, modifier);
            LayoutNodePhaseEvent layoutNodePhaseEvent = ComposerKeys.CONSTRUCTOR;
            composer.startReusableNode();
            if (composer.inserting) {
                composer.createNode(layoutNodePhaseEvent);
            } else {
                composer.useNode();
            }
            ComposeNodeHelper.setNodeProperty(ComposerKeys.SET_MEASURE_POLICY, composer, measurePolicy);
            ComposeNodeHelper.setNodeProperty(ComposerKeys.SET_COMPOSITION_LOCALS, composer, currentCompositionLocalScope);
            RuntimeCompat setKeyHash = ComposerKeys.SET_COMPOSITE_KEY_HASH;
            if (composer.inserting || !safeEquals(composer.rememberedValue(), keyHash)) {
                Helpers.applyCompositeKeyHash(keyHash, composer, keyHash, setKeyHash);
            }
            ComposeNodeHelper.setNodeProperty(ComposerKeys.SET_MODIFIER, composer, materializeModifier);
            // computedValue's slot at bits 16–18 is shifted down to bits 1–3, which is its
            // position as the first parameter of render.
            computedValue.render(composer, dirty >> 15 & 0xe);
            composer.endGroup(true);
        } else {
            composer.skipToGroupEnd();
        }
        RecomposeScope endRestartGroup = composer.endRestartGroup();
        if (endRestartGroup != null) {
            // The restart block re-runs with the original changed bits, not the dirty bits
            // computed in this pass.
            endRestartGroup.updateBlock = new DispatchingLambda(submitRequest, valueSetter, computedValue, changed);
        }
    }

    /**
     * Pushes the head node of every z-sorted child onto chunkList, last child first. This way
     * popLast later yields the first child first.
     */
    public static final void collectChildHeads(ChunkList chunkList, LayoutModifierNode layoutModifierNode) {
        ChunkList zSortedChildren = requireLayoutNode(layoutModifierNode).getZSortedChildren();
        int index = zSortedChildren.size - 1;
        Object[] elements = zSortedChildren.elements;
        // The walk runs only when size - 1 fits inside the backing array. A stale size beyond the
        // array adds nothing.
        if (index < elements.length) {
            for (; index >= 0; index--) {
                chunkList.add(((LayoutNode) elements[index]).nodes.head);
            }
        }
    }

    /**
     * Two nulls are equal, a null and a non-null are not, and otherwise the first object's equals
     * decides.
     */
    public static boolean safeEquals(Object obj, Object obj2) {
        if (obj == null) {
            return obj2 == null;
        }
        return obj.equals(obj2);
    }

    /** kotlin Intrinsics.areEqual: safeEquals under the name most callers use. */
    public static boolean areEqual(Object obj, Object obj2) {
        return safeEquals(obj, obj2);
    }

    /** kotlin Intrinsics.throwUninitializedPropertyAccessException (a lateinit property read before it was set). */
    public static void throwLateinitError(String propertyName) {
        throw new kotlin.UninitializedPropertyAccessException("lateinit property " + propertyName + " has not been initialized");
    }

    /** currentCompositeKeyHash: the composer's compound key hash as an int. */
    public static int compoundKeyHash(SlotComposer composer) {
        // Long.hashCode folds the 64-bit hash to an int by XOR-ing its high and low halves.
        return Long.hashCode(composer.compositeKeyHash);
    }

    /** MutableStateFlow(value): a state flow holding value (null allowed). */
    public static ChatStateHolder wrapNullableValue(Object value) {
        return new ChatStateHolder(value);
    }

    /**
     * kotlin closeFinally: closes resource; when cause is set (the block failed), a failure to close
     * is added to cause as suppressed instead of thrown. Like Kotlin, declares no checked exception.
     */
    public static void closeWithSuppressed(AutoCloseable resource, Throwable cause) {
        ObjectUtils.closeWithSuppressed(resource, cause);
    }

    /**
     * Finds the first MeasuringNode reachable through this node or its delegate chain. It returns
     * null when bit 2 of aggregateChildKindSet is clear or when no MeasuringNode is found.
     */
    public static final MeasuringNode findMeasuringNode(LayoutModifierNode layoutModifierNode) {
        if ((layoutModifierNode.aggregateChildKindSet & 2) != 0) {
            if (layoutModifierNode instanceof MeasuringNode) {
                return (MeasuringNode) layoutModifierNode;
            }
            if (layoutModifierNode instanceof DelegatingNode) {
                LayoutModifierNode delegate = ((DelegatingNode) layoutModifierNode).delegate;
                while (delegate != null) {
                    if (delegate instanceof MeasuringNode) {
                        return (MeasuringNode) delegate;
                    }
                    // A delegating delegate whose aggregate has bit 2 is entered through its own
                    // delegate. Any other delegate is skipped by moving to its child.
                    if (delegate instanceof DelegatingNode && (delegate.aggregateChildKindSet & 2) != 0) {
                        delegate = ((DelegatingNode) delegate).delegate;
                        continue;
                    }
                    delegate = delegate.child;
                }
            }
        }
        return null;
    }

    /**
     * For example, (2, 4, 5) returns normally, (3, 2, 5) fails through Preconditions.require with
     * "fromIndex: 3 > toIndex: 2", and (-1, 2, 5) or (0, 6, 5) goes to
     * ErrorReporter.reportRangeError with size.
     */
    public static void checkRangeBounds(int fromIndex, int toIndex, int size) {
        if (fromIndex >= 0 && toIndex <= size) {
            if (fromIndex <= toIndex) {
                return;
            }
            Preconditions.require(Helpers.rangeMessage("fromIndex: ", fromIndex, " > toIndex: ", toIndex));
            return;
        }
        ErrorReporter.reportRangeError("fromIndex: ", fromIndex, ", toIndex: ", toIndex, size);
    }

    /**
     * A null closeable does nothing. With no cause, close failures propagate. With a cause, a
     * close failure is attached to cause as suppressed and not thrown.
     */
    public static final void closeFinally(Closeable closeable, Throwable cause) {
        try {
            if (closeable != null) {
                if (cause == null) {
                    closeable.close();
                    return;
                }
                try {
                    closeable.close();
                    return;
                } catch (Throwable closeException) {
                    MiscUtils.addSuppressedSafely(cause, closeException);
                    return;
                }
            }
        } catch (Throwable thrown) {
            // Checked exceptions from close leave through sneakyThrow, so this method declares
            // none.
            throw sneakyThrow(thrown);
        }
    }

    /**
     * Returns -1, 0 or 1 by direct comparison rather than subtraction, so large opposite-sign
     * values cannot overflow. compareLongs below does the same for longs.
     */
    public static int compareInts(int first, int second) {
        if (first < second) {
            return -1;
        }
        if (first == second) {
            return 0;
        }
        return 1;
    }

    public static int compareLongs(long first, long second) {
        if (first < second) {
            return -1;
        }
        if (first == second) {
            return 0;
        }
        return 1;
    }

    /**
     * For example, a 200×100 source into a 100×100 destination gives min(0.5, 1.0) = 0.5. A zero
     * source dimension makes that ratio infinite, or NaN for 0/0.
     */
    public static final float fitScale(long srcSize, long dstSize) {
        // sizes are packed as two floats: width in the high bits, height in the low bits
        return Math.min(Float.intBitsToFloat((int) (dstSize >> 32)) / Float.intBitsToFloat((int) (srcSize >> 32)),
                Float.intBitsToFloat((int) (dstSize & 0xffffffffL)) / Float.intBitsToFloat((int) (srcSize & 0xffffffffL)));
    }

    public static final Composer2 withDrawHandler(Composer2 composer2, DrawHandler drawHandler) {
        return composer2.then(new DrawHandlerElement(drawHandler));
    }

    /**
     * Folds each context with ScreenActionFunction(25) starting from false. If both folds give
     * false, the two are joined with plus. Otherwise original is folded with operation 23 from the
     * empty context, and appended is folded with operation 24 only if its own check was true.
     */
    public static final CoroutineContext combineContexts(CoroutineContext original, CoroutineContext appended,
            boolean newCoroutine) {
        Object appendedValue = appended;
        Boolean initial = Boolean.FALSE;
        boolean originalHasCopyable = (Boolean) original.fold(new ScreenActionFunction(25), initial);
        boolean appendedHasCopyable = (Boolean) appended.fold(new ScreenActionFunction(25), initial);
        if (!originalHasCopyable && !appendedHasCopyable) {
            return original.plus(appended);
        }
        ScreenActionFunction copyOperation = new ScreenActionFunction(23);
        EmptyCoroutineContext emptyCoroutineContext = EmptyCoroutineContext.INSTANCE;
        // The plus is applied to the folded original, so entries from appended take part after
        // original's are rebuilt.
        return ((CoroutineContext) original.fold(copyOperation, emptyCoroutineContext)).plus((CoroutineContext) (appendedHasCopyable
                ? ((CoroutineContext) appended).fold(new ScreenActionFunction(24), emptyCoroutineContext)
                : appendedValue));
    }

    /**
     * Builds exact-domain, suffix-domain and CIDR rules, tags each with a hash of its type and
     * value, and requires every tag to be distinct. The rules are added in a fixed order: all
     * DOMAIN rules, then DOMAIN_SUFFIX, then IP_CIDR.
     */
    public static RouterConfig buildDomainRuleSet(RoutingConfig config) {
        try {
            List defaultDomains = DomainFilters.DEFAULT_LIST;
            List rawDomains = config.rawDomains;
            StrictDirectServiceRules rules = config.rules;
            // Suffix candidates come from rawDomains. They pass filterDomains, then drop entries
            // that EntryFilters excludes, then drop entries that rules.matchesDomain accepts.
            ArrayList filteredDomains = DomainFilters.filterDomains(rawDomains, rules);
            List defaultEntries = EntryFilters.DEFAULT_LIST;
            ArrayList suffixCandidates = new ArrayList<>();
            int filteredSize = filteredDomains.size();
            int index = 0;
            int filteredIndex = 0;
            while (filteredIndex < filteredSize) {
                Object entry = filteredDomains.get(filteredIndex);
                filteredIndex++;
                if (!EntryFilters.isExcluded((String) entry)) {
                    suffixCandidates.add(entry);
                }
            }
            ArrayList suffixDomains = new ArrayList<>();
            int candidateSize = suffixCandidates.size();
            int candidateIndex = 0;
            while (candidateIndex < candidateSize) {
                Object entry = suffixCandidates.get(candidateIndex);
                candidateIndex++;
                if (!rules.matchesDomain((String) entry)) {
                    suffixDomains.add(entry);
                }
            }
            Iterable extraDomains = config.extraDomains;
            List defaultEntries2 = EntryFilters.DEFAULT_LIST;
            ArrayList exactCandidates = new ArrayList<>();
            // extraDomains goes through the same exclusion and rule filters to become the
            // exact-domain list.
            for (Object entry : extraDomains) {
                if (!EntryFilters.isExcluded((String) entry)) {
                    exactCandidates.add(entry);
                }
            }
            ArrayList exactDomains = new ArrayList<>();
            int exactSize = exactCandidates.size();
            int exactIndex = 0;
            while (exactIndex < exactSize) {
                Object entry = exactCandidates.get(exactIndex);
                exactIndex++;
                if (!rules.matchesDomain((String) entry)) {
                    exactDomains.add(entry);
                }
            }
            List ipCidrs = config.ipCidrs;
            ListBuilder ruleBuilder = Closer.createListBuilder();
            // Duplicates are removed before the final matchesDomain pass. The first occurrence
            // keeps its place, if CollectionUtils.distinct keeps first occurrences.
            Iterable distinctExact = CollectionUtils.distinct(exactDomains);
            ArrayList domainRules = new ArrayList<>();
            for (Object entry : distinctExact) {
                if (!rules.matchesDomain((String) entry)) {
                    domainRules.add(entry);
                }
            }
            int domainSize = domainRules.size();
            int domainIndex = 0;
            while (domainIndex < domainSize) {
                Object entry = domainRules.get(domainIndex);
                domainIndex++;
                String domain = (String) entry;
                RuleType ruleType = RuleType.DOMAIN;
                ruleBuilder.add(new Pair(ruleType, domain));
            }
            // A value found in both lists gives both a DOMAIN and a DOMAIN_SUFFIX rule. Because
            // the type name is hashed too, their tags differ.
            Iterable distinctSuffixes = CollectionUtils.distinct(suffixDomains);
            ArrayList suffixRules = new ArrayList<>();
            for (Object entry : distinctSuffixes) {
                if (!rules.matchesDomain((String) entry)) {
                    suffixRules.add(entry);
                }
            }
            int suffixSize = suffixRules.size();
            int suffixIndex = 0;
            while (suffixIndex < suffixSize) {
                Object entry = suffixRules.get(suffixIndex);
                suffixIndex++;
                String domain = (String) entry;
                RuleType ruleType = RuleType.DOMAIN_SUFFIX;
                ruleBuilder.add(new Pair(ruleType, domain));
            }
            // CIDRs are only made distinct. They skip the exclusion and domain-rule filters.
            for (String cidr : (List<String>) CollectionUtils.distinct(ipCidrs)) {
                RuleType ruleType = RuleType.IP_CIDR;
                ruleBuilder.add(new Pair(ruleType, cidr));
            }
            ListBuilder ruleList = Closer.build(ruleBuilder);
            int capacity = SizeUtils.sizeOrDefault(ruleList, 10);
            ArrayList routeGroups = new ArrayList<>(capacity);
            ListIterator iterator = ruleList.listIterator(0);
            while (true) {
                ListIteratorImpl listIterator = (ListIteratorImpl) iterator;
                if (listIterator.hasNext()) {
                    Pair pair = (Pair) listIterator.next();
                    RuleType ruleType = (RuleType) pair.first;
                    String value = (String) pair.second;
                    // the tag is derived from the first 8 bytes of the SHA-256 of "TYPE:value"
                    byte[] bytes = (ruleType.name() + ":" + value).getBytes(TextCharsets.DEFAULT);
                    byte[] digest = MessageDigest.getInstance("SHA-256").digest(bytes);
                    String tag;
                    try {
                        // The first 8 digest bytes are joined with no separator through
                        // ErrorCodeMapper(2) and prefixed with "sa-ru-".
                        tag = "sa-ru-".concat(CollectionUtils.joinToString(ByteArrays.take(digest, 8), "", null, null,
                                new ErrorCodeMapper(2), 30));
                    } catch (Throwable th) {
                        // The input bytes and the digest are zeroed on both the failure path and
                        // the success path before the group is stored.
                        Arrays.fill(bytes, 0, bytes.length, (byte) 0);
                        Arrays.fill(digest, 0, digest.length, (byte) 0);
                        throw th;
                    }
                    Arrays.fill(bytes, 0, bytes.length, (byte) 0);
                    Arrays.fill(digest, 0, digest.length, (byte) 0);
                    routeGroups.add(new RouteGroup(tag, ruleType, value));
                    continue;
                }
                int tagCapacity = SizeUtils.sizeOrDefault(routeGroups, 10);
                ArrayList tags = new ArrayList<>(tagCapacity);
                int groupSize = routeGroups.size();
                while (index < groupSize) {
                    Object group = routeGroups.get(index);
                    index++;
                    tags.add(((RouteGroup) group).tag);
                }
                // Equal tags fail the requirement instead of returning a config. This happens only
                // if two different type:value strings share their first 8 digest bytes.
                if (CollectionUtils.distinct(tags).size() == routeGroups.size()) {
                    return new RouterConfig(routeGroups);
                }
                Preconditions.require("Failed requirement.");
                return null;
            }
        } catch (Throwable thrown) {
            // NoSuchAlgorithmException and other checked exceptions leave unchecked through
            // sneakyThrow.
            throw sneakyThrow(thrown);
        }
    }

    /**
     * Bit value 1 is set when the palette level is at or above the baseline level, and bit value 2
     * when mode is 1. For example, a level below baseline with mode 1 returns 2, and a level at
     * baseline with mode 0 returns 1.
     */
    public static final int computeDayFlags(ColorPalette colorPalette, int mode) {
        ColorPalette baseline = ColorPalette.BASELINE;
        boolean atLeastBaseline;
        if (compareInts(colorPalette.level, baseline.level) >= 0) {
            atLeastBaseline = true;
        } else {
            atLeastBaseline = false;
        }
        boolean singleMode;
        if (mode == 1) {
            singleMode = true;
        } else {
            singleMode = false;
        }
        if (singleMode && atLeastBaseline) {
            return 3;
        }
        if (atLeastBaseline) {
            return 1;
        }
        if (singleMode) {
            return 2;
        }
        return 0;
    }

    /**
     * Folds the 64-bit compound key hash into an int with Long.hashCode. requestContainer and
     * requestSurface compare this value against their remembered one.
     */
    public static final int hashComposerKey(Composer composer) {
        return Long.hashCode(composer.compoundKeyHash);
    }

    /**
     * On API 34 and above, the typed lookup in CompatUtils is used. Below that, the untyped
     * getParcelable result is returned only if it is an instance of type, so a missing key or a
     * wrong type yields null.
     */
    public static Object readParcelable(Bundle bundle, String key, Class type) {
        if (Build.VERSION.SDK_INT >= 34) {
            return CompatUtils.getParcelable(bundle, key, type);
        }
        Parcelable parcelable = bundle.getParcelable(key);
        if (type.isInstance(parcelable)) {
            return parcelable;
        }
        return null;
    }

    /**
     * Finds key among entries whose hashes are sorted. It returns the index on a match, or the
     * complement of an insertion point when there is none; an empty map gives -1, which is ~0.
     */
    public static final int indexOfKey(HashArray arrayMap, Object key, int hash) {
        int size = arrayMap.size;
        if (size == 0) {
            return -1;
        }
        int index;
        try {
            // An IndexOutOfBoundsException during the search is reported as
            // ConcurrentModificationException, since it means size and hashes no longer agree.
            index = ComposeUtils.binarySearch(arrayMap.hashes, size, hash);
        } catch (IndexOutOfBoundsException e) {
            throw new ConcurrentModificationException();
        }
        // A negative search result, meaning the hash is absent, is returned as it is. A hit whose
        // key matches is returned directly.
        if (index < 0 || safeEquals(key, arrayMap.keys[index])) {
            return index;
        }
        int end;
        // Equal hashes form one run. It is scanned forward first, and end stops just past the run.
        for (end = index + 1; end < size && arrayMap.hashes[end] == hash; end++) {
            if (safeEquals(key, arrayMap.keys[end])) {
                return end;
            }
        }
        // Then the run is scanned backward. For example, with hashes [3,5,5,5,9] and a miss at 2,
        // indexes 3, then 1 are checked, and the result is ~4 = -5, the slot after the run.
        index--;
        for (; index >= 0 && arrayMap.hashes[index] == hash; index--) {
            if (safeEquals(key, arrayMap.keys[index])) {
                return index;
            }
        }
        return ~end;
    }

    public static final Composer2 createLayoutElement(LayoutNodeSpec layoutNodeSpec, ConfigProvider configProvider) {
        return new LayoutNodeModifierElement(layoutNodeSpec, configProvider);
    }

    public static final Composer2 withActionElement(Composer2 composer2, ActivityLog activityLog) {
        return composer2.then(new DrawModifierElement(activityLog));
    }

    /**
     * Removes and returns the last element, which is the stack order collectChildHeads relies on.
     * A null or empty list gives null.
     */
    public static final LayoutModifierNode popLast(ChunkList chunkList) {
        if (chunkList != null) {
            int size = chunkList.size;
            if (size != 0) {
                size--;
                return (LayoutModifierNode) chunkList.removeAt(size);
            }
        }
        return null;
    }

    /** rememberCompositionContext, as ProfileScreens and MiscUtils spell it. */
    public static final DelegatingScope rememberPresenterState(SlotComposer composer) {
        return rememberContext((Composer) composer);
    }

    /**
     * Returns a DelegatingScope kept in a slot of group 206. It is created with the composer's key
     * hash, slot table, applied changes and registry on the first pass, reused afterward, and
     * refreshed with the current composition locals on every call.
     */
    public static final DelegatingScope rememberContext(Composer composer) {
        composer.startGroup(206, SlotKeys.REFERENCE_KEY);
        if (composer.inserting) {
            KeyHolder.checkScope(composer.pendingScope);
        }
        Object nextSlot = composer.nextSlot();
        ScopeHolder scopeHolder;
        // Any slot that is not a ScopeHolder, including an empty slot on insert, leads to a new
        // holder being created.
        if (nextSlot instanceof ScopeHolder) {
            scopeHolder = (ScopeHolder) nextSlot;
        } else {
            scopeHolder = null;
        }
        if (scopeHolder == null) {
            scopeHolder = new RememberedScopeHolder(new ScopeWrapper(new DelegatingScope(composer, composer.compoundKeyHash,
                    composer.slotTable, composer.appliedChanges, composer.holder.registry)), -1);
            // The new holder is registered through recordRemembered, which is how the composer
            // learns that this value was remembered.
            composer.recordRemembered(scopeHolder);
        }
        DelegatingScope delegatingScope = ((ScopeWrapper) scopeHolder.value).scope;
        CompositionLocalValue currentCompositionLocalScope = composer.currentCompositionLocalScope();
        // The locals are written on each call, not only at creation, so the scope follows local
        // changes made by ancestors.
        delegatingScope.compositionLocalScope.setValue(currentCompositionLocalScope);
        // This endGroup closes the group opened with key 206 at the top; the two must stay paired.
        composer.endGroup(false);
        return delegatingScope;
    }

    /**
     * Registers an AutofillRequestFunction for the node under its layout node id. Deactivated
     * nodes and owners without an autofill tracker are skipped.
     */
    public static final void notifyAutofill(LayoutTreeNode layoutTreeNode) {
        LayoutNode layoutNode = requireLayoutNode(layoutTreeNode);
        if (!layoutNode.isDeactivated) {
            // The owner is cast to AndroidComposeView, so another owner type would fail with
            // ClassCastException here.
            AutofillFocusTracker autofillFocusTracker = ((AndroidComposeView) RouteDecider.ownerOf(layoutNode)).autofillFocusTracker;
            if (autofillFocusTracker != null) {
                autofillFocusTracker.dispatcher.observers.put(layoutNode.id,
                        new AutofillRequestFunction(autofillFocusTracker, layoutNode));
            }
        }
    }

    // rethrows checked exceptions without declaring them
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // T is inferred as RuntimeException at each call site, so checked exceptions pass without
        // a throws clause. Callers write "throw sneakyThrow(...)" so the compiler treats the path
        // as ending there.
        throw (T) thrown;
    }
    /**
     * ContentScale.Fit's factor: the smaller of the width and height ratios of the destination
     * size to the source size (both packed: width in the high, height in the low 32 bits).
     */
    public static float minSizeScale(long srcSize, long dstSize) {
        float widthScale = Float.intBitsToFloat((int) (dstSize >> 32)) / Float.intBitsToFloat((int) (srcSize >> 32));
        float heightScale = Float.intBitsToFloat((int) (dstSize & 0xffffffffL)) / Float.intBitsToFloat((int) (srcSize & 0xffffffffL));
        // This gives the same result as fitScale. For example, a 100×400 source into a 50×100
        // destination gives min(0.5, 0.25) = 0.25.
        return Math.min(widthScale, heightScale);
    }

    /** Stores value in a Ref.ObjectRef holder (the text toolbar keeps its action mode in one). */
    public static void assign(kotlin.jvm.internal.Ref.ObjectRef ref, Object value) {
        ref.element = value;
    }

    /**
     * Modifier.onConsumedWindowInsetsChanged(block) as MiscUtils.AnimatedSurface (Scaffold) calls it:
     * block runs when the insets consumed by the ancestors change. No ancestor of the stand-in
     * consumes insets, so they never change and the modifier is returned as it is.
     */
    public static final Composer2 withCallback(Composer2 modifier, ActivityLog block) {
        return modifier;
    }

    /**
     * Modifier.windowInsetsPadding(insets) as the modal bottom sheet's column applies it (ScreenLambda):
     * plain views take no window insets, so the modifier is returned as it is.
     */
    public static UiModifier withPadding(Composer2 modifier, Modifier2 insets) {
        return CombinedModifier.of(modifier, pa1.a);
    }
}
