/* Stand-in for the cn.sirius.nga ad SDK: a loaded native ad, whose data the app shows itself. */
package cn.sirius.nga.properties;

import java.util.Collections;
import java.util.List;

public class NGANativeController extends NGAdController {
    private final NGANativeAdData ad;

    public NGANativeController(NGAdProperties properties, NGANativeAdData ad) {
        super(properties);
        this.ad = ad;
    }

    public List<NGANativeAdData> getAdList() {
        return Collections.singletonList(ad);
    }
}
