/*
 * Wraps the vivo union and ad SDKs behind AdHelperBase so the game can ask for banner, rewarded
 * video, interstitial, native and splash ads. onCreate runs first: it finds the content root and
 * starts the game and ad SDKs, then registers account callbacks, preloads both interstitials and
 * schedules the first banner. Every SDK event is passed to mAdListener as a load-start, success,
 * failure, show, click or close call, tagged with a placement name. One shared Timer holds all
 * delayed reloads, and onDestroy replaces it. Boolean fields track the rewarded video's state
 * across its load, play and close callbacks.
 */
package com.rq.plugin;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.util.Log;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import com.rq.game.SplashActivity;
import com.rqsdk.rqgame.RqGame;
import com.vivo.mobilead.manager.VivoAdManager;
import com.vivo.mobilead.unified.banner.UnifiedVivoBannerAd;
import com.vivo.mobilead.unified.banner.UnifiedVivoBannerAdListener;
import com.vivo.mobilead.unified.base.AdParams;
import com.vivo.mobilead.unified.base.VivoAdError;
import com.vivo.mobilead.unified.base.callback.MediaListener;
import com.vivo.mobilead.unified.interstitial.UnifiedVivoInterstitialAd;
import com.vivo.mobilead.unified.interstitial.UnifiedVivoInterstitialAdListener;
import com.vivo.mobilead.unified.nativead.UnifiedVivoNativeExpressAd;
import com.vivo.mobilead.unified.nativead.UnifiedVivoNativeExpressAdListener;
import com.vivo.mobilead.unified.nativead.VivoNativeExpressView;
import com.vivo.mobilead.unified.reward.UnifiedVivoRewardVideoAd;
import com.vivo.mobilead.unified.reward.UnifiedVivoRewardVideoAdListener;
import com.vivo.unionsdk.open.VivoAccountCallback;
import com.vivo.unionsdk.open.VivoExitCallback;
import com.vivo.unionsdk.open.VivoRealNameInfoCallback;
import com.vivo.unionsdk.open.VivoUnionSDK;

import java.util.Timer;
import java.util.TimerTask;

/**
 * Expects AdHelperBase to set mActivity and mAdListener; onCreate calls super.onCreate before
 * reading mActivity.
 */
public class VivoAdHelper extends AdHelperBase {
	private static final String TAG = "VivoAdHelper";
	/**
	 * Holds the activity's content FrameLayout. Native views are added to and removed from it
	 * directly.
	 */
	private FrameLayout mRoot = null;
    
    /**
     * Built once, on the first loadBanner, and reused for every later banner view.
     */
    private FrameLayout.LayoutParams mBannerLayoutParams;
    /**
     * Holds the banner view currently attached to the activity, or null when none is attached.
     */
    private View mBannerView = null;
    

    private UnifiedVivoBannerAd mBannerAd = null;  
    private UnifiedVivoRewardVideoAd mRewardVideoAd = null;
    private UnifiedVivoInterstitialAd mInterstitialAd = null;
    /**
     * Although this is an interstitial object, it is loaded with loadVideoAd and shown with
     * showVideoAd, unlike mInterstitialAd.
     */
    private UnifiedVivoInterstitialAd mInterstitialVideoAd = null;
    /**
     * Replaced on every native load, so only the most recent request's callbacks are held here.
     */
    private UnifiedVivoNativeExpressAd mNativeExpressAd;
    /**
     * Holds at most one ready native view. loadNative adopts a new view only while this is null,
     * and removeNativeExpress clears it.
     */
    private VivoNativeExpressView mNativeExpressView;
    /**
     * Set by either onRewardVerify or onVideoCompletion. onAdClose reads it to decide whether to
     * report onAdShowEnd, then clears it.
     */
    private boolean mVideoComplete = false;
    /**
     * True between the rewarded video's onAdReady and its close, failure or video error. HasVideo
     * returns this value.
     */
    private boolean mIsVideoReady = false;
    /**
     * Set by onVideoStart, so onAdClose reports a close only for a video that actually began
     * playing.
     */
    private boolean mIsVideoShowing = false;
    /**
     * Records the wanted banner visibility. A banner that arrives after ShowBanner or HideBanner
     * still takes the right state.
     */
    private boolean mShowBanner = false;
    /**
     * Cleared by each video callback, but no code shown here reads it.
     */
    private boolean mVideoLoading = false;
    
