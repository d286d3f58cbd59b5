// Stands in for Unity's player class: logs each message under the tag Unity.
package com.unity3d.player;

import android.util.Log;

public class UnityPlayer
{
	/**
	 * Only logs in this stub; Unity's own method passes the message to the named object in the
	 * running game.
	 */
	public static void UnitySendMessage(String gameObject, String method, String arg)
	{
		Log.i("Unity", gameObject + "." + method + "(" + arg + ")");
	}
}
