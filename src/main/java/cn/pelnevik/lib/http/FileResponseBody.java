/*
 * Wraps a ResponseBody so that each read through its source reports the total length and the
 * cumulative bytes read to a DownCallback. The buffered source is created once and reused, so the
 * count keeps going across calls to source().
 */
package cn.pelnevik.lib.http;

import java.io.IOException;

import okhttp3.MediaType;
import okhttp3.ResponseBody;

import okio.Buffer;
import okio.BufferedSource;
import okio.ForwardingSource;
import okio.Okio;

/**
 * 包装响应体, 读取时回调下载进度
 */
public final class FileResponseBody<T> extends ResponseBody {
    private final ResponseBody responseBody;
    private final DownCallback<T> callback;
    private BufferedSource bufferedSource;

    public FileResponseBody(ResponseBody responseBody, DownCallback<T> callback) {
        this.responseBody = responseBody;
        this.callback = callback;
    }

    @Override
    public MediaType contentType() {
        return responseBody.contentType();
    }

    @Override
    public long contentLength() {
        return responseBody.contentLength();
    }

    @Override
    public BufferedSource source() {
        if (bufferedSource == null) {
            bufferedSource = Okio.buffer(new ForwardingSource(responseBody.source()) {
                long bytesRead = 0L;

                @Override
                public long read(Buffer sink, long byteCount) throws IOException {
                    long read = super.read(sink, byteCount);
                    // End of stream (-1) adds nothing but still triggers one final callback with
                    // the full count.
                    bytesRead += read != -1 ? read : 0;
                    // contentLength is -1 when the response declares no length.
                    callback.onLoading(contentLength(), bytesRead);
                    return read;
                }
            });
        }
        return bufferedSource;
    }
}
