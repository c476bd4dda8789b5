/*
 * Watches app install and uninstall broadcasts and asks for the per-app VPN bypass to be refreshed
 * when the affected package matters to routing. Updates that replace an existing app are skipped.
 * The bypass list is read from the stored profile, opened and parsed in nested try blocks that
 * close the parsed profile and then the input. Any exception along the way collapses to an empty
 * list. A refresh is requested only when the package is in the excluded set, the immutable set or
 * that bypass list.
 */
package ru.galbemex.app.vpn;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;

import java.util.List;

import ru.galbemex.app.GalbeMexApplication;

import unnamed.Closer;
import unnamed.CollectionUtils;
import unnamed.EmptyLists;
import unnamed.Failure;
import unnamed.PackageList;
import unnamed.PackageNameFilter;
import unnamed.ProfileInput;
import unnamed.ProfileParser;
import unnamed.RoutingConfig;
import unnamed.RoutingPolicy;
import unnamed.SetHelpers;
import unnamed.SharedInstanceHolder;
import unnamed.ValidatedTunnelProfile;
import unnamed.VpnControlHelpers;

public final class AppBypassPackageReceiver extends BroadcastReceiver {

    @Override
    public final void onReceive(Context context, Intent intent) {
        Object emptyList = EmptyLists.INSTANCE;
        if (!CollectionUtils.contains(SetHelpers.setOf(new String[]{"android.intent.action.PACKAGE_ADDED", "android.intent.action.PACKAGE_REMOVED"}), intent.getAction())) {
            return;
        }
        Uri data = intent.getData();
        // A package broadcast carries a URI such as package:com.example.app, whose scheme-specific
        // part is the bare package name.
        String packageName = data != null ? data.getSchemeSpecificPart() : null;
        // The replacing flag is set on the removal and re-add during an app update, which leaves
        // the installed set unchanged, so no refresh is requested.
        if (intent.getBooleanExtra("android.intent.extra.REPLACING", false)) {
            return;
        }
        // Reads the bypassed packages from the stored profile; any failure is kept as a Failure result
        Object result;
        try {
            Context applicationContext = context.getApplicationContext();
            GalbeMexApplication application = applicationContext instanceof GalbeMexApplication
                    ? (GalbeMexApplication) applicationContext : null;
            if (application == null) {
                result = emptyList;
            } else {
                ProfileInput input = application.getContainer().configurationStore.openProfile();
                if (input == null) {
                    result = emptyList;
                } else {
                    Throwable inputError = null;
                    try {
                        // The stored profile is only parsed when this check against the shared
                        // instance passes; otherwise the bypass list is taken as empty.
                        if (!input.matches(SharedInstanceHolder.get())) {
                            result = emptyList;
                        } else {
                            ValidatedTunnelProfile tunnelProfile = ProfileParser.parse(input, System.currentTimeMillis(), 129);
                            Throwable profileError = null;
                            try {
                                RoutingPolicy policy = tunnelProfile.profile.routingPolicy;
                                RoutingConfig config = policy instanceof RoutingConfig ? (RoutingConfig) policy : null;
                                Object packages = config != null ? config.bypass.packages : null;
                                result = packages != null ? packages : emptyList;
                            } catch (Throwable t) {
                                // Recording the error before rethrowing lets closeFinally know the
                                // block failed while it still closes the parsed profile.
                                profileError = t;
                                throw t;
                            } finally {
                                Closer.closeFinally(tunnelProfile, profileError);
                            }
                        }
                    } catch (Throwable t) {
                        inputError = t;
                        throw t;
                    } finally {
                        Closer.closeFinally(input, inputError);
                    }
                }
            }
        } catch (Throwable e) {
            result = new Failure(e);
        }
        // A Failure, whether from opening, parsing or closing, becomes an empty list, so the
        // excluded and immutable sets still decide on their own.
        List bypassed = (List) (!(result instanceof Failure) ? result : emptyList);
        if (packageName == null || !(PackageList.excludedPackages.contains(packageName) || PackageNameFilter.immutablePackages.contains(packageName) || bypassed.contains(packageName))) {
            return;
        }
        Context applicationContext = context.getApplicationContext();
        VpnControlHelpers.refreshAppBypass(applicationContext);
    }
}
