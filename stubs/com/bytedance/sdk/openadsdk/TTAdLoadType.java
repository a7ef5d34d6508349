// Stand-in for the CSJ (Pangle) ad SDK, an outside ad service that is not rebuilt: no ad is ever served.
package com.bytedance.sdk.openadsdk;

public enum TTAdLoadType {
    PRELOAD, LOAD
}
