// Stands in for the UMeng social SDK: the one config, the platforms that the service offers, in order.
package com.umeng.socialize.bean;

import android.app.Activity;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class SocializeConfig
{
	public static final SocializeConfig CONFIG = new SocializeConfig();
	public final List<SHARE_MEDIA> platforms = new ArrayList<>(List.of(SHARE_MEDIA.SINA, SHARE_MEDIA.TENCENT, SHARE_MEDIA.RENREN, SHARE_MEDIA.DOUBAN));

	public void addPlatform(SHARE_MEDIA platform)
	{
		if (!platforms.contains(platform))
			platforms.add(platform);
	}

	public void supportAppPlatform(Activity activity, SHARE_MEDIA platform, String appPackage, boolean show)
	{
		addPlatform(platform);
	}

	public void removePlatform(SHARE_MEDIA... removed)
	{
		platforms.removeAll(Arrays.asList(removed));
	}

	public void setPlatformOrder(SHARE_MEDIA... order)
	{
		List<SHARE_MEDIA> first = new ArrayList<>(Arrays.asList(order));
		first.retainAll(platforms);
		platforms.removeAll(first);
		platforms.addAll(0, first);
	}
}
