package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/**
 * Static members that several files reach under this one scrambled name. The process-wide
 * support chat client is set once by GalbeMexApplication.onCreate.
 */
public final class ComposeRenderer {
    public static volatile SupportChatClient chatClient;

    /**
     * The VPN service's recovery backoff by attempt (index min(attempt, 4)): 1 s, 2 s, 5 s, 15 s,
     * 30 s; after six attempts the service switches to a fixed 15-minute cooldown. The values follow
     * the app's other retry schedule (MainActivity.retryDelaysMs).
     */
    public static final long[] BACKOFF_MS = {1000L, 2000L, 5000L, 15000L, 30000L};

    /** The same schedule, as the service's profile re-check retries read it. */
    public static final long[] RETRY_DELAYS = BACKOFF_MS;

    private ComposeRenderer() {
    }

    /**
     * The vector path parser's number reader (Compose FastFloatParser.nextFloat): reads one float
     * starting at start, before end, in str ("-1.5", ".5", "2e-3"). Returns the index after the
     * number in the high 32 bits and the float's bits in the low 32; NaN (index start) when no
     * number starts there.
     */
    public static long parseFloatPacked(int start, int end, String str) {
        int i = start;
        if (i < end && (str.charAt(i) == '-' || str.charAt(i) == '+')) {
            i++;
        }
        boolean digits = false;
        while (i < end && Character.isDigit(str.charAt(i))) {
            i++;
            digits = true;
        }
        if (i < end && str.charAt(i) == '.') {
            i++;
            while (i < end && Character.isDigit(str.charAt(i))) {
                i++;
                digits = true;
            }
        }
        if (!digits) {
            return ((long) start << 32) | (Float.floatToRawIntBits(Float.NaN) & 0xffffffffL);
        }
        if (i < end && (str.charAt(i) == 'e' || str.charAt(i) == 'E')) {
            int j = i + 1;
            if (j < end && (str.charAt(j) == '-' || str.charAt(j) == '+')) {
                j++;
            }
            int exponentStart = j;
            while (j < end && Character.isDigit(str.charAt(j))) {
                j++;
            }
            if (j > exponentStart) {
                i = j;
            }
        }
        float value = Float.parseFloat(str.substring(start, i));
        return ((long) i << 32) | (Float.floatToRawIntBits(value) & 0xffffffffL);
    }

    /**
     * recoverResult(state) (kotlinx CompletionStateKt): a coroutine's final state as a Result; a
     * CompletedFailure becomes a failure carrying its cause, any other state is the value itself.
     */
    public static Object wrap(Object state) {
        if (state instanceof CompletedFailure) {
            return new jy1(((CompletedFailure) state).cause);
        }
        return state;
    }

