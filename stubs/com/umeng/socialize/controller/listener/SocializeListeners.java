// Stands in for the UMeng social SDK.
package com.umeng.socialize.controller.listener;

import android.os.Bundle;

import com.umeng.socialize.bean.SHARE_MEDIA;
import com.umeng.socialize.bean.SocializeEntity;
import com.umeng.socialize.exception.SocializeException;

public class SocializeListeners
{
	public interface SnsPostListener
	{
		void onStart();
		void onComplete(SHARE_MEDIA platform, int eCode, SocializeEntity entity);
	}

	public interface UMAuthListener
	{
		void onStart(SHARE_MEDIA platform);
		void onError(SocializeException exception, SHARE_MEDIA platform);
		void onComplete(Bundle value, SHARE_MEDIA platform);
		void onCancel(SHARE_MEDIA platform);
	}
}
