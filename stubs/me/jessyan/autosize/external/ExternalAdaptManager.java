// Stand-in for AndroidAutoSize (not served): the activity classes left out of adaptation.
package me.jessyan.autosize.external;

import java.util.HashSet;
import java.util.Set;

public final class ExternalAdaptManager {
    private final Set<String> cancelAdaptList = new HashSet<>();

    public ExternalAdaptManager addCancelAdaptOfActivity(Class<?> targetClass) {
        cancelAdaptList.add(targetClass.getCanonicalName());
        return this;
    }

    public boolean isCancelAdapt(Class<?> targetClass) {
        return cancelAdaptList.contains(targetClass.getCanonicalName());
    }
}
