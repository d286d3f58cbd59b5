package com.belsavo.Parking3DHeliENG;

public class XQU3D
{
	
	/**
	 * The body is empty, so calls have no effect.
	 */
	static void Log(String log) {
	}
}
