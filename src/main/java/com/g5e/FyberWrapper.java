/*
 * Connects the FairBid rewarded-video SDK to native code. Java entry points start the SDK, load
 * and show ads, and the SDK listener reports availability, showing, failure, closing and rewards
 * back through native methods. SetActivity must run before Init and ShowVideo, which hand the
 * stored activity to the SDK. Two static flags, reset on each show, keep the listener from
 * granting one video's reward twice.
 */
package com.g5e;

import android.app.Activity;

import com.fyber.FairBid;
import com.fyber.fairbid.ads.ImpressionData;
import com.fyber.fairbid.ads.Rewarded;
import com.fyber.fairbid.ads.rewarded.RewardedListener;

public class FyberWrapper {

    // true if the reward for the current video has already been granted
    private static boolean rewardGranted;

    // true if the video was reported as completed without earning a reward
    private static boolean videoIncomplete;

    private static Activity hostActivity;

    public static void SetActivity(Activity aActivity){
        hostActivity = aActivity;
    }

    public static void Init() {
        // Auto-requesting is turned off, so ads load only when RequestVideo asks for them.
        FairBid.configureForAppId("110697")
                .disableAutoRequesting()
                .start(hostActivity);

        InitFyber();

        Rewarded.setRewardedListener(new RewardedListener() {
            @Override
            public void onRequestStart(String placementId) {
            }

            @Override
            public void onAvailable(String placementId) {
                OnVideoAvailable(placementId, true);
            }

            @Override
            public void onUnavailable(String placementId) {
                OnVideoAvailable(placementId, false);
            }

            @Override
            public void onCompletion(String placementId, boolean success) {
                // A reward already granted for this show makes any later completion result
                // irrelevant.
                if(rewardGranted)
                    return;  // Reward already granted, can ignore the result

                if (success) {
                    OnGotReward(placementId);
                } else {
                    // Marking the video incomplete stops onHide from granting a reward, and a
                    // fresh request lets another ad load.
                    videoIncomplete = true;
                    OnVideoFailed();

                    RequestVideo(placementId);
                }
            }

            @Override
            public void onShow(String placementId, ImpressionData impressionData) {
                OnVideoShown();
            }

            @Override
            public void onShowFailure(String placementId, ImpressionData impressionData) {
                OnVideoFailed();
            }

            @Override
            public void onClick(String placementId) {
            }

            @Override
            public void onHide(String placementId) {
                OnVideoClosed();
                if (!rewardGranted && !videoIncomplete) {    // grant the reward if no completion result was reported
                    OnGotReward(placementId);
                }
            }
        });
    }

    public static void ShowVideo(String placementId) {
        if(Rewarded.isAvailable(placementId)){
            // Both flags are reset only here, so the listener judges each show on its own
            // callbacks.
            rewardGranted = false;
            videoIncomplete = false;

            Rewarded.show(placementId, hostActivity);
        } else {
            // No ad is requested here; native code only learns the show failed.
            OnVideoFailed();
        }
    }

    public static void RequestVideo(String placementId) {
        // Requesting while an ad is already loaded is skipped.
        if(Rewarded.isAvailable(placementId))
            return;

        Rewarded.request(placementId);
    }

    public static boolean IsVideoAvailable(String placementId) {
        return Rewarded.isAvailable(placementId);
    }

    public static void OnGotReward(String placementId) {
        // Set before notifying native code so a later onCompletion or onHide for the same show
        // grants nothing more.
        rewardGranted = true;
        OnComplete(placementId);
    }

    public static native void InitFyber();
    public static native void OnVideoAvailable(String placementId, boolean available);
    public static native void OnVideoClosed();
    public static native void OnVideoShown();
    public static native void OnVideoFailed();
    public static native void OnComplete(String placementId);

}