    /**
     * CoroutineScope.launch(context, block) (kotlinx BuildersKt; mask = the defaulted-argument bits):
     * a new coroutine in the scope's context plus context (Dispatchers.Default when neither names a
     * dispatcher), a child of the scope's job (cancelled when that job is), that runs the suspend
     * block (scope, continuation) through its dispatcher. Returns the coroutine's job.
     */
    @SuppressWarnings({"unchecked", "rawtypes"})
    public static Job launch(ContextProvider scope, Object context, Object block, int mask) {
        ExecutionContext ctx = scope.getContext();
        if (context instanceof ExecutionContext) {
            ctx = ctx.plus((ExecutionContext) context);
        }
        if (ctx.get(ContinuationInterceptor.KEY) == null) {
            ctx = ctx.plus(Dispatchers.DEFAULT);
        }
        final StandaloneCoroutine coroutine = new StandaloneCoroutine((CoroutineContext) ctx);
        CoroutineElement parent = ctx.get(Job.KEY);
        if (parent instanceof JobHandle) {
            final m40 link = ((JobHandle) parent).w(true, true, (kotlin.jvm.functions.Function1<Throwable, Object>) cause -> {
                if (cause != null) {
                    coroutine.cancel(cause);
                }
                return kotlin.Unit.INSTANCE;
            });
            coroutine.w(false, true, (kotlin.jvm.functions.Function1<Throwable, Object>) cause -> {
                link.a();
                return kotlin.Unit.INSTANCE;
            });
        }
        final kotlin.jvm.functions.Function2 body = (kotlin.jvm.functions.Function2) block;
        Runnable start = () -> {
            if (!coroutine.isActive()) {
                return;
            }
            Object result;
            try {
                result = body.invoke(coroutine, coroutine);
            } catch (Throwable failure) {
                coroutine.send(new jy1(failure));
                return;
            }
            if (result != ux.COROUTINE_SUSPENDED && result != kotlin.coroutines.intrinsics.IntrinsicsKt.getCOROUTINE_SUSPENDED()) {
                coroutine.send(result);
            }
        };
        CoroutineElement interceptor = ctx.get(ContinuationInterceptor.KEY);
        if (interceptor instanceof CoroutineDispatcher && ((CoroutineDispatcher) interceptor).isDispatchNeeded(ctx)) {
            ((CoroutineDispatcher) interceptor).dispatch(ctx, start);
        } else {
            start.run();
        }
        return coroutine;
    }

    /**
     * The VPN service's answer to "does the personal profile still hold", from the session call
     * that asked the profile authority (CallbackDispatcher kind 4): a granted status is Ready; a
     * refused or ended one (access required or denied, signed out, invalid or expired profile) is
     * ProfileRejected; anything else (no network, service unavailable, cancelled, rate-limited,
     * update required) is RetryLater, with the server's delay when it gave one.
     */
    public static ProfileState toProfileCheck(AuthResult result) {
        if (result instanceof Success) {
            Object value = ((Success) result).value;
            if (value instanceof FullAccessStatus) {
                return new Ready((FullAccessStatus) value);
            }
            if (value instanceof LimitedAccessStatus) {
                LimitedAccessReason reason = ((LimitedAccessStatus) value).reason;
                if (reason == LimitedAccessReason.ACCESS_REQUIRED || reason == LimitedAccessReason.ACCESS_DENIED) {
                    return ProfileRejected.INSTANCE;
                }
                return new RetryLater(null);
            }
            if (value instanceof RejectedResult) {
                return ProfileRejected.INSTANCE;
            }
            return new RetryLater(null);
        }
        if (result == UnauthorizedOutcome.INSTANCE || result == AccessRequiredOutcome.INSTANCE) {
            return ProfileRejected.INSTANCE;
        }
        if (result instanceof RateLimitedOutcome) {
            return new RetryLater(((RateLimitedOutcome) result).delayMillis);
        }
        return new RetryLater(null);
    }

    /**
     * AppUpdateManagerFactory.create(context): the Play in-app update client the
     * background job asks for this app's update state (checkStatus()).
     */
    public static UpdateManager requireChatClient(android.content.Context context) {
        return new UpdateManager(context);
    }

    // androidx.profileinstaller.ProfileVersion: the ART profile format version each platform
    // reads (AssetDbLoader picks one by API level).
    /** API 26 (V005_O). */
    public static final byte[] FOR_API_26 = {'0', '0', '5', '\0'};
    /** API 27 (V009_O_MR1). */
    public static final byte[] FOR_API_27 = {'0', '0', '9', '\0'};
    /** API 28-30 (V010_P). */
    public static final byte[] FOR_API_28 = {'0', '1', '0', '\0'};
    /** API 31 and later (V015_S). */
    public static final byte[] FOR_API_31 = {'0', '1', '5', '\0'};

    // Group keys of the settings sections (settings helper).
    private static final int KEY_TITLE_BAR = 0x5E773009;
    private static final int KEY_SECTION = 0x5E77300A;
    private static final int KEY_MESSAGE = 0x5E77300B;
    private static final int KEY_STATUS_ICON = 0x5E77300C;

