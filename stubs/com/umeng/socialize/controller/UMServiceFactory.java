// Stands in for the UMeng social SDK.
package com.umeng.socialize.controller;

import com.umeng.socialize.bean.RequestType;

import java.util.HashMap;
import java.util.Map;

public class UMServiceFactory
{
	static final Map<String, UMSocialService> services = new HashMap<>();

	public static UMSocialService getUMSocialService(String descriptor, RequestType type)
	{
		return services.computeIfAbsent(descriptor, d -> new UMSocialService());
	}
}
