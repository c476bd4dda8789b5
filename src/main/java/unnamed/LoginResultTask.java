/*
 * Applies the result of an asynchronous login request to MainActivity. kind picks the branch: 0
 * works against telegramRequestGeneration, 1 against maxGeneration, and any other value against
 * yandexGeneration. Each branch acts only if requestId still equals that counter and the call was
 * not cancelled, so superseded results are dropped. On success it stores the returned object on
 * the activity. The session branches also build a URL, update the screen, start a polling job once
 * and open the URL. Every other outcome resets the flow's flags and shows a message. In branches 1
 * and default, a stale success has its session closed.
 */
package unnamed;

import android.content.Intent;
import android.net.Uri;

import java.util.Arrays;

import kotlin.Unit;
import ru.galbemex.app.MainActivity;

public final class LoginResultTask implements Runnable {
    /**
     * Selects the branch in run: 0, 1, or any other value for the default branch.
     */
    public final int kind;
    /**
     * This is the generation captured when the request started. It is compared with the activity's
     * current counter to discard results from older requests.
     */
    public final long requestId;
    public final MainActivity activity;
    public final CallContext future;
    public final AuthResult result;

    public LoginResultTask(long j, MainActivity mainActivity, CallContext callContext, AuthResult authResult, int i) {
        this.kind = i;
        this.requestId = j;
        this.activity = mainActivity;
        this.future = callContext;
        this.result = authResult;
    }