    /**
     * Every delayed reload is scheduled on this one Timer, so cancelling it drops every pending
     * reload at once.
     */
    private Timer mTimer = new Timer();
    /**
     * Delay in milliseconds before retrying a failed interstitial: 10000 ms, or 10 seconds.
     */
    private long mReloadingDelay = 10000;
	
	@Override
	public void init(Context context) {
        VivoUnionSDK.initSdk(context, "YOUR_VIVO_APP_ID", false);
	}

    @Override
    public void onCreate(Activity activity) {
        // Must run first, because mActivity is read on the next line.
        super.onCreate(activity);

        // android.R.id.content is the FrameLayout that holds the activity's content views. The
        // banner also ends up in it, through addContentView.
        mRoot = mActivity.getWindow().getDecorView().findViewById(android.R.id.content);
        // Starts the game SDK with the server address, channel and version code taken from
        // GameHelper.
        RqGame.init(activity, GameHelper.serverUrl, GameHelper.getChannel(), GameHelper.getVersionCode(), true, true);
 		VivoAdManager.getInstance().init(activity.getApplication(), "YOUR_VIVO_MEDIA_ID");

        // Order matters: initUnion and initAd both use mActivity, and initAd creates ads that need
        // the SDK set up on the line above.
        initUnion();
        initAd();
    }

    @Override
    public void onPause() {
    }

    @Override
    public void onResume() {
    }

    @Override
    public void onBackPressed() {
        VivoUnionSDK.exit(mActivity, new VivoExitCallback() {
            @Override
            public void onExitConfirm() {
                mActivity.finish();
            }

            @Override
            public void onExitCancel() {
            }
        });
    }

    @Override
    public void onDestroy() {
        if (mBannerAd != null) {
        	mBannerAd.destroy();
        	mBannerAd = null;
        }

        removeNativeExpress();
        // Pending loads are dropped with the old timer; a fresh one serves the next onCreate.
        mTimer.cancel();
        mTimer = new Timer();
    }
    
    /**
     * Registers account callbacks and asks for the real-name state. Every callback body is empty,
     * so nothing here changes the helper's state.
     */
    private void initUnion() {
        VivoUnionSDK.registerAccountCallback(mActivity, new VivoAccountCallback() {
            @Override
            public void onVivoAccountLogin(String name, String uid, String token) {
            }

            @Override
            public void onVivoAccountLoginCancel() {
            }

            @Override
            public void onVivoAccountLogout(int i) {
            }
        });

		//获取实名制信息
        VivoUnionSDK.getRealNameInfo(mActivity, new VivoRealNameInfoCallback() {
            @Override
            public void onGetRealNameInfoSucc(boolean isNeedRealNameRegister, int realNameAuthState) {
            }

            @Override
            public void onGetRealNameInfoFailed() {
            }
        });
    }
    
    /**
     * Preloads both interstitial types at once. The banner waits 10 seconds and goes through
     * AdManager.ShowBanner(false), not this object's own method.
     */
    private void initAd() {
    	loadInterstitial();
    	loadVideoInterstitial();
        mTimer.schedule(new TimerTask() {
            @Override
            public void run() {
            	AdManager.ShowBanner(false);
            }
        }, 10000);
    }
    
