/*
 * A type-8 reply carrying a list of tags. It writes the request id, the status code and
 * "tags_list"; parseExtras reads the first two through OnReceiveCommand.
 */
package push.command;

import android.os.Bundle;

import push.client.BundleWrapper;

import java.util.ArrayList;

public final class OnListTagCommand extends OnReceiveCommand
{
    public ArrayList<String> tagsList;
    
    public void fillExtras(BundleWrapper bundle)
    {
        bundle.putString("req_id", reqId);
        bundle.putInt("status_msg_code", statusCode);
        bundle.putStringArrayList("tags_list", tagsList);
    }
    
    public void parseExtras(BundleWrapper bundle)
    {
        super.parseExtras(bundle);
        Bundle extras = bundle.extras;
        // Missing extras give a null tagsList, while the superclass fields follow their own
        // defaults.
        tagsList = extras == null ? null : extras.getStringArrayList("tags_list");
    }
    
    public OnListTagCommand()
    {
        super(8);
    }
    
    public String toString()
    {
        return "OnListTagCommand";
    }
}
