/*
 * Packs several unrelated three-argument operations into one function object. kind selects the
 * switch branch, first and second are captured at construction, and invoke casts its three
 * arguments to what that branch expects. Kind 0 checks an MTU and a DNS question, resolves a DNS
 * server, registers a VPN network waiter on the service and establishes the tunnel, returning both
 * descriptors or null after logging the failed stage. Kind 3 picks one of two float bounds after a
 * fling, and kind 7 puts a resolved typeface span on a Spannable range. The other kinds drive the
 * composer to emit UI or to build a Modifier2.
 */
package unnamed;

import android.graphics.Typeface;
import android.net.ConnectivityManager;
import android.net.Network;
import android.net.NetworkCapabilities;
import android.net.NetworkRequest;
import android.net.VpnService;
import android.os.Build;
import android.os.ParcelFileDescriptor;
import android.text.Spannable;
import android.util.Log;

import androidx.compose.ui.input.pointer.PointerInputEventHandler;

import java.net.InetAddress;
import java.util.ArrayList;
import java.util.List;
import java.util.Set;

import kotlin.Unit;
import ru.galbemex.app.vpn.GalbeMexVpnService;

/**
 * The value of kind must match the types that first and second were built with, since each branch
 * casts them without checks; a mismatch shows up as a ClassCastException only when invoke runs.
 */
public final class VpnSetupTask implements zg0 {
    public final int kind;
    public final Object first;
    public final Object second;

    public VpnSetupTask(int kind, Object first, Object second) {
        this.kind = kind;
        this.first = first;
        this.second = second;
    }

