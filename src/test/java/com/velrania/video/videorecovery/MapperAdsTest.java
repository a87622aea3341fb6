/*
 * Tests the generated data-binding mapper and the interstitial and banner ad managers. The binding
 * tests inflate each layout, check the binding class, and check how the mapper treats wrong,
 * missing and unmapped tags. The ad tests fill chosen placements, start loads through loadAll and
 * call AdManager. They then check which manager lost its ad and which booleans the record callback
 * appended to results, in order.
 */
package com.velrania.video.videorecovery;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import android.content.Context;
import android.databinding.DataBindingUtil;
import android.view.ContextThemeWrapper;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;

import com.dradera.video.restore.DataBinderMapperImpl;
import com.dradera.video.restore.databinding.ActivityLargeFileBinding;
import com.dradera.video.restore.databinding.ActivityPhoneBinding;
import com.dradera.video.restore.layouts.CategoryBinding;
import com.dradera.video.restore.layouts.HomeBinding;
import com.dradera.video.restore.layouts.IntroBinding;
import com.dradera.video.restore.layouts.RecoveryResultBinding;
import com.dradera.video.restore.layouts.RestoredBinding;
import com.dradera.video.restore.layouts.ResultBinding;
import com.dradera.video.restore.layouts.ScanningBinding;
import com.dradera.video.restore.layouts.SplashBinding;
import com.dradera.video.restore.layouts.TitleBinding;
import com.dradera.video.restore.layouts.VideoBinding;
import com.video.recovery.deleted.video.recovery.restoredeletedvideos.R;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import app.ads.mediation.AdMediator;

public class MapperAdsTest extends AppTestBase {

    /**
     * Collects each isDone passed to record in call order, so a test can check how many results
     * arrived, when, and with which values.
     */
    private final List<Boolean> results = new ArrayList<>();
    private final ResultCallback record = new ResultCallback() {
        @Override
        public void onResult(boolean isDone) {
            results.add(isDone);
        }
    };

    @Test
    public void eachLayoutBindsToItsBinding() {
        // The layouts are inflated through a context carrying R.style.AppTheme so theme attributes
        // they use resolve against the app theme.
        Context themed = new ContextThemeWrapper(RuntimeEnvironment.getApplication(), R.style.AppTheme);
        LayoutInflater inflater = LayoutInflater.from(themed);
        Object[][] layouts = {{R.layout.activity_category, CategoryBinding.class}, {R.layout.activity_home, HomeBinding.class},
                {R.layout.activity_intro, IntroBinding.class}, {R.layout.activity_recovery_result, RecoveryResultBinding.class},
                {R.layout.activity_restored, RestoredBinding.class}, {R.layout.activity_result, ResultBinding.class},
                {R.layout.activity_scanning, ScanningBinding.class}, {R.layout.activity_splash, SplashBinding.class},
                {R.layout.view_title, TitleBinding.class}, {R.layout.view_video, VideoBinding.class},
                {R.layout.activity_large_file, ActivityLargeFileBinding.class}, {R.layout.activity_phone, ActivityPhoneBinding.class}};
        for (Object[] layout : layouts) {
            // The returned binding class must equal the one paired with each layout id exactly,
            // not merely be assignable to it.
            assertEquals(layout[1], DataBindingUtil.inflate(inflater, (Integer) layout[0], null, false).getClass());
        }
        // Inflated without DataBindingUtil, so bind has to find the right binding from the view's
        // own tag.
        View plain = inflater.inflate(R.layout.activity_phone, null);
        assertEquals(ActivityPhoneBinding.class, DataBindingUtil.bind(plain).getClass());
        // Id 0 is the data-binding BR._all entry, whose name is "_all".
        assertEquals("_all", DataBindingUtil.convertBrIdToString(0));
    }