    @Override // java.lang.Runnable
    public final void run() {
        // Stays Unit.INSTANCE unless a step throws and gets wrapped in jy1, so a later instanceof jy1
        // check is the failure signal. In the default branch it briefly holds the parsed Uri
        // first.
        Object other = Unit.INSTANCE;
        // Ends up holding the URL to open. If it stays empty, there is no usable URL, and the
        // isBlank checks below report the failure.
        String sb = "";
        // Stays null unless a stale success needs closing. In the default branch it also provides
        // the null used when Uri parsing fails.
        AuthResult result = null;
        ScreenState screenState = null;
        switch (this.kind) {
            case 0:
                long j = this.requestId;
                MainActivity mainActivity = this.activity;
                // A newer request changes telegramRequestGeneration, so an older result fails this
                // check. In this branch a stale result is ignored with no cleanup.
                if (j == mainActivity.telegramRequestGeneration && !this.future.isCancelled()) {
                    // Cleared only for a current result; a stale or cancelled result leaves the
                    // running flag as it was.
                    mainActivity.telegramRequestRunning = false;
                    AuthResult authResult2 = this.result;
                    if (authResult2 instanceof SuccessResult) {
                        AuthToken authToken = (AuthToken) ((SuccessResult) authResult2).value;
                        mainActivity.telegramRequest = authToken;
                        mainActivity.onTelegramLink(authToken);
                    } else if (ComposeInternals.safeEquals(authResult2, UpdateRequiredState.INSTANCE)) {
                        mainActivity.telegramLoginActive = false;
                        mainActivity.showUpdateRequired();
                        mainActivity.setUiState(ScreenState.create(mainActivity.getUiState(), null, false, null, null, null, false, null, null, null, null, "Для входа требуется обновление приложения.", null, 24573));
                    } else if (authResult2 instanceof RateLimitedOutcome) {
                        screenState = ScreenState.create(mainActivity.getUiState(), null, false, null, null, null, false, null, null, null, null, "Слишком много попыток. Подождите немного и повторите вход.", null, 24573);
                        mainActivity.telegramLoginActive = false;
                        mainActivity.setUiState(screenState);
                    } else if (!ComposeInternals.safeEquals(authResult2, UnavailableOutcome.INSTANCE) && !ComposeInternals.safeEquals(authResult2, CancelledMarker.INSTANCE)) {
                        if (!ComposeInternals.safeEquals(authResult2, UnauthorizedOutcome.INSTANCE) && !ComposeInternals.safeEquals(authResult2, AccessRequiredOutcome.INSTANCE) && !(authResult2 instanceof ErrorOutcome)) {
                            Errors.noMatchingBranch();
                        } else {
                            screenState = ScreenState.create(mainActivity.getUiState(), null, false, null, null, null, false, null, null, null, null, "Не удалось подтвердить вход. Попробуйте снова или введите код.", null, 24573);
                            mainActivity.telegramLoginActive = false;
                            mainActivity.setUiState(screenState);
                        }
                    } else {
                        screenState = ScreenState.create(mainActivity.getUiState(), null, false, null, null, null, false, null, null, null, null, "Не удалось начать вход. Проверьте подключение и попробуйте снова.", null, 24573);
                        mainActivity.telegramLoginActive = false;
                        mainActivity.setUiState(screenState);
                    }
                }
                return;
            case 1:
                long j2 = this.requestId;
                MainActivity mainActivity2 = this.activity;
                // Same staleness test as branch 0, but here a stale success is closed in the else
                // branch below.
                if (j2 == mainActivity2.maxGeneration && !this.future.isCancelled()) {
                    AuthResult authResult3 = this.result;
                    if (authResult3 instanceof SuccessResult) {
                        SessionCredentials sessionCredentials = mainActivity2.maxLogin;
                        // Closes the session being replaced before the new one is stored in
                        // maxLogin.
                        if (sessionCredentials != null) {
                            sessionCredentials.close();
                        }
                        SessionCredentials sessionCredentials2 = (SessionCredentials) ((SuccessResult) authResult3).value;
                        mainActivity2.maxLogin = sessionCredentials2;
                        try {
                            char[] cArr = sessionCredentials2.token;
                            // An empty token is handled like a failed URL build. The exception is
                            // swallowed, sb stays empty, and the blank check below shows the
                            // could-not-open message.
                            if (cArr.length == 0) {
                                throw new IllegalStateException("Check failed.");
                            }
                            // Passes a copy of the token, so the URL builder never receives the
                            // array that maxLogin holds.
                            sb = MainActivity.buildStartAppUrl(Arrays.copyOf(cArr, cArr.length));
                        } catch (IllegalStateException unused) {
                        }
                        // Blank URL: cancels the payment job and shows an error. The new session
                        // stays stored in maxLogin.
                        if (StringUtils.isBlank(sb)) {
                            mainActivity2.cancelPaymentJob();
                            mainActivity2.setUiState(ScreenState.create(mainActivity2.getUiState(), null, false, null, null, null, false, null, null, null, null, "Не удалось открыть MAX. Проверьте, что приложение установлено, и повторите вход.", null, 24573));
                        } else {
                            // Only the two waiting-for-confirmation messages pass true as the
                            // second argument to create.
                            mainActivity2.setUiState(ScreenState.create(mainActivity2.getUiState(), null, true, null, null, null, false, null, null, null, null, "Откройте MAX и подтвердите вход в Guardline.", null, 24573));
                            SessionCredentials sessionCredentials3 = mainActivity2.maxLogin;
                            // maxLoginPolling ensures that only one polling job is started for
                            // this flow, even if further successes arrive.
                            if (sessionCredentials3 != null && !mainActivity2.maxLoginPolling) {
                                mainActivity2.maxLoginPolling = true;
                                mainActivity2.runProviderJob(new ActivityJob(mainActivity2.maxGeneration, mainActivity2, sessionCredentials3, 0));
                            }
                            try {
                                // The BROWSABLE category limits handlers to activities that accept
                                // links opened from a browser.
                                Intent addCategory = new Intent("android.intent.action.VIEW", Uri.parse(sb)).addCategory("android.intent.category.BROWSABLE");
                                mainActivity2.startActivity(addCategory);
                            } catch (Throwable th) {
                                // Any launch failure, including having no app that can handle the
                                // URL, is stored in other for the check below.
                                other = new jy1(th);
                            }
                            // A failed launch rolls back the same way as a blank URL: the job is
                            // cancelled and an error is shown.
                            if (other instanceof jy1) {
                                mainActivity2.cancelPaymentJob();
                                mainActivity2.setUiState(ScreenState.create(mainActivity2.getUiState(), null, false, null, null, null, false, null, null, null, null, "Не удалось открыть MAX. Проверьте, что приложение установлено, и повторите вход.", null, 24573));
                            }
                        }
                    } else if (ComposeInternals.safeEquals(authResult3, UpdateRequiredState.INSTANCE)) {
                        // Every non-success outcome in this branch resets both maxLoginActive and
                        // maxLoginStarting; the update case then shows the prompt instead of a
                        // message.
                        mainActivity2.maxLoginActive = false;
                        mainActivity2.maxLoginStarting = false;
                        mainActivity2.showUpdateRequired();
                    } else if (authResult3 instanceof RateLimitedOutcome) {
                        mainActivity2.maxLoginActive = false;
                        mainActivity2.maxLoginStarting = false;
                        mainActivity2.setUiState(ScreenState.create(mainActivity2.getUiState(), null, false, null, null, null, false, null, null, null, null, "Слишком много попыток входа MAX. Подождите немного.", null, 24573));
                    } else {
                        mainActivity2.maxLoginActive = false;
                        mainActivity2.maxLoginStarting = false;
                        mainActivity2.setUiState(ScreenState.create(mainActivity2.getUiState(), null, false, null, null, null, false, null, null, null, null, "Вход через MAX пока недоступен. Текущая сессия сохранена.", null, 24573));
                    }
                } else {
                    // Stale or cancelled request: the success value is not applied, but its
                    // session is closed here.
                    AuthResult authResult4 = this.result;
                    if (authResult4 instanceof SuccessResult) {
                        result = authResult4;
                    }
                    if (result != null) {
                        SessionCredentials sessionCredentials4 = (SessionCredentials) ((SuccessResult) result).value;
                        if (sessionCredentials4 != null) {
                            sessionCredentials4.close();
                        }
                    }
                }
                return;
            default:
                long j3 = this.requestId;
                MainActivity mainActivity3 = this.activity;
                // Same generation and cancellation test, this time against yandexGeneration.
                if (j3 == mainActivity3.yandexGeneration && !this.future.isCancelled()) {
                    AuthResult authResult5 = this.result;
                    if (authResult5 instanceof SuccessResult) {
                        // The session being replaced is closed before the new one is stored in
                        // yandexLogin.
                        YandexLoginSession yandexLoginSession = mainActivity3.yandexLogin;
                        if (yandexLoginSession != null) {
                            yandexLoginSession.close();
                        }
                        YandexLoginSession yandexLoginSession2 = (YandexLoginSession) ((SuccessResult) authResult5).value;
                        mainActivity3.yandexLogin = yandexLoginSession2;
                        String redirectUri = yandexLoginSession2.redirectUri;
                        try {
                            // If parsing throws, other becomes a jy1.
                            other = Uri.parse(redirectUri);
                        } catch (Throwable th2) {
                            other = new jy1(th2);
                        }
                        // result is still null here, so a jy1 in other gives a null Uri and the
                        // checks below fail.
                        Uri expectedHost = (Uri) (other instanceof jy1 ? result : other);
                        // Only an https link to the expected login page, without user info or fragment, is opened
                        if (expectedHost != null && ComposeInternals.safeEquals(expectedHost.getScheme(), "https") && ComposeInternals.safeEquals(expectedHost.getHost(), "guardline.example") && ComposeInternals.safeEquals(expectedHost.getPath(), "/app/yandex-login") && expectedHost.getUserInfo() == null && expectedHost.getFragment() == null) {
                            String query = expectedHost.getQuery();
                            // A non-blank query is also required. For example, the expected https
                            // host and path with no query leaves sb empty, and the flow shows the
                            // could-not-prepare message.
                            if (query != null && !StringUtils.isBlank(query)) {
                                sb = redirectUri;
                            }
                        }
                        if (StringUtils.isBlank(sb)) {
                            // Blank URL: cancels the device job and shows an error, while the new
                            // session stays in yandexLogin.
                            mainActivity3.cancelDeviceJob();
                            mainActivity3.setUiState(ScreenState.create(mainActivity3.getUiState(), null, false, null, null, null, false, null, null, null, null, "Не удалось подготовить вход через Яндекс. Повторите попытку.", null, 24573));
                        } else {
                            String url = sb;
                            mainActivity3.setUiState(ScreenState.create(mainActivity3.getUiState(), null, true, null, null, null, false, null, null, null, null, "Подтвердите вход через Яндекс в браузере. Guardline завершит всё автоматически…", null, 24573));
                            YandexLoginSession yandexLoginSession3 = mainActivity3.yandexLogin;
                            // yandexLoginPolling allows only one polling job. The job takes the
                            // current yandexGeneration, the new session and the value 2.
                            if (yandexLoginSession3 != null && !mainActivity3.yandexLoginPolling) {
                                mainActivity3.yandexLoginPolling = true;
                                mainActivity3.runProviderJob(new ActivityJob(mainActivity3.yandexGeneration, mainActivity3, yandexLoginSession3, 2));
                            }
                            try {
                                // This generic browsable intent is the fallback when no activity
                                // in the preferred package can handle it.
                                Intent intent = new Intent("android.intent.action.VIEW", Uri.parse(url));
                                intent.addCategory("android.intent.category.BROWSABLE");
                                // Prefer Yandex Browser when it is installed
                                Intent intent2 = new Intent(intent);
                                intent2.setPackage("com.yandex.browser");
                                // resolveActivity returns null when nothing in that package can
                                // handle the intent, and the generic intent is then kept.
                                if (intent2.resolveActivity(mainActivity3.getPackageManager()) != null) {
                                    intent = intent2;
                                }
                                mainActivity3.startActivity(intent);
                            } catch (Throwable th3) {
                                // Covers any launch failure, including having no activity able to
                                // handle the intent.
                                other = new jy1(th3);
                            }
                            // A failed launch cancels the device job and shows the
                            // could-not-open-browser message.
                            if (other instanceof jy1) {
                                mainActivity3.cancelDeviceJob();
                                mainActivity3.setUiState(ScreenState.create(mainActivity3.getUiState(), null, false, null, null, null, false, null, null, null, null, "Не удалось открыть браузер для входа через Яндекс.", null, 24573));
                            }
                        }
                    } else if (ComposeInternals.safeEquals(authResult5, UpdateRequiredState.INSTANCE)) {
                        // As in branch 1, every non-success outcome resets both the active and
                        // starting flags.
                        mainActivity3.yandexLoginActive = false;
                        mainActivity3.yandexLoginStarting = false;
                        mainActivity3.showUpdateRequired();
                    } else if (authResult5 instanceof RateLimitedOutcome) {
                        mainActivity3.yandexLoginActive = false;
                        mainActivity3.yandexLoginStarting = false;
                        mainActivity3.setUiState(ScreenState.create(mainActivity3.getUiState(), null, false, null, null, null, false, null, null, null, null, "Слишком много попыток входа через Яндекс. Подождите немного.", null, 24573));
                    } else {
                        mainActivity3.yandexLoginActive = false;
                        mainActivity3.yandexLoginStarting = false;
                        mainActivity3.setUiState(ScreenState.create(mainActivity3.getUiState(), null, false, null, null, null, false, null, null, null, null, "Вход через Яндекс пока недоступен. Текущая сессия сохранена.", null, 24573));
                    }
                } else {
                    // Stale or cancelled request: a successful session is closed instead of being
                    // applied.
                    AuthResult authResult6 = this.result;
                    if (authResult6 instanceof SuccessResult) {
                        result = authResult6;
                    }
                    if (result != null) {
                        YandexLoginSession yandexLoginSession4 = (YandexLoginSession) ((SuccessResult) result).value;
                        if (yandexLoginSession4 != null) {
                            yandexLoginSession4.close();
                        }
                    }
                }
                return;
        }
    }
}
