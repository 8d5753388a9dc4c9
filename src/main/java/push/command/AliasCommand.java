/*
 * Builds a tag-list command whose code is chosen by the bind flag. It adds a "tags" string list to
 * the extras after TagsBaseCommand has written or read its own.
 */
package push.command;

import android.os.Bundle;

import push.client.BundleWrapper;

import java.util.ArrayList;

public final class AliasCommand extends TagsBaseCommand
{
    public ArrayList<String> tags;
    
    @Override
    public void fillExtras(BundleWrapper bundle)
    {
        super.fillExtras(bundle);
        bundle.putStringArrayList("tags", tags);
    }
    
    @Override
    public void parseExtras(BundleWrapper bundle)
    {
        super.parseExtras(bundle);
        Bundle extras = bundle.extras;
        // With no extras, tags becomes null.
        tags = extras == null ? null : extras.getStringArrayList("tags");
    }
    
    public AliasCommand(boolean bind, String appId, ArrayList<String> tags)
    {
        // A true bind gives code 2002 and false gives 2003; appId goes to the superclass.
        super(bind ? 2002 : 2003, appId);
        this.tags = tags;
    }
    
    public String toString()
    {
        return "AliasCommand:" + command;
    }
}
