package com.google.firebase.n;

public interface HeartBeatInfo {

	/**
	 * Each constant carries a fixed integer code from 0 to 3, read through getCode().
	 */
	public static enum HeartBeat {
		NONE(0),
		SDK(1),
		GLOBAL(2),
		COMBINED(3);

		private final int r;

		private HeartBeat(int n) {
			this.r = n;
		}

		public int getCode() {
			return r;
		}
	}

	public HeartBeat getHeartBeatCode(String heartBeatTag);
}
