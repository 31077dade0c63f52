/*
 * Tests the native ad box. show() queues one NGANativeAdData, makes AsyncTask work run on the
 * calling thread, calls loadNative, and then idles the main looper so that work posted back to the
 * UI thread has run before anything is checked. The tests then read the box's size and gravity,
 * its texts and images, the ad's exposure and click counts, and whether the box is removed on
 * close or hide. An image that cannot be read affects only its own view.
 */
package org.garlebex;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.graphics.Bitmap;
import android.os.Looper;
import android.view.Gravity;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import cn.sirius.nga.properties.NGANativeAdData;

import java.io.File;
import java.io.FileOutputStream;
import java.lang.reflect.Field;

import org.garlebex.uc.media.DensityUtil;
import org.garlebex.uc.media.NativeLoader;
import org.garlebex.uc.media.UCMediaManager;
import org.junit.Test;
import org.robolectric.shadows.ShadowPausedAsyncTask;

public class NativeAdTest extends GameTest {
    /**
     * Writes a real 4×4 PNG to a temp file and returns its file: URI, so the image loading decodes
     * an actual file.
     */
    private String image(String name) throws Exception {
        File file = File.createTempFile(name, ".png");
        try (FileOutputStream out = new FileOutputStream(file)) {
            Bitmap.createBitmap(4, 4, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        return file.toURI().toString();
    }

    private NGANativeAdData show(String iconUrl) throws Exception {
        // Argument order is title, description, score, action, icon, image, logo, as the
        // assertions on the matching views show.
        NGANativeAdData ad = new NGANativeAdData("Farm", "Grow it", "4.5", "Play", iconUrl, image("img"), image("logo"));
        sdk.nativeQueue.add(ad);
        // Background work then runs inline on the test thread, so it has finished before the
        // looper is idled.
        ShadowPausedAsyncTask.overrideExecutor(Runnable::run);
        UCMediaManager.loadNative();
        // Runs the tasks queued on the main thread, such as the results of that background work.
        shadowOf(Looper.getMainLooper()).idle();
        return ad;
    }

    private View box() {
        // This gives null once the box has left the view tree, which is how removal is checked.
        return game.findViewById(R.id.native_ad_container);
    }

    @Test
    public void nativeAdShowsCentredWithItsData() throws Exception {
        NGANativeAdData ad = show(image("icon"));
        FrameLayout.LayoutParams params = (FrameLayout.LayoutParams) box().getLayoutParams();
        // Width and height are interWidth and interHeight in dp, turned into pixels for this
        // density.
        assertEquals(DensityUtil.dp2px(game, NativeLoader.interWidth), params.width);
        assertEquals(DensityUtil.dp2px(game, NativeLoader.interHeight), params.height);
        assertEquals(Gravity.CENTER, params.gravity);
        assertEquals("Farm", ((TextView) game.findViewById(R.id.native_ad_title)).getText().toString());
        assertEquals("Grow it", ((TextView) game.findViewById(R.id.native_ad_desc)).getText().toString());
        assertEquals("4.5", ((TextView) game.findViewById(R.id.native_ad_score)).getText().toString());
        assertEquals("Play", ((TextView) game.findViewById(R.id.native_ad_action)).getText().toString());
        for (int id : new int[] { R.id.native_ad_icon, R.id.native_ad_img, R.id.native_ad_logo }) {
            assertNotNull(((ImageView) game.findViewById(id)).getDrawable());
        }
        // One show must count exactly one exposure.
        assertEquals(1, ad.exposures);
    }

    @Test
    public void clickIsReportedAndCloseTakesTheBoxAway() throws Exception {
        NGANativeAdData ad = show(image("icon"));
        game.findViewById(R.id.native_ad_action).performClick();
        assertEquals(1, ad.clicks);
        game.findViewById(R.id.native_ad_close).performClick();
        // Closing through the box's close button removes the box and closes the served controller.
        assertNull(box());
        assertTrue(sdk.lastServed.closed);

        show(image("icon"));
        // nativeLoader is private static, so it is reached by reflection; hide() must have the
        // same effect as the close button.
        Field loader = UCMediaManager.class.getDeclaredField("nativeLoader");
        loader.setAccessible(true);
        ((NativeLoader) loader.get(null)).hide();
        assertNull(box());
        assertTrue(sdk.lastServed.closed);
    }

    @Test
    public void unreadableImageLeavesItsViewEmptyAndNoAdShowsNoBox() throws Exception {
        // Only the icon points at a missing file, and the image and logo still load, so one failed
        // image stops none of the others.
        show("file:///no/such/icon.png");
        assertNull(((ImageView) game.findViewById(R.id.native_ad_icon)).getDrawable());
        assertNotNull(((ImageView) game.findViewById(R.id.native_ad_img)).getDrawable());
        assertNotNull(((ImageView) game.findViewById(R.id.native_ad_logo)).getDrawable());

        // A second load with no new ad added to the queue leaves no box, even though one was
        // showing from the call before.
        UCMediaManager.loadNative();
        assertNull(box());
    }
}
