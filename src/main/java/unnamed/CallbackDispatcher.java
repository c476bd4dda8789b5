/*
 * Packs many small callbacks into one function object. The kind set at construction picks a branch
 * of invoke, first and second carry the two values that branch captured, and the call's argument
 * is cast to the type that branch expects. The branches do several jobs: unlock a journal entry or
 * open a profile with a char array secret, save account snapshots, update state holders, register
 * listeners and return DisposableAction handles, or scale a packed size. Kind 8 builds a kind 9
 * instance that draws later with the captured mapping, and accept only forwards to invoke.
 */
package unnamed;

import android.view.View;

import java.util.ArrayList;
import java.util.List;

import kotlin.Unit;
import ru.galbemex.app.GalbeMexBackgroundJobService;
import ru.galbemex.app.tv.TvMainActivity;
import ru.galbemex.app.vpn.GalbeMexVpnService;

/**
 * Every branch casts first, second and the input without checks, so a kind paired with objects of
 * the wrong types fails with ClassCastException when invoke runs.
 */
public final class CallbackDispatcher implements ActivityLog {
    /**
     * Selects the switch branch in invoke. Kinds 0 to 17 have their own branches, and any other
     * value, negative ones included, runs the default view-attach branch.
     */
    public final int kind;
    public final Object first;
    public final Object second;

    /**
     * Always builds kind 7 and never stores the marker. Kind 7 casts first to StateFlowHolder, so
     * the listener passed here must be one at run time.
     */
    public CallbackDispatcher(SessionMarker marker, Listener listener, ValueSetter setter) {
        this.kind = 7;
        this.first = listener;
        this.second = setter;
    }

