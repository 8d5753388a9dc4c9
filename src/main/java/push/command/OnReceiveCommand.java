/*
 * The base for reply commands, holding a request id and a status code. Subclasses call this
 * parseExtras first and then read their own keys.
 */
package push.command;

import android.os.Bundle;

import push.client.BundleWrapper;
import push.client.PushCommand;

public class OnReceiveCommand extends PushCommand
{
    public String reqId = null;
    public int statusCode = 0;
    
    public void parseExtras(BundleWrapper bundle)
    {
        Bundle extras = bundle.extras;
        // When the extras or the key are missing, reqId becomes null.
        reqId = extras == null ? null : extras.getString("req_id");
        // The current status code is kept when the extras carry none
        int currentCode = statusCode;
        Bundle codeExtras = bundle.extras;
        // For example, with statusCode 5 and no extras, the value stays 5.
        statusCode = codeExtras != null ? codeExtras.getInt("status_msg_code", currentCode) : currentCode;
    }
    
    public OnReceiveCommand(int commandType)
    {
        super(commandType);
    }
    
    public String toString()
    {
        return "OnReceiveCommand";
    }
}
