// Stand-in for com.google.android.gms.auth.api.signin.GoogleSignInOptions (not served here).
package com.google.android.gms.auth.api.signin;

import android.accounts.Account;
import android.text.TextUtils;

import com.google.android.gms.common.api.Scope;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * What a Google sign-in asks for. R8 names: g scopes, h account, i idTokenRequested,
 * j serverAuthCodeRequested, k forceCodeForRefreshToken, l serverClientId, m hostedDomain,
 * n extensions, o logSessionId; q openid, r games_lite, s games.
 */
public final class GoogleSignInOptions {
    public static final Scope q = new Scope(1, "openid");
    public static final Scope r = new Scope(1, "https://www.googleapis.com/auth/games_lite");
    public static final Scope s = new Scope(1, "https://www.googleapis.com/auth/games");

    /** A sign-in option extension (GoogleSignInOptionsExtensionParcelable): its type keys the map. */
    public interface Extension {
        int getType();
    }

    /**
     * Unlike the library class, which is a SafeParcelable with its own equals, this stub has no
     * parceling or equality, so two option sets compare by identity.
     */
    public final int version;
    public final ArrayList<Scope> g;
    public final Account h;
    public final boolean i;
    public final boolean j;
    public final boolean k;
    public final String l;
    public final String m;
    public final ArrayList n;
    public final String o;

    public GoogleSignInOptions(int version, ArrayList scopes, Account account, boolean idTokenRequested,
            boolean serverAuthCodeRequested, boolean forceCodeForRefreshToken, String serverClientId,
            String hostedDomain, Map extensions, String logSessionId) {
        this.version = version;
        this.g = scopes;
        this.h = account;
        this.i = idTokenRequested;
        this.j = serverAuthCodeRequested;
        this.k = forceCodeForRefreshToken;
        this.l = serverClientId;
        this.m = hostedDomain;
        this.n = extensions == null ? new ArrayList() : new ArrayList(extensions.values());
        this.o = logSessionId;
    }

    /** fromJsonString: the options stored by a previous sign-in. */
    public static GoogleSignInOptions b(String json) throws JSONException {
        if (TextUtils.isEmpty(json)) {
            return null;
        }
        JSONObject object = new JSONObject(json);
        // A list keeps repeated scope strings from the JSON, whereas the library first collects
        // them in a HashSet, so duplicates collapse there.
        ArrayList<Scope> scopes = new ArrayList<>();
        JSONArray array = object.getJSONArray("scopes");
        for (int index = 0; index < array.length(); index++) {
            scopes.add(new Scope(1, array.getString(index)));
        }
        String accountName = object.has("accountName") ? object.optString("accountName") : null;
        Account account = TextUtils.isEmpty(accountName) ? null : new Account(accountName, "com.google");
        return new GoogleSignInOptions(3, scopes, account, object.getBoolean("idTokenRequested"),
                object.getBoolean("serverAuthRequested"), object.getBoolean("forceCodeForRefreshToken"),
                object.has("serverClientId") ? object.optString("serverClientId") : null,
                object.has("hostedDomain") ? object.optString("hostedDomain") : null,
                new HashMap(), null);
    }

    /** The extensions keyed by their type. */
    public static HashMap c(List extensions) {
        HashMap map = new HashMap();
        if (extensions != null) {
            for (Object extension : extensions) {
                map.put(((Extension) extension).getType(), extension);
            }
        }
        return map;
    }
}
