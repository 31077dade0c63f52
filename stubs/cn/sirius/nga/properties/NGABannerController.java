/* Stand-in for the cn.sirius.nga ad SDK: a loaded banner ad. */
package cn.sirius.nga.properties;

public class NGABannerController extends NGAdController {
    public NGABannerController(NGAdProperties properties) {
        super(properties);
    }
}
