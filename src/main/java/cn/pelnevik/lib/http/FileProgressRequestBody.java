/*
 * Streams a file as an OkHttp request body in reads of up to 2048 bytes, reporting each read's
 * byte count to an UploadOnSubscribe. Content length is the file's size, and the media type is
 * parsed from the given string.
 */
package cn.pelnevik.lib.http;

import java.io.File;
import java.io.IOException;

import okhttp3.MediaType;
import okhttp3.RequestBody;
import okhttp3.internal.Util;

import okio.Buffer;
import okio.BufferedSink;
import okio.Okio;
import okio.Source;

public class FileProgressRequestBody extends RequestBody {

    public File file;
    public String contentType;
    public static final int SEGMENT_SIZE = 2048;
    public UploadOnSubscribe subscribe;
    /**
     * Counts writeTo calls on this instance; onRead fires only once the count exceeds 1, so the
     * first write of a body reports no progress.
     */
    private int sum;

    public FileProgressRequestBody() {
    }

    public FileProgressRequestBody(File file, String contentType, UploadOnSubscribe subscribe) {
        this.file = file;
        this.contentType = contentType;
        this.subscribe = subscribe;
    }

    @Override
    public long contentLength() {
        return file.length();
    }

    @Override
    public MediaType contentType() {
        return MediaType.parse(contentType);
    }

    @Override
    public void writeTo(BufferedSink sink) throws IOException {
        sum++;
        Source source = null;
        try {
            source = Okio.source(file);    //IO读入File文件
            long read;
            // When the sink is an in-memory okio Buffer, no progress is reported for that pass.
            boolean noProgressRequestBoySign = sink instanceof Buffer; //是否不需要回调progress
            while ((read = source.read(sink.buffer(), SEGMENT_SIZE)) != -1) {  //循环读取file文件到okio的sink缓冲区
                // Flushing after each chunk means a reported byte count has already been handed to
                // the sink.
                sink.flush();
                if (!noProgressRequestBoySign) {
                    if (sum > 1 && subscribe != null) {
                        subscribe.onRead(read);
                    }
                }
            }
        } finally {
            Util.closeQuietly(source);//关闭文件IO流
        }
    }

}
