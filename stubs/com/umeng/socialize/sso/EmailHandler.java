// Stands in for the UMeng social SDK: offers EMAIL.
package com.umeng.socialize.sso;

import com.umeng.socialize.bean.SHARE_MEDIA;
import com.umeng.socialize.bean.SocializeConfig;

public class EmailHandler
{
	public void addToSocialSDK()
	{
		SocializeConfig.CONFIG.addPlatform(SHARE_MEDIA.EMAIL);
	}
}