    /** A plain text line (material Text with the theme's defaults). */
    private static void line(String text, SlotComposer composer) {
        wk2.b(text, null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 0, 0, 262142);
    }

    private static Composer2 fillWidth() {
        return ModifierFactory.b(pa1.a, 1.0f);
    }

    // Settings screen and account overview pieces (moved from SettingsSections, settings helper).


    /** renderTitleBar: the screen's title over its subtitle. */
    public static void renderTitleBar(final String title, final String subtitle, final SlotComposer composer,
            int changed) {
        composer.W(KEY_TITLE_BAR);
        ViewNode.layout(composer, fillWidth(), (kotlin.jvm.functions.Function0<Object>) () -> {
            line(title, composer);
            line(subtitle, composer);
            return Unit.INSTANCE;
        });
        composer.p(false);
    }

    /**
     * renderSection(modifier, title, caption, content, composer, changed, defaults):
     * a column with the caption, the title and what content (a column-scope lambda) emits.
     */
    public static void renderSection(Composer2 modifier, final String title, final String caption,
            final Object content, final SlotComposer composer, int changed, int defaults) {
        composer.W(KEY_SECTION);
        Composer2 chain = modifier == null || (defaults & 1) != 0 ? fillWidth() : modifier;
        ViewNode.layout(composer, chain, (kotlin.jvm.functions.Function0<Object>) () -> {
            if (caption != null) {
                line(caption, composer);
            }
            if (title != null) {
                line(title, composer);
            }
            ViewNode.invokeContent(content, composer);
            return Unit.INSTANCE;
        });
        composer.p(false);
    }

    /** drawMessage: the screen's status message as text. */
    public static void drawMessage(String message, SlotComposer composer, int changed) {
        composer.W(KEY_MESSAGE);
        line(message, composer);
        composer.p(false);
    }

    /**
     * createBorder(containerColor, contentColor, composer, defaults):
     * ButtonDefaults.outlinedButtonColors; bit 1 of defaults takes the default container
     * (transparent), bit 2 the default content colour (the button's own).
     */
    public static il createBorder(long containerColor, long contentColor, SlotComposer composer, int defaults) {
        long container = (defaults & 1) != 0 ? gq.f : containerColor;
        long content = (defaults & 2) != 0 ? gq.g : contentColor;
        return new il(container, content, container, content);
    }

    /**
     * iconButtonColors: the label of AccountSection's button under the account
     * overview, "Обновить данные" (MenuItemContent 18), as a composable lambda (own group key).
     */
    public static final cs iconButtonColors = new cs(new MenuItemContent(18), false, 1297381618);

    /** drawStatus under the name VpnSetupTask's account row uses (as AccountSection calls drawStatus). */
    public static void L(Object icon, long tint, Composer2 modifier, SlotComposer composer, int changed) {
        drawStatus(icon, tint, modifier, composer, changed);
    }

    // The default colour tokens of VpnSetupTask kind 5's chips (text x, container A, content y, border B,
    // disabled content C; the disabled border and icon are B and C at 0.38 alpha).
    // Not in the source: which scheme tokens; the material3 outlined-chip roles are used.
    public static final ColorToken x = ColorToken.OnSurfaceVariant;
    public static final ColorToken A = ColorToken.SecondaryContainer;
    public static final ColorToken y = ColorToken.OnSecondaryContainer;
    public static final ColorToken B = ColorToken.Outline;
    public static final ColorToken C = ColorToken.OnSurface;

    /** drawStatus(icon, tint, modifier, composer, changed): the status icon. */
    public static void drawStatus(Object icon, long tint, Composer2 modifier, SlotComposer composer, int changed) {
        composer.W(KEY_STATUS_ICON);
        IconRenderer.renderIcon(icon, null, modifier, tint, composer, 0);
        composer.p(false);
    }