    /**
     * Builds a new reward video object on every call, which replaces any earlier one. With show
     * set to true the ad is shown from onAdReady, and with false it only becomes ready.
     */
    private void loadVideo(final boolean show) {
        AdParams.Builder builder = new AdParams.Builder("YOUR_REWARD_VIDEO_POSITION_ID");
        mRewardVideoAd = new UnifiedVivoRewardVideoAd(mActivity, builder.build(), new UnifiedVivoRewardVideoAdListener() {
        	
            @Override
            public void onAdShow() {
            	Log.e("VivoAdHelper", "Video onAdShow");
            }

            @Override
            public void onAdClose() {
            	mIsVideoReady = false;
            	mVideoLoading = false;
            	if(mIsVideoShowing) {
            		mAdListener.onAdClose("Video");
            		mIsVideoShowing = false;
            	}
            	// Reports the reward only after the close. For example, if a user watches to the
            	// end and closes, the listener gets onAdClose and then onAdShowEnd; if the user
            	// closes before either reward callback, only onAdClose is reported.
            	if (mVideoComplete && mAdListener != null) {
                	mAdListener.onAdShowEnd("Video");
            		mVideoComplete = false;
            	}
            }

            @Override
            public void onAdFailed(VivoAdError vivoAdError) {
              Log.e("VivoAdHelper", "Video Failed:" + vivoAdError.getMsg());
              mAdListener.onAdLoadFailed("Video");

              mIsVideoReady = false;
              mVideoLoading = false;
            }

            @Override
            public void onAdReady() {
                Log.e("VivoAdHelper", "Video onAdReady");
                mAdListener.onAdLoadSuccess("Video");

                mIsVideoReady = true;
                mVideoLoading = false;
                // A load that ShowVideo started is shown as soon as it is ready, so ShowVideo has
                // no separate show step; a load that HasVideo queued only readies a video.
                if (show) {
                    mAdListener.onAdShow("Video");
                    mRewardVideoAd.showAd(mActivity);
                }
            }

            @Override
            public void onAdClick() {
                mAdListener.onAdClick("Video");
            }
            
            @Override
            public void onRewardVerify() {
                mVideoComplete = true;
            }
        });
        
        // Playback events come through a separate listener. onVideoStart arms the close report,
        // and either completion or reward verification arms the reward.
        mRewardVideoAd.setMediaListener(new MediaListener() {
            @Override
            public void onVideoStart() {
               mIsVideoShowing = true;
            }

            @Override
            public void onVideoPlay() {
            }

            @Override
            public void onVideoPause() {
            }

            @Override
            public void onVideoCompletion() {
                mVideoComplete = true;
            }

            @Override
            public void onVideoError(VivoAdError vivoAdError) {
              mIsVideoReady = false;
              mVideoLoading = false;
            }
            
            @Override
            public void onVideoCached() {

            }
        });
        
        mRewardVideoAd.loadAd();
        // Reported after loadAd is called, so if the SDK called back synchronously, the start
        // event would follow the success or failure.
        mAdListener.onAdLoadStart("Video");
    }
    
    /**
     * Runs on the shared Timer, so a load scheduled here is dropped if onDestroy cancels the timer
     * first.
     */
    private void reloadVideo(long delay) {
        mTimer.schedule(new TimerTask() {
            @Override
            public void run() {
            	loadVideo(false);
            }
        }, delay);
    }
    
    /**
     * Retries a banner after a fixed 5000 ms, which is shorter than mReloadingDelay.
     */
    private void reloadBanner() {
        mTimer.schedule(new TimerTask() {
            @Override
            public void run() {
            	Log.e("VivoAdHelper", "reloadBanner");
            	loadBanner();
            }
        }, 5000);
    }
    
    private void reloadInterstitial() {
        mTimer.schedule(new TimerTask() {
            @Override
            public void run() {
            	loadInterstitial();
            }
        }, mReloadingDelay);
    }
    
    private void reloadVideoInterstitial() {
        mTimer.schedule(new TimerTask() {
            @Override
            public void run() {
            	loadVideoInterstitial();
            }
        }, mReloadingDelay);
    }
	
