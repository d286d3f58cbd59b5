// Stands in for the UMeng social SDK: offers Instagram.
package com.umeng.socialize.instagram.controller;

import android.app.Activity;

import com.umeng.socialize.bean.SHARE_MEDIA;
import com.umeng.socialize.bean.SocializeConfig;

public class UMInstagramHandler
{
	public UMInstagramHandler(Activity activity)
	{
	}

	public void addToSocialSDK()
	{
		SocializeConfig.CONFIG.addPlatform(SHARE_MEDIA.INSTAGRAM);
	}
}
