// Stand-in for the FairBid SDK's rewarded ads. The network has no fill: a request answers
// unavailable and nothing can be shown, unless a test's own call (addVideo) puts a video in for a
// placement. Then a request answers available, and a show plays onShow, the completion (if the
// video reports one) and onHide, in that order; each video is shown once.
package com.fyber.fairbid.ads;

import android.app.Activity;

import com.fyber.fairbid.ads.rewarded.RewardedListener;

import java.util.HashMap;
import java.util.HashSet;
import java.util.Map;
import java.util.Set;

public class Rewarded {
    private static RewardedListener m_Listener;
    /** Videos the network could fill, by placement: the completion each reports, or null for none. */
    private static final Map<String, Boolean> m_Fill = new HashMap<String, Boolean>();
    private static final Set<String> m_Loaded = new HashSet<String>();

    /** Test hook: the network gets one video for the placement. */
    public static synchronized void addVideo(String placementId, Boolean completion) {
        m_Fill.put(placementId, completion);
    }

    public static synchronized void setRewardedListener(RewardedListener listener) {
        m_Listener = listener;
    }

    public static synchronized boolean isAvailable(String placementId) {
        return m_Loaded.contains(placementId);
    }

    public static void request(String placementId) {
        RewardedListener listener;
        boolean filled;
        synchronized (Rewarded.class) {
            listener = m_Listener;
            filled = m_Fill.containsKey(placementId);
            if (filled)
                m_Loaded.add(placementId);
        }
        listener.onRequestStart(placementId);
        if (filled)
            listener.onAvailable(placementId);
        else
            listener.onUnavailable(placementId);
    }

    public static void show(String placementId, Activity activity) {
        RewardedListener listener;
        boolean loaded;
        Boolean completion;
        synchronized (Rewarded.class) {
            listener = m_Listener;
            loaded = m_Loaded.remove(placementId);
            completion = loaded ? m_Fill.remove(placementId) : null;
        }
        ImpressionData impression = new ImpressionData(placementId);
        if (!loaded) {
            listener.onShowFailure(placementId, impression);
            return;
        }
        listener.onShow(placementId, impression);
        if (completion != null)
            listener.onCompletion(placementId, completion);
        listener.onHide(placementId);
    }
}
