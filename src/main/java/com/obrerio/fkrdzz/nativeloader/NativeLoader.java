package com.obrerio.fkrdzz.nativeloader;

public class NativeLoader
{
	private static final String libraryName = "tqvxfp";

	/**
	 * Returns false when the library is missing or fails to link, or an Exception is thrown.
	 */
	public static final boolean loadLibrary()
	{
		try
		{
			System.loadLibrary(libraryName);
			return true;
		}
		catch (Exception | UnsatisfiedLinkError e)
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
