// Stand-in for the CSJ (Pangle) ad SDK, an outside ad service that is not rebuilt: no ad is ever served.
package com.bytedance.sdk.openadsdk;

public final class TTAdConstant {
    public enum RitScenes {
        CUSTOMIZE_SCENES
    }
}
