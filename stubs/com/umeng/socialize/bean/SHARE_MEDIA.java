// Stands in for the UMeng social SDK.
package com.umeng.socialize.bean;

public enum SHARE_MEDIA
{
	SINA, TENCENT, QZONE, RENREN, DOUBAN, FACEBOOK, INSTAGRAM, TWITTER, SMS, EMAIL
}
