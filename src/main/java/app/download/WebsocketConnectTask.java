/*
 * Runnable that opens a websocket client connection and swallows any Exception the connect call
 * throws.
 */
package app.download;

import cn.pelnevik.lib.http.WebsocketClient;

import java.util.Objects;

public final class WebsocketConnectTask implements Runnable {
    public final WebsocketClient client;

    public WebsocketConnectTask(WebsocketClient client) {
        this.client = client;
    }

    @Override
    public final void run() {
        WebsocketClient client = this.client;
        // A null client throws NullPointerException here, outside the try, so that failure does
        // propagate.
        Objects.requireNonNull(client);
        try {
            client.connect();
        } catch (Exception e) {
            // Connection failures are ignored.
        }
    }
}