    @Test
    public void mapperRefusesBadTagsAndIgnoresUnmappedLayouts() {
        DataBinderMapperImpl mapper = new DataBinderMapperImpl();
        View tagged = new View(RuntimeEnvironment.getApplication());
        // The tag names activity_intro while activity_home is requested, so the mismatch must
        // throw IllegalArgumentException naming the requested layout.
        tagged.setTag("layout/activity_intro_0");
        View untagged = new View(RuntimeEnvironment.getApplication());
        try {
            mapper.getDataBinder(null, tagged, R.layout.activity_home);
            fail();
        } catch (IllegalArgumentException e) {
            assertTrue(e.getMessage().contains("activity_home"));
        }
        try {
            mapper.getDataBinder(null, untagged, R.layout.activity_home);
            fail();
        } catch (RuntimeException e) {
            assertEquals("view must have a tag", e.getMessage());
        }
        // adapter_video has no mapping, so null comes back even for an untagged view instead of
        // the tag error.
        assertNull(mapper.getDataBinder(null, untagged, R.layout.adapter_video));

        // The array form is laxer: an empty array and a mismatched tag both give null, and only a
        // missing tag still throws.
        assertNull(mapper.getDataBinder(null, new View[0], R.layout.activity_home));
        assertNull(mapper.getDataBinder(null, new View[]{tagged}, R.layout.activity_home));
        try {
            mapper.getDataBinder(null, new View[]{untagged}, R.layout.activity_home);
            fail();
        } catch (RuntimeException e) {
            assertEquals("view must have a tag", e.getMessage());
        }
    }

    /**
     * Starts loads on all six managers and idles 10 ms, after which the tests treat loads of
     * filled placements as finished.
     */
    private static void loadAll() {
        FbInterstitialManager.getInstance().loadAd();
        AdMobInterstitialManager.getInstance().loadAd();
        FacebookInterstitialManager.getInstance().loadAd();
        BlockAdManager.getInstance().loadAd();
        SecondaryFbInterstitialManager.getInstance().loadAd();
        SecondaryAdMobInterstitialManager.getInstance().loadAd();
        idle(10);
    }

    @Test
    public void interstitialChainShowsEachSourceInTurnThenReportsFalse() {
        fill("YOUR_FB_PLACEMENT_ID_MAIN", "YOUR_ADMOB_UNIT_ID_MAIN", "YOUR_FACEBOOK_INTERSTITIAL_PLACEMENT_ID",
                "YOUR_ADMOB_BLOCK_INTERSTITIAL_UNIT_ID");
        loadAll();
        AdManager ads = AdManager.getInstance();
        // The first show takes the main Facebook ad and reports at once, leaving the main AdMob ad
        // loaded for the next call.
        ads.showInterstitialAd(record);
        idle(10);
        assertFalse(FbInterstitialManager.getInstance().isAdLoaded());
        assertTrue(AdMobInterstitialManager.getInstance().isAdLoaded());
        assertEquals(1, results.size());

        // The AdMob result is not delivered within 10 ms but is after another 100 ms, so the count
        // goes 1, 1, 2.
        ads.showInterstitialAd(record);
        idle(10);
        assertEquals(1, results.size());
        idle(100);
        assertFalse(AdMobInterstitialManager.getInstance().isAdLoaded());
        assertEquals(2, results.size());

        // The third and fourth calls take the Facebook interstitial and then the block ad; with
        // all four used, results hold four trues.
        ads.showInterstitialAd(record);
        idle(10);
        assertFalse(FacebookInterstitialManager.getInstance().isLoaded());
        assertTrue(BlockAdManager.getInstance().isLoaded());
        ads.showInterstitialAd(record);
        idle(110);
        assertFalse(BlockAdManager.getInstance().isLoaded());
        assertEquals(Arrays.asList(true, true, true, true), results);

        // With every source used the callback gets false synchronously, with no idle, and a null
        // callback in that state must not throw.
        ads.showInterstitialAd(record);
        assertEquals(Arrays.asList(true, true, true, true, false), results);
        ads.showInterstitialAd(null);
    }

    @Test
    public void secondaryAdUsesTheSecondaryPairElseFalseAtOnce() {
        fill("YOUR_FB_PLACEMENT_ID_SECONDARY", "YOUR_ADMOB_UNIT_ID_SECONDARY", "YOUR_ADMOB_BLOCK_INTERSTITIAL_UNIT_ID");
        loadAll();
        AdManager ads = AdManager.getInstance();
        // A null callback still consumes the secondary Facebook ad; the next call uses the
        // secondary AdMob ad, and the third finds neither and reports false at once while the
        // block ad stays loaded, so this path never reaches it.
        ads.showSecondaryAd(null);
        idle(10);
        assertFalse(SecondaryFbInterstitialManager.getInstance().isAdLoaded());
        ads.showSecondaryAd(record);
        idle(110);
        assertFalse(SecondaryAdMobInterstitialManager.getInstance().isAdLoaded());
        ads.showSecondaryAd(record);
        assertEquals(Arrays.asList(true, false), results);
        assertTrue(BlockAdManager.getInstance().isLoaded());
    }

