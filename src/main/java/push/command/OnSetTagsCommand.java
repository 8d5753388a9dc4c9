/*
 * A tag-operation reply whose type is given by the caller. It carries the request id, the status
 * code and two string lists, "content" and "error_msg".
 */
package push.command;

import android.os.Bundle;

import push.client.BundleWrapper;

import java.util.ArrayList;

public final class OnSetTagsCommand extends OnReceiveCommand
{
    public ArrayList<String> content = null;
    public ArrayList<String> errorMsg = null;
    
    public void parseExtras(BundleWrapper bundle)
    {
        super.parseExtras(bundle);
        Bundle extras = bundle.extras;
        content = extras == null ? null : extras.getStringArrayList("content");
        Bundle errorExtras = bundle.extras;
        // When extras are missing, both lists become null.
        errorMsg = errorExtras != null ? errorExtras.getStringArrayList("error_msg") : null;
    }
    
    /**
     * The command type is not fixed, so one class serves several tag replies.
     */
    public OnSetTagsCommand(int commandType)
    {
        super(commandType);
    }
    
    public void fillExtras(BundleWrapper bundle)
    {
        bundle.putString("req_id", reqId);
        bundle.putInt("status_msg_code", statusCode);
        bundle.putStringArrayList("content", content);
        // Null lists are passed through as given.
        bundle.putStringArrayList("error_msg", errorMsg);
    }
    
    public String toString()
    {
        return "OnSetTagsCommand";
    }
}
