/* Stand-in for the cn.sirius.nga ad SDK: what every ad's listener hears. */
package cn.sirius.nga.properties;

public interface NGAdListener {
    void onRequestAd();

    <T extends NGAdController> void onReadyAd(T controller);

    void onErrorAd(int code, String msg);

    void onClickAd();

    void onCloseAd();

    void onShowAd();
}
