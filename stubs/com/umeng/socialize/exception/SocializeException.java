// Stands in for the UMeng social SDK.
package com.umeng.socialize.exception;

public class SocializeException extends Exception
{
	public SocializeException(String message)
	{
		super(message);
	}
}
