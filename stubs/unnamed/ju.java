// Stand-in for the executor type (R8 name ju) that PlatformApi.queryDns hands to DnsResolver.query.
package unnamed;

import java.util.concurrent.Executor;

/** An Executor; its one caller hands it to DnsResolver.query. */
public interface ju extends Executor {
}
