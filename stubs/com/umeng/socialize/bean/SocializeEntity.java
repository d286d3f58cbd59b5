// Stands in for the UMeng social SDK.
package com.umeng.socialize.bean;

public class SocializeEntity
{
}
