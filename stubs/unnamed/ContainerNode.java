// Stand-in for an R8-merged class (scrambled name ContainerNode): padding and background
// modifiers, Canvas, the TV screen's own button and text composables, and the probes' mapping of
// an exception to a FailureReason.
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/**
 * Members of several originals that R8 merged under one name. Not written here yet: the effect
 * members (bindNode, bindCallback, bindAction, bindCompat, bindEffect, c,
 * removeGroups, observe, sessionKey, defaultSpec) and the app's
 * isInternal and buildMatrix (QR code); their owners may add them here. packageQuery is the
 * text context menu's ACTION_PROCESS_TEXT activity query.
 */
public final class ContainerNode {
    private ContainerNode() {
    }

    // ---- rememberCoroutineScope (the callers remember the value themselves) ----

    /** createCompositionCoroutineScope: a scope cancelled when its remembered slot is forgotten. */
    public static CompositionScope createHolder(SlotComposer composer) {
        return new CompositionScope();
    }

    public static CompositionScope w(SlotComposer composer) {
        return new CompositionScope();
    }

    // ---- LaunchedEffect(key, block) ----

    /** LaunchedEffect(key) { block }: launched when it enters the composition, relaunched when key changes. */
    public static void d(Object block, SlotComposer composer, Object key) {
        boolean changed = composer.changed(key);
        Object remembered = composer.L();
        if (changed || remembered == SlotComposer.EMPTY) {
            composer.g0(new LaunchedEffectObserver(block));
        }
    }

    public static void bindDispatcher(Object block, SlotComposer composer, Object key) {
        d(block, composer, key);
    }

    // ---- modifiers (dp) ----

    private static CombinedModifier padding(Composer2 modifier, float start, float top, float end, float bottom) {
        return CombinedModifier.with(modifier, CombinedModifier.Element.PADDING, start, top, end, bottom, null);
    }

    /** padding(all). */
    public static CombinedModifier padding(Composer2 modifier, float all) {
        return padding(modifier, all, all, all, all);
    }

    /** padding(all). */
    public static CombinedModifier padded(Composer2 modifier, float all) {
        return padding(modifier, all, all, all, all);
    }

    /** padding(horizontal, vertical). */
    public static CombinedModifier Q(Composer2 modifier, float horizontal, float vertical) {
        return padding(modifier, horizontal, vertical, horizontal, vertical);
    }

    /** padding(horizontal, vertical), as ProfileStatusContent spells it. */
    public static CombinedModifier sized(Composer2 modifier, float horizontal, float vertical) {
        return Q(modifier, horizontal, vertical);
    }

    /** background(color, shape). */
    public static CombinedModifier n(Composer2 modifier, long color, Object shape) {
        return CombinedModifier.with(modifier, CombinedModifier.Element.BACKGROUND, Float.NaN, Float.NaN, Float.NaN,
                Float.NaN, color);
    }

    /** background(brush). */
    public static CombinedModifier background(Composer2 modifier, GradientBrush brush) {
        return CombinedModifier.with(modifier, CombinedModifier.Element.BACKGROUND, Float.NaN, Float.NaN, Float.NaN,
                Float.NaN, brush);
    }

    /** Canvas(modifier, onDraw): the stand-in shows the sized node and draws nothing. */
    public static void canvas(Composer2 modifier, ActivityLog onDraw, SlotComposer composer, int changed) {
        ViewNode.layout(composer, modifier, null);
    }

    // ---- the TV screen's composables ----

