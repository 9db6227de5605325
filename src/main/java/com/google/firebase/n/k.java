package com.google.firebase.n;

public interface k {

	/**
	 * Each constant carries a fixed integer code from 0 to 3, read through c().
	 */
	public static enum a {
		NONE(0),
		SDK(1),
		GLOBAL(2),
		COMBINED(3);

		private final int r;

		private a(int n) {
			this.r = n;
		}

		public int c() {
			return r;
		}
	}

	public a b(String data);
}
