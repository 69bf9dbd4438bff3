/*
 * Checks each screen under Robolectric by building activities, clicking their views and reading
 * the intents they start; ad calls are checked through the log lines the StartApp classes write
 * under the StartAppAd tag. Menus are checked for which article page each entry opens, the reader
 * for which PDF asset it shows, and the web screens for their address and progress bar.
 */
package com.daldaren.ret.rtry;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.startapp.android.publish.banner.Banner;

import java.util.concurrent.TimeUnit;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowLooper;

@RunWith(RobolectricTestRunner.class)
public class ScreensTest {

	private static <T extends Activity> T start(Class<T> screen, Intent intent){
		return Robolectric.buildActivity(screen, intent).setup().get();
	}

	private static Intent tap(Activity activity, int id){
		activity.findViewById(id).performClick();
		// getNextStartedActivity removes the intent it returns, so each tap sees only what its own
		// click started, or null.
		return shadowOf(activity).getNextStartedActivity();
	}

	private static void assertOpens(Intent intent, Class<?> screen, int page){
		assertEquals(screen.getName(), intent.getComponent().getClassName());
		// A missing extra reads as 0, so page 0 accepts an intent with no page extra or an
		// explicit 0.
		assertEquals(page, intent.getIntExtra("page", 0));
	}

	private static long asked(String call){
		// Counts StartAppAd log lines whose message equals the call name exactly, such as
		// "showAd".
		return ShadowLog.getLogsForTag("StartAppAd").stream().filter(l -> l.msg.equals(call)).count();
	}

	@Test
	public void launcherFadesInWelcomeThenOpensMainMenu(){
		Context app = RuntimeEnvironment.getApplication();
		Intent launch = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
		assertOpens(launch, WelcomeView.class, 0);
		WelcomeView welcome = start(WelcomeView.class, launch);
		// Idling three seconds ahead runs the welcome screen's delayed tasks; afterwards it must
		// have started MainActivity without a page and be finishing.
		ShadowLooper.idleMainLooper(3, TimeUnit.SECONDS);
		assertOpens(shadowOf(welcome).getNextStartedActivity(), MainActivity.class, 0);
		assertTrue(welcome.isFinishing());
	}

	@Test
	public void mainMenuPinsBannerAndOpensEachEntry(){
		MainActivity main = start(MainActivity.class, null);
		assertFalse(ShadowLog.getLogsForTag("StartAppSDK").isEmpty());
		assertEquals(1, asked("showSplash"));
		ViewGroup parent = main.findViewById(R.id.parentAdview);
		// The banner must be the last child of parentAdview and be pinned to the parent's bottom.
		View banner = parent.getChildAt(parent.getChildCount() - 1);
		assertTrue(banner instanceof Banner);
		assertEquals(RelativeLayout.TRUE, ((RelativeLayout.LayoutParams)banner.getLayoutParams()).getRule(RelativeLayout.ALIGN_PARENT_BOTTOM));
		assertOpens(tap(main, R.id.txt_1), ArticleView.class, 1);
		assertOpens(tap(main, R.id.txt_2), ArticleView.class, 2);
		assertOpens(tap(main, R.id.txt_3), ArticleView.class, 3);
		assertOpens(tap(main, R.id.img_next), ArticleFirstGroup.class, 0);
		assertOpens(tap(main, R.id.img_rateme), RateMeView.class, 0);
		assertOpens(tap(main, R.id.img_more), MoreView.class, 0);
		// A click on parentAdview, an id the menu does not route, must start nothing.
		main.onClick(parent);
		assertNull(shadowOf(main).getNextStartedActivity());
		// Six entry taps plus that click make 7 showAd calls, so every click asks for an ad, even
		// one that opens nothing.
		assertEquals(7, asked("showAd"));
	}

