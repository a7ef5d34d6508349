// Stand-in for the old support library's Fragment, which this AndroidX app doesn't have:
// arouter-compiler (built for the support library) looks the type up while it writes the route
// tables, and fails without it. Nothing in the app uses it.
package android.support.v4.app;

public class Fragment {
}
