// Stand-in for ExoPlayer 2.11 com.google.android.exoplayer2.upstream.HttpDataSource (request
// properties and the factory base).
package com.google.android.exoplayer2.upstream;

import java.util.Collections;
import java.util.HashMap;
import java.util.Map;

/**
 * Nothing is added to DataSource here; ExoPlayer's interface also declares request-property and
 * response-header methods.
 */
public interface HttpDataSource extends DataSource {

    /**
     * Only set and getSnapshot exist here; ExoPlayer also offers remove, clear and bulk setters.
     */
    final class RequestProperties {
        private final Map<String, String> requestProperties = new HashMap<>();
        private Map<String, String> requestPropertiesSnapshot;

        public synchronized void set(String name, String value) {
            requestPropertiesSnapshot = null;
            requestProperties.put(name, value);
        }

        public synchronized Map<String, String> getSnapshot() {
            if (requestPropertiesSnapshot == null) {
                requestPropertiesSnapshot = Collections.unmodifiableMap(new HashMap<>(requestProperties));
            }
            return requestPropertiesSnapshot;
        }
    }

    abstract class BaseFactory implements DataSource.Factory {
        private final RequestProperties defaultRequestProperties = new RequestProperties();

        @Override
        public final HttpDataSource createDataSource() {
            return createDataSourceInternal(defaultRequestProperties);
        }

        public final RequestProperties getDefaultRequestProperties() {
            return defaultRequestProperties;
        }

        protected abstract HttpDataSource createDataSourceInternal(RequestProperties defaultRequestProperties);
    }
}
