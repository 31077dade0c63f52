/* Stand-in for the cn.sirius.nga ad SDK: the factory of its one SDK. */
package cn.sirius.nga;

public class NGASDKFactory {
    private static final NGASDK SDK = new NGASDK();

    public static NGASDK getNGASDK() {
        return SDK;
    }
}