    @Override
    public final Object invoke(Object input) {
        int kind = this.kind;
        Object result = null;
        // Read only by kind 11, where it decides whether to close the resource when no predicate
        // is given.
        boolean defaultOk = true;
        switch (kind) {
            case 0: {
                NetworkRequester requester = (NetworkRequester) this.first;
                CancelableTask task = (CancelableTask) this.second;
                char[] chars = (char[]) input;
                // Throws NullPointerException on a null secret before the store is locked or the
                // clock is read.
                chars.getClass();
                RouteReportJournal store = requester.repositoryConfig;
                long currentTimeMillis = System.currentTimeMillis();
                DurableAuthenticatedMutationAttempt outcome;
                lookup: {
                    // Holding the store's monitor keeps the journal scan and the unlock together,
                    // so no other caller synchronized on the same store can change the journal
                    // between them.
                    synchronized (store) {
                        AvailableEvent event;
                        try {
                            Iterable iterable = ((EncryptedMutationJournal) store.source).getEntries();
                            ArrayList list = new ArrayList();
                            for (Object entry : iterable) {
                                if (entry instanceof AvailableEvent) {
                                    list.add(entry);
                                }
                            }
                            // Only the first AvailableEvent in the journal's iteration order is
                            // unlocked, and later ones are ignored on this call.
                            event = (AvailableEvent) CollectionUtils.firstOrNull(list);
                        } catch (Exception e) {
                            // A failed journal read does not propagate. It becomes an
                            // UnavailableOutcome result, which the mapping below passes through.
                            outcome = new DurableAuthenticatedMutationAttempt("00000000-0000-0000-0000-000000000000", UnavailableOutcome.INSTANCE);
                            break lookup;
                        }
                        // A journal with no AvailableEvent gives a null outcome, which the mapping
                        // below turns into a SuccessResult with a null payload.
                        if (event == null) {
                            outcome = null;
                        } else {
                            // The timestamp taken before the lock is passed in, so the time spent
                            // waiting for the monitor is not counted.
                            outcome = store.unlock(chars, event, currentTimeMillis, task);
                        }
                    }
                }
                Object value;
                // The shared singletons and the RateLimitedOutcome and ErrorOutcome values are
                // returned as they are. A SuccessResult is rebuilt around the same payload, and
                // any other value ends in Preconditions.unreachable.
                if (outcome != null) {
                    value = outcome.result;
                    Object candidate;
                    if (value instanceof SuccessResult) {
                        candidate = new SuccessResult(((SuccessResult) value).payload);
                        value = candidate;
                    } else {
                        candidate = UnauthorizedOutcome.INSTANCE;
                        if (!value.equals(candidate)) {
                            candidate = AccessRequiredOutcome.INSTANCE;
                            if (!value.equals(candidate)) {
                                candidate = UpdateRequiredState.INSTANCE;
                                if (!value.equals(candidate)) {
                                    if (!(value instanceof RateLimitedOutcome) && !(value instanceof ErrorOutcome)) {
                                        candidate = UnavailableOutcome.INSTANCE;
                                        if (!value.equals(candidate)) {
                                            candidate = CancelledMarker.INSTANCE;
                                            if (!value.equals(candidate)) {
                                                Preconditions.unreachable();
                                                return result;
                                            }
                                        }
                                        value = candidate;
                                    }
                                } else {
                                    value = candidate;
                                }
                            } else {
                                value = candidate;
                            }
                        } else {
                            value = candidate;
                        }
                    }
                } else {
                    value = new SuccessResult(null);
                }
                result = value;
                return result;
            }
            case 1: {
                GalbeMexBackgroundJobService service = (GalbeMexBackgroundJobService) this.first;
                GalbeMexNotifier notifier = (GalbeMexNotifier) this.second;
                JobInput jobInput = (JobInput) input;
                int jobCode = GalbeMexBackgroundJobService.DEFAULT_JOB_CODE;
                jobInput.getClass();
                AccountSnapshotStore snapshotStore = new AccountSnapshotStore(service);
                MobileAccountOverview overview = jobInput.overview;
                // The overview is always saved first. The device list is saved only when present,
                // so a null list skips that write.
                AccountSnapshotStore.saveOverview(snapshotStore, overview);
                List devices = jobInput.devices;
                if (devices != null) {
                    AccountSnapshotStore.saveDevices(snapshotStore, devices);
                }
                // Notifications are refreshed only after both saves have returned, using the same
                // overview plus the job's status.
                GalbeMexNotifier.updateAccessNotifications(notifier, overview, jobInput.status);
                return Unit.INSTANCE;
            }
            case 2: {
                UnaryCallback callback = (UnaryCallback) this.first;
                ValueSetter setter = (ValueSetter) this.second;
                // The input is unboxed, so null throws. True stores TRUE in the setter, and false
                // instead calls the callback with Mode.STANDARD and leaves the setter alone.
                if ((Boolean) input) {
                    setter.setValue(Boolean.TRUE);
                } else {
                    callback.invoke(Mode.STANDARD);
                }
                return Unit.INSTANCE;
            }
            case 3: {
                GalbeMexVpnService service = (GalbeMexVpnService) this.first;
                ScheduledTaskState state = (ScheduledTaskState) this.second;
                char[] chars = (char[]) input;
                int flags = GalbeMexVpnService.NO_FLAGS;
                chars.getClass();
                // The secret and the profile held in the scheduled state go to the coordinator,
                // and the status it returns goes through the ordinal mapping below.
                AccessStatus status = service.getComponents().profileSyncCoordinator.openProfile(chars, state.profile);
                Object o2;
                if (status instanceof LimitedAccessStatus) {
                    // Ordinal 1 maps to UnauthorizedOutcome, 2 to AccessRequiredOutcome and 3 to
                    // CancelledMarker. Ordinal 0 and anything above 3 are treated as success with
                    // the status as payload.
                    int ordinal = ((LimitedAccessStatus) status).state.ordinal();
                    o2 = ordinal != 1 ? (ordinal != 2 ? (ordinal != 3 ? new SuccessResult(status) : CancelledMarker.INSTANCE) : AccessRequiredOutcome.INSTANCE) : UnauthorizedOutcome.INSTANCE;
                } else {
                    o2 = new SuccessResult(status);
                }
                return o2;
            }
            case 4: {
                ProfileSource source = (ProfileSource) this.first;
                CallContext context = (CallContext) this.second;
                char[] chars = (char[]) input;
                int flags = GalbeMexVpnService.NO_FLAGS;
                chars.getClass();
                // Same status-to-outcome mapping as kind 3, but the profile source opens the
                // profile directly with the captured call context.
                AccessStatus status = source.open(chars, context);
                Object o2;
                if (status instanceof LimitedAccessStatus) {
                    int ordinal = ((LimitedAccessStatus) status).state.ordinal();
                    o2 = ordinal != 1 ? (ordinal != 2 ? (ordinal != 3 ? new SuccessResult(status) : CancelledMarker.INSTANCE) : AccessRequiredOutcome.INSTANCE) : UnauthorizedOutcome.INSTANCE;
                } else {
                    o2 = new SuccessResult(status);
                }
                return o2;
            }
            case 5: {
                StateHolder holder = (StateHolder) this.first;
                Snapshot snapshot = (Snapshot) this.second;
                Snapshot value = (Snapshot) input;
                // Pairs the captured earlier snapshot with the incoming one, so observers of the
                // holder's state receive both.
                SnapshotPair pair = new SnapshotPair(snapshot, value);
                holder.state.setValue(pair);
                return Unit.INSTANCE;
            }
            case 6: {
                Scroller scroller = (Scroller) this.first;
                Config config = (Config) this.second;
                ScrollDelta delta = (ScrollDelta) input;
                // A reversed delta is negated. For example, offset 30 with reversed set is scaled
                // by -1.
                float sign = delta.reversed ? -1.0f : 1.0f;
                long offset = delta.offset;
                // Orientation only chooses the selector, 1 for Horizontal and 2 otherwise, passed
                // to Vectors.axis with the offset. The signed vector is then applied through the
                // scroller with argument 1.
                scroller.apply(1, Vectors.scale(sign, (config.orientation == Orientation.Horizontal) ? Vectors.axis(offset, 0.0f, 1) : Vectors.axis(offset, 0.0f, 2)));
                return Unit.INSTANCE;
            }
            case 7: {
                StateFlowHolder holder = (StateFlowHolder) this.first;
                ValueSetter setter = (ValueSetter) this.second;
                PackedSize size = (PackedSize) input;
                // The holder's current value is read as a number and multiplies both dimensions.
                float scale = ((Number) holder.getValue()).floatValue();
                // Width and height are stored as two float bit patterns in one long.
                float width = Float.intBitsToFloat((int) (size.packed >> 32)) * scale;
                float height = Float.intBitsToFloat((int) (size.packed & 0xffffffffL)) * scale;
                // Writes only when a dimension changed. For example, size 100 by 50 with scale 2
                // gives 200 by 100, and if the setter already holds 200 by 100, no new value is
                // set.
                if (Float.intBitsToFloat((int) (((PackedSize) setter.getValue()).packed >> 32)) != width
                        || Float.intBitsToFloat((int) (((PackedSize) setter.getValue()).packed & 0xffffffffL)) != height) {
                    // Width goes in the high 32 bits and height in the low 32. Masking the height
                    // bits stops a negative bit pattern from sign-extending over the width half.
                    long packed = ((long) Float.floatToRawIntBits(width) << 32) | (Float.floatToRawIntBits(height) & 0xffffffffL);
                    setter.setValue(new PackedSize(packed));
                }
                return Unit.INSTANCE;
            }
            case 8: {
                LayoutMapper mapper = (LayoutMapper) this.first;
                Holder holder = (Holder) this.second;
                Scope scope = (Scope) input;
                ErrorMapping mapping = mapper.map(scope.owner.getSize(), scope.owner.getLayoutDirection(), scope);
                // The kind 9 instance captures the mapping built from the scope's current size and
                // layout direction, and it draws each time the attached dispatcher calls it with a
                // canvas.
                CallbackDispatcher dispatcher = new CallbackDispatcher(9, mapping, holder);
                return scope.attach(new LambdaDispatcher(5, dispatcher));
            }
            case 9: {
                ErrorMapping mapping = (ErrorMapping) this.first;
                Holder holder = (Holder) this.second;
                // The style is read through styleRef on every draw, so a style change after attach
                // is picked up on the next draw.
                BitUtils.drawMapped((Canvas2) input, mapping, ((ButtonStyle) holder.styleRef.get()).value);
                return Unit.INSTANCE;
            }
            case 10: {
                ValueSetter setter = (ValueSetter) this.first;
                StateConsumer consumer = (StateConsumer) this.second;
                EmptyMapHolder unused = (EmptyMapHolder) input;
                // The input is only cast. The returned handle carries the captured setter and
                // consumer.
                return new DisposableAction(2, setter, consumer);
            }
            case 11: {
                ClickAction action = (ClickAction) this.first;
                ClickAction predicate = (ClickAction) this.second;
                Resource resource = (Resource) input;
                action.invoke();
                // The action always runs. The resource is then closed when the predicate returns
                // true, or when there is no predicate, because defaultOk is true.
                if (predicate != null ? ((Boolean) predicate.invoke()).booleanValue() : defaultOk) {
                    resource.close();
                }
                return Unit.INSTANCE;
            }
            case 12: {
                ContextProvider provider = (ContextProvider) this.first;
                ListenerRegistry registry = (ListenerRegistry) this.second;
                EmptyMapHolder unused = (EmptyMapHolder) input;
                // Starts RegistryUpdate on the captured registry through the renderer. The result
                // is a fixed IntAction(2) that holds no reference to the registry.
                ComposeRenderer.launch(provider, null, new RegistryUpdate(registry, null), 1);
                return new IntAction(2);
            }
            case 13: {
                ListenerRegistry registry = (ListenerRegistry) this.first;
                Listener listener = (Listener) this.second;
                EmptyMapHolder unused = (EmptyMapHolder) input;
                // The listener is added at once, and the returned handle holds the same registry
                // and listener pair.
                registry.listeners.add(listener);
                return new DisposableAction(5, registry, listener);
            }
            case 14: {
                ListenerRegistry registry = (ListenerRegistry) this.first;
                ListenerRegistry other = (ListenerRegistry) this.second;
                EmptyMapHolder unused = (EmptyMapHolder) input;
                // The other registry joins the subscribers before the handle holding both
                // registries is returned.
                registry.subscribers.add(other);
                return new DisposableAction(3, registry, other);
            }
            case 15: {
                ListenerRegistry registry = (ListenerRegistry) this.first;
                Subscription subscription = (Subscription) this.second;
                EmptyMapHolder unused = (EmptyMapHolder) input;
                return new DisposableAction(4, registry, subscription);
            }
            case 16: {
                TvMainActivity activity = (TvMainActivity) this.first;
                ScheduledTaskState state = (ScheduledTaskState) this.second;
                char[] chars = (char[]) input;
                int code = TvMainActivity.DEFAULT_TV_CODE;
                chars.getClass();
                AccessStatus status = activity.getContainer().profileSyncCoordinator.openWithOptions(chars, state.profile, true);
                Object o2;
                if (status instanceof LimitedAccessStatus) {
                    int ordinal = ((LimitedAccessStatus) status).state.ordinal();
                    o2 = ordinal != 1 ? (ordinal != 2 ? (ordinal != 3 ? new SuccessResult(status) : CancelledMarker.INSTANCE) : AccessRequiredOutcome.INSTANCE) : UnauthorizedOutcome.INSTANCE;
                } else {
                    o2 = new SuccessResult(status);
                }
                return o2;
            }
            case 17: {
                FloatHolder holder = (FloatHolder) this.first;
                UnaryCallback callback = (UnaryCallback) this.second;
                ((Long) input).getClass();
                float value = holder.value;
                // The holder is zeroed before the callback runs, so the accumulated amount goes
                // out once. For example, 3.5 is delivered and the holder then reads 0.
                holder.value = 0.0f;
                callback.invoke(value);
                return Unit.INSTANCE;
            }
            // Reached by every kind not matched above. The view is attached right away, and the
            // returned handle holds the attacher and the view.
            default: {
                ViewAttacher attacher = (ViewAttacher) this.first;
                View view = (View) this.second;
                EmptyMapHolder unused = (EmptyMapHolder) input;
                attacher.attach(view);
                return new DisposableAction(6, attacher, view);
            }
        }
    }

    /**
     * General constructor. The caller must pair the kind with first and second objects of the
     * types that branch casts to.
     */
    public CallbackDispatcher(int kind, Object first, Object second) {
        this.kind = kind;
        this.first = first;
        this.second = second;
    }

    /** The call as a consumer spells it. */
    public void accept(Object value) {
        invoke(value);
    }
}
