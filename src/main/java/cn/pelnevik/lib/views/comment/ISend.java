/*
 * Send callback; returning true makes the dialogs clear the text and dismiss.
 */
package cn.pelnevik.lib.views.comment;

public interface ISend {
    boolean onSendClick(String commentContent, boolean shareWeibo);
}
