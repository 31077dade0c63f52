/*
 * Stand-in for the cn.sirius.nga ad SDK, synchronous. Native ads come only from nativeQueue;
 * failInit and failLoads make it answer with errors.
 */
package cn.sirius.nga;

import android.app.Activity;

import cn.sirius.nga.properties.NGABannerController;
import cn.sirius.nga.properties.NGABannerProperties;
import cn.sirius.nga.properties.NGAInsertController;
import cn.sirius.nga.properties.NGAInsertProperties;
import cn.sirius.nga.properties.NGANativeAdData;
import cn.sirius.nga.properties.NGANativeController;
import cn.sirius.nga.properties.NGANativeProperties;
import cn.sirius.nga.properties.NGAVideoController;
import cn.sirius.nga.properties.NGAVideoProperties;
import cn.sirius.nga.properties.NGAWelcomeListener;
import cn.sirius.nga.properties.NGAWelcomeProperties;
import cn.sirius.nga.properties.NGAdController;
import cn.sirius.nga.properties.NGAdProperties;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

public class NGASDK {
    public interface InitCallback {
        void success();

        void fail(Throwable throwable);
    }

    public Map<String, Object> config;
    public boolean failInit;
    public boolean failLoads;
    public final List<NGAdProperties> requests = new ArrayList<>();
    public final List<NGANativeAdData> nativeQueue = new ArrayList<>();
    public NGAdController lastServed;

    public void init(Activity activity, Map<String, Object> config, InitCallback callback) {
        this.config = config;
        if (failInit) {
            callback.fail(new IllegalStateException("init refused"));
        } else {
            callback.success();
        }
    }

    public void loadAd(NGAdProperties properties) {
        requests.add(properties);
        properties.listener.onRequestAd();
        if (failLoads || (properties instanceof NGANativeProperties && nativeQueue.isEmpty())) {
            properties.listener.onErrorAd(-1, "no ad");
            return;
        }
        NGAdController controller;
        if (properties instanceof NGABannerProperties) {
            controller = new NGABannerController(properties);
        } else if (properties instanceof NGAVideoProperties) {
            controller = new NGAVideoController(properties);
        } else if (properties instanceof NGAInsertProperties) {
            controller = new NGAInsertController(properties);
        } else if (properties instanceof NGANativeProperties) {
            controller = new NGANativeController(properties, nativeQueue.remove(0));
        } else {
            controller = new NGAdController(properties);
        }
        lastServed = controller;
        properties.listener.onReadyAd(controller);
        if (properties instanceof NGAWelcomeProperties) {
            controller.showAd();
            ((NGAWelcomeListener) properties.listener).onTimeTickAd(0);
            properties.listener.onCloseAd();
        }
    }
}
