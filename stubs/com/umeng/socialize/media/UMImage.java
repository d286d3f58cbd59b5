// Stands in for the UMeng social SDK.
package com.umeng.socialize.media;

import android.app.Activity;
import android.graphics.drawable.Drawable;

public class UMImage
{
	public final Drawable drawable;

	public UMImage(Activity activity, int resId)
	{
		drawable = activity.getDrawable(resId);
	}
}