    @Test
    public void failedFacebookLoadsFallBackToTheirAdMobPartner() {
        // No Facebook-side placement is filled, so each failed load is expected to load its AdMob
        // partner: main to AdMobInterstitialManager, the Facebook interstitial to BlockAdManager,
        // secondary to SecondaryAdMobInterstitialManager.
        fill("YOUR_ADMOB_UNIT_ID_MAIN", "YOUR_ADMOB_BLOCK_INTERSTITIAL_UNIT_ID", "YOUR_ADMOB_UNIT_ID_SECONDARY");
        FbInterstitialManager.getInstance().loadAd();
        FacebookInterstitialManager.getInstance().loadAd();
        SecondaryFbInterstitialManager.getInstance().loadAd();
        idle(10);
        assertTrue(AdMobInterstitialManager.getInstance().isAdLoaded());
        assertTrue(BlockAdManager.getInstance().isLoaded());
        assertTrue(SecondaryAdMobInterstitialManager.getInstance().isAdLoaded());
        assertFalse(FbInterstitialManager.getInstance().isAdLoaded());
    }

    @Test
    public void facebookAdsOlderThanThreeHoursAreDroppedAndLoadedAgain() throws Exception {
        fill("YOUR_FB_PLACEMENT_ID_MAIN", "YOUR_FACEBOOK_INTERSTITIAL_PLACEMENT_ID");
        FbInterstitialManager manager = FbInterstitialManager.getInstance();
        FacebookInterstitialManager other = FacebookInterstitialManager.getInstance();
        manager.loadAd();
        other.loadAd();
        idle(10);
        // After 10 + 10,740,000 ms the ads are 60 s short of three hours (10,800,000 ms), so
        // loadAd keeps them; 60 s later they are 10 ms past it, so loadAd drops both and they
        // report unloaded until the new load finishes 10 ms on.
        idle(3 * 3600 * 1000 - 60_000);
        manager.loadAd();
        other.loadAd();
        assertTrue(manager.isAdLoaded() && other.isLoaded());
        idle(60_000);
        manager.loadAd();
        other.loadAd();
        assertFalse(manager.isAdLoaded() || other.isLoaded());
        idle(10);
        assertTrue(manager.isAdLoaded() && other.isLoaded());
    }

    @Test
    public void splashShowsALoadedAdAfterThreeSecondsAndMovesOnWhenDismissed() {
        fill("YOUR_ADMOB_INTERSTITIAL_UNIT_ID");
        LActivity splash = Robolectric.buildActivity(LActivity.class).setup().get();
        // At 2,900 ms the ad is ready but the splash is still open; by 3,100 ms it has finished
        // and started IntroActivity.
        idle(2900);
        assertTrue(splash.adReady);
        assertFalse(splash.isFinishing());
        idle(200);
        assertTrue(splash.isFinishing());
        assertEquals(IntroActivity.class.getName(), nextStarted().getComponent().getClassName());

        // With only the duplicate placement filled, the second splash holds a ready ad while
        // DuplicateAdManager is expected to report nothing loaded.
        fill("YOUR_FACEBOOK_DUPLICATE_PLACEMENT_ID");
        LActivity second = Robolectric.buildActivity(LActivity.class).setup().get();
        idle(3000);
        assertTrue(second.adReady);
        assertFalse(DuplicateAdManager.getInstance().isLoaded());
        idle(200);
        assertTrue(second.isFinishing());
    }

    @Test
    public void bannerGoesThroughTheMediatorForRegisteredPlacements() {
        // setFill(true) makes the mediator supply ads; of the three calls only the first, with a
        // registered placement and a container, should add a view, since "other" is not registered
        // and the third has no container.
        AdMediator.getInstance().setFill(true);
        FrameLayout container = new FrameLayout(RuntimeEnvironment.getApplication());
        AdManager.getInstance().showBanner(RuntimeEnvironment.getApplication(), container, "restore_result", null, false, null);
        AdManager.getInstance().showBanner(RuntimeEnvironment.getApplication(), container, "other", null, false, null);
        AdManager.getInstance().showBanner(RuntimeEnvironment.getApplication(), null, "restore_result", null, false, null);
        idle(10);
        assertEquals(1, container.getChildCount());
    }
}
