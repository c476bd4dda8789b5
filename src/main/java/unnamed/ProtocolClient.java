/*
 * Sends an ID-token key exchange to the auth endpoint and maps the reply to an AuthResult. The
 * request body is built from the UUID endpoint id, the identity's client nonce and the token,
 * optionally attested by the integrity requester, then posted with the auth token and idempotency
 * key. Response and request bytes are zeroed once used, and the response and attestation are
 * closed whether the exchange returns or throws.
 */
package unnamed;

import java.util.Arrays;

public final class ProtocolClient {
	public final ApiClient client;
	public final String endpoint;
	public final IntegrityTokenRequester cipher;

	public ProtocolClient(ConfigRepository configRepository, String identifier, IntegrityTokenRequester integrityTokenRequester) {
		this.client = configRepository;
		this.endpoint = identifier;
		this.cipher = integrityTokenRequester;
		// The identifier must be a UUID; otherwise construction fails.
		if (!FormatChecks.isUuid(identifier)) {
			Preconditions.checkArgument("Failed requirement.");
			throw null;
		}
	}

	public final AuthResult exchangeKeys(char[] idToken, MobileMutationIdentity mobileMutationIdentity, CallContext callContext, char[] authToken) {
		try {
			AuthResult result;
			byte[] body;
			IntegrityAttestation integrityAttestation;
			try {
				Pattern2 pattern2 = AuthMessageCodec.URL_SAFE_TOKEN_PATTERN;
				body = AuthMessageCodec.buildIdTokenBody(this.endpoint, mobileMutationIdentity.clientNonceBase64Url, idToken);
				integrityAttestation = null;
			}
			catch (CodecException e) {
				// A body that cannot be encoded fails locally as invalid_request, before any
				// attestation or network call.
				return new ErrorOutcome("invalid_request");
			}
			IntegrityTokenRequester integrityTokenRequester = this.cipher;
			try {
				// Attestation is optional: with no requester, or when computing the verdict
				// throws, the request goes out without it.
				if (integrityTokenRequester != null) {
					integrityAttestation = integrityTokenRequester.computeVerdict(body, callContext);
				}
			}
			catch (Exception e) {
				integrityAttestation = null;
			}
			try {
				HttpRequest request = new HttpRequest(ApiEndpoints.GOOGLE_AUTH_URI, HttpMethod.POST, body, authToken, mobileMutationIdentity.idempotencyKey, false, null, integrityAttestation, callContext, 96);
				HttpOutcome httpOutcome = this.client.execute(request);
				if (httpOutcome instanceof HttpResponse) {
					AutoCloseable res = (AutoCloseable) httpOutcome;
					try {
						HttpResponse response = (HttpResponse) res;
						int statusCode = response.statusCode;
						// 409 is checked before the generic non-200 branch because it carries a
						// device-limit payload; if that payload cannot be parsed, the response is
						// mapped like any other error.
						if (statusCode == 409) {
							byte[] body2 = response.body();
							try {
								try {
									result = new SuccessResult(new DeviceLimitPayload(AuthMessageCodec.parseDeviceLimitError(body2)));
								}
								catch (CodecException e) {
									result = ErrorMapping.fromResponse(response);
								}
							}
							finally {
								Arrays.fill(body2, 0, body2.length, (byte) 0);
							}
						}
						else if (statusCode != 200) {
							result = ErrorMapping.fromResponse(response);
						}
						else {
							byte[] body3 = response.body();
							try {
								try {
									result = new SuccessResult(new ClosableHolder(AuthMessageCodec.parseSessionTokens(body3)));
								}
								catch (CodecException e) {
									// A 200 whose session tokens cannot be parsed is reported as
									// contract_mismatch.
									result = new ErrorOutcome("contract_mismatch");
								}
							}
							finally {
								Arrays.fill(body3, 0, body3.length, (byte) 0);
							}
						}
					}
					catch (Throwable failure) {
						try {
							throw failure;
						}
						finally {
							Closer.closeSuppressed(res, failure);
						}
					}
					Closer.closeSuppressed(res, null);
					return result;
				}
				else if (httpOutcome instanceof HttpFailure) {
					result = ErrorMapping.fromFailure(((HttpFailure) httpOutcome).error);
					return result;
				}
				else {
					// Any outcome other than a response or a failure is treated as impossible.
					throw new UnmatchedBranchException();
				}
			}
			finally {
				// Runs after every request attempt, returned or thrown, so the body is wiped only
				// once the client has executed it.
				if (integrityAttestation != null) {
					integrityAttestation.close();
				}
				// Wipe the request body
				Arrays.fill(body, 0, body.length, (byte) 0);
			}
		} catch (Throwable thrown) {
			throw sneakyThrow(thrown);
		}
	}

	// Rethrows checked exceptions without declaring them.
	@SuppressWarnings("unchecked")
	private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
		throw (T) thrown;
	}
}
