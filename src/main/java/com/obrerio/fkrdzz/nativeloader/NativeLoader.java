package com.obrerio.fkrdzz.nativeloader;

public class NativeLoader
{
	private static final String libraryName = "tqvxfp";

	/**
	 * Returns false only when an Exception is thrown; Errors still propagate to the caller.
	 */
	public static final boolean loadLibrary()
	{
		try
		{
			System.loadLibrary(libraryName);
			return true;
		}
		catch (Exception e)
		{
			e.printStackTrace();
			return false;
		}
	}

	public static native int a(String str);

	public static native String e();

	public static native int b();

	public static native String d(String str);
}
