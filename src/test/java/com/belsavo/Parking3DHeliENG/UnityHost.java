/*
 * Runs each call from the calls property on one shared UMengSocial and waits for its posted work
 * with runPosted. After each call it prints the panel or getOauth's result, then the Unity
 * messages and toasts that call added. The messages and toasts counters carry over between calls,
 * so each round prints only new entries.
 */
package com.belsavo.Parking3DHeliENG;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadow.api.Shadow;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.util.ReflectionHelpers;

/** Does Unity's part for the README's start command: the calls of -Dcalls on one UMengSocial. */
@RunWith(RobolectricTestRunner.class)
public class UnityHost
{
	/** Waits, at most five seconds, until a call's worker thread has posted its work, then runs it. */
	static void runPosted() throws InterruptedException
	{
		ShadowLooper main = shadowOf(Looper.getMainLooper());
		// isIdle stays true until the worker posts, and 500 rounds of 10 ms give the five seconds;
		// work posted after idle returns is not run.
		for (int i = 0; i < 500 && main.isIdle(); i++)
			Thread.sleep(10);
		main.idle();
	}

	@Test
	public void run() throws InterruptedException
	{
		Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
		UMengSocial social = new UMengSocial(activity);
		int messages = 0, toasts = 0;
		// With no property set, the split gives one empty call, which matches no case and prints
		// only a bare prompt.
		for (String call : System.getProperty("calls", "").split(";"))
		{
			System.out.println("> " + call.trim());
			// The limit of three parts keeps "shareWithType 5 Nice landing" as "Nice landing" in
			// one word.
			String[] words = call.trim().split(" ", 3);
			switch (words[0])
			{
			case "openShare":
				// "openShare " is 10 characters long, so the message is all the text after it,
				// spaces included.
				social.openShare(call.trim().substring(10));
				runPosted();
				ShadowAlertDialog panel = shadowOf(ShadowAlertDialog.getLatestAlertDialog());
				System.out.println("panel: " + panel.getTitle() + " [" + String.join(", ", panel.getItems()) + "]");
				break;
			case "shareWithType":
				// A code that is not a number throws NumberFormatException, which ends the run.
				social.shareWithType(Integer.parseInt(words[1]), words[2]);
				runPosted();
				break;
			case "setOauth":
				social.setOauth(Integer.parseInt(words[1]));
				runPosted();
				break;
			case "getOauth":
				System.out.println("getOauth returns " + social.getOauth(Integer.parseInt(words[1])));
			}
			var log = ShadowLog.getLogsForTag("Unity");
			for (; messages < log.size(); messages++)
				System.out.println("Unity: " + log.get(messages).msg);
			var shown = shadowOf(activity.getApplication()).getShownToasts();
			for (; toasts < shown.size(); toasts++)
				System.out.println("toast: " + ReflectionHelpers.getField(Shadow.extract(shown.get(toasts)), "text"));
		}
	}
}
