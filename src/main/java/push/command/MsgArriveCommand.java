/*
 * A type-2013 command that carries a message tag and optional node info as two strings. Each
 * string is round-tripped through fixed extras keys.
 */
package push.command;

import android.os.Bundle;
import android.text.TextUtils;

import push.client.BundleWrapper;
import push.client.PushCommand;

public final class MsgArriveCommand extends PushCommand
{
    public String msgTag;
    public String nodeInfo;
    
    public void parseExtras(BundleWrapper bundle)
    {
        Bundle extras = bundle.extras;
        // A null bundle wrapper throws here, because the wrapper itself is not checked.
        msgTag = extras == null ? null : extras.getString("MsgArriveCommand.MSG_TAG");
        Bundle nodeExtras = bundle.extras;
        nodeInfo = nodeExtras != null ? nodeExtras.getString("MsgArriveCommand.NODE_INFO") : null;
    }
    
    public MsgArriveCommand(String msgTag)
    {
        super(2013);
        this.msgTag = msgTag;
    }
    
    public MsgArriveCommand(String msgTag, String nodeInfo)
    {
        super(2013);
        this.msgTag = msgTag;
        this.nodeInfo = nodeInfo;
    }
    
    public void fillExtras(BundleWrapper bundle)
    {
        bundle.putString("MsgArriveCommand.MSG_TAG", msgTag);
        // An empty nodeInfo is not written. For example, "" goes in and parseExtras then yields
        // null.
        if (!TextUtils.isEmpty(nodeInfo)) {
            bundle.putString("MsgArriveCommand.NODE_INFO", nodeInfo);
        }
    }
}