	@Override
	public boolean HasVideo() {
		// Each call that finds no ready video schedules another load 3000 ms later; nothing stops
		// repeated calls from queuing several loads. The answer reflects the state before any of
		// them finish.
		if (!mIsVideoReady) {
			reloadVideo(3000);
		}
		return mIsVideoReady;
	}
	@Override
	public void ShowVideo() {
    	loadVideo(true);
	}
	
	
	private void loadBanner() {
        // WRAP_CONTENT width with bottom-center gravity. The MATCH_PARENT height is then replaced
        // by a fixed 115 pixels.
        if (mBannerLayoutParams == null) {
            mBannerLayoutParams = new FrameLayout.LayoutParams(FrameLayout.LayoutParams.WRAP_CONTENT,
                    FrameLayout.LayoutParams.MATCH_PARENT);
            mBannerLayoutParams.gravity = Gravity.BOTTOM | Gravity.CENTER;
            mBannerLayoutParams.height = 115;
        }
        // Destroys the previous banner ad object before a new one is made, so only one banner
        // request is active at a time.
        if (mBannerAd != null) {
        	mBannerAd.destroy();
        	mBannerAd = null;
        }
		AdParams.Builder builder = new AdParams.Builder("YOUR_BANNER_POSITION_ID");
		// Asks the SDK to rotate the banner's creative every 30 seconds.
		builder.setRefreshIntervalSeconds(30);
		mBannerAd = new UnifiedVivoBannerAd(mActivity, builder.build(), new UnifiedVivoBannerAdListener() {
            @Override
            public void onAdShow() {
                Log.e("VivoAdHelper", "Banner onAdShow");
                mAdListener.onAdShow("Banner");
            }

            @Override
            public void onAdFailed(VivoAdError vivoAdError) {
                Log.e("VivoAdHelper", "Banner Failed:" + vivoAdError.getMsg());
                mAdListener.onAdLoadFailed("Banner");
                
                // Detaches the old view on failure, so mBannerView goes back to null and
                // ShowBanner will load again.
                if (mBannerView != null) {
                	((ViewGroup)mBannerView.getParent()).removeView(mBannerView);
                	mBannerView = null;
                }
                
                // Retries after 5 seconds, whether or not the banner is currently meant to be
                // visible.
                reloadBanner();
            }

            @Override
            public void onAdReady(View view) {
                Log.e("VivoAdHelper", "Banner onAdReady");
                mAdListener.onAdLoadSuccess("Banner");
                
                // Removes the banner view that is already attached before attaching the new one,
                // so at most one banner view is on screen.
                if (mBannerView != null) {
                	((ViewGroup)mBannerView.getParent()).removeView(mBannerView);
                }
                mBannerView = view;
                // Applies the visibility wanted at arrival time: a banner loaded after HideBanner
                // is attached but stays GONE.
                mBannerView.setVisibility(mShowBanner ? View.VISIBLE : View.GONE);
                mActivity.addContentView(mBannerView, mBannerLayoutParams);
            }

            @Override
            public void onAdClick() {
                mAdListener.onAdClick("Banner");
            }

            @Override
            public void onAdClose() {
                mAdListener.onAdClose("Banner");
                // A banner closed by the user is loaded again 5 seconds later.
                reloadBanner();
            }
        });
        mBannerAd.loadAd();
        mAdListener.onAdLoadStart("Banner");
	}

	@Override
	public boolean HasBanner() {
		return true;
	}
	
	@Override
	public void ShowBanner(boolean onTop) {
		mShowBanner = true;
		if (mBannerView == null) {
			loadBanner();
		}
		else {
			mBannerView.setVisibility(View.VISIBLE);
		}
	}
	
	@Override
	public void HideBanner() {
		mShowBanner = false;
		if (mBannerView != null) {
			mBannerView.setVisibility(View.GONE);
		}
	}
	
