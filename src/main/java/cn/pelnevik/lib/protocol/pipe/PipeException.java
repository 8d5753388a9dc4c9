/*
 * Unchecked exception carrying a message, so callers need not declare it.
 */
package cn.pelnevik.lib.protocol.pipe;

public class PipeException extends RuntimeException {

    public PipeException(String messages) {
        super(messages);
    }
}
