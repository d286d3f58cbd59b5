/*
 * Tests, under Robolectric, the platforms, share panel, toasts and Unity messages that UMengSocial
 * produces. Each test makes a call, then calls UnityHost.runPosted so that the work the call
 * posted to the main looper runs before the asserts. Unity messages are read from the log tag
 * Unity, where the UnityPlayer stub writes them.
 */
package com.belsavo.Parking3DHeliENG;

import static com.umeng.socialize.bean.SHARE_MEDIA.*;
import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;
import static org.robolectric.shadows.ShadowToast.*;

import android.app.Activity;

import java.util.List;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowLog;

@RunWith(RobolectricTestRunner.class)
public class UMengSocialTest
{
	/**
	 * The text the UnityPlayer stub logs for game object UMengSocial, method
	 * setBindScucess_callback and argument 6.
	 */
	static final String CALLBACK = "UMengSocial.setBindScucess_callback(6)";
	UMengSocial social;

	@Before
	public void setUp()
	{
		social = new UMengSocial(Robolectric.buildActivity(Activity.class).setup().get());
	}

	/**
	 * Logs build up until ShadowLog.clear, so tests clear them before a call whose messages must
	 * be told apart.
	 */
	static List<String> logged(String tag)
	{
		return ShadowLog.getLogsForTag(tag).stream().map(item -> item.msg).toList();
	}

	@Test
	public void setUpOffersTheGamesPlatforms()
	{
		// The stub config starts with SINA, TENCENT, RENREN and DOUBAN, so this passes only if
		// none of those remain.
		assertEquals(List.of(SMS, EMAIL, FACEBOOK, INSTAGRAM, TWITTER), UMengSocial._Controller.getConfig().platforms);
	}

	@Test
	public void openShareShowsThePanelWithTheMessage() throws Exception
	{
		social.openShare("Hello");
		UnityHost.runPosted();
		assertTrue(logged("Unity").contains("GUILog.Log(openShare:Hello)"));
		ShadowAlertDialog panel = shadowOf(ShadowAlertDialog.getLatestAlertDialog());
		assertEquals("Hello", panel.getTitle());
		// This is not the config order checked above: the stub panel lists the config's platforms
		// as they stand when it opens.
		assertArrayEquals(new String[] {"FACEBOOK", "INSTAGRAM", "TWITTER", "SMS", "EMAIL"}, panel.getItems());
	}

	@Test
	public void shareWithTypePostsToThePlatformOfTheCode() throws Exception
	{
		social.shareWithType(5, "Nice landing");
		UnityHost.runPosted();
		assertTrue(showedToast("分享开始"));
		assertEquals("分享成功", getTextOfLatestToast());

		social.shareWithType(42, "Nice landing");
		UnityHost.runPosted();
		// Each call shows two toasts, one at the start and one with the result.
		assertEquals(4, shownToastCount());
		assertEquals("分享失败", getTextOfLatestToast());
	}

	@Test
	public void setOauthBindsOnceAndTellsUnity() throws Exception
	{
		social.setOauth(6);
		UnityHost.runPosted();
		assertTrue(showedToast("授权开始"));
		assertEquals("授权完成", getTextOfLatestToast());
		assertTrue(logged("Unity").contains(CALLBACK));

		social.setOauth(6);
		UnityHost.runPosted();
		// A second bind of the same platform shows no new toast.
		assertEquals(2, shownToastCount());

		ShadowLog.clear();
		social.setOauth(42);
		UnityHost.runPosted();
		assertEquals("授权错误", getTextOfLatestToast());
		assertTrue(logged("Unity").isEmpty());
	}

	@Test
	public void getOauthTellsWhetherThePlatformIsBound() throws Exception
	{
		assertFalse(social.getOauth(6));
		assertFalse(logged("Unity").contains(CALLBACK));

		social.setOauth(6);
		UnityHost.runPosted();
		// Clears the CALLBACK that setOauth logged, so exactly one more must come from getOauth.
		ShadowLog.clear();
		assertTrue(social.getOauth(6));
		assertEquals(List.of(CALLBACK), logged("Unity"));
		assertTrue(logged("XQU3D").contains("getOauth  oauth = true"));

		assertFalse(social.getOauth(42));
	}
}
