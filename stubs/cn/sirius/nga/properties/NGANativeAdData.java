/* Stand-in for the cn.sirius.nga ad SDK: one native ad's data, queued by a test or the example. It counts what the app reports. */
package cn.sirius.nga.properties;

import android.view.View;

public class NGANativeAdData {
    private final String title;
    private final String desc;
    private final String score;
    private final String buttonText;
    private final String iconUrl;
    private final String imgUrl;
    private final String logoUrl;
    public int exposures;
    public int clicks;

    public NGANativeAdData(String title, String desc, String score, String buttonText,
            String iconUrl, String imgUrl, String logoUrl) {
        this.title = title;
        this.desc = desc;
        this.score = score;
        this.buttonText = buttonText;
        this.iconUrl = iconUrl;
        this.imgUrl = imgUrl;
        this.logoUrl = logoUrl;
    }

    public String getTitle() {
        return title;
    }

    public String getDesc() {
        return desc;
    }

    public String getScore() {
        return score;
    }

    public String getButtonText() {
        return buttonText;
    }

    public String getIconUrl() {
        return iconUrl;
    }

    public String getImgUrl() {
        return imgUrl;
    }

    public String getLogoUrl() {
        return logoUrl;
    }

    public void exposure(View view) {
        exposures++;
    }

    public void onClick(View view) {
        clicks++;
    }
}
