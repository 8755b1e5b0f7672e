/*
 * Stand-in for the game's native library libtqvxfp, which can't be had here. It only makes
 * NativeLoader.loadLibrary() succeed; it holds none of the library's native calls.
 */