    /**
     * Replaces mInterstitialAd with a new, unloaded object. ShowInterstitial checks only for null,
     * not for readiness.
     */
    private void loadInterstitial() {
        AdParams.Builder builder = new AdParams.Builder("YOUR_INTERSTITIAL_POSITION_ID");
        mInterstitialAd = new UnifiedVivoInterstitialAd(mActivity, builder.build(), new UnifiedVivoInterstitialAdListener() {

            @Override
            public void onAdReady(boolean networkVideo) {
            	Log.e("VivoAdHelper", "Interstitial onAdReady");
                mAdListener.onAdLoadSuccess("Interstitial");
            };

            @Override
            public void onAdFailed(VivoAdError vivoAdError) {
            	Log.e("VivoAdHelper", "Interstitial Failed:" + vivoAdError.getMsg());
                mAdListener.onAdLoadFailed("Interstitial");
                // Clearing the field tells ShowInterstitial that no interstitial is on hand, so it
                // moves to its own fallback.
                mInterstitialAd = null;
                reloadInterstitial();
            }

            @Override
            public void onAdClick() {
                mAdListener.onAdClick("Interstitial");
            }

            @Override
            public void onAdClose() {
                mAdListener.onAdClose("Interstitial");
            	// Reloads at once after a close, so the next show has a fresh object.
            	loadInterstitial();
            }

            @Override
            public void onAdShow() {
                mAdListener.onAdShow("Interstitial");
            }
        });

        mInterstitialAd.loadAd();
        mAdListener.onAdLoadStart("Interstitial");
	}
    
    /**
     * Same cycle as loadInterstitial, but it loads through loadVideoAd and retries after
     * mReloadingDelay when a load fails.
     */
    private void loadVideoInterstitial() {
    	
        AdParams.Builder builder = new AdParams.Builder("YOUR_VIDEO_INTERSTITIAL_POSITION_ID");
        mInterstitialVideoAd = new UnifiedVivoInterstitialAd(mActivity, builder.build(), new UnifiedVivoInterstitialAdListener() {

            @Override
            public void onAdReady(boolean networkVideo) {
            	Log.e("VivoAdHelper", "VideoInterstitial onAdReady");
                mAdListener.onAdLoadSuccess("VideoInterstitial");
            };

            @Override
            public void onAdFailed(VivoAdError vivoAdError) {
            	Log.e("VivoAdHelper", "VideoInterstitial Failed:" + vivoAdError);
                mAdListener.onAdLoadFailed("VideoInterstitial");
                mInterstitialVideoAd = null;

                reloadVideoInterstitial();
            }

            @Override
            public void onAdClick() {
                mAdListener.onAdClick("VideoInterstitial");
            }

            @Override
            public void onAdClose() {
                mAdListener.onAdClose("VideoInterstitial");
            	loadVideoInterstitial();
            }

            @Override
            public void onAdShow() {
                mAdListener.onAdShow("VideoInterstitial");
            }
        });

        mInterstitialVideoAd.loadVideoAd();
        mAdListener.onAdLoadStart("VideoInterstitial");
	}

	
	@Override
	public void ShowInterstitial() {
		loadNative(new INativeListener() {
			@Override
			public void onLoadSuccess() {
				ShowNativeExpress();
			}

			@Override
			public void onLoadFail() {
		        // The null case is reached only after a failed load cleared the field, so a retry
		        // is already scheduled too.
		        if (mInterstitialAd == null) {
		        	loadInterstitial();
		        	ShowImageInterstitial();
		        }
		        else {
		        	Log.e("VivoAdHelper", "ShowInterstitial");
		        	mInterstitialAd.showAd();
		        }
			}
		});
	}
	
	@Override
	public void ShowImageInterstitial() {
		if (mInterstitialVideoAd == null) {
			loadVideoInterstitial();
		}
		else {
			mInterstitialVideoAd.showVideoAd(mActivity);
		}
	}
	
