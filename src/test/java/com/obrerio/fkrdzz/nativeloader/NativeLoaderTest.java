/*
 * Checks, on the plain JVM without Robolectric, that NativeLoader.loadLibrary returns true.
 */
package com.obrerio.fkrdzz.nativeloader;

import static org.junit.Assert.assertTrue;

import org.junit.Test;

public class NativeLoaderTest {

    @Test
    public void loadLibraryLoadsTheGamesNativeLibrary() {
        assertTrue(NativeLoader.loadLibrary());
    }
}