    @Override
    public final Object invoke(Object p1, Object p2, Object p3) {
        // Each case returns its own result: a PipePair or null for kind 0, a Float for kind 3, a
        // Modifier2 for kind 6 and the default, and Unit.INSTANCE for the rest. Any kind outside 0
        // to 7 falls to the default branch.
        switch (this.kind) {
            case 0: {
                GalbeMexVpnService service = (GalbeMexVpnService) this.first;
                List bypassPackages = (List) this.second;
                DnsQuestion dnsQuestion = (DnsQuestion) p1;
                int mtu = (Integer) p2;
                Mode packageSource = (Mode) p3;
                // These getClass calls reject a null question or a null package source with a
                // NullPointerException before any network work starts.
                dnsQuestion.getClass();
                packageSource.getClass();
                // result stays null unless both the tunnel and its duplicate are valid; most
                // failure paths name their stage through service.logOnce instead of throwing.
                PipePair result = null;
                // Only an MTU of exactly 1380 or 1280 together with DNS port 53 passes. For
                // example, mtu 1500 with port 53, or mtu 1280 with port 5353, logs PRECONDITION
                // and returns null.
                if ((mtu != 1380 && mtu != 1280) || dnsQuestion.port != 53) {
                    service.logOnce("PRECONDITION");
                } else {
                    String key = dnsQuestion.key;
                    ArrayList entries = DnsQuestion.entries;
                    DnsQuestion fallback = MiscUtils.parseHostPort("1.1.1.1:53");
                    if (fallback == null) {
                        se.t("Required value was null.");
                    } else {
                        InetAddress dnsServer;
                        if (key.equals(fallback.key)) {
                            Object resolved;
                            // Any Throwable from the lookup, not just UnknownHostException, is
                            // wrapped in Failure and then turned into a null server, which takes
                            // the DNS branch below.
                            try {
                                resolved = InetAddress.getByName(dnsQuestion.host);
                            } catch (Throwable th) {
                                resolved = new Failure(th);
                            }
                            dnsServer = (InetAddress) (resolved instanceof Failure ? null : resolved);
                        } else {
                            InetAddress currentAddress = service.dnsServer;
                            // The stored server is reused only when safeEquals reports its host
                            // address text and the requested host as equal; with no stored server
                            // the first argument is null.
                            if (ComposeInternals.safeEquals(currentAddress != null ? currentAddress.getHostAddress() : null, dnsQuestion.host)) {
                                dnsServer = service.dnsServer;
                            } else {
                                dnsServer = null;
                            }
                        }
                        if (dnsServer == null) {
                            service.logOnce("DNS");
                        } else {
                            // Runs before a new waiter is created. The BUILDER, ESTABLISH,
                            // DUPLICATE and DUPLICATE_FD failures call it again after the waiter
                            // has been stored on the service.
                            service.releaseNetwork();
                            int waiterMode = NetworkWaiter.mode;
                            ConnectivityManager manager = service.getSystemService(ConnectivityManager.class);
                            Network[] allNetworks = manager.getAllNetworks();
                            // VPN networks that are already up before the tunnel is established
                            ArrayList vpnNetworks = new ArrayList<>();
                            for (Network network : allNetworks) {
                                NetworkCapabilities capabilities = manager.getNetworkCapabilities(network);
                                if (capabilities != null && capabilities.hasTransport(NetworkCapabilities.TRANSPORT_VPN)) {
                                    vpnNetworks.add(network);
                                }
                            }
                            Set knownVpnNetworks = aq.u0(vpnNetworks);
                            // The waiter is built with the manager and the set of VPN networks
                            // seen before the tunnel exists, and it becomes the callback
                            // registered below.
                            NetworkWaiter networkWaiter = new NetworkWaiter(manager, knownVpnNetworks);
                            NetworkRequest.Builder requestBuilder = new NetworkRequest.Builder();
                            // The default capabilities of NetworkRequest.Builder include NOT_VPN,
                            // which would keep any VPN network from matching. Below API 30 that
                            // capability, NOT_RESTRICTED and TRUSTED are removed here; from API 30
                            // the builder goes to NetworkRequestApi30.prepare instead.
                            if (Build.VERSION.SDK_INT >= 30) {
                                NetworkRequestApi30.prepare(requestBuilder);
                            } else {
                                requestBuilder.removeCapability(NetworkCapabilities.NET_CAPABILITY_NOT_RESTRICTED)
                                        .removeCapability(NetworkCapabilities.NET_CAPABILITY_TRUSTED)
                                        .removeCapability(NetworkCapabilities.NET_CAPABILITY_NOT_VPN);
                            }
                            // With the transport restricted to VPN, the registered waiter hears
                            // only about VPN networks.
                            NetworkRequest request = requestBuilder.addTransportType(NetworkCapabilities.TRANSPORT_VPN).build();
                            // registerNetworkCallback can throw a RuntimeException, for instance
                            // when the app has too many outstanding requests. The waiter is then
                            // closed and dropped, so OBSERVATION is logged.
                            try {
                                manager.registerNetworkCallback(request, networkWaiter);
                            } catch (RuntimeException e) {
                                networkWaiter.close();
                                networkWaiter = null;
                            }
                            if (networkWaiter == null) {
                                service.logOnce("OBSERVATION");
                            } else {
                                service.networkWaiter = networkWaiter;
                                VpnService.Builder tunnelBuilder;
                                try {
                                    tunnelBuilder = service.new Builder().setSession(service.getString(2131623968))
                                            .setMtu(mtu).addAddress("10.203.0.2", 30).addRoute("0.0.0.0", 0)
                                            .addDnsServer(dnsServer).setBlocking(false);
                                    // filterPackages takes the bypass list, the package source and
                                    // an installed-package check. Each name it returns is excluded
                                    // from the tunnel through addDisallowedApplication; a
                                    // NameNotFoundException for an unknown package lands in the
                                    // catch below and drops the whole builder.
                                    ArrayList bypassed = PackageNameFilter.filterPackages(new InstalledPackageCheck(service, 2), packageSource, bypassPackages);
                                    Log.i("GalbeMexTun", "APP_BYPASS_CONFIGURED_" + bypassed.size());
                                    int size = bypassed.size();
                                    int index = 0;
                                    while (index < size) {
                                        Object packageName = bypassed.get(index);
                                        index++;
                                        tunnelBuilder.addDisallowedApplication((String) packageName);
                                    }
                                    // Outside the TELEGRAM_ONLY profile an IPv6 address and the
                                    // ::/0 default route are added, so IPv6 traffic is captured
                                    // too; in that profile only IPv4 routes exist.
                                    if (service.currentProfile() != AccessLevel.TELEGRAM_ONLY) {
                                        tunnelBuilder.addAddress("fd42:7361:6665::2", 126).addRoute("::", 0);
                                    }
                                } catch (Exception e) {
                                    tunnelBuilder = null;
                                }
                                if (tunnelBuilder == null) {
                                    service.releaseNetwork();
                                    service.logOnce("BUILDER");
                                } else {
                                    // establish returns null when the app is not prepared for VPN
                                    // or its consent was revoked. An exception from it is
                                    // swallowed and also ends in the ESTABLISH branch.
                                    ParcelFileDescriptor tunnel = null;
                                    try {
                                        tunnel = tunnelBuilder.establish();
                                    } catch (Exception e) {
                                    }
                                    if (tunnel == null) {
                                        service.releaseNetwork();
                                        service.logOnce("ESTABLISH");
                                    } else {
                                        ParcelFileDescriptor duplicate;
                                        try {
                                            // dup makes a second descriptor for the same tunnel.
                                            // If dup throws, the tunnel is closed here so it does
                                            // not leak, and the method returns at once without
                                            // touching result.
                                            duplicate = ParcelFileDescriptor.dup(tunnel.getFileDescriptor());
                                        } catch (Exception e) {
                                            try {
                                                tunnel.close();
                                            } catch (Exception closeError) {
                                            }
                                            service.releaseNetwork();
                                            service.logOnce("DUPLICATE");
                                            return null;
                                        }
                                        // A duplicate with a negative fd counts as a failure: both
                                        // descriptors are closed, ignoring close errors, before
                                        // the network is released.
                                        if (duplicate.getFd() < 0) {
                                            try {
                                                duplicate.close();
                                            } catch (Exception e) {
                                            }
                                            try {
                                                tunnel.close();
                                            } catch (Exception e) {
                                            }
                                            service.releaseNetwork();
                                            service.logOnce("DUPLICATE_FD");
                                        } else {
                                            // Neither descriptor is closed on this path; both go
                                            // to the caller inside the PipePair.
                                            result = new PipePair(tunnel, duplicate);
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
                return result;
            }
            case 1: {
                ActivityLog activityLog = (ActivityLog) this.first;
                ListenerStore listenerStore = (ListenerStore) this.second;
                xq scope = (xq) p1;
                rh0 composer = (rh0) p2;
                int changed = (Integer) p3;
                // The second argument is true unless bits 0 and 4 of changed read exactly 16.
                // changed 16 gives false, while 17 or 0 gives true. When O returns false, only
                // composer.R runs and no content is produced.
                if (composer.O(changed & 1, (changed & 17) != 16)) {
                    Object remembered = composer.L();
                    // A new ContentContainer is made and handed to g0 only when L yields the
                    // EmptyRemember marker; otherwise the instance L returns is used.
                    if (remembered == EmptyRemember.a) {
                        remembered = new ContentContainer();
                        composer.g0(remembered);
                    }
                    ContentContainer contentContainer = (ContentContainer) remembered;
                    // The container may come from an earlier pass, so its items are cleared before
                    // activityLog.h and contentContainer.a see it.
                    contentContainer.items.clear();
                    activityLog.h(contentContainer);
                    contentContainer.a(listenerStore, composer, 0);
                } else {
                    composer.R();
                }
                return Unit.INSTANCE;
            }
            case 2: {
                pa1 modifierCompanion = pa1.a;
                MobileAccountOverview mobileAccountOverview = (MobileAccountOverview) this.first;
                boolean loading = ((ScreenState) this.second).loading;
                xq scope = (xq) p1;
                rh0 composer = (rh0) p2;
                int changed = (Integer) p3;
                Unit unit = Unit.INSTANCE;
                xi alignment = WindowBoundsProvider.q;
                scope.getClass();
                if (composer.O(changed & 1, (changed & 17) != 16)) {
                    if (mobileAccountOverview == null) {
                        composer.W(-1712969053);
                        // The placeholder row is built from a BoxSpec of 12.0f and the shared
                        // alignment, and it holds an optional indicator and a status text.
                        e12 rowPolicy = ImageLayoutFactory.a(new BoxSpec(12.0f, true, new se(0)), alignment, composer, 54);
                        int keyHash = Long.hashCode(composer.T);
                        to1 locals = composer.l();
                        Modifier2 materialized = AddressUtils.x(composer, modifierCompanion);
                        ComposerNodeHolder.d.getClass();
                        ComposerCallback factory = ComposerKeys.b;
                        // Every Z call in this case is later matched by one composer.p(true),
                        // which keeps nodes started and closed equal in count; keep that pairing
                        // when adding a node.
                        composer.Z();
                        if (composer.S) {
                            composer.k(factory);
                        } else {
                            composer.j0();
                        }
                        // These five setters run in the same order after each node start in this
                        // case: policy, locals, key hash, draw phase, then modifier. For the inner
                        // column, ResourceUtils.q stands in for the key-hash and draw-phase steps.
                        FloatArrays.U(ComposerKeys.e, composer, rowPolicy);
                        FloatArrays.U(ComposerKeys.d, composer, locals);
                        FloatArrays.U(ComposerKeys.f, composer, Integer.valueOf(keyHash));
                        FloatArrays.T(composer, ComposerKeys.g);
                        FloatArrays.U(ComposerKeys.c, composer, materialized);
                        // Both branches call W with a different key and then p(false), so the text
                        // after them is emitted the same way whether or not loading is set.
                        if (loading) {
                            composer.W(1141735060);
                            Button2.a(ModifierFactory.f(modifierCompanion, 24.0f), ((Settings3) composer.j(TelephonyTag.e)).e, 2.0f, 0L, 0, 0.0f, composer, 390, 56);
                            composer.p(false);
                        } else {
                            composer.W(1141968180);
                            composer.p(false);
                        }
                        // The text shows the loading message while loading is true and the
                        // unavailable message otherwise, in the theme's s color.
                        AlertPresenter.b(loading ? "Загружаем данные…" : "Данные доступа пока недоступны.", null, ((ThemeConfig) composer.j(ThemeKeys.a)).s, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 0, 0, 262138);
                        composer.p(true);
                        composer.p(false);
                    } else {
                        MobileAccessSummary mobileAccessSummary = mobileAccountOverview.access;
                        composer.W(-1712184877);
                        // Unlike the placeholder branch, p(false) follows this W at once, before
                        // the row is built.
                        composer.p(false);
                        Modifier2 fillWidth = ModifierFactory.b(modifierCompanion, 1.0f);
                        e12 rowPolicy = ImageLayoutFactory.a(new BoxSpec(12.0f, true, new se(0)), alignment, composer, 54);
                        int keyHash = Long.hashCode(composer.T);
                        to1 locals = composer.l();
                        Modifier2 materialized = AddressUtils.x(composer, fillWidth);
                        ComposerNodeHolder.d.getClass();
                        ComposerCallback factory = ComposerKeys.b;
                        composer.Z();
                        if (composer.S) {
                            composer.k(factory);
                        } else {
                            composer.j0();
                        }
                        ComposeNodeSetter setPolicy = ComposerKeys.e;
                        FloatArrays.U(setPolicy, composer, rowPolicy);
                        ComposeNodeSetter setLocals = ComposerKeys.d;
                        FloatArrays.U(setLocals, composer, locals);
                        ComposeNodeSetter setKeyHash = ComposerKeys.f;
                        FloatArrays.U(setKeyHash, composer, Integer.valueOf(keyHash));
                        DrawPhase drawPhase = ComposerKeys.g;
                        FloatArrays.T(composer, drawPhase);
                        ComposeNodeSetter setModifier = ComposerKeys.c;
                        FloatArrays.U(setModifier, composer, materialized);
                        // The column is built with WeightModifier(1.0f, true). The access-state
                        // element is emitted after the column closes, so it follows the column
                        // inside the same row.
                        WeightModifier weight = new WeightModifier(1.0f, true);
                        BoxContent columnPolicy = BoxLayoutFactory.a(AddressUtils.c, WindowBoundsProvider.s, composer, 0);
                        int columnKeyHash = Long.hashCode(composer.T);
                        to1 columnLocals = composer.l();
                        Modifier2 columnModifier = AddressUtils.x(composer, weight);
                        composer.Z();
                        if (composer.S) {
                            composer.k(factory);
                        } else {
                            composer.j0();
                        }
                        FloatArrays.U(setPolicy, composer, columnPolicy);
                        FloatArrays.U(setLocals, composer, columnLocals);
                        ResourceUtils.q(columnKeyHash, composer, setKeyHash, composer, drawPhase);
                        FloatArrays.U(setModifier, composer, columnModifier);
                        String title = FloatArrays.q(mobileAccessSummary);
                        AccessState accessState = mobileAccessSummary.state;
                        ResultFactory2 resultFactory2 = SettingsKey.a;
                        AlertPresenter.b(title, null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, ((sq2) composer.j(resultFactory2)).f, composer, 0, 0, 131070);
                        String subtitle = FloatArrays.p(mobileAccessSummary);
                        AnnotatedText subtitleStyle = ((sq2) composer.j(resultFactory2)).l;
                        AlertPresenter.b(subtitle, null, ((ThemeConfig) composer.j(ThemeKeys.a)).s, 0L, null, 0L, null, 0L, 0, false, 0, 0, subtitleStyle, composer, 0, 0, 131066);
                        composer.p(true);
                        ComposeRenderer.L(FloatArrays.X(accessState), FloatArrays.W(accessState, composer), null, composer, 0);
                        composer.p(true);
                    }
                } else {
                    composer.R();
                }
                return unit;
            }
            case 3: {
                AnimatedDimension animatedDimension = (AnimatedDimension) this.first;
                Source source = (Source) this.second;
                float velocity = (Float) p1;
                float lowerBound = (Float) p2;
                float upperBound = (Float) p3;
                // atScrollEnd starts from the helper's reading for this velocity. It is inverted
                // when the orientation is not Vertical and source is not Ltr, so a mirrored
                // horizontal layout flips its meaning.
                boolean atScrollEnd = ParcelHelper.isAtScrollEnd(animatedDimension, velocity);
                if (animatedDimension.m().e != xi1.Vertical && source != Source.Ltr) {
                    atScrollEnd = !atScrollEnd;
                }
                int pageCount = animatedDimension.m().b;
                // pageOffset is the main-axis offset divided by the count from m().b, or 0 when
                // that count is 0, which avoids an infinite or NaN offset. fraction is the part
                // after the decimal point with its sign kept, because the int cast truncates
                // toward zero: 2.7 gives 0.7 and -1.3 gives -0.3.
                float pageOffset = pageCount == 0 ? 0.0f : ParcelHelper.getMainAxisOffset(animatedDimension) / pageCount;
                float fraction = pageOffset - (int) pageOffset;
                k10 density = animatedDimension.n;
                // 0: slow fling, 1: positive velocity, 2: negative velocity
                int flingDirection;
                // Speeds below the value density.y gives for 400 count as slow whatever their
                // sign; faster flings are split by sign.
                if (Math.abs(velocity) < density.y(400.0f)) {
                    flingDirection = 0;
                } else if (velocity > 0.0f) {
                    flingDirection = 1;
                } else {
                    flingDirection = 2;
                }
                if (flingDirection == 0) {
                    // A slow fling that stopped more than halfway through, such as fraction 0.7 or
                    // -0.6, goes to upperBound only at the scroll end and otherwise keeps
                    // lowerBound.
                    if (Math.abs(fraction) > 0.5f) {
                        if (atScrollEnd) {
                            lowerBound = upperBound;
                        }
                    } else {
                        float absOffset = Math.abs(pageOffset);
                        k10 thresholdDensity = animatedDimension.n;
                        jl1 springSpec = SpringSpecs.a;
                        // threshold is min(density.y(56), o()/2) divided by o(), taken as a
                        // positive value. For example, 150 and 1000 give min(150, 500)/1000 =
                        // 0.15, so an absolute pageOffset of 0.2 is at or beyond it.
                        float threshold = Math.abs(Math.min(thresholdDensity.y(56.0f), animatedDimension.o() / 2.0f) / animatedDimension.o());
                        // At or beyond the threshold, upperBound wins only at the scroll end.
                        // Below it, the bound with the smaller magnitude wins, and a tie goes to
                        // upperBound.
                        if (absOffset >= threshold ? atScrollEnd : !(Math.abs(lowerBound) < Math.abs(upperBound))) {
                            lowerBound = upperBound;
                        }
                    }
                } else if (flingDirection == 1) {
                    // A fast positive fling always returns upperBound. A fast negative one falls
                    // through and returns lowerBound as passed in.
                    lowerBound = upperBound;
                } else if (flingDirection != 2) {
                    lowerBound = 0.0f;
                }
                return Float.valueOf(lowerBound);
            }
            case 4: {
                pa1 modifierCompanion = pa1.a;
                ActivityLog activityLog = (ActivityLog) this.first;
                Option selectedOption = (Option) this.second;
                xq scope = (xq) p1;
                rh0 composer = (rh0) p2;
                int changed = (Integer) p3;
                scope.getClass();
                if (composer.O(changed & 1, (changed & 17) != 16)) {
                    AnnotatedText nodeFrame = ((sq2) composer.j(SettingsKey.a)).k;
                    AlertPresenter.b("Выберите внешний вид или оставьте настройку телефона.", null, ((ThemeConfig) composer.j(ThemeKeys.a)).s, 0L, null, 0L, null, 0L, 0, false, 0, 0, nodeFrame, composer, 6, 0, 131066);
                    BoxContent columnPolicy = BoxLayoutFactory.a(new BoxSpec(8.0f, true, new se(0)), WindowBoundsProvider.s, composer, 6);
                    int keyHash = Long.hashCode(composer.T);
                    to1 locals = composer.l();
                    Modifier2 materialized = AddressUtils.x(composer, modifierCompanion);
                    ComposerNodeHolder.d.getClass();
                    ComposerCallback factory = ComposerKeys.b;
                    composer.Z();
                    if (composer.S) {
                        composer.k(factory);
                    } else {
                        composer.j0();
                    }
                    FloatArrays.U(ComposerKeys.e, composer, columnPolicy);
                    FloatArrays.U(ComposerKeys.d, composer, locals);
                    FloatArrays.U(ComposerKeys.f, composer, Integer.valueOf(keyHash));
                    FloatArrays.T(composer, ComposerKeys.g);
                    FloatArrays.U(ComposerKeys.c, composer, materialized);
                    composer.W(999446905);
                    // The three choices are built in a fixed order, SYSTEM, LIGHT then DARK, each
                    // paired with its label.
                    Tuple[] choices = new Tuple[3];
                    choices[0] = new Tuple(Option.SYSTEM, "Как на телефоне");
                    choices[1] = new Tuple(Option.LIGHT, "Светлая");
                    choices[2] = new Tuple(Option.DARK, "Тёмная");
                    for (Tuple tuple : (List<Tuple>) ArrayListUtils.asList(choices)) {
                        Option option = (Option) tuple.f;
                        String label = (String) tuple.g;
                        // The single | runs composer.d even when composer.f has already yielded
                        // true; with || that call would be skipped on those passes. A new
                        // DispatchingAction for this option is made only when either call yields
                        // true or the read gives the EmptyRemember marker.
                        boolean inputsChanged = composer.f(activityLog) | composer.d(option.ordinal());
                        Object remembered = composer.L();
                        if (inputsChanged || remembered == EmptyRemember.a) {
                            remembered = new DispatchingAction(28, activityLog, option);
                            composer.g0(remembered);
                        }
                        ClickAction clickAction = (ClickAction) remembered;
                        Modifier2 fillWidth = ModifierFactory.b(modifierCompanion, 1.0f);
                        sz1 shape = ((ShapeValue) composer.j(ShapeLocal.a)).c;
                        long containerColor;
                        // The selected option takes its container and content colors from
                        // Settings3 fields a and b, and the others use the theme's r and s colors.
                        // Each color choice sits between its own W key and p(false).
                        if (option == selectedOption) {
                            composer.W(1808521588);
                            containerColor = ((Settings3) composer.j(TelephonyTag.e)).a;
                            composer.p(false);
                        } else {
                            composer.W(1808618680);
                            containerColor = ((ThemeConfig) composer.j(ThemeKeys.a)).r;
                            composer.p(false);
                        }
                        long contentColor;
                        if (option == selectedOption) {
                            composer.W(1808765682);
                            contentColor = ((Settings3) composer.j(TelephonyTag.e)).b;
                            composer.p(false);
                        } else {
                            composer.W(1808864758);
                            contentColor = ((ThemeConfig) composer.j(ThemeKeys.a)).s;
                            composer.p(false);
                        }
                        ChoiceRow.b(clickAction, fillWidth, false, shape, containerColor, contentColor, 0.0f, null, null, RouteDecider.G(2020180701, new ScreenContentLambda(label, option, selectedOption, 6), composer), composer, 48, 964);
                    }
                    composer.p(false);
                    composer.p(true);
                } else {
                    composer.R();
                }
                return Unit.INSTANCE;
            }
            case 5: {
                ButtonVariant selectedVariant = (ButtonVariant) this.first;
                ValueSetter valueSetter = (ValueSetter) this.second;
                ChatContext chatContext = (ChatContext) p1;
                rh0 composer = (rh0) p2;
                int changed = (Integer) p3;
                chatContext.getClass();
                // When bits 1 and 2 of changed are both clear, 4 is added if
                // composer.f(chatContext) yields true and 2 otherwise. For example, changed 0
                // becomes 4 or 2, and the later check then tests mask 19 against 18.
                if ((changed & 6) == 0) {
                    changed |= !composer.f(chatContext) ? 2 : 4;
                }
                if (composer.O(changed & 1, (changed & 19) != 18)) {
                    // One chip is emitted for each variant in ButtonVariant.k, and isSelected is
                    // true only for the variant equal to selectedVariant.
                    for (ButtonVariant variant : (Iterable<ButtonVariant>) ButtonVariant.k) {
                        boolean isSelected = variant == selectedVariant;
                        // As with the theme choices, | keeps composer.d running. The ResultHandler
                        // is rebuilt when valueSetter or the variant ordinal is reported changed,
                        // or when nothing was stored yet.
                        boolean inputsChanged = composer.f(valueSetter) | composer.d(variant.ordinal());
                        Object remembered = composer.L();
                        if (inputsChanged || remembered == EmptyRemember.a) {
                            remembered = new ResultHandler(0, variant, valueSetter);
                            composer.g0(remembered);
                        }
                        ClickAction clickAction = (ClickAction) remembered;
                        cs labelContent = RouteDecider.G(1692859531, new VariantContent(variant, 0), composer);
                        cs iconContent = RouteDecider.G(-127486104, new VariantContent(variant, 1), composer);
                        ResultFactory2 customColors = TelephonyTag.e;
                        long textColor = ((Settings3) composer.j(customColors)).b;
                        ResultFactory2 themeLocal = ThemeKeys.a;
                        long containerColor = ((ThemeConfig) composer.j(themeLocal)).q;
                        long contentColor = ((Settings3) composer.j(customColors)).a;
                        long borderColor = ((ThemeConfig) composer.j(themeLocal)).s;
                        long disabledContentColor = ((ThemeConfig) composer.j(themeLocal)).s;
                        long disabledBorderColor = ButtonStyle.g;
                        ThemeConfig themeConfig = (ThemeConfig) composer.j(themeLocal);
                        // The default scheme is computed once per ThemeConfig and cached in
                        // cachedScheme, so later chips and passes reuse it. Its two disabled
                        // entries pass the border and disabled-content tokens through
                        // ButtonStyle.b with 0.38.
                        qd1 defaults = themeConfig.cachedScheme;
                        if (defaults == null) {
                            long defaultText = ThemeKeys.c(themeConfig, ComposeRenderer.x);
                            long defaultContainer = ThemeKeys.c(themeConfig, ComposeRenderer.A);
                            long defaultContent = ThemeKeys.c(themeConfig, ComposeRenderer.y);
                            ColorToken colorToken = ComposeRenderer.B;
                            long defaultBorder = ThemeKeys.c(themeConfig, colorToken);
                            ColorToken colorToken2 = ComposeRenderer.C;
                            long defaultDisabledContent = ThemeKeys.c(themeConfig, colorToken2);
                            long defaultDisabledBorder = ButtonStyle.b(0.38f, ThemeKeys.c(themeConfig, colorToken));
                            long defaultDisabledIcon = ButtonStyle.b(0.38f, ThemeKeys.c(themeConfig, colorToken2));
                            defaults = new qd1(defaultText, defaultContainer, defaultContent, defaultBorder, defaultDisabledContent, defaultDisabledBorder, defaultDisabledIcon);
                            themeConfig.cachedScheme = defaults;
                        }
                        // 16L marks an unset color, which falls back to the theme default
                        if (textColor == 16L) {
                            textColor = defaults.a;
                        }
                        if (containerColor == 16L) {
                            containerColor = defaults.b;
                        }
                        long resolvedContent = contentColor != 16L ? contentColor : defaults.c;
                        long resolvedBorder = borderColor != 16L ? borderColor : defaults.d;
                        long resolvedDisabledContent = disabledContentColor != 16L ? disabledContentColor : defaults.e;
                        long resolvedDisabledBorder = disabledBorderColor != 16L ? disabledBorderColor : defaults.f;
                        long resolvedDisabledIcon = disabledBorderColor != 16L ? disabledBorderColor : defaults.g;
                        // changed & 0xe keeps bits 1 to 3 of changed, so 4 stays 4, and 0x180c00
                        // is ORed in as fixed extra bits.
                        ChipComponents.b(chatContext, isSelected, clickAction, labelContent, null, false, iconContent, false, new qd1(textColor, containerColor, resolvedContent, resolvedBorder, resolvedDisabledContent, resolvedDisabledBorder, resolvedDisabledIcon), composer, changed & 0xe | 0x180c00);
                    }
                } else {
                    composer.R();
                }
                return Unit.INSTANCE;
            }
            case 6: {
                ClickAction clickAction = (ClickAction) this.first;
                ActivityLog activityLog = (ActivityLog) this.second;
                Modifier2 modifier = (Modifier2) p1;
                rh0 composer = (rh0) p2;
                ((Integer) p3).getClass();
                // This W is matched by the p(false) right before the modifier is returned.
                composer.W(759876635);
                Object remembered = composer.L();
                NullSentinel nullSentinel = EmptyRemember.a;
                // The state holder is created from clickAction only when the read gives the
                // EmptyRemember marker. Nothing compares clickAction on later passes, so a
                // different one does not replace it.
                if (remembered == nullSentinel) {
                    remembered = ComposerPools.b(clickAction);
                    composer.g0(remembered);
                }
                StateFlowHolder stateFlowHolder = (StateFlowHolder) remembered;
                Object rememberedAnimation = composer.L();
                // The AnimatedColor starts from the holder's value at creation time, with
                // ColorConstants.b and a ColorValue from ColorConstants.c, and it too is created
                // only once.
                if (rememberedAnimation == nullSentinel) {
                    ColorValue colorValue = (ColorValue) stateFlowHolder.getValue();
                    long packedValue = colorValue.a;
                    ColorSpaceRef colorSpaceRef = ColorConstants.b;
                    long constantValue = ColorConstants.c;
                    ColorValue threshold = new ColorValue(constantValue);
                    rememberedAnimation = new AnimatedColor(colorValue, colorSpaceRef, threshold, 8);
                    composer.g0(rememberedAnimation);
                }
                AnimatedColor animatedColor = (AnimatedColor) rememberedAnimation;
                Unit unit = Unit.INSTANCE;
                // ObserverEffect gets the state holder and the animation. It is rebuilt when
                // composer.h yields true for animatedColor and is then passed to ContainerNode.d
                // with Unit.
                boolean animationChanged = composer.h(animatedColor);
                Object rememberedEffect = composer.L();
                if (animationChanged || rememberedEffect == nullSentinel) {
                    rememberedEffect = new ObserverEffect(stateFlowHolder, animatedColor, null, 18);
                    composer.g0(rememberedEffect);
                }
                ContainerNode.d((yg0) rememberedEffect, composer, unit);
                FocusHandle focusHandle = animatedColor.c;
                boolean handleChanged = composer.f(focusHandle);
                Object rememberedProvider = composer.L();
                // The FocusProvider follows animatedColor.c: it is rebuilt when composer.f yields
                // true for that handle, and activityLog.h turns it into the returned modifier.
                if (handleChanged || rememberedProvider == nullSentinel) {
                    rememberedProvider = new FocusProvider(focusHandle, 2);
                    composer.g0(rememberedProvider);
                }
                Modifier2 result = (Modifier2) activityLog.h((ClickAction) rememberedProvider);
                composer.p(false);
                return result;
            }
            case 7: {
                Spannable spannable = (Spannable) this.first;
                SpanHolder spanHolder = (SpanHolder) this.second;
                TextRequest textRequest = (TextRequest) p1;
                int start = (Integer) p2;
                int end = (Integer) p3;
                bh2 fontFamily = textRequest.f;
                ColorPalette requestedPalette = textRequest.c;
                // Absent request fields fall back before the resolver in spanHolder.f is asked for
                // a typeface: the palette to ColorPalette.h, the weight to 0 and the style to
                // 65535.
                ColorPalette colorPalette = requestedPalette == null ? ColorPalette.h : requestedPalette;
                FontWeightValue fontWeightValue = textRequest.d;
                int weight = fontWeightValue != null ? fontWeightValue.a : 0;
                FontStyleValue fontStyleValue = textRequest.e;
                int style = fontStyleValue != null ? fontStyleValue.a : 65535;
                ResolverHolder resolverHolder = spanHolder.f;
                TypefaceResult typefaceResult = ((FontResolver) resolverHolder.e).b(fontFamily, colorPalette, weight, style);
                Typeface typeface;
                // A TypefaceResult supplies its f field. Otherwise a new CompatBuilder wrapping
                // the result and the previous resolverHolder.j replaces that field, and its extras
                // are used. In both cases getClass fails on a null value before the cast.
                if (!(typefaceResult instanceof TypefaceResult)) {
                    CompatBuilder previous = resolverHolder.j;
                    Object resolved = (resolverHolder.j = new CompatBuilder(typefaceResult, previous)).extras;
                    resolved.getClass();
                    typeface = (Typeface) resolved;
                } else {
                    Object resolved = typefaceResult.f;
                    resolved.getClass();
                    typeface = (Typeface) resolved;
                }
                // Flag 33 is Spanned.SPAN_EXCLUSIVE_EXCLUSIVE, so text inserted at either edge of
                // the start to end range is not covered by the span.
                spannable.setSpan(new ke0(1, typeface), start, end, 33);
                return Unit.INSTANCE;
            }
            default: {
                ItemData itemData = (ItemData) this.first;
                PointerHandler pointerHandler = (PointerHandler) this.second;
                Modifier2 modifier = (Modifier2) p1;
                rh0 composer = (rh0) p2;
                ((Integer) p3).getClass();
                composer.W(-102778667);
                Object remembered = composer.L();
                NullSentinel nullSentinel = EmptyRemember.a;
                // The context provider, and a holder that starts at null, are each created on the
                // first read that gives the EmptyRemember marker and are kept after that.
                if (remembered == nullSentinel) {
                    remembered = ContainerNode.w(composer);
                    composer.g0(remembered);
                }
                ContextProvider contextProvider = (ContextProvider) remembered;
                Object rememberedState = composer.L();
                if (rememberedState == nullSentinel) {
                    rememberedState = MapUtil.M(null);
                    composer.g0(rememberedState);
                }
                ValueSetter dragState = (ValueSetter) rememberedState;
                // latestItem is obtained through MapUtil.U on every pass, not behind a marker
                // check.
                ValueSetter latestItem = MapUtil.U(itemData, composer);
                boolean handlerChanged = composer.f(pointerHandler);
                Object rememberedCallback = composer.L();
                // The CallbackDispatcher shares dragState with pointerHandler and is rebuilt only
                // when composer.f yields true for pointerHandler; ContainerNode.c receives
                // pointerHandler alongside it.
                if (handlerChanged || rememberedCallback == nullSentinel) {
                    rememberedCallback = new CallbackDispatcher(10, dragState, pointerHandler);
                    composer.g0(rememberedCallback);
                }
                ContainerNode.c(pointerHandler, (ActivityLog) rememberedCallback, composer);
                pa1 modifierCompanion = pa1.a;
                // DragStartExtension takes contextProvider, dragState, pointerHandler and
                // latestItem. It is rebuilt when any of the three checked inputs is reported
                // changed, and | keeps every check running.
                boolean inputsChanged = composer.h(contextProvider) | composer.f(pointerHandler) | composer.f(latestItem);
                Object rememberedHandler = composer.L();
                if (inputsChanged || rememberedHandler == nullSentinel) {
                    rememberedHandler = new DragStartExtension(contextProvider, dragState, pointerHandler, latestItem);
                    composer.g0(rememberedHandler);
                }
                Modifier2 result = PointerInputs.pointerInput(modifierCompanion, pointerHandler, (PointerInputEventHandler) rememberedHandler);
                composer.p(false);
                return result;
            }
        }
    }
}