	@Test
	public void backAsksBeforeExitAndOnlyYesFinishes(){
		MainActivity main = start(MainActivity.class, null);
		// The fifth KeyEvent argument is the repeat count, so this is a held-key repeat and must
		// raise no dialog.
		main.onKeyDown(KeyEvent.KEYCODE_BACK, new KeyEvent(0, 0, KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK, 1));
		assertNull(ShadowAlertDialog.getLatestAlertDialog());
		main.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
		main.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_UP, KeyEvent.KEYCODE_BACK));
		assertFalse(main.isFinishing());
		AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
		assertEquals(main.getString(R.string.app_name), shadowOf(dialog).getTitle().toString());
		assertEquals("Are you sure you want to exit!", shadowOf(dialog).getMessage().toString());
		// The positive button is labelled "No" and keeps the menu open; the negative button is the
		// one that finishes it.
		assertEquals("No", dialog.getButton(DialogInterface.BUTTON_POSITIVE).getText().toString());
		dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
		// Runs the posted button handling before isFinishing is read.
		ShadowLooper.idleMainLooper();
		assertFalse(main.isFinishing());
		main.onKeyDown(KeyEvent.KEYCODE_BACK, new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
		ShadowAlertDialog.getLatestAlertDialog().getButton(DialogInterface.BUTTON_NEGATIVE).performClick();
		ShadowLooper.idleMainLooper();
		assertTrue(main.isFinishing());
	}

	@Test
	public void secondMenuOpensPagesFourToSixAndLeads(){
		ArticleFirstGroup menu = start(ArticleFirstGroup.class, null);
		assertOpens(tap(menu, R.id.txt_1), ArticleView.class, 4);
		assertOpens(tap(menu, R.id.txt_2), ArticleView.class, 5);
		assertOpens(tap(menu, R.id.txt_3), ArticleView.class, 6);
		assertOpens(tap(menu, R.id.img_next), ArticleSecondGroup.class, 0);
		assertHomeAndBack(menu);
	}

	@Test
	public void thirdMenuOpensPagesSevenToNine(){
		ArticleSecondGroup menu = start(ArticleSecondGroup.class, null);
		assertOpens(tap(menu, R.id.txt_1), ArticleView.class, 7);
		assertOpens(tap(menu, R.id.txt_2), ArticleView.class, 8);
		assertOpens(tap(menu, R.id.txt_3), ArticleView.class, 9);
		assertHomeAndBack(menu);
	}

	private static void assertHomeAndBack(Activity menu){
		Intent home = tap(menu, R.id.img_home);
		assertOpens(home, MainActivity.class, 0);
		// The flags must equal exactly FLAG_ACTIVITY_CLEAR_TOP, so adding any other flag to the
		// home intent fails this check.
		assertEquals(Intent.FLAG_ACTIVITY_CLEAR_TOP, home.getFlags());
		// Back starts no activity and only finishes the menu.
		assertNull(tap(menu, R.id.img_back));
		assertTrue(menu.isFinishing());
	}

	@Test
	public void readerLoadsTheChosenArticleAndBackCloses(){
		// Page n must load asset aa<n>.pdf; the viewer's text names the asset, the default page 1
		// and the page count, 1 for each asset.
		for(int page = 1; page <= 9; page++){
			Intent intent = new Intent().putExtra("page", page);
			TextView pdf = start(ArticleView.class, intent).findViewById(R.id.pdfView);
			assertEquals("aa" + page + ".pdf: page 1 of 1", pdf.getText().toString());
		}
		// With no intent the extra is absent and the reader falls back to page 1, as the aa1.pdf
		// text shows.
		ArticleView reader = start(ArticleView.class, null);
		assertEquals("aa1.pdf: page 1 of 1", ((TextView)reader.findViewById(R.id.pdfView)).getText().toString());
		reader.findViewById(R.id.img_back).performClick();
		assertTrue(reader.isFinishing());
	}

	private static void assertLoadsWithProgress(Activity page, int address){
		WebView web = page.findViewById(R.id.webView);
		ProgressBar bar = page.findViewById(R.id.progress);
		assertEquals(page.getString(address), shadowOf(web).getLastLoadedUrl());
		// Calls the installed chrome client directly: at 40 the bar reads 40 and stays visible, at
		// 100 it is hidden.
		shadowOf(web).getWebChromeClient().onProgressChanged(web, 40);
		assertEquals(40, bar.getProgress());
		assertEquals(View.VISIBLE, bar.getVisibility());
		shadowOf(web).getWebChromeClient().onProgressChanged(web, 100);
		assertEquals(View.GONE, bar.getVisibility());
	}

	@Test
	public void rateMeLoadsItsAddress(){
		assertLoadsWithProgress(start(RateMeView.class, null), R.string.rateme_address);
	}

	@Test
	public void moreLoadsItsAddress(){
		assertLoadsWithProgress(start(MoreView.class, null), R.string.more_address);
	}
}
