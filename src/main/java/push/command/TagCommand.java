/*
 * A tag command coded 2004 to add or 2005 to remove. It stores its list in the raw Bundle under
 * "tags" after the superclass data.
 */
package push.command;

import android.os.Bundle;

import push.client.BundleWrapper;

import java.util.ArrayList;

public final class TagCommand extends TagsBaseCommand
{
  public ArrayList<String> tags;
  
  public void fillExtras(BundleWrapper bundle)
  {
    super.fillExtras(bundle);
    ArrayList<String> localTags = tags;
    // The Bundle is created when absent, so putSerializable can run.
    if (bundle.extras == null) {
      bundle.extras = new Bundle();
    }
    bundle.extras.putSerializable("tags", localTags);
  }
  
  public void parseExtras(BundleWrapper bundle)
  {
    super.parseExtras(bundle);
    Bundle extras = bundle.extras;
    // The list is written as a Serializable but read back as a string ArrayList.
    tags = extras == null ? null : extras.getStringArrayList("tags");
  }
  
  public TagCommand(boolean add, String appId, ArrayList<String> tags)
  {
    super(add ? 2004 : 2005, appId);
    this.tags = tags;
  }
  
  public String toString()
  {
    return "TagCommand";
  }
}