    /**
     * The TV screen's full-width button. secondary (default false, bit 4 of defaults) gives the
     * quieter outlined look; both kinds run onClick.
     */
    public static void i(String text, ClickAction onClick, boolean secondary, SlotComposer composer, int changed,
            int defaults) {
        boolean isSecondary = (defaults & 4) == 0 && secondary;
        Composer2 modifier = ModifierFactory.b(pa1.a, 1.0f);
        ButtonTint colors = isSecondary ? null
                : ButtonStyle.colors(ButtonStyle.fromArgb(0xFF2E7D5B), ButtonStyle.fromArgb(0xFFFFFFFF), 0L, 0L,
                        composer, 12);
        final long textColor = isSecondary ? ButtonStyle.UNSPECIFIED : ButtonStyle.fromArgb(0xFFFFFFFF);
        gq2.button(onClick, modifier, true, colors, ButtonStyle.DEFAULTS,
                (kotlin.jvm.functions.Function2<Object, Object, Object>) (c, f) -> {
                    ViewNode.text((SlotComposer) c, text, ModifierFactory.b(pa1.a, 1.0f),
                            TypographyDefaults.LABEL_LARGE.fontSize, textColor,
                            android.view.Gravity.CENTER_HORIZONTAL, Integer.MAX_VALUE);
                    return Unit.INSTANCE;
                }, composer);
    }

    /** The same button, as its restart lambda (SetupLambda) calls it. */
    public static void render(String text, ClickAction onClick, boolean secondary, SlotComposer composer, int changed,
            int defaults) {
        i(text, onClick, secondary, composer, changed, defaults);
    }

    /** The TV screen's centred status text. */
    public static void j(String text, SlotComposer composer, int changed) {
        AnnotatedText style = TypographyDefaults.BODY_LARGE;
        ViewNode.text(composer, text, ModifierFactory.b(pa1.a, 1.0f), style.fontSize, style.color,
                android.view.Gravity.CENTER_HORIZONTAL, Integer.MAX_VALUE);
    }

    /** The same text, as its restart lambda (SchemaAction) calls it. */
    public static void renderText(String text, SlotComposer composer, int changed) {
        j(text, composer, changed);
    }

    // ---- effects (added by the compose-runtime helper) ----

    /**
     * invalidations.removeRange(start, end) as deactivateToEndGroup calls it: the recompose
     * requests of the groups from start to end go. The stand-in composer keeps no list of them
     * (bodies always run), so a List root loses that range and anything else is left.
     */
    @SuppressWarnings("rawtypes")
    public static void removeGroups(Object root, int start, int end) {
        if (root instanceof java.util.List && start < end) {
            java.util.List list = (java.util.List) root;
            list.subList(Math.max(0, Math.min(start, list.size())), Math.max(0, Math.min(end, list.size()))).clear();
        }
    }

    /** The receiver a DisposableEffect's effect gets (InternalDisposableEffectScope), as SessionHolderEffect spells it. */
    public static final EmptyMapHolder sessionKey = EmptyMapHolder.SCOPE;

    /**
     * DisposableEffect(key, effect): on the pass that first reaches it, or after key changed, runs
     * effect (a kotlin Function1 of the DisposableEffectScope, returning an Invokable) once the
     * pass is applied; the returned Invokable runs when the key changes again or the effect leaves
     * the composition.
     */
    public static void bindNode(Object key, Object effect, SlotComposer composer) {
        boolean changed = composer.h(key);
        Object remembered = composer.L();
        if (changed || remembered == SlotComposer.EMPTY) {
            composer.g0(new SessionHolderEffect(effectOf(effect)));
        }
    }

    public static void bindCompat(Object key, Object effect, SlotComposer composer) {
        bindNode(key, effect, composer);
    }

    public static void bindEffect(Object key, Object effect, SlotComposer composer) {
        bindNode(key, effect, composer);
    }

    public static void c(Object key, Object effect, SlotComposer composer) {
        bindNode(key, effect, composer);
    }

    /** SideEffect(effect): runs effect (a kotlin Function0) after every pass that reaches it. */
    public static void bindCallback(Object effect, SlotComposer composer) {
        composer.recordSideEffect(effect);
    }

    public static void bindAction(Object effect, SlotComposer composer) {
        composer.recordSideEffect(effect);
    }

    /** The effect (a kotlin Function1 of the DisposableEffectScope) as the remembered half, SessionHolderEffect, calls it. */
    @SuppressWarnings({"unchecked", "rawtypes"})
    private static ActivityLog effectOf(final Object effect) {
        if (effect instanceof ActivityLog) {
            return (ActivityLog) effect;
        }
        return new ActivityLog() {
            @Override
            public Object invoke(Object scope) {
                return ((kotlin.jvm.functions.Function1) effect).invoke(scope);
            }
        };
    }

