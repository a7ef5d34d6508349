// Stand-in for a screen of the CSJ (Pangle) ad SDK's download library, an outside ad service that is not rebuilt.
package com.ss.android.downloadlib.addownload.compliance;

public class AppPrivacyPolicyActivity extends android.app.Activity {
}
