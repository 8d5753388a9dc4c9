/*
 * Wraps another RequestBody so that each write to the outgoing sink reports cumulative progress to
 * a DownCallback's onLoading. Length and media type are delegated unchanged.
 */
package cn.pelnevik.lib.http;

import java.io.IOException;

import okhttp3.MediaType;
import okhttp3.RequestBody;

import okio.Buffer;
import okio.BufferedSink;
import okio.ForwardingSink;
import okio.Okio;
import okio.Sink;

public final class FileRequestBody<T> extends RequestBody {
    private RequestBody requestBody;
    private DownCallback<T> callback;

    public FileRequestBody(RequestBody requestBody, DownCallback<T> callback) {
        this.requestBody = requestBody;
        this.callback = callback;
    }

    private Sink sink(Sink sink) {
        return new ForwardingSink(sink) {
            long bytesWritten = 0L;
            long contentLength = 0L;

            @Override
            public void write(Buffer source, long byteCount)
                    throws IOException {
                super.write(source, byteCount);
                // A length of 0 counts as not yet read, so a delegate reporting 0 is queried again
                // on each write, while -1 (unknown) is cached like any other value.
                if (contentLength == 0) {
                    //获得contentLength的值，后续不再调用
                    contentLength = contentLength();
                }
                bytesWritten += byteCount;
                // Called after forwarding, with the running total: writes of 8192 and 1808 bytes
                // to a 10000-byte body report (10000, 8192), then (10000, 10000).
                callback.onLoading(contentLength, bytesWritten);
            }
        };
    }

    @Override
    public long contentLength() throws IOException {
        return requestBody.contentLength();
    }


    @Override
    public MediaType contentType() {
        return requestBody.contentType();
    }

    @Override
    public void writeTo(BufferedSink sink) throws IOException {

        // The wrapping sink is built anew on each writeTo, around the sink of that call.
        BufferedSink bufferedSink = Okio.buffer(sink(sink));
        requestBody.writeTo(bufferedSink);
        // Flush pushes the last buffered bytes through the forwarding sink, so the final onLoading
        // call happens before writeTo returns.
        bufferedSink.flush();
    }
}
