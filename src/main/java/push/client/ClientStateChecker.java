/*
 * Checks with a content provider whether this app's stored registration has been flagged, and
 * resets local registration state when it has. The query uses the package name, the regId given to
 * the constructor, and a version number chosen from PushClientManager's delayed flag. When the
 * first returned row reports a clientState of true, the manager's preferences, the cached client
 * infos and the owner's regId are cleared. Any query failure leaves clientState false, so nothing
 * is cleared.
 */
package push.client;

import android.content.ContentProviderClient;
import android.content.Context;
import android.database.Cursor;
import android.os.Build;

import push.client.app.AppRegistry;
import push.client.manager.ClientManager;
import push.notify.Logger;

public final class ClientStateChecker implements Runnable {

    public final ClientState owner;
    public final String regId;

    public ClientStateChecker(ClientState owner, String regId) {
        this.owner = owner;
        this.regId = regId;
    }

    @Override
    public final void run() {
        Context context = AppRegistry.INSTANCE.getContext();
        if (context == null) {
            return;
        }
        // The version argument sent to the provider is 488 when the manager's delayed flag is set,
        // otherwise 341.
        final long sdkVersion;
        if(PushClientManager.getInstance().delayed){
            sdkVersion = 488L;
        }else {
            sdkVersion = 341L;
        }

        // A null or empty regId skips the whole check, so nothing is cleared.
        if (!android.text.TextUtils.isEmpty(regId)) {
            String pkg = context.getPackageName();
            String token = regId;
            boolean clientState = false;
            ContentProviderClient client = null;
            Cursor c = null;
            try {
            	int version = android.os.Build.VERSION.SDK_INT;
                // On API 24 and higher, an unstable provider client is tried first. If it yields
                // no cursor, the plain ContentResolver query below is used instead.
                if (version >= 24) {
                    client = context.getContentResolver().acquireUnstableContentProviderClient(ProviderUris.clientStateUri);
                    if (client != null) {
                        Logger.error("Utility", "client is null");
                        c = client.query(ProviderUris.clientStateUri, null, "appPkgName = ? and regId = ? sdkVersion = ? ", new String[]{pkg, token, String.valueOf(sdkVersion)}, null);
                    }
                }

                if (c == null) {
                    c = context.getContentResolver().query(ProviderUris.clientStateUri, null, "appPkgName = ? and regId = ? sdkVersion = ? ", new String[]{pkg, token, String.valueOf(sdkVersion)}, null);
                }
                if(c == null){
                	Logger.error("Utility", "cursor is null");
                }else{
                	// Only the first row is read, and an empty cursor leaves clientState false.
                	// Boolean.parseBoolean returns true only for the text "true" in any case, so
                	// null or any other value counts as false.
                	if(c.moveToFirst()){
                		String clientState_push = c.getString(c.getColumnIndex("clientState"));
                        clientState = Boolean.parseBoolean(clientState_push);
                	}
                }
            } catch (Exception e) {
                // Exceptions are logged and swallowed, which leaves clientState false.
                Logger.debug("Utility", "isOverdue", e);
            }finally {
            	// The cursor is closed, and the client is closed under the same API 24 condition
            	// it was acquired with. This runs whether or not the query threw, and close errors
            	// are only logged.
            	try {
            		if(c != null){
            			c.close();
            		}
            		if(client!=null && Build.VERSION.SDK_INT >= 24){
            			client.close();
            		}
                } catch(Exception e){
                	Logger.debug("Utility", "close", e);
                }
			}
            // A true state resets everything tied to the registration: the stored preferences, the
            // static clientInfos map, and the owner's regId, which becomes empty.
            if (clientState) {
            	 ((ClientManager) AppRegistry.INSTANCE.getManager()).preferences.clear();
                 ClientManager.clientInfos.clear();
                 owner.regId = "";
            }
        }
    }
}
