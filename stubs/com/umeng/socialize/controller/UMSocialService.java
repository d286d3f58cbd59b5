// Stands in for the UMeng social SDK: shares and signs in where the config offers the platform.
package com.umeng.socialize.controller;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.os.Bundle;

import com.umeng.socialize.bean.SHARE_MEDIA;
import com.umeng.socialize.bean.SocializeConfig;
import com.umeng.socialize.bean.SocializeEntity;
import com.umeng.socialize.controller.listener.SocializeListeners;
import com.umeng.socialize.exception.SocializeException;
import com.umeng.socialize.media.UMImage;
import com.umeng.socialize.utils.OauthHelper;

public class UMSocialService
{
	UMImage image;
	String content;

	public void setShareMedia(UMImage image)
	{
		this.image = image;
	}

	public void setShareContent(String content)
	{
		this.content = content;
	}

	public SocializeConfig getConfig()
	{
		return SocializeConfig.CONFIG;
	}

	public void openShare(Activity activity, boolean forceLogin)
	{
		String[] items = getConfig().platforms.stream().map(Enum::name).toArray(String[]::new);
		new AlertDialog.Builder(activity).setTitle(content).setIcon(image.drawable).setItems(items, null).show();
	}

	public void directShare(Activity activity, SHARE_MEDIA platform, SocializeListeners.SnsPostListener listener)
	{
		listener.onStart();
		listener.onComplete(platform, getConfig().platforms.contains(platform) ? 200 : 40000, new SocializeEntity());
	}

	public void doOauthVerify(Context context, SHARE_MEDIA platform, SocializeListeners.UMAuthListener listener)
	{
		listener.onStart(platform);
		if (getConfig().platforms.contains(platform))
		{
			context.getSharedPreferences(OauthHelper.PREFERENCES, 0).edit().putBoolean(platform.name(), true).apply();
			listener.onComplete(new Bundle(), platform);
		}
		else
			listener.onError(new SocializeException("platform not offered: " + platform), platform);
	}
}