    // ---- probe failures ----

    /**
     * The failure reason of an exception a probe caught: cancelled, timed out, name lookup failed,
     * network unreachable, protocol (TLS/HTTP) error, else unknown. A wrapped exception is
     * classified by its cause.
     */
    public static FailureReason failureReasonOf(Exception e) {
        Throwable t = e;
        while ((t instanceof java.util.concurrent.ExecutionException
                || t instanceof java.lang.reflect.InvocationTargetException) && t.getCause() != null) {
            t = t.getCause();
        }
        if (t instanceof InterruptedException || t instanceof java.util.concurrent.CancellationException
                || t instanceof java.io.InterruptedIOException && !(t instanceof java.net.SocketTimeoutException)) {
            return FailureReason.CANCELLED;
        }
        if (t instanceof java.net.SocketTimeoutException || t instanceof java.util.concurrent.TimeoutException) {
            return FailureReason.TIMEOUT;
        }
        if (t instanceof java.net.UnknownHostException) {
            return FailureReason.DNS_FAILED;
        }
        if (t instanceof java.net.ConnectException || t instanceof java.net.NoRouteToHostException
                || t instanceof java.net.PortUnreachableException) {
            return FailureReason.NETWORK_UNAVAILABLE;
        }
        if (t instanceof javax.net.ssl.SSLException || t instanceof java.net.ProtocolException) {
            return FailureReason.PROTOCOL_ERROR;
        }
        return FailureReason.UNKNOWN;
    }

    /** The same mapping, as Socks5Connector calls it. */
    public static FailureReason reasonFor(Exception e) {
        return failureReasonOf(e);
    }

    // ---- QR code (the TV pairing code; see SharedHandlers.createQrBitmap) ----

    /** Lays out the QR symbol for the interleaved codewords with the given mask (MatrixUtil.buildMatrix). */
    public static void buildMatrix(BitArray dataBits, ErrorCorrectionLevel ecLevel, Version version, int maskPattern,
            ByteMatrix matrix) throws EncodingException {
        QrMatrixBuilder.buildMatrix(dataBits, ecLevel, version, maskPattern, matrix);
    }

    /** The activities that handle ACTION_PROCESS_TEXT for plain text (MiscUtils.queryResolvableApps). */
    public static final ProcessTextQuery packageQuery = new ProcessTextQuery();

    /** Stand-in for Compose's process-text activity query (foundation text context menu). */
    public static final class ProcessTextQuery {
        ProcessTextQuery() {
        }

        /** The ResolveInfos of the activities offering to process selected plain text. */
        public java.util.List<android.content.pm.ResolveInfo> query(android.content.Context context) {
            android.content.Intent intent = new android.content.Intent(android.content.Intent.ACTION_PROCESS_TEXT)
                    .setType("text/plain");
            return context.getPackageManager().queryIntentActivities(intent, 0);
        }
    }

    /**
     * Whether a tun connection is the tunnel's own plumbing rather than an app's traffic: the
     * router leaves these out of its per-app routing.
     * Not in the source: which connections count as internal; DNS (destination port 53, which the
     * config hijacks) is taken as internal.
     */
    public static boolean isInternal(io.nekohasekai.libbox.Connection connection) {
        String destination = connection.getDestination();
        if (destination == null) {
            return false;
        }
        Integer port = Closer.parsePort(destination);
        return port != null && port == 53;
    }

    /**
     * Flow.flowOn(dispatcher) as DispatchingAction 14 calls it: the stand-in flows are collected
     * where they are collected, so the flow itself is returned.
     */
    public static ObservableSource observe(ObservableSource source, Object dispatcher) {
        return source;
    }

    /** The default spec the text-toolbar provider of MiscUtils.DefaultIconContent is built with. */
    public static final Object defaultSpec = new Object();

    /** currentValueOf(local) of a locals-reading modifier node (SessionToggleAction). */
    public static Object currentValue(LocalValueScope node, Object local) {
        return node.currentValueOf(local);
    }
}
