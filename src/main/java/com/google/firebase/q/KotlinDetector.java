package com.google.firebase.q;

public final class KotlinDetector {
	/**
	 * <p>Attempts to return the version string, without throwing an exception or crashing the
	 * application when the class is removed from the classpath.
	 */
	public static String detectVersion() {
		try {
			return kotlin.KotlinVersion.CURRENT.toString();
		} catch (NoClassDefFoundError e) {
			return null;
		}
	}
}
