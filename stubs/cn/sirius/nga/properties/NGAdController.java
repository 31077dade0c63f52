/*
 * Stand-in for the cn.sirius.nga ad SDK: a loaded ad. showAd puts a plain placeholder into the
 * request's container when it has one; closeAd takes it away and tells the listener, once.
 */
package cn.sirius.nga.properties;

import android.graphics.Color;
import android.view.Gravity;
import android.view.ViewGroup;
import android.widget.TextView;

public class NGAdController {
    protected final NGAdProperties properties;
    private TextView placeholder;
    public boolean shown;
    public boolean closed;

    public NGAdController(NGAdProperties properties) {
        this.properties = properties;
    }

    public void showAd() {
        if (properties.container != null) {
            placeholder = new TextView(properties.activity);
            placeholder.setText("AD " + properties.posId);
            placeholder.setGravity(Gravity.CENTER);
            placeholder.setTextColor(Color.WHITE);
            placeholder.setBackgroundColor(Color.rgb(40, 90, 160));
            int height = properties instanceof NGABannerProperties
                    ? ViewGroup.LayoutParams.WRAP_CONTENT : ViewGroup.LayoutParams.MATCH_PARENT;
            properties.container.addView(placeholder,
                    new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, height));
        }
        shown = true;
        properties.listener.onShowAd();
    }

    public void closeAd() {
        if (closed) {
            return;
        }
        closed = true;
        if (placeholder != null && placeholder.getParent() != null) {
            ((ViewGroup) placeholder.getParent()).removeView(placeholder);
        }
        properties.listener.onCloseAd();
    }
}