    /** A section label: the text in the label style (its restart lambda is SchemaAction kind 0). */
    public static void renderLabel(String text, SlotComposer composer, int changed) {
        AnnotatedText style = TypographyDefaults.LABEL_LARGE;
        ViewNode.text(composer, text, ModifierFactory.b(pa1.a, 1.0f), style.fontSize, style.color,
                android.view.Gravity.START, Integer.MAX_VALUE);
    }

    /**
     * ButtonDefaults.textButtonColors(): a transparent container and the button's own content
     * colour (enabled and disabled alike), as ProfileStatusContent's text buttons take them.
     */
    public static il textButtonColors(SlotComposer composer) {
        return new il(gq.f, gq.g, gq.f, gq.g);
    }

    /** The same textButtonColors() under the name and type ComposableAction's TextButtons use. */
    public static ButtonLabel createButtonLabel(SlotComposer composer) {
        return new ButtonLabel(gq.f, gq.g, gq.f, gq.g);
    }

    /**
     * renderLabelButton(text, onClick, modifier, enabled, composer, changed, defaults): a button
     * labelled with text (ComposableAction kinds 3 and 6: "Скачать в Google Play", "Войти"). Bit 4
     * of defaults leaves modifier out, bit 8 makes enabled true.
     * Not in the source: the button's style; the filled material3 Button is used.
     */
    public static void renderLabelButton(final String text, kotlin.jvm.functions.Function0 onClick, Composer2 modifier,
            boolean enabled, SlotComposer composer, int changed, int defaults) {
        kotlin.jvm.functions.Function2<Object, Object, Object> label = (c, i) -> {
            wk2.b(text, null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, (SlotComposer) c, 0, 0, 262142);
            return Unit.INSTANCE;
        };
        gq2.a(onClick, (defaults & 4) != 0 ? null : modifier, (defaults & 8) != 0 || enabled, null, null, null, null,
                null, label, composer, 0, 0);
    }

    /** renderProfileIcon(icon, tint, modifier, composer, changed): a profile's logo in its accent colour. */
    public static void renderProfileIcon(Object icon, long tint, Composer2 modifier, SlotComposer composer, int changed) {
        IconRenderer.renderIcon(icon, null, modifier, tint, composer, 0);
    }

    /**
     * DefaultEmojiCompatConfig.create(context): the downloadable emoji font config of the first
     * content provider for "androidx.content.action.LOAD_EMOJI_FONT" that a system app offers, or
     * null when the device has none (the caller then reports the provider as not available).
     */
    public static FontProvider findProvider(android.content.Context context) {
        android.content.pm.PackageManager packageManager = context.getPackageManager();
        java.util.List<android.content.pm.ResolveInfo> providers = packageManager.queryIntentContentProviders(
                new android.content.Intent("androidx.content.action.LOAD_EMOJI_FONT"), 0);
        for (android.content.pm.ResolveInfo info : providers) {
            android.content.pm.ProviderInfo provider = info.providerInfo;
            if (provider != null && provider.applicationInfo != null
                    && (provider.applicationInfo.flags & android.content.pm.ApplicationInfo.FLAG_SYSTEM) != 0) {
                return new FontProvider(new FontHolder(provider.authority, provider.packageName));
            }
        }
        return null;
    }

    // ---- the service's reconnect check (VpnStatusTask) ----

    /**
     * What an access check answer means for reconnecting: a granted FullAccessStatus is Ready, any
     * other status goes through resultOfStatus; a rate limit waits its hinted delay; an unavailable
     * server or network and a cancelled call are retried; every refusal (rejected, unauthorized,
     * access required, update required, empty) gives up.
     */
    public static ConnectionResults resultOf(AuthResult result) {
        if (result instanceof AuthResultSuccess) {
            Object value = ((AuthResultSuccess) result).value;
            return value instanceof AccessStatus ? resultOfStatus((AccessStatus) value) : NoConnection.INSTANCE;
        }
        if (result instanceof RateLimitedOutcome) {
            return new RetryAfter(((RateLimitedOutcome) result).delayMillis);
        }
        if (result == UnavailableOutcome.INSTANCE || result == CancelledMarker.INSTANCE) {
            return new RetryAfter(null);
        }
        return NoConnection.INSTANCE;
    }

