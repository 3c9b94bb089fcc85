// Stand-in for the ad SDK's request parameters.
package com.vivo.mobilead.unified.base;

public class AdParams {
	public final String positionId;
	public final int refreshIntervalSeconds;
	public final int videoPolicy;

	private AdParams(Builder builder) {
		positionId = builder.mPositionId;
		refreshIntervalSeconds = builder.mRefreshIntervalSeconds;
		videoPolicy = builder.mVideoPolicy;
	}

	public static class Builder {
		private final String mPositionId;
		private int mRefreshIntervalSeconds = 0;
		private int mVideoPolicy = 0;

		public Builder(String positionId) {
			mPositionId = positionId;
		}

		public Builder setRefreshIntervalSeconds(int seconds) {
			mRefreshIntervalSeconds = seconds;
			return this;
		}

		public Builder setVideoPolicy(int policy) {
			mVideoPolicy = policy;
			return this;
		}

		public AdParams build() {
			return new AdParams(this);
		}
	}
}
