package unnamed;

import android.graphics.Bitmap;

import java.util.Arrays;

import ru.galbemex.app.tv.TvMainActivity;

public final class QrLoginRunnable implements Runnable {
    public final int kind;
    public final TvMainActivity activity;
    public final int generation;

    private static <T extends Throwable> RuntimeException rethrowUnchecked(Throwable th) throws T {
        throw (T) th;
    }

    private void requestActivationCode(TvMainActivity tvMainActivity, int gen) {
        try {
            try {
                ServiceLocator serviceLocator = tvMainActivity.getContainer().services;
                RequestModifier modifier = WindowBoundsProvider.NO_OP_MODIFIER;
                ActivationCodeManager manager = (ActivationCodeManager) serviceLocator.sessionRegistry.getValue();
                long now = System.currentTimeMillis();
                AuthResult result;
                synchronized (manager) {
                    result = manager.registerPending(now, modifier, false);
                }
                tvMainActivity.handleResult(result, gen);
            } finally {
                tvMainActivity.requesting.set(false);
            }
        } catch (Throwable th) {
            throw rethrowUnchecked(th);
        }
    }

    private void runQrLogin(TvMainActivity tvMainActivity, int gen) {
        try {
            HttpMethod method = HttpMethod.POST;
            ServiceLocator serviceLocator = tvMainActivity.getContainer().services;
            RequestModifier modifier = WindowBoundsProvider.NO_OP_MODIFIER;
            ValidatedName api = (ValidatedName) serviceLocator.qrLoginApi.getValue();
            RequestToken token = new LockHandle().create();

            // Request a new pairing code; the encoded request body is wiped afterwards.
            AuthResult startResult;
            start: {
                byte[] body;
                try {
                    body = QrLoginCodec.encodeStartRequest(api.name, token.nonce);
                } catch (CodecException e) {
                    startResult = new AuthFailure("invalid_request");
                    break start;
                }
                try {
                    HttpOutcome response = api.owner.execute(new HttpRequest(Endpoints.QR_LOGIN_START, method,
                            body, null, token.requestId, false, null, null, modifier, 232));
                    if (!(response instanceof HttpReply)) {
                        if (!(response instanceof HttpFailure)) {
                            throw new UnexpectedBranchError();
                        }
                        startResult = ResultMapper.fromFailure(((HttpFailure) response).error);
                        break start;
                    }
                    AutoCloseable closeable = (AutoCloseable) response;
                    try {
                        HttpReply reply = (HttpReply) closeable;
                        if (!CollectionUtils.setOf(new Integer[]{200, 201}).contains(reply.status)) {
                            startResult = ResultMapper.fromReply(reply);
                        } else {
                            byte[] replyBody = reply.body();
                            try {
                                PairingCode code = QrLoginCodec.decodeStartResponse(replyBody);
                                startResult = new AuthSuccess(code);
                            } catch (CodecException e) {
                                startResult = new AuthFailure("contract_mismatch");
                            } finally {
                                Arrays.fill(replyBody, 0, replyBody.length, (byte) 0);
                            }
                        }
                    } catch (Throwable t) {
                        CloseableUtils.closeFinally(closeable, t);
                        throw t;
                    }
                    CloseableUtils.closeFinally(closeable, null);
                } finally {
                    Arrays.fill(body, 0, body.length, (byte) 0);
                }
            }

            if (startResult instanceof AuthSuccess) {
                PairingCode pairing = (PairingCode) ((AuthSuccess) startResult).value;
                Object rendered;
                try {
                    rendered = QrImageHelper.createQrBitmap(pairing.qrContent);
                } catch (Throwable th) {
                    // a failed render is reported below as a missing bitmap
                    rendered = null;
                }
                Bitmap qrBitmap = (Bitmap) rendered;
                if (qrBitmap != null) {
                    tvMainActivity.session = pairing;
                    PathShape image = new PathShape(qrBitmap);
                    tvMainActivity.postState(gen, new QrLoginState(image));
                    PollPending pending = PollPending.INSTANCE;
                    int failures = 0;
                    // Poll until the code is confirmed, rejected or this attempt is superseded.
                    while (gen == tvMainActivity.generation.get() && !Thread.currentThread().isInterrupted()) {
                        ValidatedName pollApi = (ValidatedName) tvMainActivity.getContainer().services.qrLoginApi
                                .getValue();
                        RequestToken pollToken = new LockHandle().create();
                        AuthResult pollResult;
                        poll: {
                            char[] secret;
                            try {
                                char[] storedSecret = pairing.secret;
                                if (storedSecret.length == 0) {
                                    throw new IllegalStateException("Check failed.");
                                }
                                secret = Arrays.copyOf(storedSecret, storedSecret.length);
                            } catch (IllegalStateException e) {
                                pollResult = new AuthFailure("invalid_request");
                                break poll;
                            }
                            byte[] pollBody;
                            try {
                                pollBody = QrLoginCodec.encodePollRequest(pairing.sessionId, pollApi.name,
                                        pollToken.nonce, secret);
                            } catch (CodecException e) {
                                pollResult = new AuthFailure("invalid_request");
                                break poll;
                            } finally {
                                Arrays.fill(secret, 0, secret.length, '\0');
                            }
                            try {
                                HttpOutcome response = pollApi.owner.execute(new HttpRequest(Endpoints.QR_LOGIN_POLL,
                                        method, pollBody, null, null, true, null, null, modifier, 216));
                                if (!(response instanceof HttpReply)) {
                                    if (!(response instanceof HttpFailure)) {
                                        throw new UnexpectedBranchError();
                                    }
                                    pollResult = ResultMapper.fromFailure(((HttpFailure) response).error);
                                    break poll;
                                }
                                AutoCloseable closeable = (AutoCloseable) response;
                                try {
                                    HttpReply reply = (HttpReply) closeable;
                                    byte[] replyBody = reply.body();
                                    try {
                                        int status = reply.status;
                                        if (status == 200) {
                                            ActivationResult activation = QrLoginCodec.decodePollResponse(replyBody);
                                            pollResult = new AuthSuccess(activation);
                                        } else if (status == 202) {
                                            QrLoginCodec.checkPendingResponse(replyBody);
                                            pollResult = new AuthSuccess(pending);
                                        } else {
                                            pollResult = ResultMapper.fromReply(reply);
                                        }
                                    } catch (CodecException e) {
                                        pollResult = new AuthFailure("contract_mismatch");
                                    } finally {
                                        Arrays.fill(replyBody, 0, replyBody.length, (byte) 0);
                                    }
                                } catch (Throwable t) {
                                    CloseableUtils.closeFinally(closeable, t);
                                    throw t;
                                }
                                CloseableUtils.closeFinally(closeable, null);
                            } finally {
                                Arrays.fill(pollBody, 0, pollBody.length, (byte) 0);
                            }
                        }

                        if (pollResult instanceof AuthSuccess) {
                            PollStatus status = (PollStatus) ((AuthSuccess) pollResult).value;
                            if (!ComposeInternals.safeEquals(status, pending)) {
                                if (status instanceof ActivationResult) {
                                    ActivationResult activation = (ActivationResult) status;
                                    char[] storedToken = activation.token;
                                    if (storedToken.length != 0) {
                                        char[] copy = Arrays.copyOf(storedToken, storedToken.length);
                                        activation.close();
                                        try {
                                            tvMainActivity.postState(gen, WaitingLoginState.INSTANCE);
                                            tvMainActivity.handleResult(
                                                    tvMainActivity.getContainer().services.openSession(copy,
                                                            modifier),
                                                    gen);
                                        } finally {
                                            Arrays.fill(copy, 0, copy.length, '\u0000');
                                            tvMainActivity.finishPairing(pairing);
                                        }
                                        return;
                                    }
                                    Checks.fail("Check failed.");
                                    return;
                                }
                                Checks.unreachable();
                                return;
                            }
                            try {
                                Thread.sleep(1500L);
                                failures = 0;
                            } catch (InterruptedException e) {
                                Thread.currentThread().interrupt();
                                return;
                            }
                        } else {
                            if (pollResult.equals(AuthCancelled.INSTANCE)) {
                                tvMainActivity.finishPairing(pairing);
                                return;
                            }
                            if (pollResult.equals(AuthUpdateRequired.INSTANCE)) {
                                tvMainActivity.postState(gen,
                                        new ErrorLoginState("Для входа требуется обновление приложения."));
                                tvMainActivity.finishPairing(pairing);
                                return;
                            }
                            failures++;
                            if (failures >= 3) {
                                tvMainActivity.postState(gen, new ErrorLoginState(
                                        "Не удалось проверить вход. Повторите сканирование QR-кода."));
                                tvMainActivity.finishPairing(pairing);
                                return;
                            }
                            try {
                                Thread.sleep(1500L);
                            } catch (InterruptedException e) {
                                Thread.currentThread().interrupt();
                                return;
                            }
                        }
                    }
                    return;
                }
                pairing.close();
                tvMainActivity.postState(gen, new ErrorLoginState("Не удалось подготовить QR-код."));
            } else {
                tvMainActivity.postState(gen,
                        new ErrorLoginState("Сервис входа временно недоступен. Повторите попытку."));
            }
        } catch (Throwable th) {
            throw rethrowUnchecked(th);
        }
    }

    public QrLoginRunnable(TvMainActivity activity, int gen, int kind) {
        this.kind = kind;
        this.activity = activity;
        this.generation = gen;
    }

    @Override
    public void run() {
        switch (kind) {
            case 0:
                requestActivationCode(this.activity, this.generation);
                return;
            default:
                runQrLogin(this.activity, this.generation);
                return;
        }
    }
}
