/*
 * Writes debug messages to the Android log under the tag XQU3D.
 */
package com.belsavo.Parking3DHeliENG;

public class XQU3D
{
	
	static void Log(String log) {
		android.util.Log.d("XQU3D", log);
	}
}
