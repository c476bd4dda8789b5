// Stand-in for com.google.android.gms.common.internal.ClientSettings (not served here).
// Scrambled name ClientOptions: the client settings JsonValidator.buildClient/createClient take;
// ConfigurableHandler's provider casts the options it builds a client with to the same name.
// No member of it is read.
package unnamed;

/** The settings a Play-services client is built with. */
public class ClientOptions {
}