    /**
     * A profile status as a reconnect result, as VpnStatusTask reads a guest status inline: full
     * access is Ready; limited access retries for reason ordinals 0, 3 and 4 and gives up for 1 and
     * 2; a rejection (or no status) gives up.
     */
    public static ConnectionResults resultOfStatus(AccessStatus status) {
        if (status instanceof FullAccessStatus) {
            return new Ready((FullAccessStatus) status);
        }
        if (status instanceof LimitedAccessStatus) {
            int reason = ((LimitedAccessStatus) status).reason.ordinal();
            return reason == 1 || reason == 2 ? NoConnection.INSTANCE : new RetryAfter(null);
        }
        return NoConnection.INSTANCE;
    }

    /**
     * renderFactory(modifier, local, content, composer, changed): content in a layout node with the
     * modifier. Not in the source: the value given for the composition local; content reads its default.
     */
    public static void renderFactory(Composer2 modifier, Factory local, ComputedValue content,
            SlotComposer composer, int changed) {
        ViewNode.layout(composer, modifier, content);
    }

    /** The density of a context, for EffectLambda 3. */
    public static ContextDensity forContext(android.content.Context context) {
        return new ContextDensity(context.getResources().getDisplayMetrics().density);
    }

    /** A display density. */
    public static final class ContextDensity {
        public final float density;

        public ContextDensity(float density) {
            this.density = density;
        }

        /**
         * Not in the source: which conversion EffectLambda 3 asks for; Size.toDpSize (pixels to dp, both packed
         * as two floats, width high, height low).
         */
        public long lookup(long size) {
            float width = Float.intBitsToFloat((int) (size >> 32)) / density;
            float height = Float.intBitsToFloat((int) size) / density;
            return MiscUtils.packFloats(width, height);
        }
    }

    /**
     * noteText(text, color, modifier, composer, changed): a plan's description under its title
     * (PaymentSectionContent), in the given colour and the small body style.
     */
    public static void noteText(String text, long color, Composer2 modifier, SlotComposer composer, int changed) {
        AlertPresenter.showText(text, modifier, color, 0L, null, 0L, null, 0L, 0, false, 0, 0,
                WindowBoundsProvider.readLocalB(composer).l, composer, 0, 0, 131066);
    }

    /** The colours of PaymentSectionContent's secondary (text) button: textButtonColors(). */
    public static ButtonTint secondaryColors(SlotComposer composer) {
        return textButtonColors(composer);
    }

    /**
     * The label of PaymentSectionContent's secondary text button (openOffer), a composable
     * singleton: "Условия оферты" (MenuItemContent 21).
     */
    public static final cs SECONDARY_LABEL = new cs(new MenuItemContent(21), false, 0x7E580011);

    /**
     * render(startId, deadline, composer, changed, mode): the composable whose restart lambda is
     * SessionStepAction. Not in the source: its body; it is given no text or action to show, so the
     * stand-in emits nothing for it.
     */
    public static void render(long startId, long deadline, SlotComposer composer, int changed, int mode) {
        composer.W(0x7E580014);
        composer.p(false);
    }

    /**
     * renderSection with only a content lambda (DispatchAction kind 1 is its restart lambda). Not in the source: the body; the composable
     * takes only its content, which it shows in a full-width column.
     */
    public static void renderSection(ComputedValue content, SlotComposer composer, int changed) {
        HeaderPanel.renderColumn(0x4EAD0002, 1, content, composer, changed);
    }
}