	@Override
	public void ShowSplash() {
		Log.e("VivoAdHelper", "ShowSplash");
        // Starts SplashActivity on top of the game, and the zero animation ids turn off the
        // transition animation.
        Intent intent = new Intent(mActivity,SplashActivity.class);
        mActivity.startActivity(intent);
        mActivity.overridePendingTransition(0, 0);
	}
	
	@Override
	public void ShowHotSplash() {
		loadNative(new INativeListener() {
			@Override
			public void onLoadSuccess() {
				ShowNativeExpress();
			}

			@Override
			public void onLoadFail() {
				ShowSplash();
			}
		});
	}
	
    /**
     * Detaches the native view from mRoot, destroys it and clears the field, so a later loadNative
     * can adopt a new view.
     */
    private void removeNativeExpress() {
        if (mNativeExpressView != null) {
            mRoot.removeView(mNativeExpressView);
            mNativeExpressView.destroy();
            mNativeExpressView = null;
        }
    }
    
    /**
     * Like loadNative, but with no result listener. It keeps every ready view, and after a close
     * it removes the view and loads again by itself.
     */
    private void loadNativeExpress() {
    	removeNativeExpress();
        AdParams.Builder builder = new AdParams.Builder("YOUR_NATIVE_POSITION_ID");
        builder.setVideoPolicy(2);
        mNativeExpressAd = new UnifiedVivoNativeExpressAd(mActivity, builder.build(), new UnifiedVivoNativeExpressAdListener() {
            @Override
            public void onAdReady(final VivoNativeExpressView adView) {
                Log.i(TAG, "onAdReady................");
                mAdListener.onAdLoadSuccess("Native");
                
                if (null != adView) {
                	mNativeExpressView = adView;
                	mNativeExpressView.setMediaListener(new MediaListener() {
                        @Override
                        public void onVideoStart() {
                            Log.i(TAG, "onVideoStart................");
                        }

                        @Override
                        public void onVideoPlay() {
                          Log.i(TAG, "onVideoPlay................");
                        }

                        @Override
                        public void onVideoPause() {
                          Log.i(TAG, "onVideoPause................");
                        }

                        @Override
                        public void onVideoCompletion() {
                          Log.i(TAG, "onVideoCompletion................");
                        }

                        @Override
                        public void onVideoError(VivoAdError vivoAdError) {
                            Log.i(TAG, "onVideoError:" + vivoAdError.getCode() + "  " + vivoAdError.toString());
                        }

						@Override
						public void onVideoCached() {
						}
                	});
                }
            }

            @Override
            public void onAdFailed(VivoAdError vivoAdError) {
                Log.i(TAG, "onAdFailed................");
                mAdListener.onAdLoadFailed("Native");
            }

            @Override
            public void onAdClick(VivoNativeExpressView adView) {
                Log.i(TAG, "onAdClick................");
                mAdListener.onAdClick("Native");
                removeNativeExpress();
            }

            @Override
            public void onAdShow(VivoNativeExpressView adView) {
                Log.i(TAG, "onAdShow................");
            }

            @Override
            public void onAdClose(VivoNativeExpressView adView) {
                Log.i(TAG, "onAdClose................");
				// The stored field is removed here, not the adView argument; the reload on the
				// next line then creates a new ad object.
				mRoot.removeView(mNativeExpressView);
                mNativeExpressView.destroy();
				mNativeExpressView = null;
				loadNativeExpress();
                mAdListener.onAdClose("Native");
            }
        });
        mNativeExpressAd.loadAd();
        mAdListener.onAdLoadStart("Native");
    }    
    
    /**
     * Centers the native view.
     */
    public void ShowNativeExpress() {
    	ShowNativeExpress(Gravity.CENTER);
    }

