// Stand-in for the Aliyun network SDK's anet.channel.status.NetworkStatusHelper (the status type only).
package anet.channel.status;

public class NetworkStatusHelper {
    public enum NetworkStatus {
        NONE, NO, WIFI, G2, G3, G4
    }
}
