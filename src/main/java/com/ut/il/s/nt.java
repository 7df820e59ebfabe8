/*
 * On first use, loads a native library whose name is decoded from an encoded string and key, and
 * declares two native methods implemented there.
 */
package com.ut.il.s;

import android.content.Context;

import java.io.UnsupportedEncodingException;

import unnamed.ByteCipher;
import unnamed.TextCodec;

public class nt {
	static {
		try {
			System.loadLibrary(new String(ByteCipher.decode(TextCodec.decode("X01NRFlYQw==", 2), "1480040590"), "UTF-8"));
		} catch (UnsupportedEncodingException e) {
			// Runs only if UTF-8 is reported unsupported, and decodes the name with the platform
			// default charset.
			System.loadLibrary(new String(ByteCipher.decode(TextCodec.decode("X01NRFlYQw==", 2), "1480040590")));
		}
	}

	public static native int avw(Context context, String str, int i);

	public static native void sk(String str);
}