    public void ShowNativeExpress(int gravity) {
        // Does nothing until a native view is ready. Detaching it from any current parent first
        // lets repeated calls re-add it without a parent conflict.
        if (mNativeExpressView != null) {
        	ViewGroup root = (ViewGroup)(mNativeExpressView.getParent());

	        if (root != null) {
	        	root.removeView(mNativeExpressView);
	        }
        	
        	Log.e("VivoAdHelper", "ShowNativeExpress");
            FrameLayout.LayoutParams params = new FrameLayout.LayoutParams(
                    FrameLayout.LayoutParams.WRAP_CONTENT,
                    FrameLayout.LayoutParams.WRAP_CONTENT);
            params.gravity = gravity;
            mRoot.addView(mNativeExpressView, params);

            // Show is reported here, when the view is attached, not from the SDK's onAdShow
            // callback.
            mAdListener.onAdShow("Native");
        }
    }

    
    /**
     * Lets loadNative report the load result to ShowInterstitial and ShowHotSplash, which then
     * choose whether to show the native ad or fall back.
     */
    private interface INativeListener {
    	void onLoadSuccess();
    	void onLoadFail();
    }
    
    /**
     * Removes any existing native view first, so mNativeExpressView is null before the new
     * request's onAdReady runs.
     */
    private void loadNative(final INativeListener listener) {
    	removeNativeExpress();
        AdParams.Builder builder = new AdParams.Builder("YOUR_NATIVE_POSITION_ID");
        builder.setVideoPolicy(2);
        mNativeExpressAd = new UnifiedVivoNativeExpressAd(mActivity, builder.build(), new UnifiedVivoNativeExpressAdListener() {
            @Override
            public void onAdReady(final VivoNativeExpressView adView) {
                Log.i(TAG, "onAdReady................");
                mAdListener.onAdLoadSuccess("Native");
                
                // The ready view is adopted only while no view is held. If another view got there
                // first, this one is ignored and the listener hears neither success nor failure.
                if (null != adView && mNativeExpressView == null) {
                	mNativeExpressView = adView;
                	mNativeExpressView.setMediaListener(new MediaListener() {
                        @Override
                        public void onVideoStart() {
                            Log.i(TAG, "onVideoStart................");
                        }

                        @Override
                        public void onVideoPlay() {
                          Log.i(TAG, "onVideoPlay................");
                        }

                        @Override
                        public void onVideoPause() {
                          Log.i(TAG, "onVideoPause................");
                        }

                        @Override
                        public void onVideoCompletion() {
                          Log.i(TAG, "onVideoCompletion................");
                        }

                        @Override
                        public void onVideoError(VivoAdError vivoAdError) {
                            Log.i(TAG, "onVideoError:" + vivoAdError.getCode() + "  " + vivoAdError.toString());
                        }

						@Override
						public void onVideoCached() {
						}
                	});
                    // The listener is called only after the view is stored, so its
                    // ShowNativeExpress call finds a view to attach.
                    if(listener != null) {
                    	listener.onLoadSuccess();
                    }
                }
            }

            @Override
            public void onAdFailed(VivoAdError vivoAdError) {
                Log.i(TAG, "onAdFailed................");
                mAdListener.onAdLoadFailed("Native");
                // Failure is passed straight to the caller, which runs its fallback; no retry is
                // scheduled.
                if(listener != null) {
                	listener.onLoadFail();
                }
            }

            @Override
            public void onAdClick(VivoNativeExpressView adView) {
                Log.i(TAG, "onAdClick................");
                mAdListener.onAdClick("Native");
                // A clicked native ad is taken off screen and destroyed at once.
                removeNativeExpress();
            }

            @Override
            public void onAdShow(VivoNativeExpressView adView) {
                Log.i(TAG, "onAdShow................");
            }

            @Override
            public void onAdClose(VivoNativeExpressView adView) {
                Log.i(TAG, "onAdClose................");
                // Unlike loadNativeExpress, a close here does not start another load; the next
                // show request loads again.
                removeNativeExpress();

                mAdListener.onAdClose("Native");
            }
        });
        mNativeExpressAd.loadAd();
        mAdListener.onAdLoadStart("Native");
    }
    
}
