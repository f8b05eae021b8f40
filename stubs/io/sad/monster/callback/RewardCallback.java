// Stand-in for the ad layer's RewardCallback (io.sad.monster, whose source is not in this repo):
// what RewardUtil reports about a rewarded ad.
package io.sad.monster.callback;

public interface RewardCallback {
    void onAdLoaded();

    void onAdFailedToLoad();

    void onRewardedAdFailedToShow();

    void onUserEarnedReward();

    void onAdClosed();
}
