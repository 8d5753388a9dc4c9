/*
 * A type-2012 command that reports a string map of parameters together with a long report type.
 */
package push.command;

import android.os.Bundle;

import push.client.BundleWrapper;
import push.client.PushCommand;

import java.util.HashMap;

public final class ReporterCommand extends PushCommand
{
    public HashMap<String, String> params;
    public long reporterType;
    
    public void fillExtras(BundleWrapper bundle)
    {
        HashMap<String, String> localParams = params;
        // The raw Bundle is created when absent, so that putSerializable can be called on it
        // directly.
        if (bundle.extras == null) {
            bundle.extras = new Bundle();
        }
        bundle.extras.putSerializable("ReporterCommand.EXTRA_PARAMS", localParams);
        bundle.putLong("ReporterCommand.EXTRA_REPORTER_TYPE", reporterType);
    }
    
    public void parseExtras(BundleWrapper bundle)
    {
        Bundle extras = bundle.extras;
        // An unchecked cast: whatever Serializable is stored under the key is treated as the map.
        params = (HashMap)(extras == null ? null : extras.getSerializable("ReporterCommand.EXTRA_PARAMS"));
        long currentType = reporterType;
        Bundle typeExtras = bundle.extras;
        // A missing key keeps the current value. For example, after new ReporterCommand(7) with no
        // key in the extras, reporterType stays 7.
        reporterType = typeExtras != null ? typeExtras.getLong("ReporterCommand.EXTRA_REPORTER_TYPE", currentType) : currentType;
    }
    
    public ReporterCommand(long reporterType)
    {
        super(2012);
        this.reporterType = reporterType;
    }
    
    public String toString()
    {
        // The opening bracket is a full-width character, unlike the closing one.
        return "ReporterCommand（" + reporterType + ")";
    }
}
