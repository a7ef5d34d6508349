// Stand-in for a screen of the CSJ (Pangle) ad SDK's download library, an outside ad service that is not rebuilt.
package com.ss.android.downloadlib.activity;

public class JumpKllkActivity extends android.app.Activity {
}
