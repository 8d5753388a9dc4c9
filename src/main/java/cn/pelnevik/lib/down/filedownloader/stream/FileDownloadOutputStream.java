/*
 * Declares a random-access sink for downloaded bytes: callers can position with seek, set the
 * length, write ranges, then flushAndSync or close.
 */
package cn.pelnevik.lib.down.filedownloader.stream;

import java.io.IOException;

public interface FileDownloadOutputStream {

    void seek(long offset) throws IOException, IllegalAccessException;

    void setLength(long newLength) throws IOException, IllegalAccessException;

    void write(byte[] b, int off, int len) throws IOException;

    void close() throws IOException;

    void flushAndSync() throws IOException;

}
