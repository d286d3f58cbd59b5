// Stands in for the UMeng social SDK: offers Facebook.
package com.umeng.socialize.facebook.controller;

import android.app.Activity;

import com.umeng.socialize.bean.SHARE_MEDIA;
import com.umeng.socialize.bean.SocializeConfig;

public class UMFacebookHandler
{
	public enum PostType
	{
		FEED
	}

	public UMFacebookHandler(Activity activity, String appId, PostType type)
	{
	}

	public void addToSocialSDK()
	{
		SocializeConfig.CONFIG.addPlatform(SHARE_MEDIA.FACEBOOK);
	}
}
