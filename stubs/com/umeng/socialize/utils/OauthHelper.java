// Stands in for the UMeng social SDK: the platforms that doOauthVerify authorized.
package com.umeng.socialize.utils;

import android.content.Context;

import com.umeng.socialize.bean.SHARE_MEDIA;

public class OauthHelper
{
	public static final String PREFERENCES = "umeng_oauth";

	public static boolean isAuthenticated(Context context, SHARE_MEDIA platform)
	{
		return platform != null && context.getSharedPreferences(PREFERENCES, 0).getBoolean(platform.name(), false);
	}
}
