package unnamed;

import java.net.URI;
import java.util.ArrayList;

/**
 * Builds, at class load, a list with one WarmupEndpoint for each URI in EndpointUris.ALL, keeping
 * their iteration order.
 */
public abstract class ServerEndpoints {
   public static final ArrayList endpoints;

   static {
      Iterable uris = EndpointUris.ALL;
      // Sizes the list from the iterable when its size is known, and falls back to 10 otherwise.
      ArrayList list = new ArrayList<>(CollectionUtil.sizeOrDefault(uris, 10));

      for (URI uri : (Iterable<URI>) uris) {
         list.add(new WarmupEndpoint(uri));
      }

      endpoints = list;
   }
}
